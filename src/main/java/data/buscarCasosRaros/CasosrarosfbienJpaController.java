/*
 * Provides create, edit, delete and lookup operations for Casosrarosfbien rows through JPA. Each
 * controller instance builds its own EntityManagerFactory from the "regcampPU" unit with the
 * properties from ConexionPostgres83. Every method opens a fresh EntityManager and closes it in a
 * finally block. Writes run inside one transaction per call and keep both sides of the three
 * many-to-one links (Validez, Localespecifica, Comportamiento) in step by also updating each
 * parent's Casosrarosfbien collection. Reads use criteria queries, em.find or the named query
 * Casosrarosfbien.findByLocalComp.
 */
package data.buscarCasosRaros;

import data.buscarCasosRaros.exceptions.NonexistentEntityException;
import data.buscarCasosRaros.exceptions.PreexistingEntityException;
import data.utilidades.ConexionPostgres83;
import data.vo.Casosrarosfbien;
import data.vo.Comportamiento;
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

public class CasosrarosfbienJpaController {

    /**
     * Field initializers run before the constructor body whatever their textual position, so the
     * null assignment on emf is done first and this assignment is the one that sticks.
     */
    public CasosrarosfbienJpaController() {
       
        emf = Persistence.createEntityManagerFactory("regcampPU", ConexionPostgres83.getPropiedadesJpa());
    }
    
    
    private EntityManagerFactory emf = null;

    /**
     * Returns a new EntityManager on every call; each caller owns it and must close it, as every
     * method below does in finally.
     */
    public EntityManager getEntityManager() 
    {
        return emf.createEntityManager();
    }

    /**
     * Throws PreexistingEntityException only when the insert failed and a row with the same
     * registro can be found afterwards; any other failure is rethrown unchanged.
     */
    public void create(Casosrarosfbien casosrarosfbien) throws PreexistingEntityException, Exception {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            Validez validez = casosrarosfbien.getValidez();
            if (validez != null) {
                // getReference swaps the caller's possibly detached parent for one tied to this
                // EntityManager by key, so persist writes the foreign key without copying the
                // parent's fields; a key with no row may only surface at flush or commit.
                validez = em.getReference(validez.getClass(), validez.getCodigo());
                casosrarosfbien.setValidez(validez);
            }
            Localespecifica localespecifica = casosrarosfbien.getLocalespecifica();
            if (localespecifica != null) {
                localespecifica = em.getReference(localespecifica.getClass(), localespecifica.getCodigolocalespecifica());
                casosrarosfbien.setLocalespecifica(localespecifica);
            }
            Comportamiento comportamiento = casosrarosfbien.getComportamiento();
            if (comportamiento != null) {
                comportamiento = em.getReference(comportamiento.getClass(), comportamiento.getCodigo());
                casosrarosfbien.setComportamiento(comportamiento);
            }
            // The parents' collections are updated after persist so that the object added to them
            // is the managed new row.
            em.persist(casosrarosfbien);
            if (validez != null) {
                validez.getCasosrarosfbienCollection().add(casosrarosfbien);
                validez = em.merge(validez);
            }
            if (localespecifica != null) {
                localespecifica.getCasosrarosfbienCollection().add(casosrarosfbien);
                localespecifica = em.merge(localespecifica);
            }
            if (comportamiento != null) {
                comportamiento.getCasosrarosfbienCollection().add(casosrarosfbien);
                comportamiento = em.merge(comportamiento);
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            // This check runs in a separate EntityManager and sees only committed data.
            if (findCasosrarosfbien(casosrarosfbien.getRegistro()) != null) {
                throw new PreexistingEntityException("Casosrarosfbien " + casosrarosfbien + " already exists.", ex);
            }
            throw ex;
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Compares the stored row with the incoming one link by link. For example, if validez goes
     * from A to B, A loses the row from its collection and B gains it. If both are A, both
     * conditions are false and neither parent is merged. A link set to null only triggers the
     * removal from the old parent.
     */
    public void edit(Casosrarosfbien casosrarosfbien) throws NonexistentEntityException, Exception {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            // If no row has this registro the result is null and the next line throws, which leads
            // to the existence check in the catch block.
            Casosrarosfbien persistentCasosrarosfbien = em.find(Casosrarosfbien.class, casosrarosfbien.getRegistro());
            Validez validezOld = persistentCasosrarosfbien.getValidez();
            Validez validezNew = casosrarosfbien.getValidez();
            Localespecifica localespecificaOld = persistentCasosrarosfbien.getLocalespecifica();
            Localespecifica localespecificaNew = casosrarosfbien.getLocalespecifica();
            Comportamiento comportamientoOld = persistentCasosrarosfbien.getComportamiento();
            Comportamiento comportamientoNew = casosrarosfbien.getComportamiento();
            if (validezNew != null) {
                validezNew = em.getReference(validezNew.getClass(), validezNew.getCodigo());
                casosrarosfbien.setValidez(validezNew);
            }
            if (localespecificaNew != null) {
                localespecificaNew = em.getReference(localespecificaNew.getClass(), localespecificaNew.getCodigolocalespecifica());
                casosrarosfbien.setLocalespecifica(localespecificaNew);
            }
            if (comportamientoNew != null) {
                comportamientoNew = em.getReference(comportamientoNew.getClass(), comportamientoNew.getCodigo());
                casosrarosfbien.setComportamiento(comportamientoNew);
            }
            // merge returns the managed copy; reassigning means the collection updates below add
            // and remove that managed instance rather than the caller's object.
            casosrarosfbien = em.merge(casosrarosfbien);
            if (validezOld != null && !validezOld.equals(validezNew)) {
                validezOld.getCasosrarosfbienCollection().remove(casosrarosfbien);
                validezOld = em.merge(validezOld);
            }
            if (validezNew != null && !validezNew.equals(validezOld)) {
                validezNew.getCasosrarosfbienCollection().add(casosrarosfbien);
                validezNew = em.merge(validezNew);
            }
            if (localespecificaOld != null && !localespecificaOld.equals(localespecificaNew)) {
                localespecificaOld.getCasosrarosfbienCollection().remove(casosrarosfbien);
                localespecificaOld = em.merge(localespecificaOld);
            }
            if (localespecificaNew != null && !localespecificaNew.equals(localespecificaOld)) {
                localespecificaNew.getCasosrarosfbienCollection().add(casosrarosfbien);
                localespecificaNew = em.merge(localespecificaNew);
            }
            if (comportamientoOld != null && !comportamientoOld.equals(comportamientoNew)) {
                comportamientoOld.getCasosrarosfbienCollection().remove(casosrarosfbien);
                comportamientoOld = em.merge(comportamientoOld);
            }
            if (comportamientoNew != null && !comportamientoNew.equals(comportamientoOld)) {
                comportamientoNew.getCasosrarosfbienCollection().add(casosrarosfbien);
                comportamientoNew = em.merge(comportamientoNew);
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            // The row-exists check is made only for exceptions without a message; any exception
            // with a message is rethrown as it is.
            String msg = ex.getLocalizedMessage();
            if (msg == null || msg.length() == 0) {
                Integer id = casosrarosfbien.getRegistro();
                if (findCasosrarosfbien(id) == null) {
                    throw new NonexistentEntityException("The casosrarosfbien with id " + id + " no longer exists.");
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
     * Unlinks the row from each parent's collection before removing it, all in one transaction.
     */
    public void destroy(Integer id) throws NonexistentEntityException {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            Casosrarosfbien casosrarosfbien;
            try {
                // An EntityNotFoundException raised while getting or reading the reference becomes
                // a NonexistentEntityException carrying the id.
                casosrarosfbien = em.getReference(Casosrarosfbien.class, id);
                casosrarosfbien.getRegistro();
            } catch (EntityNotFoundException enfe) {
                throw new NonexistentEntityException("The casosrarosfbien with id " + id + " no longer exists.", enfe);
            }
            Validez validez = casosrarosfbien.getValidez();
            if (validez != null) {
                validez.getCasosrarosfbienCollection().remove(casosrarosfbien);
                validez = em.merge(validez);
            }
            Localespecifica localespecifica = casosrarosfbien.getLocalespecifica();
            if (localespecifica != null) {
                localespecifica.getCasosrarosfbienCollection().remove(casosrarosfbien);
                localespecifica = em.merge(localespecifica);
            }
            Comportamiento comportamiento = casosrarosfbien.getComportamiento();
            if (comportamiento != null) {
                comportamiento.getCasosrarosfbienCollection().remove(casosrarosfbien);
                comportamiento = em.merge(comportamiento);
            }
            em.remove(casosrarosfbien);
            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    /**
     * Returns every row; the -1 values are never applied because all is true.
     */
    public List<Casosrarosfbien> findCasosrarosfbienEntities() {
        return findCasosrarosfbienEntities(true, -1, -1);
    }

    /**
     * Pages through the rows; for example maxResults 10 and firstResult 20 skip 20 rows and return
     * up to 10. The query sets no ordering, so pages are only as stable as the database's row
     * order.
     */
    public List<Casosrarosfbien> findCasosrarosfbienEntities(int maxResults, int firstResult) {
        return findCasosrarosfbienEntities(false, maxResults, firstResult);
    }

    private List<Casosrarosfbien> findCasosrarosfbienEntities(boolean all, int maxResults, int firstResult) {
        EntityManager em = getEntityManager();
        try {
            CriteriaQuery cq = em.getCriteriaBuilder().createQuery();
            cq.select(cq.from(Casosrarosfbien.class));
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
    public Casosrarosfbien findCasosrarosfbien(Integer id) {
        EntityManager em = getEntityManager();
        try {
            return em.find(Casosrarosfbien.class, id);
        } finally {
            em.close();
        }
    }
    
    /**
     * Returns null when the named query matches nothing. More than one match raises
     * NonUniqueResultException, which is not caught here, though the EntityManager is still closed
     * by the finally block.
     */
    public Casosrarosfbien findByLocalComp(String localespecifica, Character comportamiento) {
        Casosrarosfbien retorno = null;
        EntityManager em = getEntityManager();
        Query q = em.createNamedQuery("Casosrarosfbien.findByLocalComp");
        q.setParameter("comportamiento", comportamiento);
        q.setParameter("localespecifica", localespecifica);
        try {
            retorno = (Casosrarosfbien) q.getSingleResult();
        } catch (NoResultException ex) {
            // no match: return null
        } finally {
            em.close();
        }
        return retorno;
    }

    /**
     * The count comes back as Long and is narrowed with intValue, so a count above
     * Integer.MAX_VALUE would wrap.
     */
    public int getCasosrarosfbienCount() {
        EntityManager em = getEntityManager();
        try {
            CriteriaQuery cq = em.getCriteriaBuilder().createQuery();
            Root<Casosrarosfbien> rt = cq.from(Casosrarosfbien.class);
            cq.select(em.getCriteriaBuilder().count(rt));
            Query q = em.createQuery(cq);
            return ((Long) q.getSingleResult()).intValue();
        } finally {
            em.close();
        }
    }
    
}
