/*
 * Maps the casosrarosdedadlocal table to a JPA entity keyed by an integer registro. It stores two
 * text values, edadi and edadf, each paired with its own Comparaciones link, plus optional Validez
 * and Localespecifica links. The named queries fetch rows by either text value, by key, or by
 * specific-location code. Equality and hashing rest only on registro.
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

/**
 * Unlike the sibling entities, the catalog and schema are fixed here, so the provider qualifies
 * the table with regcanmodificada and public in the SQL it generates.
 */
@Entity
@Table(name = "casosrarosdedadlocal", catalog = "regcanmodificada", schema = "public")
@NamedQueries({
// findByLocal binds :localespecifica to the location's codigolocalespecifica, a plain code rather
// than an entity.
@NamedQuery(name = "Casosrarosdedadlocal.findAll", query = "SELECT c FROM Casosrarosdedadlocal c"),
@NamedQuery(name = "Casosrarosdedadlocal.findByEdadi", query = "SELECT c FROM Casosrarosdedadlocal c WHERE c.edadi = :edadi"),
@NamedQuery(name = "Casosrarosdedadlocal.findByEdadf", query = "SELECT c FROM Casosrarosdedadlocal c WHERE c.edadf = :edadf"),
@NamedQuery(name = "Casosrarosdedadlocal.findByLocal", query = "SELECT c FROM Casosrarosdedadlocal c WHERE c.localespecifica.codigolocalespecifica = :localespecifica"),
@NamedQuery(name = "Casosrarosdedadlocal.findByRegistro", query = "SELECT c FROM Casosrarosdedadlocal c WHERE c.registro = :registro")})
public class Casosrarosdedadlocal implements Serializable {
    private static final long serialVersionUID = 1L;
    // Stored as text, so findByEdadi and findByEdadf compare strings exactly; "5" and "05" would
    // not match each other.
    @Column(name = "edadi")
    private String edadi;
    @Column(name = "edadf")
    private String edadf;
    @Id
    @Basic(optional = false)
    @Column(name = "registro")
    private Integer registro;
    @JoinColumn(name = "validez", referencedColumnName = "codigo")
    @ManyToOne
    private Validez validez;
    @JoinColumn(name = "local", referencedColumnName = "codigolocalespecifica")
    @ManyToOne
    private Localespecifica localespecifica;
    // The field names do not follow the column suffixes. comparaciones reads comparadorf, which
    // matches edadf by suffix, while comparaciones1 reads comparadori, which matches edadi. Keep
    // this pairing in mind when setting either link.
    @JoinColumn(name = "comparadorf", referencedColumnName = "codigo")
    @ManyToOne
    private Comparaciones comparaciones;
    @JoinColumn(name = "comparadori", referencedColumnName = "codigo")
    @ManyToOne
    private Comparaciones comparaciones1;

    public Casosrarosdedadlocal() {
    }

    public Casosrarosdedadlocal(Integer registro) {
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

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is 0 for a null key, or else the key's int value; registro 9 gives 9.
        hash += (registro != null ? registro.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Casosrarosdedadlocal)) {
            return false;
        }
        Casosrarosdedadlocal other = (Casosrarosdedadlocal) object;
        // Returns false when only one key is null or the values differ; two null keys compare
        // equal.
        if ((this.registro == null && other.registro != null) || (this.registro != null && !this.registro.equals(other.registro))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows the class name and key, for example data.vo.Casosrarosdedadlocal[registro=9].
        return "data.vo.Casosrarosdedadlocal[registro=" + registro + "]";
    }

}
