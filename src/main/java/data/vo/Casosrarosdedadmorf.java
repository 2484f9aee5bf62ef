/*
 * JPA entity for table casosrarosdedadmorf in catalog regcanmodificada, schema public, keyed by
 * the integer registro. It has the same shape as the location-specific variant but without a
 * Localespecifica link. A row carries the text values edadi and edadf, a Validez, a Morfologia and
 * two Comparaciones links. Rows are fetched with the named queries, chiefly findByMorfologia with
 * a morphology code.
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
@Table(name = "casosrarosdedadmorf", catalog = "regcanmodificada", schema = "public")
@NamedQueries({
    // findByMorfologia reaches c.morfologia.codigo through an implicit inner join, so rows with a
    // null morf column are never returned.
    @NamedQuery(name = "Casosrarosdedadmorf.findAll", query = "SELECT c FROM Casosrarosdedadmorf c"),
    @NamedQuery(name = "Casosrarosdedadmorf.findByEdadi", query = "SELECT c FROM Casosrarosdedadmorf c WHERE c.edadi = :edadi"),
    @NamedQuery(name = "Casosrarosdedadmorf.findByEdadf", query = "SELECT c FROM Casosrarosdedadmorf c WHERE c.edadf = :edadf"),
    @NamedQuery(name = "Casosrarosdedadmorf.findByMorfologia", query = "SELECT c FROM Casosrarosdedadmorf c WHERE c.morfologia.codigo = :morfologia"),
    @NamedQuery(name = "Casosrarosdedadmorf.findByRegistro", query = "SELECT c FROM Casosrarosdedadmorf c WHERE c.registro = :registro")})
public class Casosrarosdedadmorf implements Serializable {
    private static final long serialVersionUID = 1L;
    // Both values are strings, so the findByEdadi and findByEdadf queries compare text exactly;
    // "5" and "05" do not match each other.
    @Column(name = "edadi")
    private String edadi;
    @Column(name = "edadf")
    private String edadf;
    // registro is the only identifier and has no generator, so callers assign it.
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
    // comparaciones maps column comparadorf and comparaciones1 maps comparadori, both against
    // Comparaciones.codigo.
    @JoinColumn(name = "comparadorf", referencedColumnName = "codigo")
    @ManyToOne
    private Comparaciones comparaciones;
    @JoinColumn(name = "comparadori", referencedColumnName = "codigo")
    @ManyToOne
    private Comparaciones comparaciones1;

    // Required by JPA to instantiate rows on load.
    public Casosrarosdedadmorf() {
    }

    // Fills in only the key; every other field stays null.
    public Casosrarosdedadmorf(Integer registro) {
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

    // Integer hashes to its own value, so registro 12 yields 12 and a null key yields 0, matching
    // the key-only equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (registro != null ? registro.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Casosrarosdedadmorf)) {
            return false;
        }
        Casosrarosdedadmorf other = (Casosrarosdedadmorf) object;
        // The result depends on registro alone; the age text values and the links are ignored.
        if ((this.registro == null && other.registro != null) || (this.registro != null && !this.registro.equals(other.registro))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "data.vo.Casosrarosdedadmorf[registro=" + registro + "]";
    }

}
