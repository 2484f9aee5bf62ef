/*
 * Gives AbstractFacade's generic operations over Fuente the EntityManager that the container
 * injects for regcampPU.
 */
package data.dao;

import data.vo.Fuente;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless DAO for Fuente with only the inherited operations.
 */
@Stateless
public class FuenteFacade extends AbstractFacade<Fuente> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    /**
     * The class passed here is the one that findAll, findRange and count select from.
     */
    public FuenteFacade() {
        super(Fuente.class);
    }
}
