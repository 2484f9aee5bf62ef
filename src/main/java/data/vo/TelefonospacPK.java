/*
 * Holds the two-column composite key of telefonospac, a patient id and a phone number, embedded in
 * Telefonospac. Equality and hashing combine both columns field by field, and two null values
 * count as equal.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Telefonospac VO Class
 *
 */
@Embeddable
public class TelefonospacPK implements Serializable {
    /**
     * Both columns are declared non-optional, so a key should carry a patient id and a number
     * before the row is persisted.
     */
    @Basic(optional = false)
    @Column(name = "idpaciente")
    private String idpaciente;
    @Basic(optional = false)
    @Column(name = "telefono")
    private String telefono;

    public TelefonospacPK() {
    }

    public TelefonospacPK(String idpaciente, String telefono) {
        this.idpaciente = idpaciente;
        this.telefono = telefono;
    }

    public String getIdpaciente() {
        return idpaciente;
    }

    public void setIdpaciente(String idpaciente) {
        this.idpaciente = idpaciente;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    @Override
    public int hashCode() {
        // Adds the two string hashes, letting int overflow wrap. For idpaciente "1" and telefono
        // "2" it gives 49 + 50 = 99, and the swapped pair gives the same 99 while equals still
        // tells them apart.
        int hash = 0;
        hash += (idpaciente != null ? idpaciente.hashCode() : 0);
        hash += (telefono != null ? telefono.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof TelefonospacPK)) {
            return false;
        }
        TelefonospacPK other = (TelefonospacPK) object;
        // A field matches when both sides are null or both are equal strings; a mismatch in either
        // column returns false.
        if ((this.idpaciente == null && other.idpaciente != null) || (this.idpaciente != null && !this.idpaciente.equals(other.idpaciente))) {
            return false;
        }
        if ((this.telefono == null && other.telefono != null) || (this.telefono != null && !this.telefono.equals(other.telefono))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "data.vo.TelefonospacPK[idpaciente=" + idpaciente + ", telefono=" + telefono + "]";
    }
    
}
