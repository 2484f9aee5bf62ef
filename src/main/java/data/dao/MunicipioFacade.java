/*
 * Supplies AbstractFacade's create, edit, remove and finders over Municipio with the
 * container-managed EntityManager of the regcampPU unit.
 */
package data.dao;

import data.vo.Municipio;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless DAO for Municipio with only the inherited operations.
 */
@Stateless
public class MunicipioFacade extends AbstractFacade<Municipio> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    /**
     * Fixes Municipio as the entity class of the generic queries.
     */
    public MunicipioFacade() {
        super(Municipio.class);
    }
}
