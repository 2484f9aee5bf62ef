/*
 * Maps the tipocito lookup table as a JPA entity keyed by a single-character codigo with a
 * free-text descripcion, and holds the inverse side of the link from Citologias. Identity rests
 * only on codigo, while toString shows the descripcion, so instances display as their text.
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
 * Tipocito VO Class
 *
 */
@Entity
@Table(name = "tipocito")
@NamedQueries({
    @NamedQuery(name = "Tipocito.findAll", query = "SELECT t FROM Tipocito t"),
    @NamedQuery(name = "Tipocito.findByCodigo", query = "SELECT t FROM Tipocito t WHERE t.codigo = :codigo"),
    @NamedQuery(name = "Tipocito.findByDescripcion", query = "SELECT t FROM Tipocito t WHERE t.descripcion = :descripcion")})
public class Tipocito implements Serializable {
    // This is the inverse side: Citologias holds the tipocito foreign key, so adding to or
    // removing from this collection alone does not change stored rows.
    @OneToMany(mappedBy = "tipocito")
    private Collection<Citologias> citologiasCollection;
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private Character codigo;
    @Column(name = "descripcion")
    private String descripcion;

    public Tipocito() {
    }

    public Tipocito(Character codigo) {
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

    public Collection<Citologias> getCitologiasCollection() {
        return citologiasCollection;
    }

    public void setCitologiasCollection(Collection<Citologias> citologiasCollection) {
        this.citologiasCollection = citologiasCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A Character hashes to its char value, so codigo 'A' gives 65; a null code gives 0.
        hash += (codigo != null ? codigo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Tipocito)) {
            return false;
        }
        Tipocito other = (Tipocito) object;
        // Two entries match when both codes are null or both are equal. The descripcion plays no
        // part, so differing texts under one code still compare equal.
        if ((this.codigo == null && other.codigo != null) || (this.codigo != null && !this.codigo.equals(other.codigo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns the description rather than the key, and returns null when descripcion is unset.
        return descripcion;
    }
    
}
