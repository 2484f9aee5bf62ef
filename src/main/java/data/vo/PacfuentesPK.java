/*
 * Embeddable composite key made of two required text columns, nreg and nfuente, used as the id of
 * Pacfuentes. Two keys are equal only when both parts match, and the hash adds the parts' hashes.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class PacfuentesPK implements Serializable {
    @Basic(optional = false)
    @Column(name = "nreg")
    private String nreg;
    @Basic(optional = false)
    @Column(name = "nfuente")
    private String nfuente;

    /**
     * JPA needs this no-argument constructor to build the key when loading rows.
     */
    public PacfuentesPK() {
    }

    public PacfuentesPK(String nreg, String nfuente) {
        this.nreg = nreg;
        this.nfuente = nfuente;
    }

    public String getNreg() {
        return nreg;
    }

    public void setNreg(String nreg) {
        this.nreg = nreg;
    }

    public String getNfuente() {
        return nfuente;
    }

    public void setNfuente(String nfuente) {
        this.nfuente = nfuente;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The sum ignores order: ("a","b") and ("b","a") both give 97 + 98 = 195, and equals still
        // tells them apart. A large sum wraps around, as int arithmetic does.
        hash += (nreg != null ? nreg.hashCode() : 0);
        hash += (nfuente != null ? nfuente.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof PacfuentesPK)) {
            return false;
        }
        PacfuentesPK other = (PacfuentesPK) object;
        // Each part is compared the same way: null equals only null, otherwise String.equals
        // decides.
        if ((this.nreg == null && other.nreg != null) || (this.nreg != null && !this.nreg.equals(other.nreg))) {
            return false;
        }
        if ((this.nfuente == null && other.nfuente != null) || (this.nfuente != null && !this.nfuente.equals(other.nfuente))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "data.vo.PacfuentesPK[nreg=" + nreg + ", nfuente=" + nfuente + "]";
    }
}
