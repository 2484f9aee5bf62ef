/*
 * Embeddable three-part key of a biopsy: register number, laboratory code and biopsy number, all
 * required columns. Equality compares the parts in that order, null matching null, and the hash
 * adds the three string hashes.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class BiopsiasPK implements Serializable {
    /**
     * Also the join column to Casos in Biopsias, where that relation is read-only.
     */
    @Basic(optional = false)
    @Column(name = "no_reg")
    private String noReg;
    @Basic(optional = false)
    @Column(name = "labbio")
    private String labbio;
    @Basic(optional = false)
    @Column(name = "no_biopsia")
    private String noBiopsia;

    public BiopsiasPK() {
    }

    public BiopsiasPK(String noReg, String labbio, String noBiopsia) {
        this.noReg = noReg;
        this.labbio = labbio;
        this.noBiopsia = noBiopsia;
    }

    public String getNoReg() {
        return noReg;
    }

    public void setNoReg(String noReg) {
        this.noReg = noReg;
    }

    public String getLabbio() {
        return labbio;
    }

    public void setLabbio(String labbio) {
        this.labbio = labbio;
    }

    public String getNoBiopsia() {
        return noBiopsia;
    }

    public void setNoBiopsia(String noBiopsia) {
        this.noBiopsia = noBiopsia;
    }

    /**
     * Adds the part hashes, 0 for each null one; for parts "1", "2", "3" the result is 49 + 50 +
     * 51 = 150, the same in any order, so equals decides between such keys.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (noReg != null ? noReg.hashCode() : 0);
        hash += (labbio != null ? labbio.hashCode() : 0);
        hash += (noBiopsia != null ? noBiopsia.hashCode() : 0);
        return hash;
    }

    /**
     * Checks noReg, labbio and noBiopsia in turn and stops at the first mismatch.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof BiopsiasPK)) {
            return false;
        }
        BiopsiasPK other = (BiopsiasPK) object;
        if ((this.noReg == null && other.noReg != null) || (this.noReg != null && !this.noReg.equals(other.noReg))) {
            return false;
        }
        if ((this.labbio == null && other.labbio != null) || (this.labbio != null && !this.labbio.equals(other.labbio))) {
            return false;
        }
        if ((this.noBiopsia == null && other.noBiopsia != null) || (this.noBiopsia != null && !this.noBiopsia.equals(other.noBiopsia))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "data.vo.BiopsiasPK[noReg=" + noReg + ", labbio=" + labbio + ", noBiopsia=" + noBiopsia + "]";
    }
    
}
