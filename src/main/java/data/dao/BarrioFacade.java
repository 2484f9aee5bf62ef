/*
 * Stateless EJB giving Barrio entities the AbstractFacade methods over regcampPU. It adds a lookup
 * that binds the comubv value to the named query Barrio.findByComubv.
 */
package data.dao;

import data.vo.Barrio;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class BarrioFacade extends AbstractFacade<Barrio> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    public BarrioFacade() {
        super(Barrio.class);
    }

    /**
     * The parameter is bound as comubv. Zero matching rows or several matching rows make
     * getSingleResult throw.
     */
    public Barrio findByCodigo(String comubv)
    {
        Query q=getEntityManager().createNamedQuery("Barrio.findByComubv");
        q.setParameter("comubv", comubv);
        return (Barrio) q.getSingleResult();
    }
}
