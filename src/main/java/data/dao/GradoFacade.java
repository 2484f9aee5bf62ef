/*
 * Binds the inherited create, edit, remove and finders for Grado to an EntityManager of the
 * regcampPU unit.
 */
package data.dao;

import data.vo.Grado;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless DAO for Grado with only the inherited operations.
 */
@Stateless
public class GradoFacade extends AbstractFacade<Grado> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    /**
     * Fixes Grado as the entity class that the generic queries read.
     */
    public GradoFacade() {
        super(Grado.class);
    }
}
