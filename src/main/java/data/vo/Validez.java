/*
 * Maps the validez lookup table as a JPA entity keyed by a one-character codigo with a
 * descripcion. It holds the inverse side of nine one-to-many links from the Casosraros entity
 * types, each of which has its own validez field. Identity rests only on codigo, and toString
 * returns the descripcion for display. The collections are plain fields exposed through getters
 * and setters, and the owning entities decide what is stored.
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

/**
 * Validez VO Class
 *
 */
@Entity
@Table(name = "validez")
@NamedQueries({
    // findByDescripcion matches by equality, not by pattern, so only the exact stored text finds a
    // row.
    @NamedQuery(name = "Validez.findAll", query = "SELECT v FROM Validez v"),
    @NamedQuery(name = "Validez.findByCodigo", query = "SELECT v FROM Validez v WHERE v.codigo = :codigo"),
    @NamedQuery(name = "Validez.findByDescripcion", query = "SELECT v FROM Validez v WHERE v.descripcion = :descripcion")})
public class Validez implements Serializable {
    // Each mappedBy points at a validez field in the other entity, which owns the foreign key, so
    // changing only these collections writes nothing. One-to-many links default to lazy fetching,
    // so contents may load only on first access while a persistence context is active.
    @OneToMany(mappedBy = "validez")
    private Collection<Casosrarosdedadlocal> casosrarosdedadlocalCollection;
    @OneToMany(mappedBy = "validez")
    private Collection<Casosrarosdedadmorf> casosrarosdedadmorfCollection;
    @OneToMany(mappedBy = "validez")
    private Collection<Casosrarosdedadlocalmorf> casosrarosdedadlocalmorfCollection;
    @OneToMany(mappedBy = "validez")
    private Collection<Casosraroshmorfgrado> casosraroshmorfgradoCollection;
    private static final long serialVersionUID = 1L;
    // The key is a Character, so each code is a single character. A null code is allowed in memory
    // but hashes to 0.
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private Character codigo;
    @Column(name = "descripcion")
    private String descripcion;
    // These use the same inverse mapping as the collections above. They are declared after the key
    // fields but behave identically.
    @OneToMany(mappedBy = "validez")
    private Collection<Casosrarosfbien> casosrarosfbienCollection;
    @OneToMany(mappedBy = "validez")
    private Collection<Casosraroscbien> casosraroscbienCollection;
    @OneToMany(mappedBy = "validez")
    private Collection<Casosrarosebien> casosrarosebienCollection;
    @OneToMany(mappedBy = "validez")
    private Collection<Casosrarosabien> casosrarosabienCollection;
    @OneToMany(mappedBy = "validez")
    private Collection<Casosrarosibien> casosrarosibienCollection;

    // Leaves codigo null; set it before persisting, since it is the only identity.
    public Validez() {
    }

    public Validez(Character codigo) {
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

    // The getters return the field itself, so callers edit the live collection. Any change must
    // also be set on the owning entity's validez to be persisted.
    public Collection<Casosrarosfbien> getCasosrarosfbienCollection() {
        return casosrarosfbienCollection;
    }

    public void setCasosrarosfbienCollection(Collection<Casosrarosfbien> casosrarosfbienCollection) {
        this.casosrarosfbienCollection = casosrarosfbienCollection;
    }

    public Collection<Casosraroscbien> getCasosraroscbienCollection() {
        return casosraroscbienCollection;
    }

    public void setCasosraroscbienCollection(Collection<Casosraroscbien> casosraroscbienCollection) {
        this.casosraroscbienCollection = casosraroscbienCollection;
    }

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

    @Override
    public int hashCode() {
        int hash = 0;
        // Character 'S' hashes to 83, its char value. Entries with different descriptions but the
        // same code share one hash.
        hash += (codigo != null ? codigo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Validez)) {
            return false;
        }
        Validez other = (Validez) object;
        // Only codigo is compared. Two instances with equal codes are equal even if their
        // descriptions or collections differ, and two with null codes are equal too.
        if ((this.codigo == null && other.codigo != null) || (this.codigo != null && !this.codigo.equals(other.codigo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns the description, which may be null, rather than the key.
        return descripcion;
    }

    // Accessors for the four collections declared first; they follow the same live-reference rule
    // as the accessors above.
    public Collection<Casosrarosdedadlocal> getCasosrarosdedadlocalCollection() {
        return casosrarosdedadlocalCollection;
    }

    public void setCasosrarosdedadlocalCollection(Collection<Casosrarosdedadlocal> casosrarosdedadlocalCollection) {
        this.casosrarosdedadlocalCollection = casosrarosdedadlocalCollection;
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
