/*
 * Three-string composite key of case number, date and time that identifies a Fechasmodificaciones
 * row. The mapping marks all three columns as required. Equals compares them null-safely, and
 * hashCode sums their hashes.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class FechasmodificacionesPK implements Serializable {
    @Basic(optional = false)
    @Column(name = "no_reg")
    private String noReg;
    @Basic(optional = false)
    @Column(name = "fecha")
    private String fecha;
    /**
     * The time is kept as text like fecha, so findByHora matches by exact string equality.
     */
    @Basic(optional = false)
    @Column(name = "hora")
    private String hora;

    public FechasmodificacionesPK() {
    }

    public FechasmodificacionesPK(String noReg, String fecha, String hora) {
        this.noReg = noReg;
        this.fecha = fecha;
        this.hora = hora;
    }

    public String getNoReg() {
        return noReg;
    }

    public void setNoReg(String noReg) {
        this.noReg = noReg;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    /**
     * Adds the three String hashes, with null counting as 0. With noReg "a", fecha "b" and hora
     * unset, the hash is 97 + 98 + 0 = 195, and any permutation of those values gives the same
     * sum.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (noReg != null ? noReg.hashCode() : 0);
        hash += (fecha != null ? fecha.hashCode() : 0);
        hash += (hora != null ? hora.hashCode() : 0);
        return hash;
    }

    /**
     * Returns false at the first differing field. A null field equals only a null field in the
     * other key.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FechasmodificacionesPK)) {
            return false;
        }
        FechasmodificacionesPK other = (FechasmodificacionesPK) object;
        if ((this.noReg == null && other.noReg != null) || (this.noReg != null && !this.noReg.equals(other.noReg))) {
            return false;
        }
        if ((this.fecha == null && other.fecha != null) || (this.fecha != null && !this.fecha.equals(other.fecha))) {
            return false;
        }
        if ((this.hora == null && other.hora != null) || (this.hora != null && !this.hora.equals(other.hora))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "data.vo.FechasmodificacionesPK[noReg=" + noReg + ", fecha=" + fecha + ", hora=" + hora + "]";
    }
    
}
