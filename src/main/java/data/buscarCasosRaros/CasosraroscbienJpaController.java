/*
 * Stores, changes, deletes and looks up Casosraroscbien records through JPA, keeping the inverse
 * collections on the linked Validez, Sexo and Localespecifica entities consistent with each
 * record's links. The controller owns one EntityManagerFactory for regcampPU; each method opens
 * its own EntityManager and closes it in a finally block, so results come back detached. Writes
 * resolve links to managed references, then persist or merge the record, then update and merge
 * each linked entity's collection within a single transaction. Errors are turned into
 * PreexistingEntityException or NonexistentEntityException by a fresh lookup on registro.
 */
package data.buscarCasosRaros;

import data.buscarCasosRaros.exceptions.NonexistentEntityException;
import data.buscarCasosRaros.exceptions.PreexistingEntityException;
import data.utilidades.ConexionPostgres83;
import data.vo.Casosraroscbien;
import data.vo.Localespecifica;
import data.vo.Sexo;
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

public class CasosraroscbienJpaController {

    public CasosraroscbienJpaController() {
        // Runs after the field initializer of emf, so the factory assigned here is the one that
        // getEntityManager uses.
        emf = Persistence.createEntityManagerFactory("regcampPU", ConexionPostgres83.getPropiedadesJpa());
    }
    
    
    private EntityManagerFactory emf = null;
    
    public EntityManager getEntityManager() {
        return emf.createEntityManager();
    }

    /**
     * A failure is reported as PreexistingEntityException only if a record with this registro can
     * be found afterwards; otherwise the original exception propagates.
     */
    public void create(Casosraroscbien casosraroscbien) throws PreexistingEntityException, Exception {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            Validez validez = casosraroscbien.getValidez();
            if (validez != null) {
                // Each non-null link is replaced by a managed reference found by its key, so the
                // insert points at existing rows.
                validez = em.getReference(validez.getClass(), validez.getCodigo());
                casosraroscbien.setValidez(validez);
            }
            Sexo sexo = casosraroscbien.getSexo();
            if (sexo != null) {
                sexo = em.getReference(sexo.getClass(), sexo.getCodigo());
                casosraroscbien.setSexo(sexo);
            }
            Localespecifica localespecifica = casosraroscbien.getLocalespecifica();
            if (localespecifica != null) {
                localespecifica = em.getReference(localespecifica.getClass(), localespecifica.getCodigolocalespecifica());
                casosraroscbien.setLocalespecifica(localespecifica);
            }
            // Persisting first means the collections below receive the managed record.
            em.persist(casosraroscbien);
            // The inverse collections are updated by hand so that managed Validez, Sexo and
            // Localespecifica instances list the new record.
            if (validez != null) {
                validez.getCasosraroscbienCollection().add(casosraroscbien);
                validez = em.merge(validez);
            }
            if (sexo != null) {
                sexo.getCasosraroscbienCollection().add(casosraroscbien);
                sexo = em.merge(sexo);
            }
            if (localespecifica != null) {
                localespecifica.getCasosraroscbienCollection().add(casosraroscbien);
                localespecifica = em.merge(localespecifica);
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            if (findCasosraroscbien(casosraroscbien.getRegistro()) != null) {
                throw new PreexistingEntityException("Casosraroscbien " + casosraroscbien + " already exists.", ex);
            }
            throw ex;
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    public void edit(Casosraroscbien casosraroscbien) throws NonexistentEntityException, Exception {
        EntityManager em = null;
        try {
            em = getEntityManager();
            em.getTransaction().begin();
            // The stored copy supplies the old links for comparison; if it is missing, reading its
            // links throws, and the catch below may report NonexistentEntityException.
            Casosraroscbien persistentCasosraroscbien = em.find(Casosraroscbien.class, casosraroscbien.getRegistro());
            Validez validezOld = persistentCasosraroscbien.getValidez();
            Validez validezNew = casosraroscbien.getValidez();
            Sexo sexoOld = persistentCasosraroscbien.getSexo();
            Sexo sexoNew = casosraroscbien.getSexo();
            Localespecifica localespecificaOld = persistentCasosraroscbien.getLocalespecifica();
            Localespecifica localespecificaNew = casosraroscbien.getLocalespecifica();
            if (validezNew != null) {
                validezNew = em.getReference(validezNew.getClass(), validezNew.getCodigo());
                casosraroscbien.setValidez(validezNew);
            }
            if (sexoNew != null) {
                sexoNew = em.getReference(sexoNew.getClass(), sexoNew.getCodigo());
                casosraroscbien.setSexo(sexoNew);
            }
            if (localespecificaNew != null) {
                localespecificaNew = em.getReference(localespecificaNew.getClass(), localespecificaNew.getCodigolocalespecifica());
                casosraroscbien.setLocalespecifica(localespecificaNew);
            }
            // From here on, casosraroscbien refers to the managed copy returned by merge, which is
            // what the collections hold.
            casosraroscbien = em.merge(casosraroscbien);
            if (validezOld != null && !validezOld.equals(validezNew)) {
                validezOld.getCasosraroscbienCollection().remove(casosraroscbien);
                validezOld = em.merge(validezOld);
            }
            if (validezNew != null && !validezNew.equals(validezOld)) {
                validezNew.getCasosraroscbienCollection().add(casosraroscbien);
                validezNew = em.merge(validezNew);
            }
            // The old Sexo loses the record and the new one gains it only when they differ by
            // equals. For example, old Sexo M and new F move the record from M to F; M to M
            // changes nothing.
            if (sexoOld != null && !sexoOld.equals(sexoNew)) {
                sexoOld.getCasosraroscbienCollection().remove(casosraroscbien);
                sexoOld = em.merge(sexoOld);
            }
            if (sexoNew != null && !sexoNew.equals(sexoOld)) {
                sexoNew.getCasosraroscbienCollection().add(casosraroscbien);
                sexoNew = em.merge(sexoNew);
            }
            if (localespecificaOld != null && !localespecificaOld.equals(localespecificaNew)) {
                localespecificaOld.getCasosraroscbienCollection().remove(casosraroscbien);
                localespecificaOld = em.merge(localespecificaOld);
            }
            if (localespecificaNew != null && !localespecificaNew.equals(localespecificaOld)) {
                localespecificaNew.getCasosraroscbienCollection().add(casosraroscbien);
                localespecificaNew = em.merge(localespecificaNew);
            }
            em.getTransaction().commit();
        } catch (Exception ex) {
            // The existence check runs only for exceptions without a message; others keep their
            // original type.
            String msg = ex.getLocalizedMessage();
            if (msg == null || msg.length() == 0) {
                Integer id = casosraroscbien.getRegistro();
                if (findCasosraroscbien(id) == null) {
                    throw new NonexistentEntityException("The casosraroscbien with id " + id + " no longer exists.");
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
            Casosraroscbien casosraroscbien;
            try {
                // The key is read right after getReference so that a missing row is raised inside
                // this try and rethrown as NonexistentEntityException.
                casosraroscbien = em.getReference(Casosraroscbien.class, id);
                casosraroscbien.getRegistro();
            } catch (EntityNotFoundException enfe) {
                throw new NonexistentEntityException("The casosraroscbien with id " + id + " no longer exists.", enfe);
            }
            // Removing the record from each linked collection before em.remove keeps no managed
            // collection pointing at the deleted record.
            Validez validez = casosraroscbien.getValidez();
            if (validez != null) {
                validez.getCasosraroscbienCollection().remove(casosraroscbien);
                validez = em.merge(validez);
            }
            Sexo sexo = casosraroscbien.getSexo();
            if (sexo != null) {
                sexo.getCasosraroscbienCollection().remove(casosraroscbien);
                sexo = em.merge(sexo);
            }
            Localespecifica localespecifica = casosraroscbien.getLocalespecifica();
            if (localespecifica != null) {
                localespecifica.getCasosraroscbienCollection().remove(casosraroscbien);
                localespecifica = em.merge(localespecifica);
            }
            em.remove(casosraroscbien);
            em.getTransaction().commit();
        } finally {
            if (em != null) {
                em.close();
            }
        }
    }

    public List<Casosraroscbien> findCasosraroscbienEntities() {
        // Passing true makes the -1 paging values unused.
        return findCasosraroscbienEntities(true, -1, -1);
    }

    /**
     * firstResult is the number of rows skipped and maxResults caps the page size; without ORDER
     * BY, pages follow no defined order.
     */
    public List<Casosraroscbien> findCasosraroscbienEntities(int maxResults, int firstResult) {
        return findCasosraroscbienEntities(false, maxResults, firstResult);
    }

    private List<Casosraroscbien> findCasosraroscbienEntities(boolean all, int maxResults, int firstResult) {
        EntityManager em = getEntityManager();
        try {
            CriteriaQuery cq = em.getCriteriaBuilder().createQuery();
            cq.select(cq.from(Casosraroscbien.class));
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
     * Returns null when no row matches id.
     */
    public Casosraroscbien findCasosraroscbien(Integer id) {
        EntityManager em = getEntityManager();
        try {
            return em.find(Casosraroscbien.class, id);
        } finally {
            em.close();
        }
    }
    
    /**
     * The sexo parameter is a Character. No match returns null, and several matches throw
     * NonUniqueResultException after the EntityManager is closed.
     */
    public Casosraroscbien findBySexoLocal(Character sexo, String localespecifica) 
    {
        Casosraroscbien retorno = null;
        EntityManager em = getEntityManager();
        Query q = em.createNamedQuery("Casosraroscbien.findBySexoLocal");
        q.setParameter("sexo", sexo);
        q.setParameter("localespecifica", localespecifica);
        try {
            retorno = (Casosraroscbien) q.getSingleResult();
        } catch (NoResultException ex) {
        } finally {
            em.close();
        }
        return retorno;
    }

    /**
     * Counts rows with a criteria count query and narrows the Long result to int.
     */
    public int getCasosraroscbienCount() {
        EntityManager em = getEntityManager();
        try {
            CriteriaQuery cq = em.getCriteriaBuilder().createQuery();
            Root<Casosraroscbien> rt = cq.from(Casosraroscbien.class);
            cq.select(em.getCriteriaBuilder().count(rt));
            Query q = em.createQuery(cq);
            return ((Long) q.getSingleResult()).intValue();
        } finally {
            em.close();
        }
    }
    
}
