/*
 * Supplies AbstractFacade's operations over VivoMuerto with a container-injected EntityManager of
 * the regcampPU persistence unit.
 */
package data.dao;

import data.vo.VivoMuerto;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless DAO for VivoMuerto with only the inherited operations.
 */
@Stateless
public class VivoMuertoFacade extends AbstractFacade<VivoMuerto> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    /**
     * The class passed here is the one that find and findAll use, for example in the VivoMuerto
     * converter and select list.
     */
    public VivoMuertoFacade() {
        super(VivoMuerto.class);
    }
}
