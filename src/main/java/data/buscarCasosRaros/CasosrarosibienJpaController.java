/*
 * Runs create, edit, delete, lookup and count operations for Casosrarosibien entities through JPA,
 * keeping the inverse collections of the linked Validez, Morfologia and Metodod rows in step with
 * the entity's own references. The constructor builds one EntityManagerFactory per controller.
 * Every public method then opens its own EntityManager from it and closes it in a finally block,
 * so no persistence context or entity stays managed between calls. Write methods run inside a
 * single transaction and turn failures into PreexistingEntityException or
 * NonexistentEntityException after a separate lookup by registro.
 */
package data.buscarCasosRaros;

import data.buscarCasosRaros.exceptions.NonexistentEntityException;
import data.buscarCasosRaros.exceptions.PreexistingEntityException;
import data.utilidades.ConexionPostgres83;
import data.vo.Casosrarosibien;
import data.vo.Metodod;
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

public class CasosrarosibienJpaController {

    public CasosrarosibienJpaController() {
        // Each new controller opens its own factory for unit "regcampPU" with the properties
        // ConexionPostgres83 supplies, so creating many controllers creates many factories.
        emf = Persistence.createEntityManagerFactory("regcampPU", ConexionPostgres83.getPropiedadesJpa());
    }
    /**
     * Java runs this null initializer before the constructor body, so the factory the constructor
     * assigns is kept even though the field is declared after it.
     */
    private EntityManagerFactory emf = null;

    public EntityManager getEntityManager() {
        // Returns a fresh EntityManager on each call; the caller owns it and must close it.
        return emf.createEntityManager();
    }

    public void create(Casosrarosibien casosrarosibien) throws PreexistingEntityException, Exception {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            // The incoming associations may come from another context, so each is swapped for a
            // reference from this EntityManager, looked up by its codigo, before persist.
            Validez validez = casosrarosibien.getValidez();
            if (validez != null) {
                validez = em.getReference(validez.getClass(), validez.getCodigo());
                casosrarosibien.setValidez(validez);
            }
            Morfologia morfologia = casosrarosibien.getMorfologia();
            if (morfologia != null) {
                morfologia = em.getReference(morfologia.getClass(), morfologia.getCodigo());
                casosrarosibien.setMorfologia(morfologia);
            }
            Metodod metodod = casosrarosibien.getMetodod();
            if (metodod != null) {
                metodod = em.getReference(metodod.getClass(), metodod.getCodigo());
                casosrarosibien.setMetodod(metodod);
            }
            em.persist(casosrarosibien);
            // After persist the new entity is added to each linked row's inverse collection and
            // the row is merged, so both sides agree within this transaction.
            if (validez != null) {
                validez.getCasosrarosibienCollection().add(casosrarosibien);
                validez = em.merge(validez);
            }
            if (morfologia != null) {
                morfologia.getCasosrarosibienCollection().add(casosrarosibien);
                morfologia = em.merge(morfologia);
            }
            if (metodod != null) {
                metodod.getCasosrarosibienCollection().add(casosrarosibien);
                metodod = em.merge(metodod);
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            // The lookup uses a separate EntityManager; if a row with this registro exists the
            // failure becomes PreexistingEntityException, otherwise the original exception is
            // rethrown.
            if (findCasosrarosibien(casosrarosibien.getRegistro()) != null) {
                throw new PreexistingEntityException("Casosrarosibien " + casosrarosibien + " already exists.", ex);
            }
            throw ex;
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    public void edit(Casosrarosibien casosrarosibien) throws NonexistentEntityException, Exception {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            // Loads the stored copy by registro so its old associations can be compared with the
            // ones being saved.
            Casosrarosibien persistentCasosrarosibien = em.find(Casosrarosibien.class, casosrarosibien.getRegistro());
            Validez validezOld = persistentCasosrarosibien.getValidez();
            Validez validezNew = casosrarosibien.getValidez();
            Morfologia morfologiaOld = persistentCasosrarosibien.getMorfologia();
            Morfologia morfologiaNew = casosrarosibien.getMorfologia();
            Metodod metododOld = persistentCasosrarosibien.getMetodod();
            Metodod metododNew = casosrarosibien.getMetodod();
            if (validezNew != null) {
                validezNew = em.getReference(validezNew.getClass(), validezNew.getCodigo());
                casosrarosibien.setValidez(validezNew);
            }
            if (morfologiaNew != null) {
                morfologiaNew = em.getReference(morfologiaNew.getClass(), morfologiaNew.getCodigo());
                casosrarosibien.setMorfologia(morfologiaNew);
            }
            if (metododNew != null) {
                metododNew = em.getReference(metododNew.getClass(), metododNew.getCodigo());
                casosrarosibien.setMetodod(metododNew);
            }
            casosrarosibien = em.merge(casosrarosibien);
            // A row is removed from an old inverse collection only when old and new are not equal,
            // and added to a new one only under the same test. For example, changing Validez from
            // A to B removes from A and adds to B, while an unchanged Morfologia is left
            // untouched.
            if (validezOld != null && !validezOld.equals(validezNew)) {
                validezOld.getCasosrarosibienCollection().remove(casosrarosibien);
                validezOld = em.merge(validezOld);
            }
            if (validezNew != null && !validezNew.equals(validezOld)) {
                validezNew.getCasosrarosibienCollection().add(casosrarosibien);
                validezNew = em.merge(validezNew);
            }
            if (morfologiaOld != null && !morfologiaOld.equals(morfologiaNew)) {
                morfologiaOld.getCasosrarosibienCollection().remove(casosrarosibien);
                morfologiaOld = em.merge(morfologiaOld);
            }
            if (morfologiaNew != null && !morfologiaNew.equals(morfologiaOld)) {
                morfologiaNew.getCasosrarosibienCollection().add(casosrarosibien);
                morfologiaNew = em.merge(morfologiaNew);
            }
            if (metododOld != null && !metododOld.equals(metododNew)) {
                metododOld.getCasosrarosibienCollection().remove(casosrarosibien);
                metododOld = em.merge(metododOld);
            }
            if (metododNew != null && !metododNew.equals(metododOld)) {
                metododNew.getCasosrarosibienCollection().add(casosrarosibien);
                metododNew = em.merge(metododNew);
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            String msg = ex.getLocalizedMessage();
            // Only exceptions with a null or empty message trigger the existence check; a missing
            // row then yields NonexistentEntityException, and every other exception is rethrown as
            // is.
            if (msg == null || msg.length() == 0) {
                Integer id = casosrarosibien.getRegistro();
                if (findCasosrarosibien(id) == null) {
                    throw new NonexistentEntityException("The casosrarosibien with id " + id + " no longer exists.");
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
            Casosrarosibien casosrarosibien;
            try {
                // getReference may throw EntityNotFoundException either when called or when state
                // is first accessed; both happen inside this try, so either case becomes
                // NonexistentEntityException.
                casosrarosibien = em.getReference(Casosrarosibien.class, id);
                casosrarosibien.getRegistro();
            } catch (EntityNotFoundException enfe) {
                throw new NonexistentEntityException("The casosrarosibien with id " + id + " no longer exists.", enfe);
            }
            // The entity is taken out of each linked row's inverse collection before it is
            // removed, so those collections hold no deleted entity.
            Validez validez = casosrarosibien.getValidez();
            if (validez != null) {
                validez.getCasosrarosibienCollection().remove(casosrarosibien);
                validez = em.merge(validez);
            }
            Morfologia morfologia = casosrarosibien.getMorfologia();
            if (morfologia != null) {
                morfologia.getCasosrarosibienCollection().remove(casosrarosibien);
                morfologia = em.merge(morfologia);
            }
            Metodod metodod = casosrarosibien.getMetodod();
            if (metodod != null) {
                metodod.getCasosrarosibienCollection().remove(casosrarosibien);
                metodod = em.merge(metodod);
            }
            em.remove(casosrarosibien);
            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    public List<Casosrarosibien> findCasosrarosibienEntities() {
        return findCasosrarosibienEntities(true, -1, -1);
    }

    /**
     * Takes maxResults before firstResult, the reverse of the order the private overload applies
     * them in.
     */
    public List<Casosrarosibien> findCasosrarosibienEntities(int maxResults, int firstResult) {
        return findCasosrarosibienEntities(false, maxResults, firstResult);
    }

    private List<Casosrarosibien> findCasosrarosibienEntities(boolean all, int maxResults, int firstResult) {
        EntityManager em = getEntityManager();
        try {
            CriteriaQuery cq = em.getCriteriaBuilder().createQuery();
            cq.select(cq.from(Casosrarosibien.class));
            Query q = em.createQuery(cq);
            // With all set to true the paging arguments are ignored, which is why the no-argument
            // overload passes -1 for both.
            if (!all) {
                q.setMaxResults(maxResults);
                q.setFirstResult(firstResult);
            }
            return q.getResultList();
        } finally {
            em.close();
        }
    }

    public Casosrarosibien findCasosrarosibien(Integer id) {
        EntityManager em = getEntityManager();
        try {
            return em.find(Casosrarosibien.class, id);
        } finally {
            em.close();
        }
    }

    /**
     * Returns null when nothing matches. More than one match makes getSingleResult throw
     * NonUniqueResultException, which is not caught.
     */
    public Casosrarosibien findByMorfMetodod(String morfologia, Character metodod) {
        Casosrarosibien retorno = null;
        EntityManager em = getEntityManager();
        // Uses the named query "Casosrarosibien.findByMorfMetodod" with parameters "morfologia"
        // and "metodod".
        Query q = em.createNamedQuery("Casosrarosibien.findByMorfMetodod");
        q.setParameter("morfologia", morfologia);
        q.setParameter("metodod", metodod);
        try {
            retorno = (Casosrarosibien) q.getSingleResult();
        } catch (NoResultException ex) {
        } finally {
            em.close();
        }
        return retorno;
    }

    public int getCasosrarosibienCount() {
        EntityManager em = getEntityManager();
        try {
            CriteriaQuery cq = em.getCriteriaBuilder().createQuery();
            Root<Casosrarosibien> rt = cq.from(Casosrarosibien.class);
            cq.select(em.getCriteriaBuilder().count(rt));
            Query q = em.createQuery(cq);
            // The count comes back as a Long; intValue keeps only its low 32 bits, so counts above
            // Integer.MAX_VALUE do not fit.
            return ((Long) q.getSingleResult()).intValue();
        } finally {
            em.close();
        }
    }
    
}
