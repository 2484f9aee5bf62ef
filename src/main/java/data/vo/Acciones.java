/*
 * Maps the acciones table to an entity keyed by a String codigo. The named query picks one row by
 * that codigo. toString gives the descripcion, which JsfUtil uses as a choice's label.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Entity for the acciones code table: the kind of change that a fechasmodificaciones row logs.
 */
@Entity
@Table(name = "acciones")
@NamedQueries({
    // Binds the :codigo parameter; getSingleResult on this query throws when no row matches.
    @NamedQuery(name = "Acciones.findByCodigo", query = "SELECT a FROM Acciones a WHERE a.codigo = :codigo")})
public class Acciones implements Serializable {
    private static final long serialVersionUID = 1L;
    // The key column is required and is never generated, so it must be set before persist.
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private String codigo;
    @Column(name = "descripcion")
    private String descripcion;

    // JPA needs this no-argument constructor to build rows it reads.
    public Acciones() {
    }

    // Sets only the key, so descripcion stays null.
    public Acciones(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    // Identity is the key alone.
    @Override
    public int hashCode() {
        // A null key hashes to 0, the same as any other object with no key.
        return codigo != null ? codigo.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        // Also false for null, because instanceof fails on null.
        if (!(object instanceof Acciones)) {
            return false;
        }
        Acciones other = (Acciones) object;
        // Two objects with null keys count as equal.
        return this.codigo == null ? other.codigo == null : this.codigo.equals(other.codigo);
    }

    @Override
    public String toString() {
        // Returns null when descripcion is unset, and a select list then shows that as its label.
        return descripcion;
    }
}
