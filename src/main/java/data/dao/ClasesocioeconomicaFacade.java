/*
 * Stateless EJB that gives Clasesocioeconomica entities the generic AbstractFacade methods, using
 * the regcampPU EntityManager. Its getEntityManager stays protected.
 */
package data.dao;

import data.vo.Clasesocioeconomica;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ClasesocioeconomicaFacade extends AbstractFacade<Clasesocioeconomica> {

    @PersistenceContext(unitName = "regcampPU")
    private EntityManager em;

    @Override
    protected EntityManager getEntityManager() {
        return em;
    }

    public ClasesocioeconomicaFacade() {
        super(Clasesocioeconomica.class);
    }
}
