/*
 * Gives the generic operations of AbstractFacade over Morfologia an EntityManager injected by the
 * container for regcampPU.
 */
package data.dao;

import data.vo.Morfologia;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless DAO for Morfologia with only the inherited operations.
 */
@Stateless
public class MorfologiaFacade extends AbstractFacade<Morfologia> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    /**
     * The class passed here is the one that findAll, findRange and count query.
     */
    public MorfologiaFacade() {
        super(Morfologia.class);
    }
}
