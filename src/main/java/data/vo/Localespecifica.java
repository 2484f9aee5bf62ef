/*
 * Maps the localespecifica table as a JPA entity keyed by the string codigolocalespecifica, with
 * codigocieo and nombrelocalespecifica columns and a required many-to-one link to Localgeneral
 * through codigolocalgeneral. Seven one-to-many collections are inverse sides, each filled from a
 * localespecifica field on the other entity. Only casosCollection cascades, so JPA operations
 * reach Casos but not the six Casosraros collections. Equality and hashing use the key alone, and
 * toString joins the key and the name.
 */
package data.vo;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "localespecifica")
@NamedQueries({
    // findByLocalGeneral walks the relation to localgeneral.codigo and binds a parameter named
    // codLocalGeneral, unlike the other queries, whose parameter names repeat the field name.
    @NamedQuery(name = "Localespecifica.findAll", query = "SELECT l FROM Localespecifica l"),
    @NamedQuery(name = "Localespecifica.findByCodigolocalespecifica", query = "SELECT l FROM Localespecifica l WHERE l.codigolocalespecifica = :codigolocalespecifica"),
    @NamedQuery(name = "Localespecifica.findByCodigocieo", query = "SELECT l FROM Localespecifica l WHERE l.codigocieo = :codigocieo"),
    @NamedQuery(name = "Localespecifica.findByLocalGeneral", query = "SELECT l FROM Localespecifica l WHERE l.localgeneral.codigo = :codLocalGeneral"),
    @NamedQuery(name = "Localespecifica.findByNombrelocalespecifica", query = "SELECT l FROM Localespecifica l WHERE l.nombrelocalespecifica = :nombrelocalespecifica")})
public class Localespecifica implements Serializable {
    // The six Casosraros collections in this block are inverse sides with no cascade. They are
    // read from the owning entity's localespecifica field, so changing them alone stores nothing,
    // and persist or remove on this entity does not pass to them.
    @OneToMany(mappedBy = "localespecifica")
    private Collection<Casosrarosdedadlocal> casosrarosdedadlocalCollection;
    @OneToMany(mappedBy = "localespecifica")
    private Collection<Casosrarosdedadlocalmorf> casosrarosdedadlocalmorfCollection;
    // The required parent: codigolocalgeneral holds the codigo of Localgeneral. Localgeneral's
    // localespecificaCollection is the inverse of this field, so setting this field is what stores
    // the link.
    @JoinColumn(name = "codigolocalgeneral", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private Localgeneral localgeneral;
    @OneToMany(mappedBy = "localespecifica")
    private Collection<Casosrarosfbien> casosrarosfbienCollection;
    @OneToMany(mappedBy = "localespecifica")
    private Collection<Casosraroscbien> casosraroscbienCollection;
    @OneToMany(mappedBy = "localespecifica")
    private Collection<Casosrarosebien> casosrarosebienCollection;
    @OneToMany(mappedBy = "localespecifica")
    private Collection<Casosrarosabien> casosrarosabienCollection;
    private static final long serialVersionUID = 1L;
    // An assigned key, not a generated one: it must be set before persist and is the only input to
    // equals and hashCode.
    @Id
    @Basic(optional = false)
    @Column(name = "codigolocalespecifica")
    private String codigolocalespecifica;
    @Column(name = "codigocieo")
    private String codigocieo;
    @Column(name = "nombrelocalespecifica")
    private String nombrelocalespecifica;
    // The one cascaded collection: persist, merge and remove on this entity pass to every Casos it
    // holds. A Localgeneral removal that cascades here passes on to those Casos in turn.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "localespecifica")
    private Collection<Casos> casosCollection;

    public Localespecifica() {
    }

    public Localespecifica(String codigolocalespecifica) {
        this.codigolocalespecifica = codigolocalespecifica;
    }

    public String getCodigolocalespecifica() {
        return codigolocalespecifica;
    }

    public void setCodigolocalespecifica(String codigolocalespecifica) {
        this.codigolocalespecifica = codigolocalespecifica;
    }

    public String getCodigocieo() {
        return codigocieo;
    }

    public void setCodigocieo(String codigocieo) {
        this.codigocieo = codigocieo;
    }

    public String getNombrelocalespecifica() {
        return nombrelocalespecifica;
    }

    public void setNombrelocalespecifica(String nombrelocalespecifica) {
        this.nombrelocalespecifica = nombrelocalespecifica;
    }

    public Localgeneral getLocalgeneral() {
        return localgeneral;
    }

    public void setLocalgeneral(Localgeneral localgeneral) {
        this.localgeneral = localgeneral;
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
        hash += (codigolocalespecifica != null ? codigolocalespecifica.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Localespecifica)) {
            return false;
        }
        Localespecifica other = (Localespecifica) object;
        // Null-safe compare of the key only, so two instances with the same key but different
        // names are equal.
        if ((this.codigolocalespecifica == null && other.codigolocalespecifica != null) || (this.codigolocalespecifica != null && !this.codigolocalespecifica.equals(other.codigolocalespecifica))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Joins the key and the name with a space, so key K1 with name N1 prints as K1 N1, and an
        // unset name prints as K1 null.
        return this.codigolocalespecifica +" "+this.nombrelocalespecifica;
    }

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

    public Collection<Casosrarosdedadlocal> getCasosrarosdedadlocalCollection() {
        return casosrarosdedadlocalCollection;
    }

    public void setCasosrarosdedadlocalCollection(Collection<Casosrarosdedadlocal> casosrarosdedadlocalCollection) {
        this.casosrarosdedadlocalCollection = casosrarosdedadlocalCollection;
    }

    public Collection<Casosrarosdedadlocalmorf> getCasosrarosdedadlocalmorfCollection() {
        return casosrarosdedadlocalmorfCollection;
    }

    public void setCasosrarosdedadlocalmorfCollection(Collection<Casosrarosdedadlocalmorf> casosrarosdedadlocalmorfCollection) {
        this.casosrarosdedadlocalmorfCollection = casosrarosdedadlocalmorfCollection;
    }
    
}
