/*
 * Stateless EJB that gives Clasfuentes entities the generic AbstractFacade methods, using the
 * regcampPU EntityManager that the container injects.
 */
package data.dao;

import data.vo.Clasfuentes;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ClasfuentesFacade extends AbstractFacade<Clasfuentes> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    public ClasfuentesFacade() {
        super(Clasfuentes.class);
    }
}
