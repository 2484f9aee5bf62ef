/*
 * JPA entity for table casosraroshmorfgrado in catalog regcanmodificada, schema public, keyed by
 * the integer registro. A row ties one Morfologia to one Grado and carries a Validez link, all
 * through many-to-one joins. findByMorfGrado fetches the rows for a given morphology code and
 * grado code.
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
@Table(name = "casosraroshmorfgrado", catalog = "regcanmodificada", schema = "public")
@NamedQueries({
    // findByMorfGrado navigates both c.morfologia.codigo and c.grado.codigo, which become inner
    // joins, so a row with a null morf or grado column is left out; both parameters must be set.
    @NamedQuery(name = "Casosraroshmorfgrado.findAll", query = "SELECT c FROM Casosraroshmorfgrado c"),
    @NamedQuery(name = "Casosraroshmorfgrado.findByMorfGrado", query = "SELECT c FROM Casosraroshmorfgrado c WHERE c.morfologia.codigo = :morfologia and c.grado.codigo = :grado"),
    @NamedQuery(name = "Casosraroshmorfgrado.findByRegistro", query = "SELECT c FROM Casosraroshmorfgrado c WHERE c.registro = :registro")})
public class Casosraroshmorfgrado implements Serializable {
    private static final long serialVersionUID = 1L;
    // registro is the sole identifier and is not generated, so callers must fill it.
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
    @JoinColumn(name = "grado", referencedColumnName = "codigo")
    @ManyToOne
    private Grado grado;

    // JPA instantiates the entity through this constructor when reading rows.
    public Casosraroshmorfgrado() {
    }

    public Casosraroshmorfgrado(Integer registro) {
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

    public Grado getGrado() {
        return grado;
    }

    public void setGrado(Grado grado) {
        this.grado = grado;
    }

    // The hash equals registro's value, for example 15 for registro 15, or 0 when it is null, in
    // line with the key-only equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (registro != null ? registro.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Casosraroshmorfgrado)) {
            return false;
        }
        // Comparison looks only at registro; the morphology, grado and validity links are ignored.
        Casosraroshmorfgrado other = (Casosraroshmorfgrado) object;
        if ((this.registro == null && other.registro != null) || (this.registro != null && !this.registro.equals(other.registro))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "data.vo.Casosraroshmorfgrado[registro=" + registro + "]";
    }

}
