/*
 * Maps one grado row keyed by a single character, and also exposes the Casosraroshmorfgrado rows
 * that point back to that grade.
 */
package data.vo;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Entity for the grado code table (tumour grade), joined by casos and casosraroshmorfgrado.
 */
@Entity
@Table(name = "grado")
public class Grado implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private Character codigo;
    @Column(name = "descripcion")
    private String descripcion;
    /**
     * mappedBy makes the grado field of Casosraroshmorfgrado the owning side. Adding to or
     * removing from this collection alone writes nothing to the database; the link changes only
     * through each element's grado. Instances built with either constructor here start with the
     * collection null.
     */
    @OneToMany(mappedBy = "grado")
    private Collection<Casosraroshmorfgrado> casosraroshmorfgradoCollection;

    public Grado() {
    }

    public Grado(Character codigo) {
        this.codigo = codigo;
    }

    public Character getCodigo() {
        return codigo;
    }

    public void setCodigo(Character codigo) {
        this.codigo = codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public Collection<Casosraroshmorfgrado> getCasosraroshmorfgradoCollection() {
        return casosraroshmorfgradoCollection;
    }

    public void setCasosraroshmorfgradoCollection(Collection<Casosraroshmorfgrado> casosraroshmorfgradoCollection) {
        this.casosraroshmorfgradoCollection = casosraroshmorfgradoCollection;
    }

    // Identity is the key alone.
    @Override
    public int hashCode() {
        // The hash is the char value of the key, so '3' hashes to 51 and a missing key to 0.
        return codigo != null ? codigo.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Grado)) {
            return false;
        }
        Grado other = (Grado) object;
        // The collection plays no part here; two grades with equal keys are equal whatever rows
        // they hold.
        return this.codigo == null ? other.codigo == null : this.codigo.equals(other.codigo);
    }

    @Override
    public String toString() {
        // Returns the description, or null if it has not been set.
        return descripcion;
    }
}
