/*
 * Maps the metodod table as a JPA entity keyed by a single Character codigo, with a descripcion
 * column. It is the inverse side of two one-to-many links. casosCollection cascades every JPA
 * operation to its Casos, and casosrarosibienCollection cascades nothing. Equality and hashing use
 * codigo alone.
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
@Table(name = "metodod")
@NamedQueries({
    @NamedQuery(name = "Metodod.findAll", query = "SELECT m FROM Metodod m"),
    @NamedQuery(name = "Metodod.findByCodigo", query = "SELECT m FROM Metodod m WHERE m.codigo = :codigo"),
    @NamedQuery(name = "Metodod.findByDescripcion", query = "SELECT m FROM Metodod m WHERE m.descripcion = :descripcion")})
public class Metodod implements Serializable {
    // Filled from each Casosrarosibien's metodod field. With no cascade, operations on this entity
    // do not reach those rows, and editing the collection alone stores nothing.
    @OneToMany(mappedBy = "metodod")
    private Collection<Casosrarosibien> casosrarosibienCollection;
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private Character codigo;
    @Column(name = "descripcion")
    private String descripcion;
    // A fully cascaded inverse side: persisting, merging or removing a Metodod does the same to
    // each Casos in this collection.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "metodod")
    private Collection<Casos> casosCollection;

    public Metodod() {
    }

    public Metodod(Character codigo) {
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
        // Character.hashCode is the char value, so code 'A' hashes to 65 and an unset code hashes
        // to 0.
        hash += (codigo != null ? codigo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Metodod)) {
            return false;
        }
        Metodod other = (Metodod) object;
        if ((this.codigo == null && other.codigo != null) || (this.codigo != null && !this.codigo.equals(other.codigo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // String concatenation prints the char itself, so code 'A' with descripcion D prints as A
        // D, and an unset descripcion shows as null.
        return this.codigo +" "+this.descripcion;
    }

    public Collection<Casosrarosibien> getCasosrarosibienCollection() {
        return casosrarosibienCollection;
    }

    public void setCasosrarosibienCollection(Collection<Casosrarosibien> casosrarosibienCollection) {
        this.casosrarosibienCollection = casosrarosibienCollection;
    }
    
}
