/*
 * Maps the nombres table as a JPA entity keyed by the text nombre, with an optional link to an
 * Nsexo row stored in column nsexo. This class owns that link, so the column is written from its
 * nsexo field.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "nombres")
@NamedQueries({
    @NamedQuery(name = "Nombres.findAll", query = "SELECT n FROM Nombres n"),
    @NamedQuery(name = "Nombres.findByNombre", query = "SELECT n FROM Nombres n WHERE n.nombre = :nombre")})
public class Nombres implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "nombre")
    private String nombre;
    // Owning side of Nsexo's nombresCollection. The column holds the Nsexo codigo and may be null,
    // because the relation is not marked required.
    @JoinColumn(name = "nsexo", referencedColumnName = "codigo")
    @ManyToOne
    private Nsexo nsexo;

    public Nombres() {
    }

    public Nombres(String nombre) {
        this.nombre = nombre;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public Nsexo getNsexo() {
        return nsexo;
    }

    public void setNsexo(Nsexo nsexo) {
        this.nsexo = nsexo;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Hash and equality both rest on nombre alone; a null nombre hashes to 0.
        hash += (nombre != null ? nombre.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Nombres)) {
            return false;
        }
        Nombres other = (Nombres) object;
        if ((this.nombre == null && other.nombre != null) || (this.nombre != null && !this.nombre.equals(other.nombre))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For nombre X this yields "data.vo.Nombres[nombre=X]".
        return "data.vo.Nombres[nombre=" + nombre + "]";
    }
}
