/*
 * Stateless EJB giving Casos entities the AbstractFacade methods over regcampPU. It adds two
 * named-query lookups: one returns every case for a municipality name, and one returns a single
 * case by registry number.
 */
package data.dao;

import data.vo.Casos;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class CasosFacade extends AbstractFacade<Casos> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    public CasosFacade() {
        super(Casos.class);
    }

    /**
     * getResultList returns an empty list when no case matches.
     */
    public List<Casos> findBymunicipio(String nombremunicipio)
    {
        Query q=em.createNamedQuery("Casos.findBymunicipio");
        q.setParameter("nombremunicipio", nombremunicipio);
        return (List<Casos>) q.getResultList();
    }

    /**
     * getSingleResult throws when no case has this noReg, or when more than one does.
     */
    public Casos findByNoReg(String noReg)
    {
        Query q=em.createNamedQuery("Casos.findByNoReg");
        q.setParameter("noReg", noReg);
        return (Casos) q.getSingleResult();
    }
}
