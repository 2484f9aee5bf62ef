/*
 * Binds AbstractFacade's create, edit, remove and finders for Metodod to the regcampPU persistence
 * context.
 */
package data.dao;

import data.vo.Metodod;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless DAO for Metodod with only the inherited operations.
 */
@Stateless
public class MetododFacade extends AbstractFacade<Metodod> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    /**
     * Fixes Metodod as the class that the generic finders select from.
     */
    public MetododFacade() {
        super(Metodod.class);
    }
}
