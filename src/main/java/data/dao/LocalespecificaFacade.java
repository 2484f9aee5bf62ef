/*
 * Gives AbstractFacade's generic operations over Localespecifica the container-injected
 * EntityManager of the regcampPU persistence unit.
 */
package data.dao;

import data.vo.Localespecifica;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless DAO for Localespecifica with only the inherited operations.
 */
@Stateless
public class LocalespecificaFacade extends AbstractFacade<Localespecifica> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    /**
     * The class passed here decides which entity find, findAll, findRange and count work on.
     */
    public LocalespecificaFacade() {
        super(Localespecifica.class);
    }
}
