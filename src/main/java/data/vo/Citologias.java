/*
 * Maps one row of the citologias table, keyed by a three-part embedded key (CitologiasPK) of
 * no_reg, labcito and no_cito. Two of those key columns also back read-only many-to-one links to
 * Casos and Fuente, so the key object, not those links, is what writes them to the database. The
 * tipocito link is separate and writable. Equality and hashing rest only on the key, and each
 * named query selects rows by one key part.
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
@Table(name = "citologias")
@NamedQueries({
    @NamedQuery(name = "Citologias.findAll", query = "SELECT c FROM Citologias c"),
    @NamedQuery(name = "Citologias.findByNoReg", query = "SELECT c FROM Citologias c WHERE c.citologiasPK.noReg = :noReg"),
    @NamedQuery(name = "Citologias.findByLabcito", query = "SELECT c FROM Citologias c WHERE c.citologiasPK.labcito = :labcito"),
    @NamedQuery(name = "Citologias.findByNoCito", query = "SELECT c FROM Citologias c WHERE c.citologiasPK.noCito = :noCito")})
public class Citologias implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected CitologiasPK citologiasPK;
    // Owning side of the tipocito column. As a default optional many-to-one it may be null, and
    // its value is written from this field.
    @JoinColumn(name = "tipocito", referencedColumnName = "codigo")
    @ManyToOne
    private Tipocito tipocito;
    // Not insertable and not updatable, so setFuente alone never changes the stored labcito.
    // Change labcito inside citologiasPK instead, and keep both in step in memory.
    @JoinColumn(name = "labcito", referencedColumnName = "codigofuente", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Fuente fuente;
    // Same rule as fuente: the no_reg value that gets persisted comes from citologiasPK, not from
    // this link.
    @JoinColumn(name = "no_reg", referencedColumnName = "no_reg", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Casos casos;

    // Starts with an empty key so callers can fill noReg, labcito and noCito through
    // getCitologiasPK() before persisting.
    public Citologias() {
        CitologiasPK citologiasPK= new CitologiasPK();
        this.setCitologiasPK(citologiasPK);
    }

    public Citologias(CitologiasPK citologiasPK) {
        this.citologiasPK = citologiasPK;
    }

    public Citologias(String noReg, String labcito, String noCito) {
        this.citologiasPK = new CitologiasPK(noReg, labcito, noCito);
    }

    public CitologiasPK getCitologiasPK() {
        return citologiasPK;
    }

    public void setCitologiasPK(CitologiasPK citologiasPK) {
        this.citologiasPK = citologiasPK;
    }

    public Tipocito getTipocito() {
        return tipocito;
    }

    public void setTipocito(Tipocito tipocito) {
        this.tipocito = tipocito;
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

    // Depends only on the key, matching equals. A null key hashes to 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (citologiasPK != null ? citologiasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Citologias)) {
            return false;
        }
        Citologias other = (Citologias) object;
        if ((this.citologiasPK == null && other.citologiasPK != null) || (this.citologiasPK != null && !this.citologiasPK.equals(other.citologiasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // A fuente not yet set, as on a new instance, prints as null.
        return citologiasPK.getNoCito() + "--" + (fuente == null ? null : fuente.getNombrefuente());
    }
    
}
