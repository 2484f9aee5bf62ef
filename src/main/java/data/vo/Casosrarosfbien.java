/*
 * JPA entity for table casosrarosfbien, keyed by the integer registro, in the persistence unit's
 * default schema. Each row links one Validez, one Localespecifica and one Comportamiento through
 * many-to-one joins. findByLocalComp selects rows by a specific-location code together with a
 * Comportamiento code.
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
@Table(name = "casosrarosfbien")
@NamedQueries({
    // findByLocalComp joins through both localespecifica and comportamiento, so rows where either
    // foreign key is null never match; both named parameters are required.
    @NamedQuery(name = "Casosrarosfbien.findAll", query = "SELECT c FROM Casosrarosfbien c"),
    @NamedQuery(name = "Casosrarosfbien.findByRegistro", query = "SELECT c FROM Casosrarosfbien c WHERE c.registro = :registro"),
    @NamedQuery(name = "Casosrarosfbien.findByLocalComp", query = "SELECT c FROM Casosrarosfbien c WHERE c.localespecifica.codigolocalespecifica = :localespecifica and c.comportamiento.codigo = :comportamiento")})
public class Casosrarosfbien implements Serializable {
    private static final long serialVersionUID = 1L;
    // registro is the key and has no generator, so the caller provides it.
    @Id
    @Basic(optional = false)
    @Column(name = "registro")
    private Integer registro;
    @JoinColumn(name = "validez", referencedColumnName = "codigo")
    @ManyToOne
    private Validez validez;
    // Unlike the other tables here, the foreign key column is itself named codigolocalespecifica
    // rather than local; it still targets Localespecifica.codigolocalespecifica.
    @JoinColumn(name = "codigolocalespecifica", referencedColumnName = "codigolocalespecifica")
    @ManyToOne
    private Localespecifica localespecifica;
    @JoinColumn(name = "comportamiento", referencedColumnName = "codigo")
    @ManyToOne
    private Comportamiento comportamiento;

    // JPA builds instances through this constructor.
    public Casosrarosfbien() {
    }

    public Casosrarosfbien(Integer registro) {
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

    public Localespecifica getLocalespecifica() {
        return localespecifica;
    }

    public void setLocalespecifica(Localespecifica localespecifica) {
        this.localespecifica = localespecifica;
    }

    public Comportamiento getComportamiento() {
        return comportamiento;
    }

    public void setComportamiento(Comportamiento comportamiento) {
        this.comportamiento = comportamiento;
    }

    // registro 9 hashes to 9 and a null key to 0, because Integer's hash is its value; only the
    // key counts, as in equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (registro != null ? registro.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Casosrarosfbien)) {
            return false;
        }
        Casosrarosfbien other = (Casosrarosfbien) object;
        // Two instances are equal exactly when their registro values are equal; the links are not
        // compared.
        if ((this.registro == null && other.registro != null) || (this.registro != null && !this.registro.equals(other.registro))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "data.vo.Casosrarosfbien[registro=" + registro + "]";
    }
}
