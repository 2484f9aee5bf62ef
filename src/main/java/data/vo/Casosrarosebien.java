/*
 * JPA entity for table casosrarosebien, keyed by the integer registro. No catalog or schema is
 * given, so the table resolves in the persistence unit's default. A row holds a familia text value
 * and many-to-one links to Validez, Sexo, Morfologia and Localespecifica. findBySexoMorfLocal is
 * the lookup that combines three of those links.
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
@Table(name = "casosrarosebien")
@NamedQueries({
    // findBySexoMorfLocal filters on sexo, morphology and specific-location codes at once; each
    // path is an inner join, so a row with any of those three columns null is excluded, and all
    // three parameters must be bound.
    @NamedQuery(name = "Casosrarosebien.findAll", query = "SELECT c FROM Casosrarosebien c"),
    @NamedQuery(name = "Casosrarosebien.findByFamilia", query = "SELECT c FROM Casosrarosebien c WHERE c.familia = :familia"),
    @NamedQuery(name = "Casosrarosebien.findByRegistro", query = "SELECT c FROM Casosrarosebien c WHERE c.registro = :registro"),
    @NamedQuery(name = "Casosrarosebien.findBySexoMorfLocal", query = "SELECT c FROM Casosrarosebien c WHERE c.sexo.codigo = :sexo and c.morfologia.codigo = :morfologia and c.localespecifica.codigolocalespecifica = :localespecifica")})
public class Casosrarosebien implements Serializable {
    private static final long serialVersionUID = 1L;
    // familia is free text, and findByFamilia matches it only by exact equality.
    @Column(name = "familia")
    private String familia;
    // registro is the primary key with no generation strategy, so it must be supplied before
    // persisting.
    @Id
    @Basic(optional = false)
    @Column(name = "registro")
    private Integer registro;
    @JoinColumn(name = "validez", referencedColumnName = "codigo")
    @ManyToOne
    private Validez validez;
    // The sexo column joins on Sexo.codigo; findBySexoMorfLocal binds that code, not a Sexo
    // object.
    @JoinColumn(name = "sexo", referencedColumnName = "codigo")
    @ManyToOne
    private Sexo sexo;
    @JoinColumn(name = "morf", referencedColumnName = "codigo")
    @ManyToOne
    private Morfologia morfologia;
    @JoinColumn(name = "local", referencedColumnName = "codigolocalespecifica")
    @ManyToOne
    private Localespecifica localespecifica;

    // No-argument constructor that JPA needs when materializing rows.
    public Casosrarosebien() {
    }

    public Casosrarosebien(Integer registro) {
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

    public Sexo getSexo() {
        return sexo;
    }

    public void setSexo(Sexo sexo) {
        this.sexo = sexo;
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

    // With the Integer rule a registro of 3 hashes to 3 and a null registro to 0, which keeps it
    // consistent with equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (registro != null ? registro.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Casosrarosebien)) {
            return false;
        }
        Casosrarosebien other = (Casosrarosebien) object;
        // Equality is decided by registro only; familia and the links play no part.
        if ((this.registro == null && other.registro != null) || (this.registro != null && !this.registro.equals(other.registro))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "data.vo.Casosrarosebien[registro=" + registro + "]";
    }

}
