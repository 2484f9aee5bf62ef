/*
 * Stores, changes, deletes and reads Casosrarosdedadlocal rows through JPA, using a factory built
 * for the persistence unit "regcampPU" with properties from ConexionPostgres83. Every data method
 * opens its own EntityManager from that factory and closes it in a finally block, so no managed
 * state carries over from one call to the next. create, edit and destroy run in one transaction
 * each and keep the inverse collections on Validez, Localespecifica and the two Comparaciones
 * references in step with the record's own references. The read methods return all rows, a page of
 * rows, one row by registro, rows from a named query by local, or a row count.
 */
package data.buscarCasosRaros;

import data.buscarCasosRaros.exceptions.NonexistentEntityException;
import data.buscarCasosRaros.exceptions.PreexistingEntityException;
import data.utilidades.ConexionPostgres83;
import data.vo.Casosrarosdedadlocal;
import data.vo.Comparaciones;
import data.vo.Localespecifica;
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

/**
 * Each instance builds its own EntityManagerFactory, so every new controller sets up another
 * factory.
 */
public class CasosrarosdedadlocalJpaController {

    public CasosrarosdedadlocalJpaController(){
        // The factory is built only when the controller is constructed; every later EntityManager
        // comes from it.
        emf = Persistence.createEntityManagerFactory("regcampPU", ConexionPostgres83.getPropiedadesJpa());
    }    
    /**
     * Java runs field initializers before the constructor body, so this null is set first and then
     * replaced by the assignment in the constructor.
     */
    private EntityManagerFactory emf = null;

    /**
     * Returns a new EntityManager on each call; the caller owns it and must close it, as every
     * method below does in finally.
     */
    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    /**
     * Resolves each non-null reference to a managed reference by its key, persists the new record,
     * then adds it to each referenced entity's collection and merges that entity, all before one
     * commit. Any failure is reported as PreexistingEntityException only if a row with the same
     * registro can then be found; otherwise the original exception is rethrown.
     */
    public void create(Casosrarosdedadlocal casosrarosdedadlocal) throws PreexistingEntityException, Exception {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            Validez validez = casosrarosdedadlocal.getValidez();
            if (validez != null) {
                validez = em.getReference(validez.getClass(), validez.getCodigo());
                casosrarosdedadlocal.setValidez(validez);
            }
            Localespecifica localespecifica = casosrarosdedadlocal.getLocalespecifica();
            if (localespecifica != null) {
                localespecifica = em.getReference(localespecifica.getClass(), localespecifica.getCodigolocalespecifica());
                casosrarosdedadlocal.setLocalespecifica(localespecifica);
            }
            Comparaciones comparaciones = casosrarosdedadlocal.getComparaciones();
            if (comparaciones != null) {
                comparaciones = em.getReference(comparaciones.getClass(), comparaciones.getCodigo());
                casosrarosdedadlocal.setComparaciones(comparaciones);
            }
            Comparaciones comparaciones1 = casosrarosdedadlocal.getComparaciones1();
            if (comparaciones1 != null) {
                comparaciones1 = em.getReference(comparaciones1.getClass(), comparaciones1.getCodigo());
                casosrarosdedadlocal.setComparaciones1(comparaciones1);
            }
            // Persisting comes before the collection updates so that each parent collection
            // receives the managed record.
            em.persist(casosrarosdedadlocal);
            if (validez != null) {
                validez.getCasosrarosdedadlocalCollection().add(casosrarosdedadlocal);
                validez = em.merge(validez);
            }
            if (localespecifica != null) {
                localespecifica.getCasosrarosdedadlocalCollection().add(casosrarosdedadlocal);
                localespecifica = em.merge(localespecifica);
            }
            if (comparaciones != null) {
                comparaciones.getCasosrarosdedadlocalCollection().add(casosrarosdedadlocal);
                comparaciones = em.merge(comparaciones);
            }
            if (comparaciones1 != null) {
                comparaciones1.getCasosrarosdedadlocalCollection().add(casosrarosdedadlocal);
                comparaciones1 = em.merge(comparaciones1);
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            // This lookup uses a separate EntityManager and so sees only committed rows; a match
            // means the key was already taken before this call.
            if (findCasosrarosdedadlocal(casosrarosdedadlocal.getRegistro()) != null) {
                throw new PreexistingEntityException("Casosrarosdedadlocal " + casosrarosdedadlocal + " already exists.", ex);
            }
            throw ex;
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Reads the stored record first to learn its old references, merges the caller's version, then
     * moves the record between parents' collections only where a reference changed.
     */
    public void edit(Casosrarosdedadlocal casosrarosdedadlocal) throws NonexistentEntityException, Exception {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            // This must run before the merge below, because after the merge the stored references
            // would already show the new values.
            Casosrarosdedadlocal persistentCasosrarosdedadlocal = em.find(Casosrarosdedadlocal.class, casosrarosdedadlocal.getRegistro());
            Validez validezOld = persistentCasosrarosdedadlocal.getValidez();
            Validez validezNew = casosrarosdedadlocal.getValidez();
            Localespecifica localespecificaOld = persistentCasosrarosdedadlocal.getLocalespecifica();
            Localespecifica localespecificaNew = casosrarosdedadlocal.getLocalespecifica();
            Comparaciones comparacionesOld = persistentCasosrarosdedadlocal.getComparaciones();
            Comparaciones comparacionesNew = casosrarosdedadlocal.getComparaciones();
            Comparaciones comparaciones1Old = persistentCasosrarosdedadlocal.getComparaciones1();
            Comparaciones comparaciones1New = casosrarosdedadlocal.getComparaciones1();
            if (validezNew != null) {
                validezNew = em.getReference(validezNew.getClass(), validezNew.getCodigo());
                casosrarosdedadlocal.setValidez(validezNew);
            }
            if (localespecificaNew != null) {
                localespecificaNew = em.getReference(localespecificaNew.getClass(), localespecificaNew.getCodigolocalespecifica());
                casosrarosdedadlocal.setLocalespecifica(localespecificaNew);
            }
            if (comparacionesNew != null) {
                comparacionesNew = em.getReference(comparacionesNew.getClass(), comparacionesNew.getCodigo());
                casosrarosdedadlocal.setComparaciones(comparacionesNew);
            }
            if (comparaciones1New != null) {
                comparaciones1New = em.getReference(comparaciones1New.getClass(), comparaciones1New.getCodigo());
                casosrarosdedadlocal.setComparaciones1(comparaciones1New);
            }
            // merge returns the managed copy; it replaces the parameter so the collection updates
            // below hold the managed instance.
            casosrarosdedadlocal = em.merge(casosrarosdedadlocal);
            // Example: old Validez A and new Validez B removes the record from A and adds it to B;
            // if both are A, neither branch runs; if the new one is null, only the removal from A
            // runs.
            if (validezOld != null && !validezOld.equals(validezNew)) {
                validezOld.getCasosrarosdedadlocalCollection().remove(casosrarosdedadlocal);
                validezOld = em.merge(validezOld);
            }
            if (validezNew != null && !validezNew.equals(validezOld)) {
                validezNew.getCasosrarosdedadlocalCollection().add(casosrarosdedadlocal);
                validezNew = em.merge(validezNew);
            }
            if (localespecificaOld != null && !localespecificaOld.equals(localespecificaNew)) {
                localespecificaOld.getCasosrarosdedadlocalCollection().remove(casosrarosdedadlocal);
                localespecificaOld = em.merge(localespecificaOld);
            }
            if (localespecificaNew != null && !localespecificaNew.equals(localespecificaOld)) {
                localespecificaNew.getCasosrarosdedadlocalCollection().add(casosrarosdedadlocal);
                localespecificaNew = em.merge(localespecificaNew);
            }
            if (comparacionesOld != null && !comparacionesOld.equals(comparacionesNew)) {
                comparacionesOld.getCasosrarosdedadlocalCollection().remove(casosrarosdedadlocal);
                comparacionesOld = em.merge(comparacionesOld);
            }
            if (comparacionesNew != null && !comparacionesNew.equals(comparacionesOld)) {
                comparacionesNew.getCasosrarosdedadlocalCollection().add(casosrarosdedadlocal);
                comparacionesNew = em.merge(comparacionesNew);
            }
            if (comparaciones1Old != null && !comparaciones1Old.equals(comparaciones1New)) {
                comparaciones1Old.getCasosrarosdedadlocalCollection().remove(casosrarosdedadlocal);
                comparaciones1Old = em.merge(comparaciones1Old);
            }
            if (comparaciones1New != null && !comparaciones1New.equals(comparaciones1Old)) {
                comparaciones1New.getCasosrarosdedadlocalCollection().add(casosrarosdedadlocal);
                comparaciones1New = em.merge(comparaciones1New);
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            // The not-found check happens only when the exception has no message; any exception
            // that carries a message is rethrown unchanged.
            String msg = ex.getLocalizedMessage();
            if (msg == null || msg.length() == 0) {
                Integer id = casosrarosdedadlocal.getRegistro();
                if (findCasosrarosdedadlocal(id) == null) {
                    throw new NonexistentEntityException("The casosrarosdedadlocal with id " + id + " no longer exists.");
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
     * Takes the record out of every parent collection, merging each parent, and removes it in the
     * same transaction.
     */
    public void destroy(Integer id) throws NonexistentEntityException {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            Casosrarosdedadlocal casosrarosdedadlocal;
            try {
                // Reading the registro from the reference gives a missing row a chance to surface
                // as EntityNotFoundException here, where it becomes NonexistentEntityException.
                casosrarosdedadlocal = em.getReference(Casosrarosdedadlocal.class, id);
                casosrarosdedadlocal.getRegistro();
            } catch (EntityNotFoundException enfe) {
                throw new NonexistentEntityException("The casosrarosdedadlocal with id " + id + " no longer exists.", enfe);
            }
            // Without removing the record from each managed parent's collection, those parents
            // would still list a record that is deleted at commit.
            Validez validez = casosrarosdedadlocal.getValidez();
            if (validez != null) {
                validez.getCasosrarosdedadlocalCollection().remove(casosrarosdedadlocal);
                validez = em.merge(validez);
            }
            Localespecifica localespecifica = casosrarosdedadlocal.getLocalespecifica();
            if (localespecifica != null) {
                localespecifica.getCasosrarosdedadlocalCollection().remove(casosrarosdedadlocal);
                localespecifica = em.merge(localespecifica);
            }
            Comparaciones comparaciones = casosrarosdedadlocal.getComparaciones();
            if (comparaciones != null) {
                comparaciones.getCasosrarosdedadlocalCollection().remove(casosrarosdedadlocal);
                comparaciones = em.merge(comparaciones);
            }
            Comparaciones comparaciones1 = casosrarosdedadlocal.getComparaciones1();
            if (comparaciones1 != null) {
                comparaciones1.getCasosrarosdedadlocalCollection().remove(casosrarosdedadlocal);
                comparaciones1 = em.merge(comparaciones1);
            }
            em.remove(casosrarosdedadlocal);
            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Returns every row with no paging.
     */
    public List<Casosrarosdedadlocal> findCasosrarosdedadlocalEntities() {
        return findCasosrarosdedadlocalEntities(true, -1, -1);
    }

    /**
     * firstResult is a zero-based offset: (10, 20) skips 20 rows and returns at most the next 10.
     * The query has no ORDER BY, so the order of rows across pages depends on the database.
     */
    public List<Casosrarosdedadlocal> findCasosrarosdedadlocalEntities(int maxResults, int firstResult) {
        return findCasosrarosdedadlocalEntities(false, maxResults, firstResult);
    }

    /**
     * When all is true the -1 arguments are never passed to the query, so they act only as
     * placeholders.
     */
    private List<Casosrarosdedadlocal> findCasosrarosdedadlocalEntities(boolean all, int maxResults, int firstResult) {
        EntityManager em = getEntityManager();
        try {
            // The untyped criteria query selects whole Casosrarosdedadlocal entities; the result
            // list is unchecked.
            CriteriaQuery cq = em.getCriteriaBuilder().createQuery();
            cq.select(cq.from(Casosrarosdedadlocal.class));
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
     * em.find returns null when no row has this registro, and create and edit rely on that null to
     * decide which exception to throw.
     */
    public Casosrarosdedadlocal findCasosrarosdedadlocal(Integer id) {
        EntityManager em = getEntityManager();
        try {
            return em.find(Casosrarosdedadlocal.class, id);
        } finally {
            em.close();
        }
    }
    
    /**
     * Runs the named query Casosrarosdedadlocal.findByLocal and binds the string to its
     * localespecifica parameter; getResultList gives an empty list when nothing matches.
     */
    public List<Casosrarosdedadlocal> findByLocal(String localespecifica){
        List<Casosrarosdedadlocal> retorno = null;
        EntityManager em = getEntityManager();
        // The query is created before the try block, so only the result fetch is covered by the
        // catch and the close.
        Query q = em.createNamedQuery("Casosrarosdedadlocal.findByLocal");
        q.setParameter("localespecifica", localespecifica);
        try {
            retorno = (List<Casosrarosdedadlocal>) q.getResultList();
        } catch (NoResultException ex) {
            // no results: retorno stays null
        } finally {
            em.close();
        }
        return retorno;
    }

    /**
     * Counts rows with a criteria COUNT over the entity root, which keeps rows from being loaded
     * into memory.
     */
    public int getCasosrarosdedadlocalCount() {
        EntityManager em = getEntityManager();
        try {
            CriteriaQuery cq = em.getCriteriaBuilder().createQuery();
            Root<Casosrarosdedadlocal> rt = cq.from(Casosrarosdedadlocal.class);
            cq.select(em.getCriteriaBuilder().count(rt));
            Query q = em.createQuery(cq);
            // COUNT yields a Long; intValue keeps only its low 32 bits, so a count above
            // 2147483647 would come back wrong, for example 2147483648 becomes -2147483648.
            return ((Long) q.getSingleResult()).intValue();
        } finally {
            em.close();
        }
    }
    
}
