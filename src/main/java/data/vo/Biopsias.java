/*
 * JPA entity recording one biopsy for a case, keyed by the register number, laboratory code and
 * biopsy number in BiopsiasPK. Its fuente and casos relations read the labbio and no_reg key
 * columns without writing them, so the key decides what is stored. Equality and hashing follow the
 * key, and toString combines the biopsy number with the source name.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "biopsias")
@NamedQueries({
    // Each query filters on one part of the embedded key.
    @NamedQuery(name = "Biopsias.findAll", query = "SELECT b FROM Biopsias b"),
    @NamedQuery(name = "Biopsias.findByNoReg", query = "SELECT b FROM Biopsias b WHERE b.biopsiasPK.noReg = :noReg"),
    @NamedQuery(name = "Biopsias.findByLabbio", query = "SELECT b FROM Biopsias b WHERE b.biopsiasPK.labbio = :labbio"),
    @NamedQuery(name = "Biopsias.findByNoBiopsia", query = "SELECT b FROM Biopsias b WHERE b.biopsiasPK.noBiopsia = :noBiopsia")})
public class Biopsias implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected BiopsiasPK biopsiasPK;
    // Maps labbio to Fuente.codigofuente read-only; changing the laboratory means changing the
    // key.
    @JoinColumn(name = "labbio", referencedColumnName = "codigofuente", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Fuente fuente;
    // Loads the owning Casos through no_reg without writing that column.
    @JoinColumn(name = "no_reg", referencedColumnName = "no_reg", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Casos casos;

    // Starts with an empty key so callers can fill it through getBiopsiasPK() setters without a
    // null check; the other constructors take their key from the arguments instead.
    public Biopsias() {
        BiopsiasPK biopsiasPK = new BiopsiasPK();
        this.setBiopsiasPK(biopsiasPK);
    }

    public Biopsias(BiopsiasPK biopsiasPK) {
        this.biopsiasPK = biopsiasPK;
    }

    public Biopsias(String noReg, String labbio, String noBiopsia) {
        this.biopsiasPK = new BiopsiasPK(noReg, labbio, noBiopsia);
    }

    public BiopsiasPK getBiopsiasPK() {
        return biopsiasPK;
    }

    public void setBiopsiasPK(BiopsiasPK biopsiasPK) {
        this.biopsiasPK = biopsiasPK;
    }

    public Fuente getFuente() {
        return fuente;
    }

    public void setFuente(Fuente fuente) {
        this.fuente = fuente;
    }

    public Casos getCasos() {
        return casos;
    }

    public void setCasos(Casos casos) {
        this.casos = casos;
    }

    // Delegates to the key's hash, 0 when the key is null.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (biopsiasPK != null ? biopsiasPK.hashCode() : 0);
        return hash;
    }

    // Equal when both keys are equal, including both null.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Biopsias)) {
            return false;
        }
        Biopsias other = (Biopsias) object;
        if ((this.biopsiasPK == null && other.biopsiasPK != null) || (this.biopsiasPK != null && !this.biopsiasPK.equals(other.biopsiasPK))) {
            return false;
        }
        return true;
    }

    // Expects both the key and fuente to be loaded, since it reads a field from each.
    @Override
    public String toString() {
        return biopsiasPK.getNoBiopsia()+"--"+fuente.getNombrefuente();
    }
    
}
