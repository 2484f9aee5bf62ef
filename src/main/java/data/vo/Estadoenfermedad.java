/*
 * Maps one estadoenfermedad row keyed by a single character, giving each instance equality,
 * hashing and printed text that follow its columns.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entity for the estadoenfermedad code table, joined by casos.estadoe.
 */
@Entity
@Table(name = "estadoenfermedad")
public class Estadoenfermedad implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private Character codigo;
    @Column(name = "descripcion")
    private String descripcion;

    public Estadoenfermedad() {
    }

    public Estadoenfermedad(Character codigo) {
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

    // Identity is the key alone.
    @Override
    public int hashCode() {
        // The hash is the key's char value, so 'A' gives 65. A missing key gives 0, the same hash
        // that any keyless instance has.
        return codigo != null ? codigo.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Estadoenfermedad)) {
            return false;
        }
        Estadoenfermedad other = (Estadoenfermedad) object;
        // Null keys on both sides count as a match. Otherwise the Character values are compared,
        // so case matters: 'a' differs from 'A'.
        return this.codigo == null ? other.codigo == null : this.codigo.equals(other.codigo);
    }

    @Override
    public String toString() {
        // Shows the description text, or null when none is present.
        return descripcion;
    }
}
