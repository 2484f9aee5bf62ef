package data.dao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Parameter;
import javax.persistence.Query;
import javax.persistence.criteria.CriteriaQuery;

import org.eclipse.persistence.jpa.JpaQuery;

/**
 * Base DAO of every facade: the usual create, edit, remove and finders over the entity class, and
 * paging over a query that a controller builds and hands over with setQuery.
 */
public abstract class AbstractFacade<T> {

    private Class<T> entityClass;
    /**
     * The text and parameter values of the query handed over by a controller; findEspecializada
     * and count2 run it.
     */
    private String consulta;
    private Map<String, Object> parametros;

    public AbstractFacade(Class<T> entityClass) {
        this.entityClass = entityClass;
    }

    protected abstract EntityManager getEntityManager();

    public void create(T entity) {
        getEntityManager().persist(entity);
    }

    public void edit(T entity) {
        getEntityManager().merge(entity);
    }

    public void remove(T entity) {
        // remove accepts only a managed instance, so a detached one is merged first.
        getEntityManager().remove(getEntityManager().merge(entity));
    }

    public T find(Object id) {
        return getEntityManager().find(entityClass, id);
    }

    public List<T> findAll() {
        CriteriaQuery cq = getEntityManager().getCriteriaBuilder().createQuery();
        cq.select(cq.from(entityClass));
        return getEntityManager().createQuery(cq).getResultList();
    }

    /**
     * range is {first, last} with last excluded.
     */
    public List<T> findRange(int[] range) {
        CriteriaQuery cq = getEntityManager().getCriteriaBuilder().createQuery();
        cq.select(cq.from(entityClass));
        Query q = getEntityManager().createQuery(cq);
        // Example: {20, 30} fetches 10 rows starting at row 20.
        q.setMaxResults(range[1] - range[0]);
        q.setFirstResult(range[0]);
        return q.getResultList();
    }

    public int count() {
        CriteriaQuery cq = getEntityManager().getCriteriaBuilder().createQuery();
        cq.select(getEntityManager().getCriteriaBuilder().count(cq.from(entityClass)));
        // The count query returns a Long, which is narrowed to int here.
        return ((Long) getEntityManager().createQuery(cq).getSingleResult()).intValue();
    }

    /**
     * A query made outside a transaction belongs to an EntityManager that the server closes when
     * the request ends, so its text and parameter values are kept and it is made again for each
     * later call.
     */
    public void setQuery(Query query) {
        // Needs EclipseLink as the JPA provider, since unwrap throws PersistenceException for a
        // type it does not support.
        consulta = query.unwrap(JpaQuery.class).getDatabaseQuery().getJPQLString();
        // A new map each time, so the parameters of an earlier query never carry over.
        parametros = new HashMap<String, Object>();
        for (Parameter<?> parametro : query.getParameters()) {
            // Values are read now, while the query is still usable, and are keyed by parameter
            // name.
            parametros.put(parametro.getName(), query.getParameterValue(parametro));
        }
    }

    private Query crearQuery() {
        // setQuery must have been called before this. The query is rebuilt on the current
        // EntityManager on every call.
        Query query = getEntityManager().createQuery(consulta);
        for (Map.Entry<String, Object> parametro : parametros.entrySet()) {
            query.setParameter(parametro.getKey(), parametro.getValue());
        }
        return query;
    }

    /**
     * The rows of the handed-over query in range {first, last}, last excluded.
     */
    public List<T> findEspecializada(int[] range) {
        Query query = crearQuery();
        query.setMaxResults(range[1] - range[0]);
        query.setFirstResult(range[0]);
        return query.getResultList();
    }

    /**
     * How many rows the handed-over query gives in all.
     */
    public int count2() {
        // Counts by fetching every row of the handed-over query, so the total matches what
        // findEspecializada pages over.
        return crearQuery().getResultList().size();
    }
}
