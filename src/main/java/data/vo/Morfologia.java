/*
 * Maps the morfologia table as a JPA entity keyed by the text code codigo, with an optional
 * descripcion. Seven other entities point to it through their own morfologia field; here those
 * links appear only as inverse collections, and only the Casos one cascades operations. Equality
 * and hashing use codigo alone, so two instances for the same row match even when loaded
 * separately. The named queries fetch every row, or the rows whose codigo or descripcion exactly
 * equals a bound parameter.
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
@Table(name = "morfologia")
@NamedQueries({
    // Each query is run by name through an EntityManager. The two filtered ones need a parameter
    // bound under the name after the colon, codigo or descripcion, and match only exact values.
    @NamedQuery(name = "Morfologia.findAll", query = "SELECT m FROM Morfologia m"),
    @NamedQuery(name = "Morfologia.findByCodigo", query = "SELECT m FROM Morfologia m WHERE m.codigo = :codigo"),
    @NamedQuery(name = "Morfologia.findByDescripcion", query = "SELECT m FROM Morfologia m WHERE m.descripcion = :descripcion")})
public class Morfologia implements Serializable {

    // These six collections are inverse sides. The foreign key lives in each referring entity's
    // morfologia field, so adding an element here writes nothing unless that field is also set.
    // None of them cascade.
    @OneToMany(mappedBy = "morfologia")
    private Collection<Casosrarosdedadmorf> casosrarosdedadmorfCollection;
    @OneToMany(mappedBy = "morfologia")
    private Collection<Casosrarosdedadlocalmorf> casosrarosdedadlocalmorfCollection;
    @OneToMany(mappedBy = "morfologia")
    private Collection<Casosraroshmorfgrado> casosraroshmorfgradoCollection;
    @OneToMany(mappedBy = "morfologia")
    private Collection<Casosrarosebien> casosrarosebienCollection;
    @OneToMany(mappedBy = "morfologia")
    private Collection<Casosrarosabien> casosrarosabienCollection;
    @OneToMany(mappedBy = "morfologia")
    private Collection<Casosrarosibien> casosrarosibienCollection;
    private static final long serialVersionUID = 1L;
    // Required primary key. equals and hashCode read only this field, so changing it while the
    // object sits in a hash-based set or map leaves it under its old bucket.
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private String codigo;
    @Column(name = "descripcion")
    private String descripcion;
    // This is the only relation here with CascadeType.ALL. Persist, merge, remove, refresh and
    // detach on a Morfologia are applied to the Casos currently in this collection.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "morfologia")
    private Collection<Casos> casosCollection;

    // JPA builds instances through this no-argument constructor when loading rows.
    public Morfologia() {
    }

    public Morfologia(String codigo) {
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

    public Collection<Casos> getCasosCollection() {
        return casosCollection;
    }

    public void setCasosCollection(Collection<Casos> casosCollection) {
        this.casosCollection = casosCollection;
    }

    @Override
    public int hashCode() {
        // The hash is codigo's hash, or 0 when codigo is null, so it stays consistent with equals.
        int hash = 0;
        hash += (codigo != null ? codigo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Morfologia)) {
            return false;
        }
        Morfologia other = (Morfologia) object;
        // Returns false when exactly one codigo is null, or when both are set and differ. Two
        // instances whose codigo is null both count as equal.
        if ((this.codigo == null && other.codigo != null) || (this.codigo != null && !this.codigo.equals(other.codigo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For codigo A1 and descripcion X this yields "A1 X". A missing value prints as null, as
        // in "A1 null".
        return "" + codigo + " " + descripcion;
    }

    // Each collection getter here returns the field itself, so a caller's changes alter the
    // entity's collection directly.
    public Collection<Casosrarosebien> getCasosrarosebienCollection() {
        return casosrarosebienCollection;
    }

    public void setCasosrarosebienCollection(Collection<Casosrarosebien> casosrarosebienCollection) {
        this.casosrarosebienCollection = casosrarosebienCollection;
    }

    public Collection<Casosrarosabien> getCasosrarosabienCollection() {
        return casosrarosabienCollection;
    }

    public void setCasosrarosabienCollection(Collection<Casosrarosabien> casosrarosabienCollection) {
        this.casosrarosabienCollection = casosrarosabienCollection;
    }

    public Collection<Casosrarosibien> getCasosrarosibienCollection() {
        return casosrarosibienCollection;
    }

    public void setCasosrarosibienCollection(Collection<Casosrarosibien> casosrarosibienCollection) {
        this.casosrarosibienCollection = casosrarosibienCollection;
    }

    public Collection<Casosrarosdedadmorf> getCasosrarosdedadmorfCollection() {
        return casosrarosdedadmorfCollection;
    }

    public void setCasosrarosdedadmorfCollection(Collection<Casosrarosdedadmorf> casosrarosdedadmorfCollection) {
        this.casosrarosdedadmorfCollection = casosrarosdedadmorfCollection;
    }

    public Collection<Casosrarosdedadlocalmorf> getCasosrarosdedadlocalmorfCollection() {
        return casosrarosdedadlocalmorfCollection;
    }

    public void setCasosrarosdedadlocalmorfCollection(Collection<Casosrarosdedadlocalmorf> casosrarosdedadlocalmorfCollection) {
        this.casosrarosdedadlocalmorfCollection = casosrarosdedadlocalmorfCollection;
    }

    public Collection<Casosraroshmorfgrado> getCasosraroshmorfgradoCollection() {
        return casosraroshmorfgradoCollection;
    }

    public void setCasosraroshmorfgradoCollection(Collection<Casosraroshmorfgrado> casosraroshmorfgradoCollection) {
        this.casosraroshmorfgradoCollection = casosraroshmorfgradoCollection;
    }
}
