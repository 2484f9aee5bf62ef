/*
 * Maps the comportamiento lookup table, a character code with a description, and exposes the Casos
 * and Casosrarosfbien rows that point at it. Only the Casos collection cascades, so persist, merge
 * and remove on a Comportamiento reach its Casos but not its Casosrarosfbien rows. Equality and
 * hashing use the code alone.
 */
package data.vo;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "comportamiento")
@NamedQueries({
    @NamedQuery(name = "Comportamiento.findAll", query = "SELECT c FROM Comportamiento c"),
    @NamedQuery(name = "Comportamiento.findByCodigo", query = "SELECT c FROM Comportamiento c WHERE c.codigo = :codigo"),
    @NamedQuery(name = "Comportamiento.findByDescripcion", query = "SELECT c FROM Comportamiento c WHERE c.descripcion = :descripcion")})
public class Comportamiento implements Serializable {
    // Inverse side without cascade. The link is stored through the comportamiento field of
    // Casosrarosfbien.
    @OneToMany(mappedBy = "comportamiento")
    private Collection<Casosrarosfbien> casosrarosfbienCollection;

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private Character codigo;
    @Column(name = "descripcion")
    private String descripcion;
    // With CascadeType.ALL, removing this Comportamiento through the entity manager also removes
    // every Casos in this collection, and persisting it also persists new Casos added here.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "comportamiento")
    private Collection<Casos> casosCollection;

    public Comportamiento() {
    }

    public Comportamiento(Character codigo) {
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

    public Collection<Casos> getCasosCollection() {
        return casosCollection;
    }

    public void setCasosCollection(Collection<Casos> casosCollection) {
        this.casosCollection = casosCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codigo != null ? codigo.hashCode() : 0);
        return hash;
    }

    // Null-safe on the code. An argument that is null or is not a Comportamiento gives false.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Comportamiento)) {
            return false;
        }
        Comportamiento other = (Comportamiento) object;
        if ((this.codigo == null && other.codigo != null) || (this.codigo != null && !this.codigo.equals(other.codigo))) {
            return false;
        }
        return true;
    }

    // Joins code and description with a space. Code 'A' with description "x" gives "A x", and an
    // unset description gives "A null".
    @Override
    public String toString() {
        return codigo + " " + descripcion;
    }

    public Collection<Casosrarosfbien> getCasosrarosfbienCollection() {
        return casosrarosfbienCollection;
    }

    public void setCasosrarosfbienCollection(Collection<Casosrarosfbien> casosrarosfbienCollection) {
        this.casosrarosfbienCollection = casosrarosfbienCollection;
    }

}
