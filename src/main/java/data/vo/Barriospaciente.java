/*
 * JPA entity linking a patient to a neighbourhood, keyed by the pair of patient id and new
 * neighbourhood code held in BarriospacientePK. It also stores a required idbarrio value and an
 * optional date string. The paciente and barrio relations reuse the key columns read-only, so the
 * embedded key decides what is written and the relations only load the linked entities. Equality
 * and hashing follow the embedded key.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "barriospaciente")
@NamedQueries({
    // Queries on key columns navigate through barriospacientePK, while idbarrio and fecha are
    // filtered directly.
    @NamedQuery(name = "Barriospaciente.findAll", query = "SELECT b FROM Barriospaciente b"),
    @NamedQuery(name = "Barriospaciente.findByIdpaciente", query = "SELECT b FROM Barriospaciente b WHERE b.barriospacientePK.idpaciente = :idpaciente"),
    @NamedQuery(name = "Barriospaciente.findByIdbarrio", query = "SELECT b FROM Barriospaciente b WHERE b.idbarrio = :idbarrio"),
    @NamedQuery(name = "Barriospaciente.findByFecha", query = "SELECT b FROM Barriospaciente b WHERE b.fecha = :fecha"),
    @NamedQuery(name = "Barriospaciente.findByIdnuevocodigobarrio", query = "SELECT b FROM Barriospaciente b WHERE b.barriospacientePK.idnuevocodigobarrio = :idnuevocodigobarrio")})
public class Barriospaciente implements Serializable {
    private static final long serialVersionUID = 1L;
    // Composite key; the two columns it maps are written only through this object.
    @EmbeddedId
    protected BarriospacientePK barriospacientePK;
    // Required column stored alongside the key, separate from idnuevocodigobarrio.
    @Basic(optional = false)
    @Column(name = "idbarrio")
    private String idbarrio;
    @Column(name = "fecha")
    private String fecha;
    // Shares the idpaciente key column but is neither inserted nor updated, so setPaciente does
    // not change the stored patient id.
    @JoinColumn(name = "idpaciente", referencedColumnName = "id", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Paciente paciente;
    // Read-only relation on the idnuevocodigobarrio key column, joined to Barrio.nuevocodigo;
    // setBarrio alone leaves the key unchanged.
    @JoinColumn(name = "idnuevocodigobarrio", referencedColumnName = "nuevocodigo", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Barrio barrio;

    public Barriospaciente() {
    }

    // The no-argument constructor leaves the key null; use this or the two-string constructor
    // before persisting.
    public Barriospaciente(BarriospacientePK barriospacientePK) {
        this.barriospacientePK = barriospacientePK;
    }

    // Sets the key and the required idbarrio column, the minimum needed for an insert.
    public Barriospaciente(BarriospacientePK barriospacientePK, String idbarrio) {
        this.barriospacientePK = barriospacientePK;
        this.idbarrio = idbarrio;
    }

    // Builds the key from the patient id and new neighbourhood code.
    public Barriospaciente(String idpaciente, String idnuevocodigobarrio) {
        this.barriospacientePK = new BarriospacientePK(idpaciente, idnuevocodigobarrio);
    }

    public BarriospacientePK getBarriospacientePK() {
        return barriospacientePK;
    }

    public void setBarriospacientePK(BarriospacientePK barriospacientePK) {
        this.barriospacientePK = barriospacientePK;
    }

    public String getIdbarrio() {
        return idbarrio;
    }

    public void setIdbarrio(String idbarrio) {
        this.idbarrio = idbarrio;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public Paciente getPaciente() {
        return paciente;
    }

    public void setPaciente(Paciente paciente) {
        this.paciente = paciente;
    }

    public Barrio getBarrio() {
        return barrio;
    }

    public void setBarrio(Barrio barrio) {
        this.barrio = barrio;
    }

    // Delegates to the key's hash, 0 when the key is null.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (barriospacientePK != null ? barriospacientePK.hashCode() : 0);
        return hash;
    }

    // Equal when the keys are equal, including when both are null.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Barriospaciente)) {
            return false;
        }
        Barriospaciente other = (Barriospaciente) object;
        if ((this.barriospacientePK == null && other.barriospacientePK != null) || (this.barriospacientePK != null && !this.barriospacientePK.equals(other.barriospacientePK))) {
            return false;
        }
        return true;
    }

    // Shows the key only, using the key's own toString.
    @Override
    public String toString() {
        return "data.vo.Barriospaciente[barriospacientePK=" + barriospacientePK + "]";
    }
    
}
