/*
 * Stateless EJB that gives Acciones entities the create, read, update and delete methods of
 * AbstractFacade over the regcampPU persistence unit. It adds a lookup by code through the named
 * query Acciones.findByCodigo.
 */
package data.dao;

import data.vo.Acciones;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class AccionesFacade extends AbstractFacade<Acciones> {
    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    protected EntityManager getEntityManager() {
        return em;
    }

    public AccionesFacade() {
        super(Acciones.class);
    }

    /**
     * getSingleResult throws NoResultException when no row matches and NonUniqueResultException
     * when more than one row matches.
     */
    public Acciones findByCodigo(String codigo)
    {
        Query q=getEntityManager().createNamedQuery("Acciones.findByCodigo");
        q.setParameter("codigo", codigo);
        return (Acciones) q.getSingleResult();
    }
}
