/*
 * Maps the clasfuentes table to an entity keyed by a Character codigo. Instances are compared on
 * that key, and toString gives their descripcion as the text shown in select lists.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entity for the clasfuentes code table, the classification of a fuente.
 */
@Entity
@Table(name = "clasfuentes")
public class Clasfuentes implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The key is required and never generated, so a row must have it before persist.
     */
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private Character codigo;
    @Column(name = "descripcion")
    private String descripcion;

    /**
     * The no-argument constructor JPA uses to build loaded rows.
     */
    public Clasfuentes() {
    }

    /**
     * Only the key is set; descripcion remains null.
     */
    public Clasfuentes(Character codigo) {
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
        // The hash is the char value of the key, or 0 when the key is null.
        return codigo != null ? codigo.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        // False for null and for any other type.
        if (!(object instanceof Clasfuentes)) {
            return false;
        }
        Clasfuentes other = (Clasfuentes) object;
        // Keys compare by value; two null keys count as equal.
        return this.codigo == null ? other.codigo == null : this.codigo.equals(other.codigo);
    }

    @Override
    public String toString() {
        // Returns null until descripcion is set.
        return descripcion;
    }
}
