/*
 * Stateless EJB giving Casosrarosfbien entities the AbstractFacade methods over regcampPU. It adds
 * a single-row lookup by localespecifica and a comportamiento character through the named query
 * Casosrarosfbien.findByLocalComp.
 */
package data.dao;

import data.vo.Casosrarosfbien;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class CasosrarosfbienFacade extends AbstractFacade<Casosrarosfbien> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    public CasosrarosfbienFacade() {
        super(Casosrarosfbien.class);
    }

    /**
     * The parameters are bound by name, not by position. getSingleResult throws when zero rows or
     * several rows match.
     */
    public Casosrarosfbien findByLocalComp(String localespecifica,Character comportamiento)
    {
        Query q=getEntityManager().createNamedQuery("Casosrarosfbien.findByLocalComp");
        q.setParameter("comportamiento", comportamiento);
        q.setParameter("localespecifica", localespecifica);
        return (Casosrarosfbien) q.getSingleResult();
    }
}
