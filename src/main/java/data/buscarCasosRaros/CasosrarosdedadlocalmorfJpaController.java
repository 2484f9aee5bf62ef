/*
 * Provides JPA persistence for Casosrarosdedadlocalmorf records: create, edit and delete, plus
 * lookup by key, paged listing, a local/morphology query and a row count. Each public method opens
 * its own EntityManager from the factory built in the constructor and closes it in a finally
 * block, so no persistence context survives between calls. Write methods run in one transaction
 * that turns each of the five links (Validez, Morfologia, Localespecifica and two Comparaciones)
 * into a managed reference and keeps that entity's inverse collection in step. On failure, create
 * and edit look the key up again with findCasosrarosdedadlocalmorf to choose a more specific
 * exception.
 */
package data.buscarCasosRaros;

import data.buscarCasosRaros.exceptions.NonexistentEntityException;
import data.buscarCasosRaros.exceptions.PreexistingEntityException;
import data.utilidades.ConexionPostgres83;
import data.vo.Casosrarosdedadlocalmorf;
import data.vo.Comparaciones;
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

public class CasosrarosdedadlocalmorfJpaController {

    public CasosrarosdedadlocalmorfJpaController() {
        // Builds the factory for persistence unit "regcampPU" with connection properties from
        // ConexionPostgres83, once per controller instance.
        this.emf = Persistence.createEntityManagerFactory("regcampPU", ConexionPostgres83.getPropiedadesJpa());
    }
    /**
     * Field initializers run before the constructor body, so this null assignment happens first
     * and the constructor's factory then replaces it.
     */
    private EntityManagerFactory emf = null;

    /**
     * Returns a new EntityManager on every call, and the caller must close it; every method here
     * does so in finally.
     */
    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    /**
     * Saves a new record and adds it to the inverse collection of each non-null linked entity, all
     * in a single transaction that commits only at the end.
     */
    public void create(Casosrarosdedadlocalmorf casosrarosdedadlocalmorf) throws PreexistingEntityException, Exception {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            Validez validez = casosrarosdedadlocalmorf.getValidez();
            if (validez != null) {
                // getReference swaps the caller's instance for a managed one with the same key, so
                // the stored foreign key points at an existing row without copying the caller's
                // field values.
                validez = em.getReference(validez.getClass(), validez.getCodigo());
                casosrarosdedadlocalmorf.setValidez(validez);
            }
            Morfologia morfologia = casosrarosdedadlocalmorf.getMorfologia();
            if (morfologia != null) {
                morfologia = em.getReference(morfologia.getClass(), morfologia.getCodigo());
                casosrarosdedadlocalmorf.setMorfologia(morfologia);
            }
            Localespecifica localespecifica = casosrarosdedadlocalmorf.getLocalespecifica();
            if (localespecifica != null) {
                localespecifica = em.getReference(localespecifica.getClass(), localespecifica.getCodigolocalespecifica());
                casosrarosdedadlocalmorf.setLocalespecifica(localespecifica);
            }
            Comparaciones comparaciones = casosrarosdedadlocalmorf.getComparaciones();
            if (comparaciones != null) {
                comparaciones = em.getReference(comparaciones.getClass(), comparaciones.getCodigo());
                casosrarosdedadlocalmorf.setComparaciones(comparaciones);
            }
            Comparaciones comparaciones1 = casosrarosdedadlocalmorf.getComparaciones1();
            if (comparaciones1 != null) {
                comparaciones1 = em.getReference(comparaciones1.getClass(), comparaciones1.getCodigo());
                casosrarosdedadlocalmorf.setComparaciones1(comparaciones1);
            }
            // Persist runs only after all five links are references, so the new row is written
            // against managed entities.
            em.persist(casosrarosdedadlocalmorf);
            if (validez != null) {
                // Adding the record to the inverse side keeps the in-memory graph consistent; the
                // merge result is reassigned so later code holds the managed copy.
                validez.getCasosrarosdedadlocalmorfCollection().add(casosrarosdedadlocalmorf);
                validez = em.merge(validez);
            }
            if (morfologia != null) {
                morfologia.getCasosrarosdedadlocalmorfCollection().add(casosrarosdedadlocalmorf);
                morfologia = em.merge(morfologia);
            }
            if (localespecifica != null) {
                localespecifica.getCasosrarosdedadlocalmorfCollection().add(casosrarosdedadlocalmorf);
                localespecifica = em.merge(localespecifica);
            }
            if (comparaciones != null) {
                comparaciones.getCasosrarosdedadlocalmorfCollection().add(casosrarosdedadlocalmorf);
                comparaciones = em.merge(comparaciones);
            }
            if (comparaciones1 != null) {
                comparaciones1.getCasosrarosdedadlocalmorfCollection().add(casosrarosdedadlocalmorf);
                comparaciones1 = em.merge(comparaciones1);
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            // Any failure leads to a lookup by registro in a separate EntityManager: if the row
            // now exists, the error is reported as a duplicate, otherwise the original exception
            // is rethrown unchanged.
            if (findCasosrarosdedadlocalmorf(casosrarosdedadlocalmorf.getRegistro()) != null) {
                throw new PreexistingEntityException("Casosrarosdedadlocalmorf " + casosrarosdedadlocalmorf + " already exists.", ex);
            } else {
                throw ex;
            }
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Updates a record and, for each of the five links, moves the record from the old entity's
     * inverse collection to the new one's.
     */
    public void edit(Casosrarosdedadlocalmorf casosrarosdedadlocalmorf) throws NonexistentEntityException, Exception {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            // Loads the stored version so its current links can be compared with the incoming
            // ones; if the row is gone, find returns null and the next line fails inside the try.
            Casosrarosdedadlocalmorf persistentCasosrarosdedadlocalmorf = em.find(Casosrarosdedadlocalmorf.class, casosrarosdedadlocalmorf.getRegistro());
            Validez validezOld = persistentCasosrarosdedadlocalmorf.getValidez();
            Validez validezNew = casosrarosdedadlocalmorf.getValidez();
            Morfologia morfologiaOld = persistentCasosrarosdedadlocalmorf.getMorfologia();
            Morfologia morfologiaNew = casosrarosdedadlocalmorf.getMorfologia();
            Localespecifica localespecificaOld = persistentCasosrarosdedadlocalmorf.getLocalespecifica();
            Localespecifica localespecificaNew = casosrarosdedadlocalmorf.getLocalespecifica();
            Comparaciones comparacionesOld = persistentCasosrarosdedadlocalmorf.getComparaciones();
            Comparaciones comparacionesNew = casosrarosdedadlocalmorf.getComparaciones();
            Comparaciones comparaciones1Old = persistentCasosrarosdedadlocalmorf.getComparaciones1();
            Comparaciones comparaciones1New = casosrarosdedadlocalmorf.getComparaciones1();
            if (validezNew != null) {
                validezNew = em.getReference(validezNew.getClass(), validezNew.getCodigo());
                casosrarosdedadlocalmorf.setValidez(validezNew);
            }
            if (morfologiaNew != null) {
                morfologiaNew = em.getReference(morfologiaNew.getClass(), morfologiaNew.getCodigo());
                casosrarosdedadlocalmorf.setMorfologia(morfologiaNew);
            }
            if (localespecificaNew != null) {
                localespecificaNew = em.getReference(localespecificaNew.getClass(), localespecificaNew.getCodigolocalespecifica());
                casosrarosdedadlocalmorf.setLocalespecifica(localespecificaNew);
            }
            if (comparacionesNew != null) {
                comparacionesNew = em.getReference(comparacionesNew.getClass(), comparacionesNew.getCodigo());
                casosrarosdedadlocalmorf.setComparaciones(comparacionesNew);
            }
            if (comparaciones1New != null) {
                comparaciones1New = em.getReference(comparaciones1New.getClass(), comparaciones1New.getCodigo());
                casosrarosdedadlocalmorf.setComparaciones1(comparaciones1New);
            }
            // merge returns the managed copy, and the variable is reassigned so the collection
            // updates below add and remove the managed instance.
            casosrarosdedadlocalmorf = em.merge(casosrarosdedadlocalmorf);
            // Each link uses the same pair of checks: if validez changes from A to B, A loses the
            // record and B gains it; if A stays A, both steps are skipped; from A to null only the
            // removal runs; from null to B only the addition runs.
            if (validezOld != null && !validezOld.equals(validezNew)) {
                validezOld.getCasosrarosdedadlocalmorfCollection().remove(casosrarosdedadlocalmorf);
                validezOld = em.merge(validezOld);
            }
            if (validezNew != null && !validezNew.equals(validezOld)) {
                validezNew.getCasosrarosdedadlocalmorfCollection().add(casosrarosdedadlocalmorf);
                validezNew = em.merge(validezNew);
            }
            if (morfologiaOld != null && !morfologiaOld.equals(morfologiaNew)) {
                morfologiaOld.getCasosrarosdedadlocalmorfCollection().remove(casosrarosdedadlocalmorf);
                morfologiaOld = em.merge(morfologiaOld);
            }
            if (morfologiaNew != null && !morfologiaNew.equals(morfologiaOld)) {
                morfologiaNew.getCasosrarosdedadlocalmorfCollection().add(casosrarosdedadlocalmorf);
                morfologiaNew = em.merge(morfologiaNew);
            }
            if (localespecificaOld != null && !localespecificaOld.equals(localespecificaNew)) {
                localespecificaOld.getCasosrarosdedadlocalmorfCollection().remove(casosrarosdedadlocalmorf);
                localespecificaOld = em.merge(localespecificaOld);
            }
            if (localespecificaNew != null && !localespecificaNew.equals(localespecificaOld)) {
                localespecificaNew.getCasosrarosdedadlocalmorfCollection().add(casosrarosdedadlocalmorf);
                localespecificaNew = em.merge(localespecificaNew);
            }
            if (comparacionesOld != null && !comparacionesOld.equals(comparacionesNew)) {
                comparacionesOld.getCasosrarosdedadlocalmorfCollection().remove(casosrarosdedadlocalmorf);
                comparacionesOld = em.merge(comparacionesOld);
            }
            if (comparacionesNew != null && !comparacionesNew.equals(comparacionesOld)) {
                comparacionesNew.getCasosrarosdedadlocalmorfCollection().add(casosrarosdedadlocalmorf);
                comparacionesNew = em.merge(comparacionesNew);
            }
            if (comparaciones1Old != null && !comparaciones1Old.equals(comparaciones1New)) {
                comparaciones1Old.getCasosrarosdedadlocalmorfCollection().remove(casosrarosdedadlocalmorf);
                comparaciones1Old = em.merge(comparaciones1Old);
            }
            if (comparaciones1New != null && !comparaciones1New.equals(comparaciones1Old)) {
                comparaciones1New.getCasosrarosdedadlocalmorfCollection().add(casosrarosdedadlocalmorf);
                comparaciones1New = em.merge(comparaciones1New);
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            // NonexistentEntityException is raised only when the exception has no message and the
            // row cannot be found; in all other cases the original exception propagates.
            String msg = ex.getLocalizedMessage();
            if (msg == null || msg.length() == 0) {
                Integer id = casosrarosdedadlocalmorf.getRegistro();
                if (findCasosrarosdedadlocalmorf(id) == null) {
                    throw new NonexistentEntityException("The casosrarosdedadlocalmorf with id " + id + " no longer exists.");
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
     * Deletes a record by key after removing it from the inverse collection of each linked entity.
     */
    public void destroy(Integer id) throws NonexistentEntityException {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            Casosrarosdedadlocalmorf casosrarosdedadlocalmorf;
            try {
                // getReference can return an unloaded proxy, and the getter call touches it so
                // that a missing row can show up here as EntityNotFoundException and be reported
                // as NonexistentEntityException.
                casosrarosdedadlocalmorf = em.getReference(Casosrarosdedadlocalmorf.class, id);
                casosrarosdedadlocalmorf.getRegistro();
            } catch (EntityNotFoundException enfe) {
                throw new NonexistentEntityException("The casosrarosdedadlocalmorf with id " + id + " no longer exists.", enfe);
            }
            // Each linked entity drops the record from its collection and is merged before the
            // remove, so the context holds no reference to the deleted row when the transaction
            // commits.
            Validez validez = casosrarosdedadlocalmorf.getValidez();
            if (validez != null) {
                validez.getCasosrarosdedadlocalmorfCollection().remove(casosrarosdedadlocalmorf);
                validez = em.merge(validez);
            }
            Morfologia morfologia = casosrarosdedadlocalmorf.getMorfologia();
            if (morfologia != null) {
                morfologia.getCasosrarosdedadlocalmorfCollection().remove(casosrarosdedadlocalmorf);
                morfologia = em.merge(morfologia);
            }
            Localespecifica localespecifica = casosrarosdedadlocalmorf.getLocalespecifica();
            if (localespecifica != null) {
                localespecifica.getCasosrarosdedadlocalmorfCollection().remove(casosrarosdedadlocalmorf);
                localespecifica = em.merge(localespecifica);
            }
            Comparaciones comparaciones = casosrarosdedadlocalmorf.getComparaciones();
            if (comparaciones != null) {
                comparaciones.getCasosrarosdedadlocalmorfCollection().remove(casosrarosdedadlocalmorf);
                comparaciones = em.merge(comparaciones);
            }
            Comparaciones comparaciones1 = casosrarosdedadlocalmorf.getComparaciones1();
            if (comparaciones1 != null) {
                comparaciones1.getCasosrarosdedadlocalmorfCollection().remove(casosrarosdedadlocalmorf);
                comparaciones1 = em.merge(comparaciones1);
            }
            // Removal comes last, after all five links have been detached.
            em.remove(casosrarosdedadlocalmorf);
            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Returns every row with no paging; the -1 values are never applied because all is true.
     */
    public List<Casosrarosdedadlocalmorf> findCasosrarosdedadlocalmorfEntities() {
        return findCasosrarosdedadlocalmorfEntities(true, -1, -1);
    }

    /**
     * Returns one page. For example, maxResults 20 and firstResult 40 skip 40 rows and return at
     * most the next 20.
     */
    public List<Casosrarosdedadlocalmorf> findCasosrarosdedadlocalmorfEntities(int maxResults, int firstResult) {
        return findCasosrarosdedadlocalmorfEntities(false, maxResults, firstResult);
    }

    /**
     * Builds an untyped criteria query whose only selection is the entity root, so the result is
     * all rows of that type; paging is applied only when all is false.
     */
    private List<Casosrarosdedadlocalmorf> findCasosrarosdedadlocalmorfEntities(boolean all, int maxResults, int firstResult) {
        EntityManager em = getEntityManager();
        try {
            CriteriaQuery cq = em.getCriteriaBuilder().createQuery();
            cq.select(cq.from(Casosrarosdedadlocalmorf.class));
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
     * Returns null when no row has this key. The EntityManager is closed before the caller gets
     * the result, so the entity comes back detached.
     */
    public Casosrarosdedadlocalmorf findCasosrarosdedadlocalmorf(Integer id) {
        EntityManager em = getEntityManager();
        try {
            return em.find(Casosrarosdedadlocalmorf.class, id);
        } finally {
            em.close();
        }
    }

    /**
     * Runs the named query with its two string parameters bound by name. getResultList returns an
     * empty list when nothing matches; null comes back only if NoResultException is thrown and
     * swallowed by the empty catch.
     */
    public List<Casosrarosdedadlocalmorf> findByLocalMorf(String localespecifica, String morfologia) {
        List<Casosrarosdedadlocalmorf> retorno = null;
        EntityManager em = getEntityManager();
        // The query is created and its parameters bound before the try block, so the finally block
        // that closes the EntityManager only covers execution of the query.
        Query q = em.createNamedQuery("Casosrarosdedadlocalmorf.findByLocalMorf");
        q.setParameter("localespecifica", localespecifica);
        q.setParameter("morfologia", morfologia);

        try {
            retorno = q.getResultList();
        } catch (NoResultException ex) {
        } finally {
            em.close();
        }
        return retorno;
    }

    /**
     * Counts rows with a criteria count over the entity root; JPA returns the count as a Long.
     */
    public int getCasosrarosdedadlocalmorfCount() {
        EntityManager em = getEntityManager();
        try {
            CriteriaQuery cq = em.getCriteriaBuilder().createQuery();
            Root<Casosrarosdedadlocalmorf> rt = cq.from(Casosrarosdedadlocalmorf.class);
            cq.select(em.getCriteriaBuilder().count(rt));
            Query q = em.createQuery(cq);
            // The Long is narrowed with intValue, so a count above Integer.MAX_VALUE would wrap to
            // a wrong value.
            return ((Long) q.getSingleResult()).intValue();
        } finally {
            em.close();
        }
    }
}
