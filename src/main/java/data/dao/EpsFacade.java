/*
 * Binds AbstractFacade's create, edit, remove and finders for Eps to the regcampPU persistence
 * context.
 */
package data.dao;

import data.vo.Eps;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless DAO for Eps with only the inherited operations.
 */
@Stateless
public class EpsFacade extends AbstractFacade<Eps> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    /**
     * Fixes Eps as the entity class of the generic queries.
     */
    public EpsFacade() {
        super(Eps.class);
    }
}
