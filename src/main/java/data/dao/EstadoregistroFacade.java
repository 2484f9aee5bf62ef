package data.dao;

import data.vo.Estadoregistro;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Stateless DAO for Estadoregistro, looked up by its code.
 */
@Stateless
public class EstadoregistroFacade extends AbstractFacade<Estadoregistro> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    public EstadoregistroFacade() {
        super(Estadoregistro.class);
    }

    /**
     * Throws NoResultException when no row has the code.
     */
    public Estadoregistro findByCodigo(Character codigo) {
        // The named query must be declared on Estadoregistro with a :codigo parameter.
        Query q = getEntityManager().createNamedQuery("Estadoregistro.findByCodigo");
        q.setParameter("codigo", codigo);
        // Also throws NonUniqueResultException when more than one row has the code.
        return (Estadoregistro) q.getSingleResult();
    }
}
