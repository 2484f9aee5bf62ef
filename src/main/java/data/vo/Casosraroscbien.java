/*
 * Maps the casosraroscbien table to a JPA entity keyed by an integer registro, with optional links
 * to Validez, Sexo and Localespecifica codes. Its named queries look rows up by key, or by the
 * pair of sex code and specific-location code. Equality and hashing rest on registro alone.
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
@Table(name = "casosraroscbien")
@NamedQueries({
// findBySexoLocal binds :sexo to the Sexo row's codigo and :localespecifica to the location's
// codigolocalespecifica. A row lacking either link is left out by the implicit inner joins.
@NamedQuery(name = "Casosraroscbien.findAll", query = "SELECT c FROM Casosraroscbien c"),
@NamedQuery(name = "Casosraroscbien.findByRegistro", query = "SELECT c FROM Casosraroscbien c WHERE c.registro = :registro"),
@NamedQuery(name = "Casosraroscbien.findBySexoLocal", query = "SELECT c FROM Casosraroscbien c WHERE c.sexo.codigo = :sexo and c.localespecifica.codigolocalespecifica = :localespecifica")})
public class Casosraroscbien implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "registro")
    private Integer registro;
    @JoinColumn(name = "validez", referencedColumnName = "codigo")
    @ManyToOne
    private Validez validez;
    @JoinColumn(name = "sexo", referencedColumnName = "codigo")
    @ManyToOne
    private Sexo sexo;
    // Unlike the sibling entities, the foreign-key column here is named codigolocalespecifica
    // rather than local.
    @JoinColumn(name = "codigolocalespecifica", referencedColumnName = "codigolocalespecifica")
    @ManyToOne
    private Localespecifica localespecifica;

    public Casosraroscbien() {
    }

    public Casosraroscbien(Integer registro) {
        this.registro = registro;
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

    public Localespecifica getLocalespecifica() {
        return localespecifica;
    }

    public void setLocalespecifica(Localespecifica localespecifica) {
        this.localespecifica = localespecifica;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash equals the key's int value, or 0 when registro is null; for registro 12 it is
        // 12.
        hash += (registro != null ? registro.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Casosraroscbien)) {
            return false;
        }
        Casosraroscbien other = (Casosraroscbien) object;
        // Two instances are equal only when both keys are null or both hold the same value.
        if ((this.registro == null && other.registro != null) || (this.registro != null && !this.registro.equals(other.registro))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the class name with the key, for example data.vo.Casosraroscbien[registro=3].
        return "data.vo.Casosraroscbien[registro=" + registro + "]";
    }

}
