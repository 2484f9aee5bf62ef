/*
 * Stateless EJB giving Casosrarosdedadlocal entities the AbstractFacade methods over regcampPU. It
 * adds a list lookup by localespecifica through the named query Casosrarosdedadlocal.findByLocal.
 */
package data.dao;

import data.vo.Casosrarosdedadlocal;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class CasosrarosdedadlocalFacade extends AbstractFacade<Casosrarosdedadlocal> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    protected EntityManager getEntityManager() {
        return em;
    }

    public CasosrarosdedadlocalFacade() {
        super(Casosrarosdedadlocal.class);
    }

    /**
     * The list is returned as the query produced it. It is empty, not null, when nothing matches.
     */
    public List<Casosrarosdedadlocal> findByLocal(String localespecifica)
    {
        Query q=getEntityManager().createNamedQuery("Casosrarosdedadlocal.findByLocal");
        q.setParameter("localespecifica", localespecifica);
        return q.getResultList();
    }
}
