/*
 * Stores, changes, deletes and looks up Casosrarosabien records through JPA, keeping the inverse
 * collections on their linked Validez, Morfologia and Localespecifica entities in step. Each
 * controller builds its own EntityManagerFactory for the persistence unit regcampPU. Every method
 * opens a fresh EntityManager and closes it before returning, so returned entities are detached.
 * Each write runs in one transaction: links are swapped for managed references, the record is
 * persisted or merged, and then each linked entity's collection is updated and merged. Failures
 * are mapped to PreexistingEntityException or NonexistentEntityException by looking the record up
 * again by its registro key.
 */
package data.buscarCasosRaros;

import data.buscarCasosRaros.exceptions.NonexistentEntityException;
import data.buscarCasosRaros.exceptions.PreexistingEntityException;
import data.utilidades.ConexionPostgres83;
import data.vo.Casosrarosabien;
import data.vo.Localespecifica;
import data.vo.Morfologia;
import data.vo.Validez;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityNotFoundException;
import javax.persistence.NoResultException;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

public class CasosrarosabienJpaController {

  /**
   * Field initializers run before the constructor body, so the null initializer of emf below does
   * not undo this assignment; every other method relies on emf being set here.
   */
  public CasosrarosabienJpaController() {
    emf = Persistence.createEntityManagerFactory("regcampPU", ConexionPostgres83.getPropiedadesJpa());
  }
  
    private EntityManagerFactory emf = null;
    /**
     * Each call opens a new EntityManager with its own persistence context, and every caller in
     * this class closes it in a finally block.
     */
    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    /**
     * Throws PreexistingEntityException only when the insert fails and a row with the same
     * registro is found afterwards; any other failure is rethrown unchanged.
     */
    public void create(Casosrarosabien casosrarosabien) throws PreexistingEntityException, Exception {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            Validez validez = casosrarosabien.getValidez();
            if (validez != null) {
                // getReference replaces the caller's object with a managed reference keyed by
                // codigo, so the persisted record links to the stored row rather than to a
                // detached copy.
                validez = em.getReference(validez.getClass(), validez.getCodigo());
                casosrarosabien.setValidez(validez);
            }
            Morfologia morfologia = casosrarosabien.getMorfologia();
            if (morfologia != null) {
                morfologia = em.getReference(morfologia.getClass(), morfologia.getCodigo());
                casosrarosabien.setMorfologia(morfologia);
            }
            Localespecifica localespecifica = casosrarosabien.getLocalespecifica();
            if (localespecifica != null) {
                localespecifica = em.getReference(localespecifica.getClass(), localespecifica.getCodigolocalespecifica());
                casosrarosabien.setLocalespecifica(localespecifica);
            }
            // The record is persisted before any inverse collection is touched, so each collection
            // receives the managed instance.
            em.persist(casosrarosabien);
            // Adding the record to the linked entity's collection keeps the in-memory inverse side
            // consistent with the new link; merge returns the managed copy.
            if (validez != null) {
                validez.getCasosrarosabienCollection().add(casosrarosabien);
                validez = em.merge(validez);
            }
            if (morfologia != null) {
                morfologia.getCasosrarosabienCollection().add(casosrarosabien);
                morfologia = em.merge(morfologia);
            }
            if (localespecifica != null) {
                localespecifica.getCasosrarosabienCollection().add(casosrarosabien);
                localespecifica = em.merge(localespecifica);
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            // Looking the record up by registro after the failure decides whether the failure
            // counts as a duplicate insert.
            if (findCasosrarosabien(casosrarosabien.getRegistro()) != null) {
                throw new PreexistingEntityException("Casosrarosabien " + casosrarosabien + " already exists.", ex);
            }
            throw ex;
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    public void edit(Casosrarosabien casosrarosabien) throws NonexistentEntityException, Exception {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            // Loads the stored record to learn its current links. If no row exists this is null
            // and the next line throws, and the catch block then decides whether to report
            // NonexistentEntityException.
            Casosrarosabien persistentCasosrarosabien = em.find(Casosrarosabien.class, casosrarosabien.getRegistro());
            Validez validezOld = persistentCasosrarosabien.getValidez();
            Validez validezNew = casosrarosabien.getValidez();
            Morfologia morfologiaOld = persistentCasosrarosabien.getMorfologia();
            Morfologia morfologiaNew = casosrarosabien.getMorfologia();
            Localespecifica localespecificaOld = persistentCasosrarosabien.getLocalespecifica();
            Localespecifica localespecificaNew = casosrarosabien.getLocalespecifica();
            if (validezNew != null) {
                validezNew = em.getReference(validezNew.getClass(), validezNew.getCodigo());
                casosrarosabien.setValidez(validezNew);
            }
            if (morfologiaNew != null) {
                morfologiaNew = em.getReference(morfologiaNew.getClass(), morfologiaNew.getCodigo());
                casosrarosabien.setMorfologia(morfologiaNew);
            }
            if (localespecificaNew != null) {
                localespecificaNew = em.getReference(localespecificaNew.getClass(), localespecificaNew.getCodigolocalespecifica());
                casosrarosabien.setLocalespecifica(localespecificaNew);
            }
            // The merged instance returned here, not the caller's object, is the one that is added
            // to or removed from the collections below.
            casosrarosabien = em.merge(casosrarosabien);
            if (validezOld != null && !validezOld.equals(validezNew)) {
                validezOld.getCasosrarosabienCollection().remove(casosrarosabien);
                validezOld = em.merge(validezOld);
            }
            if (validezNew != null && !validezNew.equals(validezOld)) {
                validezNew.getCasosrarosabienCollection().add(casosrarosabien);
                validezNew = em.merge(validezNew);
            }
            // A link is moved only when old and new differ by equals. For example, old Morfologia
            // A and new B: A loses the record and B gains it. Old A and new null: only A loses it.
            // A and A: nothing is merged.
            if (morfologiaOld != null && !morfologiaOld.equals(morfologiaNew)) {
                morfologiaOld.getCasosrarosabienCollection().remove(casosrarosabien);
                morfologiaOld = em.merge(morfologiaOld);
            }
            if (morfologiaNew != null && !morfologiaNew.equals(morfologiaOld)) {
                morfologiaNew.getCasosrarosabienCollection().add(casosrarosabien);
                morfologiaNew = em.merge(morfologiaNew);
            }
            if (localespecificaOld != null && !localespecificaOld.equals(localespecificaNew)) {
                localespecificaOld.getCasosrarosabienCollection().remove(casosrarosabien);
                localespecificaOld = em.merge(localespecificaOld);
            }
            if (localespecificaNew != null && !localespecificaNew.equals(localespecificaOld)) {
                localespecificaNew.getCasosrarosabienCollection().add(casosrarosabien);
                localespecificaNew = em.merge(localespecificaNew);
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            // Only an exception with a null or empty message triggers the existence check. A
            // missing row then becomes NonexistentEntityException, and everything else is rethrown
            // as is.
            String msg = ex.getLocalizedMessage();
            if (msg == null || msg.length() == 0) {
                Integer id = casosrarosabien.getRegistro();
                if (findCasosrarosabien(id) == null) {
                    throw new NonexistentEntityException("The casosrarosabien with id "
                            + id + " no longer exists.");
                }
            }
            throw ex;
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    public void destroy(Integer id) throws NonexistentEntityException {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            Casosrarosabien casosrarosabien;
            try {
                // getReference may defer its existence check; reading the key inside this inner
                // try lets a missing row surface as EntityNotFoundException here, where it is
                // rewrapped.
                casosrarosabien = em.getReference(Casosrarosabien.class, id);
                casosrarosabien.getRegistro();
            } catch (EntityNotFoundException enfe) {
                throw new NonexistentEntityException("The casosrarosabien with id "
                        + id + " no longer exists.", enfe);
            }
            // The record leaves each linked entity's collection before em.remove, so no managed
            // collection still refers to a removed instance at commit.
            Validez validez = casosrarosabien.getValidez();
            if (validez != null) {
                validez.getCasosrarosabienCollection().remove(casosrarosabien);
                validez = em.merge(validez);
            }
            Morfologia morfologia = casosrarosabien.getMorfologia();
            if (morfologia != null) {
                morfologia.getCasosrarosabienCollection().remove(casosrarosabien);
                morfologia = em.merge(morfologia);
            }
            Localespecifica localespecifica = casosrarosabien.getLocalespecifica();
            if (localespecifica != null) {
                localespecifica.getCasosrarosabienCollection().remove(casosrarosabien);
                localespecifica = em.merge(localespecifica);
            }
            em.remove(casosrarosabien);
            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    public List<Casosrarosabien> findCasosrarosabienEntities() {
        // The -1 arguments are ignored because all is true, so every row is returned.
        return findCasosrarosabienEntities(true, -1, -1);
    }

    /**
     * For example, maxResults 10 and firstResult 20 skip 20 rows and return up to 10; with no
     * ORDER BY, the row order is whatever the database yields.
     */
    public List<Casosrarosabien> findCasosrarosabienEntities(int maxResults, int firstResult) {
        return findCasosrarosabienEntities(false, maxResults, firstResult);
    }

    private List<Casosrarosabien> findCasosrarosabienEntities(boolean all, int maxResults, int firstResult) {
        EntityManager em = getEntityManager();
        try {
            CriteriaQuery cq = em.getCriteriaBuilder().createQuery();
            cq.select(cq.from(Casosrarosabien.class));
            Query q = em.createQuery(cq);
            if (!all) {
                q.setMaxResults(maxResults);
                q.setFirstResult(firstResult);
            }
            return q.getResultList();
        } finally {
            em.close();
        }
    }

    /**
     * Returns null when no row has this id.
     */
    public Casosrarosabien findCasosrarosabien(Integer id) {
        EntityManager em = getEntityManager();
        try {
            return em.find(Casosrarosabien.class, id);
        } finally {
            em.close();
        }
    }

    /**
     * No match gives null. More than one match makes getSingleResult throw
     * NonUniqueResultException, which propagates after the EntityManager is closed.
     */
    public Casosrarosabien findByMorfLocal(String morfologia, String localespecifica) 
    {
        Casosrarosabien retorno = null;
        EntityManager em = getEntityManager();
        Query q = em.createNamedQuery("Casosrarosabien.findByMorfLocal");
        q.setParameter("morfologia", morfologia);
        q.setParameter("localespecifica", localespecifica);
        try {
            retorno = (Casosrarosabien) q.getSingleResult();
        } catch (NoResultException ex) {
        } finally {
            em.close();
        }
        return retorno;
    }
    
    /**
     * getResultList gives an empty list when nothing matches.
     */
    public List<Casosrarosabien> findByMorf(String morfologia) 
    {
        List<Casosrarosabien> retorno = null;
        EntityManager em = getEntityManager();
        Query q = em.createNamedQuery("Casosrarosabien.findByMorf");
        q.setParameter("morfologia", morfologia);
        try {
            retorno = (List<Casosrarosabien>) q.getResultList();
        } catch (NoResultException ex) {
        } finally {
            em.close();
        }
        return retorno;
    }
    
    /**
     * The count arrives as a Long and intValue narrows it to int, so counts above
     * Integer.MAX_VALUE would wrap.
     */
    public int getCasosrarosabienCount() {
        EntityManager em = getEntityManager();
        try {
            CriteriaQuery cq = em.getCriteriaBuilder().createQuery();
            Root<Casosrarosabien> rt = cq.from(Casosrarosabien.class);
            cq.select(em.getCriteriaBuilder().count(rt));
            Query q = em.createQuery(cq);
            return ((Long) q.getSingleResult()).intValue();
        } finally {
            em.close();
        }
    }
    
}
