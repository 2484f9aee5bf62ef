/*
 * Binds the inherited operations for Paciente to an EntityManager that the container injects for
 * regcampPU.
 */
package data.dao;

import data.vo.Paciente;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless DAO for Paciente with only the inherited operations.
 */
@Stateless
public class PacienteFacade extends AbstractFacade<Paciente> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    /**
     * Passes Paciente as the class that find, findAll, findRange and count work on.
     */
    public PacienteFacade() {
        super(Paciente.class);
    }
}
