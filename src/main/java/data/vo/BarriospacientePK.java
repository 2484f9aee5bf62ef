/*
 * Embeddable composite key pairing a patient id with a new neighbourhood code, both required
 * columns. Two keys are equal only when both parts match, null matching null.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class BarriospacientePK implements Serializable {
    @Basic(optional = false)
    @Column(name = "idpaciente")
    private String idpaciente;
    @Basic(optional = false)
    @Column(name = "idnuevocodigobarrio")
    private String idnuevocodigobarrio;

    public BarriospacientePK() {
    }

    public BarriospacientePK(String idpaciente, String idnuevocodigobarrio) {
        this.idpaciente = idpaciente;
        this.idnuevocodigobarrio = idnuevocodigobarrio;
    }

    public String getIdpaciente() {
        return idpaciente;
    }

    public void setIdpaciente(String idpaciente) {
        this.idpaciente = idpaciente;
    }

    public String getIdnuevocodigobarrio() {
        return idnuevocodigobarrio;
    }

    public void setIdnuevocodigobarrio(String idnuevocodigobarrio) {
        this.idnuevocodigobarrio = idnuevocodigobarrio;
    }

    /**
     * Sum of the two string hashes, 0 for a null part; ids "a" and "b" give 97 + 98 = 195, and
     * swapping them gives the same hash while equals still tells them apart.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idpaciente != null ? idpaciente.hashCode() : 0);
        hash += (idnuevocodigobarrio != null ? idnuevocodigobarrio.hashCode() : 0);
        return hash;
    }

    /**
     * Compares idpaciente and then idnuevocodigobarrio, returning false at the first mismatch.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof BarriospacientePK)) {
            return false;
        }
        BarriospacientePK other = (BarriospacientePK) object;
        if ((this.idpaciente == null && other.idpaciente != null) || (this.idpaciente != null && !this.idpaciente.equals(other.idpaciente))) {
            return false;
        }
        if ((this.idnuevocodigobarrio == null && other.idnuevocodigobarrio != null) || (this.idnuevocodigobarrio != null && !this.idnuevocodigobarrio.equals(other.idnuevocodigobarrio))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "data.vo.BarriospacientePK[idpaciente=" + idpaciente + ", idnuevocodigobarrio=" + idnuevocodigobarrio + "]";
    }
    
}
