/*
 * Maps one row of the fechaspacientes table as a JPA entity keyed by the two-column
 * FechaspacientesPK, with a free-text observaciones column and a required many-to-one link to
 * Paciente over the idpaciente column. That column is written only through the embedded key, while
 * the paciente field reads the same column. So the key and the reference have to point to the same
 * Paciente row. Equality and hashing depend on the key alone.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "fechaspacientes")
@NamedQueries({
    // findByIdpaciente and findByFecha reach into the embedded key with the path
    // fechaspacientesPK.field, so renaming either key field means editing these query strings as
    // well.
    @NamedQuery(name = "Fechaspacientes.findAll", query = "SELECT f FROM Fechaspacientes f"),
    @NamedQuery(name = "Fechaspacientes.findByIdpaciente", query = "SELECT f FROM Fechaspacientes f WHERE f.fechaspacientesPK.idpaciente = :idpaciente"),
    @NamedQuery(name = "Fechaspacientes.findByFecha", query = "SELECT f FROM Fechaspacientes f WHERE f.fechaspacientesPK.fecha = :fecha"),
    @NamedQuery(name = "Fechaspacientes.findByObservaciones", query = "SELECT f FROM Fechaspacientes f WHERE f.observaciones = :observaciones")})
public class Fechaspacientes implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected FechaspacientesPK fechaspacientesPK;
    @Column(name = "observaciones")
    private String observaciones;
    // Insertable and updatable are false because the key already maps idpaciente; setPaciente
    // therefore never changes the stored idpaciente, which always comes from fechaspacientesPK.
    @JoinColumn(name = "idpaciente", referencedColumnName = "id", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Paciente paciente;

    public Fechaspacientes() {
        // Starts with an empty key so callers can fill idpaciente and fecha through
        // getFechaspacientesPK() without a null check.
        this.fechaspacientesPK=new FechaspacientesPK();
    }

    public Fechaspacientes(FechaspacientesPK fechaspacientesPK) {
        this.fechaspacientesPK = fechaspacientesPK;
    }

    public Fechaspacientes(String idpaciente, String fecha) {
        this.fechaspacientesPK = new FechaspacientesPK(idpaciente, fecha);
    }

    public FechaspacientesPK getFechaspacientesPK() {
        return fechaspacientesPK;
    }

    public void setFechaspacientesPK(FechaspacientesPK fechaspacientesPK) {
        this.fechaspacientesPK = fechaspacientesPK;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public Paciente getPaciente() {
        return paciente;
    }

    public void setPaciente(Paciente paciente) {
        this.paciente = paciente;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (fechaspacientesPK != null ? fechaspacientesPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Fechaspacientes)) {
            return false;
        }
        Fechaspacientes other = (Fechaspacientes) object;
        // Key-only comparison: two instances whose keys are both null count as equal, whatever
        // their observaciones.
        if ((this.fechaspacientesPK == null && other.fechaspacientesPK != null) || (this.fechaspacientesPK != null && !this.fechaspacientesPK.equals(other.fechaspacientesPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "data.vo.Fechaspacientes[fechaspacientesPK=" + fechaspacientesPK + "]";
    }
    
}
