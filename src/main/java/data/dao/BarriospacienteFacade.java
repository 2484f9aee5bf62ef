/*
 * Stateless EJB that gives Barriospaciente entities the generic AbstractFacade methods, using an
 * EntityManager injected for the regcampPU persistence unit.
 */
package data.dao;

import data.vo.Barriospaciente;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class BarriospacienteFacade extends AbstractFacade<Barriospaciente> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    public BarriospacienteFacade() {
        super(Barriospaciente.class);
    }
}
