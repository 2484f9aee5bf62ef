/*
 * Maps the fuente table as a JPA entity keyed by the string codigofuente, with plain columns
 * nombrefuente, representantelegal, direccion and telefono. Its only foreign key is clasificacion,
 * which points to a required Clasfuentes. The Citologias, Pacfuentes and Biopsias collections are
 * inverse sides filled from their own fuente field, and every JPA operation on a Fuente cascades
 * to whatever they hold. Equality and hashing use codigofuente only.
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
@Table(name = "fuente")
@NamedQueries({
    @NamedQuery(name = "Fuente.findAll", query = "SELECT f FROM Fuente f"),
    @NamedQuery(name = "Fuente.findByCodigofuente", query = "SELECT f FROM Fuente f WHERE f.codigofuente = :codigofuente"),
    @NamedQuery(name = "Fuente.findByNombrefuente", query = "SELECT f FROM Fuente f WHERE f.nombrefuente = :nombrefuente")})
public class Fuente implements Serializable {
    private static final long serialVersionUID = 1L;
    // codigofuente is the identity used by equals, hashCode and findByCodigofuente, and nothing
    // generates it, so it must be assigned before the entity is persisted.
    @Id
    @Basic(optional = false)
    @Column(name = "codigofuente")
    private String codigofuente;
    @Column(name = "nombrefuente")
    private String nombrefuente;
    @Column(name = "representantelegal")
    private String representantelegal;
    @Column(name = "direccion")
    private String direccion;
    @Column(name = "telefono")
    private String telefono;
    // mappedBy makes Citologias the owner, so adding an item here alone writes no foreign key and
    // the item's own fuente field must be set too. CascadeType.ALL carries persist, merge and
    // remove from this Fuente to every Citologias in the collection.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fuente")
    private Collection<Citologias> citologiasCollection;
    // The same inverse, fully cascaded mapping as above, here for Pacfuentes.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fuente")
    private Collection<Pacfuentes> pacfuentesCollection;
    // Joins the clasificacion column to the codigo column of Clasfuentes; optional = false makes
    // this link required.
    @JoinColumn(name = "clasificacion", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private Clasfuentes clasfuentes;
    // Inverse and fully cascaded like the collections above, so removing a Fuente also removes the
    // Biopsias loaded in this collection.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fuente")
    private Collection<Biopsias> biopsiasCollection;

    public Fuente() {
    }

    public Fuente(String codigofuente) {
        this.codigofuente = codigofuente;
    }

    public String getCodigofuente() {
        return codigofuente;
    }

    public void setCodigofuente(String codigofuente) {
        this.codigofuente = codigofuente;
    }

    public String getNombrefuente() {
        return nombrefuente;
    }

    public void setNombrefuente(String nombrefuente) {
        this.nombrefuente = nombrefuente;
    }

    public Collection<Citologias> getCitologiasCollection() {
        return citologiasCollection;
    }

    public void setCitologiasCollection(Collection<Citologias> citologiasCollection) {
        this.citologiasCollection = citologiasCollection;
    }

    public Collection<Pacfuentes> getPacfuentesCollection() {
        return pacfuentesCollection;
    }

    public void setPacfuentesCollection(Collection<Pacfuentes> pacfuentesCollection) {
        this.pacfuentesCollection = pacfuentesCollection;
    }

    public Clasfuentes getClasfuentes() {
        return clasfuentes;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getRepresentantelegal() {
        return representantelegal;
    }

    public void setRepresentantelegal(String representantelegal) {
        this.representantelegal = representantelegal;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }
    
    

    public void setClasfuentes(Clasfuentes clasfuentes) {
        this.clasfuentes = clasfuentes;
    }

    public Collection<Biopsias> getBiopsiasCollection() {
        return biopsiasCollection;
    }

    public void setBiopsiasCollection(Collection<Biopsias> biopsiasCollection) {
        this.biopsiasCollection = biopsiasCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codigofuente != null ? codigofuente.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Fuente)) {
            return false;
        }
        Fuente other = (Fuente) object;
        // Null-safe compare of codigofuente alone; two instances with no code yet count as equal.
        if ((this.codigofuente == null && other.codigofuente != null) || (this.codigofuente != null && !this.codigofuente.equals(other.codigofuente))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The text form is the name alone, so it is null while nombrefuente is unset, and two
        // codes that share a name print alike.
        return  this.nombrefuente;
    }
    
}
