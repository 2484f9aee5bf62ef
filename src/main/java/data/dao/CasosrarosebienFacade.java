/*
 * Stateless EJB giving Casosrarosebien entities the AbstractFacade methods over regcampPU. It adds
 * a single-row lookup that combines sexo, localespecifica and morfologia through the named query
 * Casosrarosebien.findBySexoMorfLocal.
 */
package data.dao;

import data.vo.Casosrarosebien;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class CasosrarosebienFacade extends AbstractFacade<Casosrarosebien> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    public CasosrarosebienFacade() {
        super(Casosrarosebien.class);
    }

    /**
     * All three values are bound by name. The call throws unless exactly one row matches.
     */
    public Casosrarosebien findBySexoMorfLocal(Character sexo, String localespecifica,String morfologia)
    {
        Query q=getEntityManager().createNamedQuery("Casosrarosebien.findBySexoMorfLocal");
        q.setParameter("sexo", sexo);
        q.setParameter("localespecifica", localespecifica);
        q.setParameter("morfologia", morfologia);
        return (Casosrarosebien) q.getSingleResult();
    }
}
