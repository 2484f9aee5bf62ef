/*
 * Stateless EJB giving Casosraroshmorfgrado entities the AbstractFacade methods over regcampPU. It
 * adds a single-row lookup by a grado character and morfologia through the named query
 * Casosraroshmorfgrado.findByMorfGrado.
 */
package data.dao;

import data.vo.Casosraroshmorfgrado;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class CasosraroshmorfgradoFacade extends AbstractFacade<Casosraroshmorfgrado> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    public CasosraroshmorfgradoFacade() {
        super(Casosraroshmorfgrado.class);
    }

    /**
     * getSingleResult throws NoResultException or NonUniqueResultException when there is not
     * exactly one matching row.
     */
    public Casosraroshmorfgrado findByMorfGrado(Character grado,String morfologia)
    {
        Query q=getEntityManager().createNamedQuery("Casosraroshmorfgrado.findByMorfGrado");
        q.setParameter("grado", grado);
        q.setParameter("morfologia", morfologia);
        return (Casosraroshmorfgrado) q.getSingleResult();
    }

}
