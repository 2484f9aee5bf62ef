/*
 * Maps the casosrarosabien table to a JPA entity keyed by an integer registro. Each row holds an
 * optional familia text and optional links to Validez, Morfologia and Localespecifica rows by
 * their codes. The named queries fetch rows by family, by key, by morphology code, or by
 * morphology and specific-location code together. Equality and hashing rest on registro alone.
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
@Table(name = "casosrarosabien")
@NamedQueries({
// findByMorf and findByMorfLocal compare the codes of the linked rows, not the entities, so
// callers bind plain code values to :morfologia and :localespecifica. Rows without those links
// never match.
@NamedQuery(name = "Casosrarosabien.findAll", query = "SELECT c FROM Casosrarosabien c"),
@NamedQuery(name = "Casosrarosabien.findByFamilia", query = "SELECT c FROM Casosrarosabien c WHERE c.familia = :familia"),
@NamedQuery(name = "Casosrarosabien.findByRegistro", query = "SELECT c FROM Casosrarosabien c WHERE c.registro = :registro"),
@NamedQuery(name = "Casosrarosabien.findByMorf", query = "SELECT c FROM Casosrarosabien c WHERE c.morfologia.codigo = :morfologia"),
@NamedQuery(name = "Casosrarosabien.findByMorfLocal", query = "SELECT c FROM Casosrarosabien c WHERE c.morfologia.codigo = :morfologia and c.localespecifica.codigolocalespecifica = :localespecifica")})
public class Casosrarosabien implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "familia")
    private String familia;
    // Key used by equals, hashCode and toString; the one-argument constructor sets it.
    @Id
    @Basic(optional = false)
    @Column(name = "registro")
    private Integer registro;
    // All three many-to-one links are optional, so any of them may be null on a loaded row.
    @JoinColumn(name = "validez", referencedColumnName = "codigo")
    @ManyToOne
    private Validez validez;
    @JoinColumn(name = "morf", referencedColumnName = "codigo")
    @ManyToOne
    private Morfologia morfologia;
    @JoinColumn(name = "local", referencedColumnName = "codigolocalespecifica")
    @ManyToOne
    private Localespecifica localespecifica;

    public Casosrarosabien() {
    }

    public Casosrarosabien(Integer registro) {
        this.registro = registro;
    }

    public String getFamilia() {
        return familia;
    }

    public void setFamilia(String familia) {
        this.familia = familia;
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

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key hashes to 0; otherwise the Integer's own hash is used, which is its int
        // value, so registro 42 gives 42.
        hash += (registro != null ? registro.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Casosrarosabien)) {
            return false;
        }
        Casosrarosabien other = (Casosrarosabien) object;
        // Two null keys count as equal, while one null key or two different values return false.
        if ((this.registro == null && other.registro != null) || (this.registro != null && !this.registro.equals(other.registro))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Renders the class name and key, for example data.vo.Casosrarosabien[registro=7].
        return "data.vo.Casosrarosabien[registro=" + registro + "]";
    }

}
