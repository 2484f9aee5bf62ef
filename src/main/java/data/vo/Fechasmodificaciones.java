/*
 * Records one change event on a case in the fechasmodificaciones table, keyed by case number, date
 * and time strings in FechasmodificacionesPK. The Casos link shares the no_reg key column and is
 * read-only. The Acciones link owns the accion column and is written from this entity. Identity,
 * hashing and toString come from the key.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "fechasmodificaciones")
@NamedQueries({
    @NamedQuery(name = "Fechasmodificaciones.findAll", query = "SELECT f FROM Fechasmodificaciones f"),
    @NamedQuery(name = "Fechasmodificaciones.findByNoReg", query = "SELECT f FROM Fechasmodificaciones f WHERE f.fechasmodificacionesPK.noReg = :noReg"),
    @NamedQuery(name = "Fechasmodificaciones.findByFecha", query = "SELECT f FROM Fechasmodificaciones f WHERE f.fechasmodificacionesPK.fecha = :fecha"),
    @NamedQuery(name = "Fechasmodificaciones.findByHora", query = "SELECT f FROM Fechasmodificaciones f WHERE f.fechasmodificacionesPK.hora = :hora")})
public class Fechasmodificaciones implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected FechasmodificacionesPK fechasmodificacionesPK;
    // Not insertable or updatable: the case a row belongs to is stored from the key's noReg, so
    // setCasos alone changes nothing in the database.
    @JoinColumn(name = "no_reg", referencedColumnName = "no_reg", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Casos casos;
    // Owning, optional link, so acciones may be left null.
    @JoinColumn(name = "accion", referencedColumnName = "codigo")
    @ManyToOne
    private Acciones acciones;

    // Unlike Citologias and Direccionespac, this constructor leaves the key null, so
    // getFechasmodificacionesPK() returns null until a key is set.
    public Fechasmodificaciones() {
    }

    public Fechasmodificaciones(FechasmodificacionesPK fechasmodificacionesPK) {
        this.fechasmodificacionesPK = fechasmodificacionesPK;
    }

    // Builds the key from the three strings. Two events on the same case need a different fecha or
    // hora to count as distinct.
    public Fechasmodificaciones(String noReg, String fecha, String hora) {
        this.fechasmodificacionesPK = new FechasmodificacionesPK(noReg, fecha, hora);
    }

    public FechasmodificacionesPK getFechasmodificacionesPK() {
        return fechasmodificacionesPK;
    }

    public void setFechasmodificacionesPK(FechasmodificacionesPK fechasmodificacionesPK) {
        this.fechasmodificacionesPK = fechasmodificacionesPK;
    }

    public Casos getCasos() {
        return casos;
    }

    public void setCasos(Casos casos) {
        this.casos = casos;
    }

    public Acciones getAcciones() {
        return acciones;
    }

    public void setAcciones(Acciones acciones) {
        this.acciones = acciones;
    }

    // Hashes to 0 while the key is null, and otherwise delegates to the key, matching equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (fechasmodificacionesPK != null ? fechasmodificacionesPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Fechasmodificaciones)) {
            return false;
        }
        Fechasmodificaciones other = (Fechasmodificaciones) object;
        if ((this.fechasmodificacionesPK == null && other.fechasmodificacionesPK != null) || (this.fechasmodificacionesPK != null && !this.fechasmodificacionesPK.equals(other.fechasmodificacionesPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "data.vo.Fechasmodificaciones[fechasmodificacionesPK=" + fechasmodificacionesPK + "]";
    }
    
}
