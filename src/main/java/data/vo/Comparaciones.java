/*
 * Maps the comparaciones lookup table in the public schema of the regcanmodificada catalog, keyed
 * by a single character code with a text description. Each of three related entity types holds two
 * separate references to a Comparaciones row. So this class carries two inverse collections per
 * type, one for each reference field named in mappedBy. Equality and hashing use only the code,
 * and toString yields the description for display.
 */
package data.vo;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "comparaciones", catalog = "regcanmodificada", schema = "public")
@NamedQueries({
    @NamedQuery(name = "Comparaciones.findAll", query = "SELECT c FROM Comparaciones c"),
    @NamedQuery(name = "Comparaciones.findByCodigo", query = "SELECT c FROM Comparaciones c WHERE c.codigo = :codigo"),
    @NamedQuery(name = "Comparaciones.findByDescripcion", query = "SELECT c FROM Comparaciones c WHERE c.descripcion = :descripcion")})
public class Comparaciones implements Serializable {
    // Inverse side of the comparaciones1 field in Casosrarosdedadmorf. JPA persists that relation
    // from the other entity, so adding an element here without setting that field stores nothing.
    @OneToMany(mappedBy = "comparaciones1")
    private Collection<Casosrarosdedadmorf> casosrarosdedadmorfCollection1;
    // Inverse of the comparaciones field in the same entity. The two collections differ only in
    // which reference they follow.
    @OneToMany(mappedBy = "comparaciones")
    private Collection<Casosrarosdedadmorf> casosrarosdedadmorfCollection;
    private static final long serialVersionUID = 1L;
    // A Character rather than a char, so a new instance can hold no code. A null code hashes to 0
    // and is equal only to another instance with a null code.
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private Character codigo;
    @Column(name = "descripcion")
    private String descripcion;
    // Same pairing as the Casosrarosdedadmorf collections: this one follows comparaciones, and the
    // next one follows comparaciones1.
    @OneToMany(mappedBy = "comparaciones")
    private Collection<Casosrarosdedadlocal> casosrarosdedadlocalCollection;
    @OneToMany(mappedBy = "comparaciones1")
    private Collection<Casosrarosdedadlocal> casosrarosdedadlocalCollection1;
    // Third pair, for Casosrarosdedadlocalmorf, following comparaciones here and comparaciones1
    // below.
    @OneToMany(mappedBy = "comparaciones")
    private Collection<Casosrarosdedadlocalmorf> casosrarosdedadlocalmorfCollection;
    @OneToMany(mappedBy = "comparaciones1")
    private Collection<Casosrarosdedadlocalmorf> casosrarosdedadlocalmorfCollection1;

    public Comparaciones() {
    }

    public Comparaciones(Character codigo) {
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

    // These setters only replace the in-memory collection. They do not touch the owning-side
    // fields in the related entities.
    public Collection<Casosrarosdedadlocal> getCasosrarosdedadlocalCollection() {
        return casosrarosdedadlocalCollection;
    }

    public void setCasosrarosdedadlocalCollection(Collection<Casosrarosdedadlocal> casosrarosdedadlocalCollection) {
        this.casosrarosdedadlocalCollection = casosrarosdedadlocalCollection;
    }

    public Collection<Casosrarosdedadlocal> getCasosrarosdedadlocalCollection1() {
        return casosrarosdedadlocalCollection1;
    }

    public void setCasosrarosdedadlocalCollection1(Collection<Casosrarosdedadlocal> casosrarosdedadlocalCollection1) {
        this.casosrarosdedadlocalCollection1 = casosrarosdedadlocalCollection1;
    }

    public Collection<Casosrarosdedadmorf> getCasosrarosdedadmorfCollection() {
        return casosrarosdedadmorfCollection;
    }

    public void setCasosrarosdedadmorfCollection(Collection<Casosrarosdedadmorf> casosrarosdedadmorfCollection) {
        this.casosrarosdedadmorfCollection = casosrarosdedadmorfCollection;
    }

    public Collection<Casosrarosdedadmorf> getCasosrarosdedadmorfCollection1() {
        return casosrarosdedadmorfCollection1;
    }

    public void setCasosrarosdedadmorfCollection1(Collection<Casosrarosdedadmorf> casosrarosdedadmorfCollection1) {
        this.casosrarosdedadmorfCollection1 = casosrarosdedadmorfCollection1;
    }

    public Collection<Casosrarosdedadlocalmorf> getCasosrarosdedadlocalmorfCollection() {
        return casosrarosdedadlocalmorfCollection;
    }

    public void setCasosrarosdedadlocalmorfCollection(Collection<Casosrarosdedadlocalmorf> casosrarosdedadlocalmorfCollection) {
        this.casosrarosdedadlocalmorfCollection = casosrarosdedadlocalmorfCollection;
    }

    public Collection<Casosrarosdedadlocalmorf> getCasosrarosdedadlocalmorfCollection1() {
        return casosrarosdedadlocalmorfCollection1;
    }

    public void setCasosrarosdedadlocalmorfCollection1(Collection<Casosrarosdedadlocalmorf> casosrarosdedadlocalmorfCollection1) {
        this.casosrarosdedadlocalmorfCollection1 = casosrarosdedadlocalmorfCollection1;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codigo != null ? codigo.hashCode() : 0);
        return hash;
    }

    // Compares codes null-safely, so two instances with null codes are equal. A null argument or
    // one of another type returns false.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Comparaciones)) {
            return false;
        }
        Comparaciones other = (Comparaciones) object;
        if ((this.codigo == null && other.codigo != null) || (this.codigo != null && !this.codigo.equals(other.codigo))) {
            return false;
        }
        return true;
    }

    // Shows only the description, so a row whose description is null prints as null in any list
    // built from toString.
    @Override
    public String toString() {
        return descripcion;
    }
    
}
