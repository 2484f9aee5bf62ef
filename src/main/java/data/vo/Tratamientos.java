/*
 * Maps the tratamientos table, where each row links a case (no_reg) to a treatment type
 * (codigotrat) with a date string and an optional Sino reference. The composite TratamientosPK
 * supplies both key columns, which also back the read-only Casos and Tipotratamiento relations.
 * Only the sino column is written through a relation. Equality and hashing depend solely on the
 * key.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Tratamientos VO Class
 *
 */
@Entity
@Table(name = "tratamientos")
@NamedQueries({
    // Queries by noReg or codigotrat navigate into the embedded key. findByFecha compares the date
    // as a plain string, so it matches only the exact stored text.
    @NamedQuery(name = "Tratamientos.findAll", query = "SELECT t FROM Tratamientos t"),
    @NamedQuery(name = "Tratamientos.findByNoReg", query = "SELECT t FROM Tratamientos t WHERE t.tratamientosPK.noReg = :noReg"),
    @NamedQuery(name = "Tratamientos.findByCodigotrat", query = "SELECT t FROM Tratamientos t WHERE t.tratamientosPK.codigotrat = :codigotrat"),
    @NamedQuery(name = "Tratamientos.findByFecha", query = "SELECT t FROM Tratamientos t WHERE t.fecha = :fecha")})
public class Tratamientos implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected TratamientosPK tratamientosPK;
    // The date is kept as text, not as a date type, and no format is checked here.
    @Column(name = "fecha")
    private String fecha;
    // This join is not insertable or updatable because codigotrat is written through the embedded
    // key. The key must be set to match the Tipotratamiento, since setTipotratamiento alone does
    // not change the stored code.
    @JoinColumn(name = "codigotrat", referencedColumnName = "codigo", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Tipotratamiento tipotratamiento;
    // Unlike the other links, this one is writable and, lacking optional = false, may be null,
    // which leaves the sino column empty.
    @JoinColumn(name = "sino", referencedColumnName = "codigo")
    @ManyToOne
    private Sino sino;
    // The same rule as for tipotratamiento applies: no_reg comes from the key, so setCasos does
    // not change which case the row belongs to.
    @JoinColumn(name = "no_reg", referencedColumnName = "no_reg", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Casos casos;

    // Leaves the key null; set it through setTratamientosPK or use another constructor before
    // persisting. Until then, hashCode returns 0.
    public Tratamientos() {
    }

    public Tratamientos(TratamientosPK tratamientosPK) {
        this.tratamientosPK = tratamientosPK;
    }

    public Tratamientos(String noReg, String codigotrat) {
        this.tratamientosPK = new TratamientosPK(noReg, codigotrat);
    }

    public TratamientosPK getTratamientosPK() {
        return tratamientosPK;
    }

    public void setTratamientosPK(TratamientosPK tratamientosPK) {
        this.tratamientosPK = tratamientosPK;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public Tipotratamiento getTipotratamiento() {
        return tipotratamiento;
    }

    public void setTipotratamiento(Tipotratamiento tipotratamiento) {
        this.tipotratamiento = tipotratamiento;
    }

    public Sino getSino() {
        return sino;
    }

    public void setSino(Sino sino) {
        this.sino = sino;
    }

    public Casos getCasos() {
        return casos;
    }

    public void setCasos(Casos casos) {
        this.casos = casos;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (tratamientosPK != null ? tratamientosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Tratamientos)) {
            return false;
        }
        Tratamientos other = (Tratamientos) object;
        if ((this.tratamientosPK == null && other.tratamientosPK != null) || (this.tratamientosPK != null && !this.tratamientosPK.equals(other.tratamientosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "data.vo.Tratamientos[tratamientosPK=" + tratamientosPK + "]";
    }
    
}
