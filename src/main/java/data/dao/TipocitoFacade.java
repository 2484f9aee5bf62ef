package data.dao;

import data.vo.Tipocito;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Stateless DAO for Tipocito, looked up by its code.
 */
@Stateless
public class TipocitoFacade extends AbstractFacade<Tipocito> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    public TipocitoFacade() {
        super(Tipocito.class);
    }

    /**
     * Throws NoResultException when no row has the code.
     */
    public Tipocito findByCodigo(Character codigo) {
        // The named query must be declared on Tipocito with a :codigo parameter.
        Query q = getEntityManager().createNamedQuery("Tipocito.findByCodigo");
        q.setParameter("codigo", codigo);
        // Also throws NonUniqueResultException when more than one row has the code.
        return (Tipocito) q.getSingleResult();
    }
}
