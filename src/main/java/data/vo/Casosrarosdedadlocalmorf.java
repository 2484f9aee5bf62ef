/*
 * JPA entity for one row of table casosrarosdedadlocalmorf in catalog regcanmodificada, schema
 * public, keyed by the integer registro. A row holds two text values, edadi and edadf, and
 * many-to-one links to Validez, Morfologia, Localespecifica and two Comparaciones rows. Callers
 * look rows up through the named queries below, most specifically findByLocalMorf with a
 * morphology code and a specific-location code, and then read the linked objects through the
 * getters.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "casosrarosdedadlocalmorf", catalog = "regcanmodificada", schema = "public")
@NamedQueries({
    // findByLocalMorf navigates c.morfologia.codigo and c.localespecifica.codigolocalespecifica,
    // which JPQL resolves as inner joins, so a row whose morf or local column is null can never
    // match and both parameters must be bound.
    @NamedQuery(name = "Casosrarosdedadlocalmorf.findAll", query = "SELECT c FROM Casosrarosdedadlocalmorf c"),
    @NamedQuery(name = "Casosrarosdedadlocalmorf.findByEdadi", query = "SELECT c FROM Casosrarosdedadlocalmorf c WHERE c.edadi = :edadi"),
    @NamedQuery(name = "Casosrarosdedadlocalmorf.findByEdadf", query = "SELECT c FROM Casosrarosdedadlocalmorf c WHERE c.edadf = :edadf"),
    @NamedQuery(name = "Casosrarosdedadlocalmorf.findByLocalMorf", query = "SELECT c FROM Casosrarosdedadlocalmorf c WHERE c.morfologia.codigo = :morfologia and c.localespecifica.codigolocalespecifica = :localespecifica"),
    @NamedQuery(name = "Casosrarosdedadlocalmorf.findByRegistro", query = "SELECT c FROM Casosrarosdedadlocalmorf c WHERE c.registro = :registro")})
public class Casosrarosdedadlocalmorf implements Serializable {
    private static final long serialVersionUID = 1L;
    // edadi and edadf are mapped as strings, so findByEdadi and findByEdadf match by exact text
    // equality rather than by numeric order.
    @Column(name = "edadi")
    private String edadi;
    @Column(name = "edadf")
    private String edadf;
    // registro is the sole key and no generation strategy is declared, so the caller must set it
    // before persisting.
    @Id
    @Basic(optional = false)
    @Column(name = "registro")
    private Integer registro;
    @JoinColumn(name = "validez", referencedColumnName = "codigo")
    @ManyToOne
    private Validez validez;
    @JoinColumn(name = "morf", referencedColumnName = "codigo")
    @ManyToOne
    private Morfologia morfologia;
    @JoinColumn(name = "local", referencedColumnName = "codigolocalespecifica")
    @ManyToOne
    private Localespecifica localespecifica;
    // The unsuffixed comparaciones field reads column comparadorf while comparaciones1 reads
    // comparadori; both resolve against Comparaciones.codigo, so keep that pairing when setting
    // them.
    @JoinColumn(name = "comparadorf", referencedColumnName = "codigo")
    @ManyToOne
    private Comparaciones comparaciones;
    @JoinColumn(name = "comparadori", referencedColumnName = "codigo")
    @ManyToOne
    private Comparaciones comparaciones1;

    // JPA uses this no-argument constructor to build instances when it loads rows.
    public Casosrarosdedadlocalmorf() {
    }

    // Sets only the key and leaves every text value and link null, which is enough for a lookup or
    // a reference by id.
    public Casosrarosdedadlocalmorf(Integer registro) {
        this.registro = registro;
    }

    public String getEdadi() {
        return edadi;
    }

    public void setEdadi(String edadi) {
        this.edadi = edadi;
    }

    public String getEdadf() {
        return edadf;
    }

    public void setEdadf(String edadf) {
        this.edadf = edadf;
    }

    public Integer getRegistro() {
        return registro;
    }

    public void setRegistro(Integer registro) {
        this.registro = registro;
    }

    public Validez getValidez() {
        return validez;
    }

    public void setValidez(Validez validez) {
        this.validez = validez;
    }

    public Morfologia getMorfologia() {
        return morfologia;
    }

    public void setMorfologia(Morfologia morfologia) {
        this.morfologia = morfologia;
    }

    public Localespecifica getLocalespecifica() {
        return localespecifica;
    }

    public void setLocalespecifica(Localespecifica localespecifica) {
        this.localespecifica = localespecifica;
    }

    public Comparaciones getComparaciones() {
        return comparaciones;
    }

    public void setComparaciones(Comparaciones comparaciones) {
        this.comparaciones = comparaciones;
    }

    public Comparaciones getComparaciones1() {
        return comparaciones1;
    }

    public void setComparaciones1(Comparaciones comparaciones1) {
        this.comparaciones1 = comparaciones1;
    }

    // The hash is the key's own hash, and an Integer hashes to its value, so registro 42 gives 42
    // and a null key gives 0; this agrees with equals, which also looks only at registro.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (registro != null ? registro.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Casosrarosdedadlocalmorf)) {
            return false;
        }
        Casosrarosdedadlocalmorf other = (Casosrarosdedadlocalmorf) object;
        // Only registro decides equality, so two instances with registro 7 are equal even when
        // their links differ.
        if ((this.registro == null && other.registro != null) || (this.registro != null && !this.registro.equals(other.registro))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key, for example data.vo.Casosrarosdedadlocalmorf[registro=7].
        return "data.vo.Casosrarosdedadlocalmorf[registro=" + registro + "]";
    }

}
