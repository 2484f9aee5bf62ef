/*
 * Handles persistence of Casosraroshmorfgrado rows with JPA: insert, update, delete, lookup by
 * key, paging, counting and a search by grado and morfologia. The constructor creates a private
 * EntityManagerFactory for "regcampPU" using ConexionPostgres83's JPA properties, and each method
 * works in its own short-lived EntityManager. Insert, update and delete each run one transaction
 * and mirror every change to the Validez, Morfologia and Grado links in the matching parent's
 * Casosraroshmorfgrado collection, so in-memory parents agree with the foreign keys.
 */
package data.buscarCasosRaros;

import data.buscarCasosRaros.exceptions.NonexistentEntityException;
import data.buscarCasosRaros.exceptions.PreexistingEntityException;
import data.utilidades.ConexionPostgres83;
import data.vo.Casosraroshmorfgrado;
import data.vo.Grado;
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

public class CasosraroshmorfgradoJpaController {

    /**
     * The emf = null initializer below executes before this body, so the factory built here is not
     * overwritten.
     */
    public CasosraroshmorfgradoJpaController() {
        emf = Persistence.createEntityManagerFactory("regcampPU", ConexionPostgres83.getPropiedadesJpa());
    }
    
    
    private EntityManagerFactory emf = null;

    /**
     * Each call yields a separate EntityManager that the caller has to close.
     */
    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    /**
     * The three parents are first replaced by references obtained from this EntityManager by their
     * codigo keys, the new row is persisted, then added to each parent's collection. If anything
     * fails, a row with the same registro still being found turns the error into
     * PreexistingEntityException; otherwise the original exception propagates.
     */
    public void create(Casosraroshmorfgrado casosraroshmorfgrado) throws PreexistingEntityException, Exception {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            Validez validez = casosraroshmorfgrado.getValidez();
            if (validez != null) {
                validez = em.getReference(validez.getClass(), validez.getCodigo());
                casosraroshmorfgrado.setValidez(validez);
            }
            Morfologia morfologia = casosraroshmorfgrado.getMorfologia();
            if (morfologia != null) {
                morfologia = em.getReference(morfologia.getClass(), morfologia.getCodigo());
                casosraroshmorfgrado.setMorfologia(morfologia);
            }
            Grado grado = casosraroshmorfgrado.getGrado();
            if (grado != null) {
                grado = em.getReference(grado.getClass(), grado.getCodigo());
                casosraroshmorfgrado.setGrado(grado);
            }
            // Persisting before the collection updates means each parent receives the managed new
            // instance.
            em.persist(casosraroshmorfgrado);
            if (validez != null) {
                validez.getCasosraroshmorfgradoCollection().add(casosraroshmorfgrado);
                validez = em.merge(validez);
            }
            if (morfologia != null) {
                morfologia.getCasosraroshmorfgradoCollection().add(casosraroshmorfgrado);
                morfologia = em.merge(morfologia);
            }
            if (grado != null) {
                grado.getCasosraroshmorfgradoCollection().add(casosraroshmorfgrado);
                grado = em.merge(grado);
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            // Runs in a new EntityManager, so it reflects only data already committed.
            if (findCasosraroshmorfgrado(casosraroshmorfgrado.getRegistro()) != null) {
                throw new PreexistingEntityException("Casosraroshmorfgrado " + casosraroshmorfgrado + " already exists.", ex);
            }
            throw ex;
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Reads the stored version to learn the old parents, then for each link removes the row from
     * the old parent and adds it to the new one only when they differ. For example, grado moving
     * from G1 to null removes the row from G1's collection and adds it nowhere.
     */
    public void edit(Casosraroshmorfgrado casosraroshmorfgrado) throws NonexistentEntityException, Exception {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            // A registro with no stored row gives null here, and the following getter throws into
            // the catch block below.
            Casosraroshmorfgrado persistentCasosraroshmorfgrado = em.find(Casosraroshmorfgrado.class, casosraroshmorfgrado.getRegistro());
            Validez validezOld = persistentCasosraroshmorfgrado.getValidez();
            Validez validezNew = casosraroshmorfgrado.getValidez();
            Morfologia morfologiaOld = persistentCasosraroshmorfgrado.getMorfologia();
            Morfologia morfologiaNew = casosraroshmorfgrado.getMorfologia();
            Grado gradoOld = persistentCasosraroshmorfgrado.getGrado();
            Grado gradoNew = casosraroshmorfgrado.getGrado();
            if (validezNew != null) {
                validezNew = em.getReference(validezNew.getClass(), validezNew.getCodigo());
                casosraroshmorfgrado.setValidez(validezNew);
            }
            if (morfologiaNew != null) {
                morfologiaNew = em.getReference(morfologiaNew.getClass(), morfologiaNew.getCodigo());
                casosraroshmorfgrado.setMorfologia(morfologiaNew);
            }
            if (gradoNew != null) {
                gradoNew = em.getReference(gradoNew.getClass(), gradoNew.getCodigo());
                casosraroshmorfgrado.setGrado(gradoNew);
            }
            // Later collection edits use this managed result of merge, not the object passed in.
            casosraroshmorfgrado = em.merge(casosraroshmorfgrado);
            if (validezOld != null && !validezOld.equals(validezNew)) {
                validezOld.getCasosraroshmorfgradoCollection().remove(casosraroshmorfgrado);
                validezOld = em.merge(validezOld);
            }
            if (validezNew != null && !validezNew.equals(validezOld)) {
                validezNew.getCasosraroshmorfgradoCollection().add(casosraroshmorfgrado);
                validezNew = em.merge(validezNew);
            }
            if (morfologiaOld != null && !morfologiaOld.equals(morfologiaNew)) {
                morfologiaOld.getCasosraroshmorfgradoCollection().remove(casosraroshmorfgrado);
                morfologiaOld = em.merge(morfologiaOld);
            }
            if (morfologiaNew != null && !morfologiaNew.equals(morfologiaOld)) {
                morfologiaNew.getCasosraroshmorfgradoCollection().add(casosraroshmorfgrado);
                morfologiaNew = em.merge(morfologiaNew);
            }
            if (gradoOld != null && !gradoOld.equals(gradoNew)) {
                gradoOld.getCasosraroshmorfgradoCollection().remove(casosraroshmorfgrado);
                gradoOld = em.merge(gradoOld);
            }
            if (gradoNew != null && !gradoNew.equals(gradoOld)) {
                gradoNew.getCasosraroshmorfgradoCollection().add(casosraroshmorfgrado);
                gradoNew = em.merge(gradoNew);
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            // Only a message-less exception prompts the lookup that may turn it into
            // NonexistentEntityException.
            String msg = ex.getLocalizedMessage();
            if (msg == null || msg.length() == 0) {
                Integer id = casosraroshmorfgrado.getRegistro();
                if (findCasosraroshmorfgrado(id) == null) {
                    throw new NonexistentEntityException("The casosraroshmorfgrado with id " + id + " no longer exists.");
                }
            }
            throw ex;
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Removes the row from the Validez, Morfologia and Grado collections and then deletes it,
     * committing once.
     */
    public void destroy(Integer id) throws NonexistentEntityException {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            Casosraroshmorfgrado casosraroshmorfgrado;
            try {
                // EntityNotFoundException from obtaining or reading this reference is rethrown as
                // NonexistentEntityException with the id.
                casosraroshmorfgrado = em.getReference(Casosraroshmorfgrado.class, id);
                casosraroshmorfgrado.getRegistro();
            } catch (EntityNotFoundException enfe) {
                throw new NonexistentEntityException("The casosraroshmorfgrado with id " + id + " no longer exists.", enfe);
            }
            Validez validez = casosraroshmorfgrado.getValidez();
            if (validez != null) {
                validez.getCasosraroshmorfgradoCollection().remove(casosraroshmorfgrado);
                validez = em.merge(validez);
            }
            Morfologia morfologia = casosraroshmorfgrado.getMorfologia();
            if (morfologia != null) {
                morfologia.getCasosraroshmorfgradoCollection().remove(casosraroshmorfgrado);
                morfologia = em.merge(morfologia);
            }
            Grado grado = casosraroshmorfgrado.getGrado();
            if (grado != null) {
                grado.getCasosraroshmorfgradoCollection().remove(casosraroshmorfgrado);
                grado = em.merge(grado);
            }
            em.remove(casosraroshmorfgrado);
            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Unpaged variant; the -1 arguments are ignored because all is true.
     */
    public List<Casosraroshmorfgrado> findCasosraroshmorfgradoEntities() {
        return findCasosraroshmorfgradoEntities(true, -1, -1);
    }

    /**
     * Paged variant; for example maxResults 25 and firstResult 0 return at most the first 25 rows.
     * No ordering is applied.
     */
    public List<Casosraroshmorfgrado> findCasosraroshmorfgradoEntities(int maxResults, int firstResult) {
        return findCasosraroshmorfgradoEntities(false, maxResults, firstResult);
    }

    private List<Casosraroshmorfgrado> findCasosraroshmorfgradoEntities(boolean all, int maxResults, int firstResult) {
        EntityManager em = getEntityManager();
        try {
            CriteriaQuery cq = em.getCriteriaBuilder().createQuery();
            cq.select(cq.from(Casosraroshmorfgrado.class));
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
     * Gives null if the id has no row.
     */
    public Casosraroshmorfgrado findCasosraroshmorfgrado(Integer id) {
        EntityManager em = getEntityManager();
        try {
            return em.find(Casosraroshmorfgrado.class, id);
        } finally {
            em.close();
        }
    }
    
    /**
     * Yields null when nothing matches; a NonUniqueResultException from several matches propagates
     * after the EntityManager is closed.
     */
    public Casosraroshmorfgrado findByMorfGrado(Character grado, String morfologia) {
        Casosraroshmorfgrado retorno = null;
        EntityManager em = getEntityManager();
        Query q = em.createNamedQuery("Casosraroshmorfgrado.findByMorfGrado");
        q.setParameter("grado", grado);
        q.setParameter("morfologia", morfologia);
        try {
            retorno = (Casosraroshmorfgrado)q.getSingleResult();
        } catch (NoResultException ex) {
            // no match: return null
        } finally {
            em.close();
        }
        return retorno;
    }

    /**
     * Narrowing the Long count with intValue would wrap for more than Integer.MAX_VALUE rows.
     */
    public int getCasosraroshmorfgradoCount() {
        EntityManager em = getEntityManager();
        try {
            CriteriaQuery cq = em.getCriteriaBuilder().createQuery();
            Root<Casosraroshmorfgrado> rt = cq.from(Casosraroshmorfgrado.class);
            cq.select(em.getCriteriaBuilder().count(rt));
            Query q = em.createQuery(cq);
            return ((Long) q.getSingleResult()).intValue();
        } finally {
            em.close();
        }
    }
    
}
