/*
 * Gives the generic operations of AbstractFacade over Comportamiento an EntityManager that the
 * container injects for the regcampPU unit.
 */
package data.dao;

import data.vo.Comportamiento;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless DAO for Comportamiento with only the inherited operations.
 */
@Stateless
public class ComportamientoFacade extends AbstractFacade<Comportamiento> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    /**
     * The class passed here is the one that find, findAll, findRange and count query.
     */
    public ComportamientoFacade() {
        super(Comportamiento.class);
    }
}
