/*
 * Stateless EJB giving Casosrarosdedadlocalmorf entities the AbstractFacade methods over
 * regcampPU. It adds a list lookup by localespecifica and morfologia through the named query
 * Casosrarosdedadlocalmorf.findByLocalMorf.
 */
package data.dao;

import data.vo.Casosrarosdedadlocalmorf;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class CasosrarosdedadlocalmorfFacade extends AbstractFacade<Casosrarosdedadlocalmorf> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    protected EntityManager getEntityManager() {
        return em;
    }

    public CasosrarosdedadlocalmorfFacade() {
        super(Casosrarosdedadlocalmorf.class);
    }

    /**
     * Parameters are bound by name, so the argument order here does not need to match the query.
     * The list is empty when nothing matches.
     */
    public List<Casosrarosdedadlocalmorf> findByLocalMorf(String localespecifica,String morfologia)
    {
        Query q=getEntityManager().createNamedQuery("Casosrarosdedadlocalmorf.findByLocalMorf");
        q.setParameter("localespecifica", localespecifica);
        q.setParameter("morfologia", morfologia);
        return q.getResultList();
    }
}
