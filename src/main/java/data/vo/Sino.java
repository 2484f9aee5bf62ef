/*
 * Maps the sino table as a JPA entity keyed by a single Character codigo, with a descripcion.
 * Three entities, Tratamientos, Casos and Registrosmuerte, point to it through their own sino
 * field; here those links appear only as inverse collections without cascade. Equality and hashing
 * use codigo, and toString shows only descripcion.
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
@Table(name = "sino")
@NamedQueries({
    @NamedQuery(name = "Sino.findAll", query = "SELECT s FROM Sino s"),
    @NamedQuery(name = "Sino.findByCodigo", query = "SELECT s FROM Sino s WHERE s.codigo = :codigo"),
    @NamedQuery(name = "Sino.findByDescripcion", query = "SELECT s FROM Sino s WHERE s.descripcion = :descripcion")})
public class Sino implements Serializable {
    private static final long serialVersionUID = 1L;
    // One-character primary key; equals and hashCode use it alone.
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private Character codigo;
    @Column(name = "descripcion")
    private String descripcion;
    // These are inverse sides. Each element's sino field owns the foreign key, so changing these
    // collections writes nothing by itself. For Registrosmuerte that column is causamuertecancer.
    @OneToMany(mappedBy = "sino")
    private Collection<Tratamientos> tratamientosCollection;
    @OneToMany(mappedBy = "sino")
    private Collection<Casos> casosCollection;
    @OneToMany(mappedBy = "sino")
    private Collection<Registrosmuerte> registrosmuerteCollection;

    public Sino() {
    }

    public Sino(Character codigo) {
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

    public Collection<Tratamientos> getTratamientosCollection() {
        return tratamientosCollection;
    }

    public void setTratamientosCollection(Collection<Tratamientos> tratamientosCollection) {
        this.tratamientosCollection = tratamientosCollection;
    }

    public Collection<Casos> getCasosCollection() {
        return casosCollection;
    }

    public void setCasosCollection(Collection<Casos> casosCollection) {
        this.casosCollection = casosCollection;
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
        // Character's hash is its char value, so codigo 'S' gives 83; a null codigo gives 0.
        hash += (codigo != null ? codigo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Sino)) {
            return false;
        }
        Sino other = (Sino) object;
        // Returns false when exactly one codigo is null, or when both are set and differ. Two
        // instances with null codigo count as equal.
        if ((this.codigo == null && other.codigo != null) || (this.codigo != null && !this.codigo.equals(other.codigo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns descripcion alone, so lists that render this object show the text and not the
        // code. It is null if unset.
        return descripcion;
    }   
}
