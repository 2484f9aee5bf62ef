/*
 * Stateless EJB giving Casosrarosabien entities the AbstractFacade methods over regcampPU. It adds
 * a single-row lookup that binds morfologia and localespecifica to the named query
 * Casosrarosabien.findByMorfLocal.
 */
package data.dao;

import data.vo.Casosrarosabien;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class CasosrarosabienFacade extends AbstractFacade<Casosrarosabien> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    public CasosrarosabienFacade() {
        super(Casosrarosabien.class);
    }

    /**
     * Both values must match together. No match, or more than one match, makes getSingleResult
     * throw.
     */
    public Casosrarosabien findByMorfLocal(String morfologia, String localespecifica)
    {
        Query q=getEntityManager().createNamedQuery("Casosrarosabien.findByMorfLocal");
        q.setParameter("morfologia", morfologia);
        q.setParameter("localespecifica", localespecifica);
        return (Casosrarosabien) q.getSingleResult();
    }
}
