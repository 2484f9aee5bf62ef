/*
 * Stateless EJB giving Casosrarosdedadmorf entities the AbstractFacade methods over regcampPU. It
 * adds a list lookup by morfologia through the named query Casosrarosdedadmorf.findByMorfologia.
 */
package data.dao;

import data.vo.Casosrarosdedadmorf;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class CasosrarosdedadmorfFacade extends AbstractFacade<Casosrarosdedadmorf> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    protected EntityManager getEntityManager() {
        return em;
    }

    public CasosrarosdedadmorfFacade() {
        super(Casosrarosdedadmorf.class);
    }

    /**
     * getResultList returns an empty list when no row has this morfologia.
     */
    public List<Casosrarosdedadmorf> findByMorf(String morfologia)
    {
        Query q=getEntityManager().createNamedQuery("Casosrarosdedadmorf.findByMorfologia");
        q.setParameter("morfologia", morfologia);
        return q.getResultList();
    }
}
