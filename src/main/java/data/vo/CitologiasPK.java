/*
 * Holds the three string columns that together identify a citologias row, embedded in Citologias
 * as its id. Equality compares all three fields null-safely, and hashCode adds their hashes so
 * that equal keys hash alike.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class CitologiasPK implements Serializable {
    @Basic(optional = false)
    @Column(name = "no_reg")
    private String noReg;
    @Basic(optional = false)
    @Column(name = "labcito")
    private String labcito;
    @Basic(optional = false)
    @Column(name = "no_cito")
    private String noCito;

    public CitologiasPK() {
    }

    public CitologiasPK(String noReg, String labcito, String noCito) {
        this.noReg = noReg;
        this.labcito = labcito;
        this.noCito = noCito;
    }

    public String getNoReg() {
        return noReg;
    }

    public void setNoReg(String noReg) {
        this.noReg = noReg;
    }

    public String getLabcito() {
        return labcito;
    }

    public void setLabcito(String labcito) {
        this.labcito = labcito;
    }

    public String getNoCito() {
        return noCito;
    }

    public void setNoCito(String noCito) {
        this.noCito = noCito;
    }

    /**
     * Sums the three String hashes, with null counting as 0. For noReg "a", labcito "b" and noCito
     * null, the result is 97 + 98 + 0 = 195. Addition ignores order, so keys with swapped values
     * share a hash while equals still tells them apart.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (noReg != null ? noReg.hashCode() : 0);
        hash += (labcito != null ? labcito.hashCode() : 0);
        hash += (noCito != null ? noCito.hashCode() : 0);
        return hash;
    }

    /**
     * A null argument or another type fails the instanceof test and returns false. Two null fields
     * in the same slot count as equal.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CitologiasPK)) {
            return false;
        }
        CitologiasPK other = (CitologiasPK) object;
        if ((this.noReg == null && other.noReg != null) || (this.noReg != null && !this.noReg.equals(other.noReg))) {
            return false;
        }
        if ((this.labcito == null && other.labcito != null) || (this.labcito != null && !this.labcito.equals(other.labcito))) {
            return false;
        }
        if ((this.noCito == null && other.noCito != null) || (this.noCito != null && !this.noCito.equals(other.noCito))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "data.vo.CitologiasPK[noReg=" + noReg + ", labcito=" + labcito + ", noCito=" + noCito + "]";
    }
    
}
