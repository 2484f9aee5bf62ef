/*
 * Stateless EJB that gives Certificador entities the generic AbstractFacade methods, using the
 * regcampPU EntityManager that the container injects.
 */
package data.dao;

import data.vo.Certificador;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class CertificadorFacade extends AbstractFacade<Certificador> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    public EntityManager getEntityManager() {
        return em;
    }

    public CertificadorFacade() {
        super(Certificador.class);
    }
}
