/*
 * Gives AbstractFacade's generic operations over Sexo the regcampPU EntityManager injected by the
 * container.
 */
package data.dao;

import data.vo.Sexo;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless DAO for Sexo with only the inherited operations.
 */
@Stateless
public class SexoFacade extends AbstractFacade<Sexo> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    /**
     * Fixes Sexo as the class that the generic finders select.
     */
    public SexoFacade() {
        super(Sexo.class);
    }
}
