/*
 * Stateless EJB giving Casosrarosibien entities the AbstractFacade methods over regcampPU. It adds
 * a single-row lookup by morfologia and a metodod character through the named query
 * Casosrarosibien.findByMorfMetodod.
 */
package data.dao;

import data.vo.Casosrarosibien;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class CasosrarosibienFacade extends AbstractFacade<Casosrarosibien> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    public CasosrarosibienFacade() {
        super(Casosrarosibien.class);
    }

    /**
     * The call throws unless exactly one row matches both values.
     */
    public Casosrarosibien findByMorfMetodod(String morfologia, Character metodod)
    {
        Query q=getEntityManager().createNamedQuery("Casosrarosibien.findByMorfMetodod");
        q.setParameter("morfologia", morfologia);
        q.setParameter("metodod", metodod);
        return (Casosrarosibien) q.getSingleResult();
    }


}
