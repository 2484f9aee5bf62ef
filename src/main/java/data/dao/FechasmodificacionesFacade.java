package data.dao;

import data.vo.Fechasmodificaciones;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless DAO for Fechasmodificaciones, the log of the actions done on each case.
 */
@Stateless
public class FechasmodificacionesFacade extends AbstractFacade<Fechasmodificaciones> {

    /**
     * Container-managed EntityManager of the regcampPU unit. The container opens and closes it,
     * not this class.
     */
    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    public FechasmodificacionesFacade() {
        super(Fechasmodificaciones.class);
    }
}
