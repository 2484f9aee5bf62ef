/*
 * Stateless EJB that gives Biopsias entities the generic AbstractFacade methods, using the
 * regcampPU EntityManager that the container injects.
 */
package data.dao;

import data.vo.Biopsias;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class BiopsiasFacade extends AbstractFacade<Biopsias> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    public BiopsiasFacade() {
        super(Biopsias.class);
    }
}
