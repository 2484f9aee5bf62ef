/*
 * Maps the localgeneral table as a JPA entity keyed by the string codigo, with a
 * nombrelocalgeneral column. It is the inverse side of the required link from Localespecifica.
 * Equality and hashing use codigo alone, and toString shows only the name.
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
@Table(name = "localgeneral")
@NamedQueries({
    @NamedQuery(name = "Localgeneral.findAll", query = "SELECT l FROM Localgeneral l"),
    @NamedQuery(name = "Localgeneral.findByCodigo", query = "SELECT l FROM Localgeneral l WHERE l.codigo = :codigo"),
    @NamedQuery(name = "Localgeneral.findByNombrelocalgeneral", query = "SELECT l FROM Localgeneral l WHERE l.nombrelocalgeneral = :nombrelocalgeneral")})
public class Localgeneral implements Serializable {
    // The inverse side owned by Localespecifica.localgeneral, so a new child is stored only once
    // that field is set. CascadeType.ALL passes persist, merge and remove to every Localespecifica
    // held here, and from each of them on to its cascaded Casos.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "localgeneral")
    private Collection<Localespecifica> localespecificaCollection;
    private static final long serialVersionUID = 1L;
    // An assigned key, and also the value that Localespecifica.findByLocalGeneral matches through
    // codLocalGeneral.
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private String codigo;
    @Column(name = "nombrelocalgeneral")
    private String nombrelocalgeneral;

    public Localgeneral() {
    }

    public Localgeneral(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getNombrelocalgeneral() {
        return nombrelocalgeneral;
    }

    public void setNombrelocalgeneral(String nombrelocalgeneral) {
        this.nombrelocalgeneral = nombrelocalgeneral;
    }

    public Collection<Localespecifica> getLocalespecificaCollection() {
        return localespecificaCollection;
    }

    public void setLocalespecificaCollection(Collection<Localespecifica> localespecificaCollection) {
        this.localespecificaCollection = localespecificaCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codigo != null ? codigo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Localgeneral)) {
            return false;
        }
        Localgeneral other = (Localgeneral) object;
        // Null-safe compare of codigo only; a null argument has already failed the instanceof test
        // above.
        if ((this.codigo == null && other.codigo != null) || (this.codigo != null && !this.codigo.equals(other.codigo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the name alone, without the code, so it is null while nombrelocalgeneral is
        // unset.
        return this.nombrelocalgeneral;
    }
    
}
