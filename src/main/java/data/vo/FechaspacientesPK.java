/*
 * Holds the two string columns, idpaciente and fecha, that together form the key of
 * Fechaspacientes, embedded in that entity rather than stored in a table of its own. Both columns
 * are non-optional, and equality and hashing use both.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class FechaspacientesPK implements Serializable {
    @Basic(optional = false)
    @Column(name = "idpaciente")
    private String idpaciente;
    @Basic(optional = false)
    @Column(name = "fecha")
    private String fecha;

    public FechaspacientesPK() {
    }

    public FechaspacientesPK(String idpaciente, String fecha) {
        this.idpaciente = idpaciente;
        this.fecha = fecha;
    }

    public String getIdpaciente() {
        return idpaciente;
    }

    public void setIdpaciente(String idpaciente) {
        this.idpaciente = idpaciente;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    @Override
    public int hashCode() {
        // Sums the two string hashes: idpaciente "A" with fecha "B" gives 65 + 66 = 131, and the
        // swapped pair also gives 131, though equals tells the two apart.
        int hash = 0;
        hash += (idpaciente != null ? idpaciente.hashCode() : 0);
        hash += (fecha != null ? fecha.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FechaspacientesPK)) {
            return false;
        }
        FechaspacientesPK other = (FechaspacientesPK) object;
        // Each field is compared null-safely: null matches only null, otherwise String.equals
        // decides, and both fields must match.
        if ((this.idpaciente == null && other.idpaciente != null) || (this.idpaciente != null && !this.idpaciente.equals(other.idpaciente))) {
            return false;
        }
        if ((this.fecha == null && other.fecha != null) || (this.fecha != null && !this.fecha.equals(other.fecha))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "data.vo.FechaspacientesPK[idpaciente=" + idpaciente + ", fecha=" + fecha + "]";
    }
    
}
