/*
 * Maps the comuna table to an entity whose key is a String codigocomuna. Equality and hashing
 * depend on that key alone, and toString gives the descripcion as the label of a choice.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entity for the comuna table; each barrio belongs to one.
 */
@Entity
@Table(name = "comuna")
public class Comuna implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Unlike the code tables with a Character key, this key is a String of any length, required
     * and not generated.
     */
    @Id
    @Basic(optional = false)
    @Column(name = "codigocomuna")
    private String codigocomuna;
    @Column(name = "descripcion")
    private String descripcion;

    /**
     * The no-argument constructor JPA needs to build rows it reads.
     */
    public Comuna() {
    }

    /**
     * Sets only the key, leaving descripcion null.
     */
    public Comuna(String codigocomuna) {
        this.codigocomuna = codigocomuna;
    }

    public String getCodigocomuna() {
        return codigocomuna;
    }

    public void setCodigocomuna(String codigocomuna) {
        this.codigocomuna = codigocomuna;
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
        // A null key hashes to 0; otherwise the hash is String's own hash of the code.
        return codigocomuna != null ? codigocomuna.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        // Null fails instanceof, so the result is false.
        if (!(object instanceof Comuna)) {
            return false;
        }
        Comuna other = (Comuna) object;
        // Codes compare by content, and two null codes are equal.
        return this.codigocomuna == null ? other.codigocomuna == null : this.codigocomuna.equals(other.codigocomuna);
    }

    @Override
    public String toString() {
        // Null while descripcion is unset.
        return descripcion;
    }
}
