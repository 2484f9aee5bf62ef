/*
 * Stateless EJB that provides AbstractFacade's generic operations for Nombres, using an
 * EntityManager injected for the regcampPU unit. It adds a lookup by exact nombre.
 */
package data.vo;

import data.dao.AbstractFacade;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class NombresFacade extends AbstractFacade<Nombres> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    protected EntityManager getEntityManager() {
        return em;
    }

    public NombresFacade() {
        super(Nombres.class);
    }

    /**
     * Returns null when no row matches, when several match, or when the query fails in any other
     * way, since every exception is caught.
     */
    public Nombres findByNombre(String nombre) {
        Nombres nombreRetorno;
        try {
            Query q = getEntityManager().createNamedQuery("Nombres.findByNombre");
            q.setParameter("nombre", nombre);
            nombreRetorno = (Nombres) q.getSingleResult();
        } catch (Exception ex) {
            nombreRetorno = null;
        }
        return nombreRetorno;
    }
}
