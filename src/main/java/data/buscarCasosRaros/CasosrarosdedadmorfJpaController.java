package data.buscarCasosRaros;

import data.utilidades.ConexionPostgres83;
import data.vo.Casosrarosdedadmorf;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

/**
 * JPA controller for Casosrarosdedadmorf, with its own factory from the "regcampPU" unit.
 */
public class CasosrarosdedadmorfJpaController {

    /**
     * Each instance builds its own factory from the "regcampPU" unit, using the properties from
     * ConexionPostgres83.
     */
    public CasosrarosdedadmorfJpaController() {
        emf = Persistence.createEntityManagerFactory("regcampPU", ConexionPostgres83.getPropiedadesJpa());
    }
    private EntityManagerFactory emf = null;

    /**
     * Every call returns a new EntityManager, and the caller must close it.
     */
    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    /**
     * The rows of one morphology; an empty list when it has none.
     */
    public List<Casosrarosdedadmorf> findByMorf(String morfologia) {
        EntityManager em = getEntityManager();
        try {
            Query q = em.createNamedQuery("Casosrarosdedadmorf.findByMorfologia");
            q.setParameter("morfologia", morfologia);
            return q.getResultList();
        } finally {
            // This sits in finally so the manager is released even when the query throws.
            em.close();
        }
    }
}
