/*
 * Maps the nsexo table as a JPA entity keyed by a single Character codigo, with a descripcion. It
 * is the inverse end of the link that Nombres stores in its nsexo column, and its toString shows
 * only the descripcion.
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
@Table(name = "nsexo")
@NamedQueries({
    @NamedQuery(name = "Nsexo.findAll", query = "SELECT n FROM Nsexo n"),
    @NamedQuery(name = "Nsexo.findByCodigo", query = "SELECT n FROM Nsexo n WHERE n.codigo = :codigo"),
    @NamedQuery(name = "Nsexo.findByDescripcion", query = "SELECT n FROM Nsexo n WHERE n.descripcion = :descripcion")})
public class Nsexo implements Serializable {
    private static final long serialVersionUID = 1L;
    // One-character primary key; equals and hashCode depend on it alone.
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private Character codigo;
    @Column(name = "descripcion")
    private String descripcion;
    // Inverse side with no cascade. The link is written from each Nombres' nsexo field, and
    // persisting an Nsexo leaves the names in this collection untouched.
    @OneToMany(mappedBy = "nsexo")
    private Collection<Nombres> nombresCollection;

    public Nsexo() {
    }

    public Nsexo(Character codigo) {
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

    public Collection<Nombres> getNombresCollection() {
        return nombresCollection;
    }

    public void setNombresCollection(Collection<Nombres> nombresCollection) {
        this.nombresCollection = nombresCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Character's hash is its char value, so codigo 'F' gives 70 and a null codigo gives 0.
        hash += (codigo != null ? codigo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Nsexo)) {
            return false;
        }
        Nsexo other = (Nsexo) object;
        if ((this.codigo == null && other.codigo != null) || (this.codigo != null && !this.codigo.equals(other.codigo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns descripcion alone, which is null when it was never set or loaded.
        return descripcion;
    }
}
