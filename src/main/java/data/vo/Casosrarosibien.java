/*
 * JPA entity for table casosrarosibien, keyed by the integer registro, in the persistence unit's
 * default schema. Each row pairs a Morfologia with a Metodod and carries a Validez link, all
 * mapped as many-to-one joins. findByMorfMetodod looks rows up by a morphology code together with
 * a Metodod code.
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
@Table(name = "casosrarosibien")
@NamedQueries({
    // findByMorfMetodod follows c.morfologia.codigo and c.metodod.codigo as inner joins, so rows
    // missing either link never match, and both parameters must be bound.
    @NamedQuery(name = "Casosrarosibien.findAll", query = "SELECT c FROM Casosrarosibien c"),
    @NamedQuery(name = "Casosrarosibien.findByRegistro", query = "SELECT c FROM Casosrarosibien c WHERE c.registro = :registro"),
    @NamedQuery(name = "Casosrarosibien.findByMorfMetodod", query = "SELECT c FROM Casosrarosibien c WHERE c.morfologia.codigo = :morfologia and c.metodod.codigo = :metodod")})
public class Casosrarosibien implements Serializable {
    private static final long serialVersionUID = 1L;
    // registro is the key with no generation strategy, so it has to be assigned before persisting.
    @Id
    @Basic(optional = false)
    @Column(name = "registro")
    private Integer registro;
    @JoinColumn(name = "validez", referencedColumnName = "codigo")
    @ManyToOne
    private Validez validez;
    // Here the foreign key column is named morfologia instead of morf; it still targets
    // Morfologia.codigo.
    @JoinColumn(name = "morfologia", referencedColumnName = "codigo")
    @ManyToOne
    private Morfologia morfologia;
    @JoinColumn(name = "metodod", referencedColumnName = "codigo")
    @ManyToOne
    private Metodod metodod;

    // Required by JPA to build instances on load.
    public Casosrarosibien() {
    }

    public Casosrarosibien(Integer registro) {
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

    public Morfologia getMorfologia() {
        return morfologia;
    }

    public void setMorfologia(Morfologia morfologia) {
        this.morfologia = morfologia;
    }

    public Metodod getMetodod() {
        return metodod;
    }

    public void setMetodod(Metodod metodod) {
        this.metodod = metodod;
    }

    // registro 4 yields hash 4 and a null key yields 0, because Integer hashes to its value; this
    // matches equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (registro != null ? registro.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Casosrarosibien)) {
            return false;
        }
        Casosrarosibien other = (Casosrarosibien) object;
        // Equality depends only on registro, not on the linked rows.
        if ((this.registro == null && other.registro != null) || (this.registro != null && !this.registro.equals(other.registro))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "data.vo.Casosrarosibien[registro=" + registro + "]";
    }
}
