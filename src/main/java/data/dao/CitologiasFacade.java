/*
 * Stateless EJB that gives Citologias entities the generic AbstractFacade methods over regcampPU.
 * Its getEntityManager is public, which lets CitologiasController build its own per-case query.
 */
package data.dao;

import data.vo.Citologias;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class CitologiasFacade extends AbstractFacade<Citologias> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    public CitologiasFacade() {
        super(Citologias.class);
    }
}
