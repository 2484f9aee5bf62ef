/*
 * Stateless EJB giving Casosraroscbien entities the AbstractFacade methods over regcampPU. It adds
 * a single-row lookup keyed on a sexo character together with localespecifica, through the named
 * query Casosraroscbien.findBySexoLocal.
 */
package data.dao;

import data.vo.Casosraroscbien;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class CasosraroscbienFacade extends AbstractFacade<Casosraroscbien> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    public CasosraroscbienFacade() {
        super(Casosraroscbien.class);
    }

    /**
     * getSingleResult throws NoResultException or NonUniqueResultException when there is not
     * exactly one matching row.
     */
    public Casosraroscbien findBySexoLocal(Character sexo, String localespecifica)
    {
        Query q=getEntityManager().createNamedQuery("Casosraroscbien.findBySexoLocal");
        q.setParameter("sexo", sexo);
        q.setParameter("localespecifica", localespecifica);
        return (Casosraroscbien) q.getSingleResult();
    }
}
