/*
 * Maps the ldefuncion table as a JPA entity keyed by a single Character codigo, with a lugar text
 * column. It is also the inverse side of a one-to-many link from Registrosmuerte. Equality and
 * hashing use codigo alone, and toString shows only lugar.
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
@Table(name = "ldefuncion")
@NamedQueries({
    @NamedQuery(name = "Ldefuncion.findAll", query = "SELECT l FROM Ldefuncion l"),
    @NamedQuery(name = "Ldefuncion.findByCodigo", query = "SELECT l FROM Ldefuncion l WHERE l.codigo = :codigo"),
    @NamedQuery(name = "Ldefuncion.findByLugar", query = "SELECT l FROM Ldefuncion l WHERE l.lugar = :lugar")})
public class Ldefuncion implements Serializable {
    private static final long serialVersionUID = 1L;
    // The code is not generated, so it must be assigned before persist; equals and hashCode read
    // nothing else.
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private Character codigo;
    @Column(name = "lugar")
    private String lugar;
    // There is no cascade here: persisting or removing an Ldefuncion does not pass to these
    // Registrosmuerte, and the link is stored from each Registrosmuerte's own ldefuncion field.
    @OneToMany(mappedBy = "ldefuncion")
    private Collection<Registrosmuerte> registrosmuerteCollection;

    public Ldefuncion() {
    }

    public Ldefuncion(Character codigo) {
        this.codigo = codigo;
    }

    public Character getCodigo() {
        return codigo;
    }

    public void setCodigo(Character codigo) {
        this.codigo = codigo;
    }

    public String getLugar() {
        return lugar;
    }

    public void setLugar(String lugar) {
        this.lugar = lugar;
    }

    public Collection<Registrosmuerte> getRegistrosmuerteCollection() {
        return registrosmuerteCollection;
    }

    public void setRegistrosmuerteCollection(Collection<Registrosmuerte> registrosmuerteCollection) {
        this.registrosmuerteCollection = registrosmuerteCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Character.hashCode is the char value, so code 'A' hashes to 65 and an unset code to 0.
        hash += (codigo != null ? codigo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Ldefuncion)) {
            return false;
        }
        Ldefuncion other = (Ldefuncion) object;
        if ((this.codigo == null && other.codigo != null) || (this.codigo != null && !this.codigo.equals(other.codigo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return this.lugar;
    }
    
}
