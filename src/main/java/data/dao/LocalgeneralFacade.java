/*
 * Supplies the inherited operations over Localgeneral with an EntityManager that the container
 * injects for the regcampPU unit.
 */
package data.dao;

import data.vo.Localgeneral;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless DAO for Localgeneral with only the inherited operations.
 */
@Stateless
public class LocalgeneralFacade extends AbstractFacade<Localgeneral> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    /**
     * Passes the entity class that find, findAll, findRange and count use in their queries.
     */
    public LocalgeneralFacade() {
        super(Localgeneral.class);
    }
}
