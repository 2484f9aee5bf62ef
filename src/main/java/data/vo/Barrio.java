/*
 * JPA entity for a row of the barrio table, identified by nuevocodigo rather than codigobarrio.
 * Each Barrio belongs to exactly one Comuna and may have one Clasesocioeconomica, both joined by
 * code columns. Its patient assignments are the Barriospaciente rows that point back through their
 * barrio field, and persistence operations cascade to them. Equality and hashing use only
 * nuevocodigo, and toString yields the neighbourhood name.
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
@Table(name = "barrio")
@NamedQueries({
    // JPQL lookups, one per mapped column; each parameter name matches the field it filters on.
    @NamedQuery(name = "Barrio.findAll", query = "SELECT b FROM Barrio b"),
    @NamedQuery(name = "Barrio.findByCodigobarrio", query = "SELECT b FROM Barrio b WHERE b.codigobarrio = :codigobarrio"),
    @NamedQuery(name = "Barrio.findByNombrebarrio", query = "SELECT b FROM Barrio b WHERE b.nombrebarrio = :nombrebarrio"),
    @NamedQuery(name = "Barrio.findByComubv", query = "SELECT b FROM Barrio b WHERE b.comubv = :comubv"),
    @NamedQuery(name = "Barrio.findByNuevocodigo", query = "SELECT b FROM Barrio b WHERE b.nuevocodigo = :nuevocodigo")})
public class Barrio implements Serializable {
    private static final long serialVersionUID = 1L;
    // Required column, but not the key, so two rows may share a codigobarrio with different
    // nuevocodigo values.
    @Basic(optional = false)
    @Column(name = "codigobarrio")
    private String codigobarrio;
    @Column(name = "nombrebarrio")
    private String nombrebarrio;
    @Column(name = "comubv")
    private String comubv;
    // Primary key; equals, hashCode and the Barriospaciente join all use this value.
    @Id
    @Basic(optional = false)
    @Column(name = "nuevocodigo")
    private String nuevocodigo;
    // Inverse side of Barriospaciente.barrio; CascadeType.ALL means persisting, merging or
    // removing a Barrio applies the same operation to its Barriospaciente rows.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "barrio")
    private Collection<Barriospaciente> barriospacienteCollection;
    // Required link through codigocomuna; a Barrio cannot be saved without a Comuna.
    @JoinColumn(name = "codigocomuna", referencedColumnName = "codigocomuna")
    @ManyToOne(optional = false)
    private Comuna comuna;
    // Optional link through clasesocioeco to the codigo column of the referenced entity.
    @JoinColumn(name = "clasesocioeco", referencedColumnName = "codigo")
    @ManyToOne
    private Clasesocioeconomica clasesocioeconomica;

    public Barrio() {
    }

    // Sets only the key, enough to build a reference for lookups or equality checks.
    public Barrio(String nuevocodigo) {
        this.nuevocodigo = nuevocodigo;
    }

    // Fills the key and the other required column, the minimum for an insert apart from the
    // Comuna.
    public Barrio(String nuevocodigo, String codigobarrio) {
        this.nuevocodigo = nuevocodigo;
        this.codigobarrio = codigobarrio;
    }

    public String getCodigobarrio() {
        return codigobarrio;
    }

    public void setCodigobarrio(String codigobarrio) {
        this.codigobarrio = codigobarrio;
    }

    public String getNombrebarrio() {
        return nombrebarrio;
    }

    public void setNombrebarrio(String nombrebarrio) {
        this.nombrebarrio = nombrebarrio;
    }

    public String getComubv() {
        return comubv;
    }

    public void setComubv(String comubv) {
        this.comubv = comubv;
    }

    public String getNuevocodigo() {
        return nuevocodigo;
    }

    public void setNuevocodigo(String nuevocodigo) {
        this.nuevocodigo = nuevocodigo;
    }

    public Collection<Barriospaciente> getBarriospacienteCollection() {
        return barriospacienteCollection;
    }

    public void setBarriospacienteCollection(Collection<Barriospaciente> barriospacienteCollection) {
        this.barriospacienteCollection = barriospacienteCollection;
    }

    public Comuna getComuna() {
        return comuna;
    }

    public void setComuna(Comuna comuna) {
        this.comuna = comuna;
    }

    public Clasesocioeconomica getClasesocioeconomica() {
        return clasesocioeconomica;
    }

    public void setClasesocioeconomica(Clasesocioeconomica clasesocioeconomica) {
        this.clasesocioeconomica = clasesocioeconomica;
    }

    // Hash of nuevocodigo alone, or 0 when it is null, consistent with equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (nuevocodigo != null ? nuevocodigo.hashCode() : 0);
        return hash;
    }

    // Compares only nuevocodigo; two instances that both have a null key count as equal.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Barrio)) {
            return false;
        }
        Barrio other = (Barrio) object;
        if ((this.nuevocodigo == null && other.nuevocodigo != null) || (this.nuevocodigo != null && !this.nuevocodigo.equals(other.nuevocodigo))) {
            return false;
        }
        return true;
    }

    // Returns the name alone, which is null when nombrebarrio is unset.
    @Override
    public String toString() {
        return nombrebarrio;
    }
    
}
