/*
 * Looks up a single Casosrarosebien row by sex, specific location and morphology through a named
 * query. The constructor builds a factory from "regcampPU" with the properties from
 * ConexionPostgres83, and each lookup opens its own EntityManager from that factory and closes it
 * before returning.
 */
package data.buscarCasosRaros;

import data.utilidades.ConexionPostgres83;
import data.vo.Casosrarosebien;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.NoResultException;
import javax.persistence.Persistence;
import javax.persistence.Query;

/**
 * JPA controller for Casosrarosebien, with its own factory from the "regcampPU" unit.
 */
public class CasosrarosebienJpaController {

    public CasosrarosebienJpaController() {
        emf = Persistence.createEntityManagerFactory("regcampPU", ConexionPostgres83.getPropiedadesJpa());
    }
    /**
     * Set by the constructor, so every new controller builds a new factory of its own.
     */
    private EntityManagerFactory emf = null;

    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    /**
     * Returns null when no row matches; several matches throw NonUniqueResultException.
     */
    public Casosrarosebien findBySexoMorfLocal(Character sexo, String localespecifica, String morfologia) {
        Casosrarosebien retorno = null;
        EntityManager em = getEntityManager();
        Query q = em.createNamedQuery("Casosrarosebien.findBySexoMorfLocal");
        q.setParameter("sexo", sexo);
        q.setParameter("morfologia", morfologia);
        q.setParameter("localespecifica", localespecifica);
        try {
            // NoResultException is caught and ignored below, which leaves retorno at null.
            retorno = (Casosrarosebien) q.getSingleResult();
        } catch (NoResultException ex) {
        } finally {
            // Runs on every path through the try, including when getSingleResult throws.
            em.close();
        }
        return retorno;
    }
}
