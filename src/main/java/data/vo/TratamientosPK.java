/*
 * Holds the two-column composite key of tratamientos, the case number no_reg and the treatment
 * code codigotrat, embedded in Tratamientos. hashCode and equals combine both fields so keys work
 * in sets and maps, and they check for null rather than dereferencing it.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Tratamientos VO Class
 * 
 *
 */
@Embeddable
public class TratamientosPK implements Serializable {
    /**
     * Both columns are declared non-optional, matching their role as the two halves of the primary
     * key.
     */
    @Basic(optional = false)
    @Column(name = "no_reg")
    private String noReg;
    @Basic(optional = false)
    @Column(name = "codigotrat")
    private String codigotrat;

    public TratamientosPK() {
    }

    public TratamientosPK(String noReg, String codigotrat) {
        this.noReg = noReg;
        this.codigotrat = codigotrat;
    }

    public String getNoReg() {
        return noReg;
    }

    public void setNoReg(String noReg) {
        this.noReg = noReg;
    }

    public String getCodigotrat() {
        return codigotrat;
    }

    public void setCodigotrat(String codigotrat) {
        this.codigotrat = codigotrat;
    }

    @Override
    public int hashCode() {
        // Sums the two string hashes with int wraparound. noReg "7" and codigotrat "1" give 55 +
        // 49 = 104, as does the swapped pair, which equals still separates.
        int hash = 0;
        hash += (noReg != null ? noReg.hashCode() : 0);
        hash += (codigotrat != null ? codigotrat.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof TratamientosPK)) {
            return false;
        }
        TratamientosPK other = (TratamientosPK) object;
        // Each field must be null on both sides or equal as strings; the first mismatching field
        // returns false.
        if ((this.noReg == null && other.noReg != null) || (this.noReg != null && !this.noReg.equals(other.noReg))) {
            return false;
        }
        if ((this.codigotrat == null && other.codigotrat != null) || (this.codigotrat != null && !this.codigotrat.equals(other.codigotrat))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "data.vo.TratamientosPK[noReg=" + noReg + ", codigotrat=" + codigotrat + "]";
    }
    
}
