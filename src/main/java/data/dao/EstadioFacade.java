/*
 * Supplies AbstractFacade with a container-managed EntityManager of the regcampPU unit, so its
 * operations run on Estadio.
 */
package data.dao;

import data.vo.Estadio;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless DAO for Estadio with only the inherited operations.
 */
@Stateless
public class EstadioFacade extends AbstractFacade<Estadio> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    /**
     * Tells the generic finders which entity class to select from.
     */
    public EstadioFacade() {
        super(Estadio.class);
    }
}
