/*
 * Maps one estadoregistro row keyed by a single character, and declares a named query that fetches
 * a row by that key.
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
 * Entity for the estadoregistro code table, the state of a case: '0' and '1' are active states,
 * '2' is the state a case is moved to by CasosController.destroy.
 */
@Entity
@Table(name = "estadoregistro")
@NamedQueries({
    // codigo is the primary key, so the query yields at most one row. The :codigo parameter has to
    // be bound to a Character to match the field type.
    @NamedQuery(name = "Estadoregistro.findByCodigo", query = "SELECT e FROM Estadoregistro e WHERE e.codigo = :codigo")})
public class Estadoregistro implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private Character codigo;
    @Column(name = "descripcion")
    private String descripcion;

    public Estadoregistro() {
    }

    public Estadoregistro(Character codigo) {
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
        // Hashing uses the char value, so key '2' gives 50 and a null key gives 0.
        return codigo != null ? codigo.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Estadoregistro)) {
            return false;
        }
        Estadoregistro other = (Estadoregistro) object;
        // Keys are compared by value, and two instances that both lack a key are treated as the
        // same.
        return this.codigo == null ? other.codigo == null : this.codigo.equals(other.codigo);
    }

    @Override
    public String toString() {
        // Returns only the description, which is null until filled.
        return descripcion;
    }
}
