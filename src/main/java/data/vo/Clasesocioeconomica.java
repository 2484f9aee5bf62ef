/*
 * Maps the clasesocioeconomica table to an entity keyed by one Character codigo with a
 * descripcion. Equality and hashing use the key only, and toString gives the label a select list
 * shows.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entity for the clasesocioeconomica code table, the socio-economic class of a barrio.
 */
@Entity
@Table(name = "clasesocioeconomica")
public class Clasesocioeconomica implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The key is required and not generated, so it has to be given before persist.
     */
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private Character codigo;
    @Column(name = "descripcion")
    private String descripcion;

    /**
     * The no-argument constructor that JPA calls when it loads rows.
     */
    public Clasesocioeconomica() {
    }

    /**
     * Builds an instance with only the key set; descripcion stays null.
     */
    public Clasesocioeconomica(Character codigo) {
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
        // A null key gives 0; otherwise the hash is the char's value.
        return codigo != null ? codigo.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        // Null fails instanceof, so the result is false.
        if (!(object instanceof Clasesocioeconomica)) {
            return false;
        }
        Clasesocioeconomica other = (Clasesocioeconomica) object;
        // Two unsaved instances with null keys are treated as equal.
        return this.codigo == null ? other.codigo == null : this.codigo.equals(other.codigo);
    }

    @Override
    public String toString() {
        // Null when descripcion was never set.
        return descripcion;
    }
}
