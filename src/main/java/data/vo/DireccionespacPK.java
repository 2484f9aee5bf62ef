/*
 * Two-string composite key, patient id plus address, embedded as the id of Direccionespac. Equals
 * compares both fields null-safely, and hashCode sums their hashes.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class DireccionespacPK implements Serializable {
    @Basic(optional = false)
    @Column(name = "idpaciente")
    private String idpaciente;
    @Basic(optional = false)
    @Column(name = "direccion")
    private String direccion;

    public DireccionespacPK() {
    }

    public DireccionespacPK(String idpaciente, String direccion) {
        this.idpaciente = idpaciente;
        this.direccion = direccion;
    }

    public String getIdpaciente() {
        return idpaciente;
    }

    public void setIdpaciente(String idpaciente) {
        this.idpaciente = idpaciente;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    /**
     * Sum of the two String hashes, with null counting as 0. For example, idpaciente "a" and
     * direccion "b" give 97 + 98 = 195. The same strings swapped give the same hash, yet equals
     * keeps them distinct.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idpaciente != null ? idpaciente.hashCode() : 0);
        hash += (direccion != null ? direccion.hashCode() : 0);
        return hash;
    }

    /**
     * Each field must match, with null equal only to null. A null argument fails instanceof and
     * returns false.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof DireccionespacPK)) {
            return false;
        }
        DireccionespacPK other = (DireccionespacPK) object;
        if ((this.idpaciente == null && other.idpaciente != null) || (this.idpaciente != null && !this.idpaciente.equals(other.idpaciente))) {
            return false;
        }
        if ((this.direccion == null && other.direccion != null) || (this.direccion != null && !this.direccion.equals(other.direccion))) {
            return false;
        }
        return true;
    }

    /**
     * Lists both fields by name, printing null for an unset one.
     */
    @Override
    public String toString() {
        return "data.vo.DireccionespacPK[idpaciente=" + idpaciente + ", direccion=" + direccion + "]";
    }
    
}
