/*
 * Stateless EJB that gives Buscarpersona entities the generic AbstractFacade methods, using the
 * regcampPU EntityManager. Its getEntityManager is protected, so it is not exposed outside the
 * package and subclasses.
 */
package data.dao;

import data.vo.Buscarpersona;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class BuscarpersonaFacade extends AbstractFacade<Buscarpersona> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    protected EntityManager getEntityManager() {
        return em;
    }

    public BuscarpersonaFacade() {
        super(Buscarpersona.class);
    }
}
