/*
 * Maps the pacfuentes table as a JPA entity whose key is the pair nreg and nfuente, held in an
 * embedded PacfuentesPK, with text fields nhistoria, observaciones and fecha. The same two key
 * columns also join to Casos and Fuente. Those joins are read-only, so the stored values come from
 * the embedded key and the linked objects only reflect it. Equality and hashing defer to
 * PacfuentesPK.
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

@Entity
@Table(name = "pacfuentes")
@NamedQueries({
    @NamedQuery(name = "Pacfuentes.findAll", query = "SELECT p FROM Pacfuentes p"),
    @NamedQuery(name = "Pacfuentes.findByNreg", query = "SELECT p FROM Pacfuentes p WHERE p.pacfuentesPK.nreg = :nreg"),
    @NamedQuery(name = "Pacfuentes.findByNfuente", query = "SELECT p FROM Pacfuentes p WHERE p.pacfuentesPK.nfuente = :nfuente"),
    @NamedQuery(name = "Pacfuentes.findByNhistoria", query = "SELECT p FROM Pacfuentes p WHERE p.nhistoria = :nhistoria"),
    @NamedQuery(name = "Pacfuentes.findByObservaciones", query = "SELECT p FROM Pacfuentes p WHERE p.observaciones = :observaciones"),
    @NamedQuery(name = "Pacfuentes.findByFecha", query = "SELECT p FROM Pacfuentes p WHERE p.fecha = :fecha")})
public class Pacfuentes implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected PacfuentesPK pacfuentesPK;
    @Column(name = "nhistoria")
    private String nhistoria;
    @Column(name = "observaciones")
    private String observaciones;
    // Kept as text, so findByFecha matches only the exact same string.
    @Column(name = "fecha")
    private String fecha;
    // With insertable and updatable false, setFuente never writes nfuente. The column's value
    // comes from pacfuentesPK, which must name the same codigofuente.
    @JoinColumn(name = "nfuente", referencedColumnName = "codigofuente", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Fuente fuente;
    // The Casos link follows the same rule: nreg is written from pacfuentesPK and must match the
    // Casos no_reg.
    @JoinColumn(name = "nreg", referencedColumnName = "no_reg", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Casos casos;

    public Pacfuentes() {
    }

    public Pacfuentes(PacfuentesPK pacfuentesPK) {
        this.pacfuentesPK = pacfuentesPK;
    }

    // Builds the key from the two strings in the order nreg, then nfuente.
    public Pacfuentes(String nreg, String nfuente) {
        this.pacfuentesPK = new PacfuentesPK(nreg, nfuente);
    }

    public PacfuentesPK getPacfuentesPK() {
        return pacfuentesPK;
    }

    public void setPacfuentesPK(PacfuentesPK pacfuentesPK) {
        this.pacfuentesPK = pacfuentesPK;
    }

    public String getNhistoria() {
        return nhistoria;
    }

    public void setNhistoria(String nhistoria) {
        this.nhistoria = nhistoria;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public Fuente getFuente() {
        return fuente;
    }

    public void setFuente(Fuente fuente) {
        this.fuente = fuente;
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
        // Uses the key's hash, which sums both parts; a null key gives 0.
        hash += (pacfuentesPK != null ? pacfuentesPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Pacfuentes)) {
            return false;
        }
        Pacfuentes other = (Pacfuentes) object;
        if ((this.pacfuentesPK == null && other.pacfuentesPK != null) || (this.pacfuentesPK != null && !this.pacfuentesPK.equals(other.pacfuentesPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Needs fuente to be set, or getNombrefuente is called on null. With nhistoria H1 and
        // fuente name F it yields "H1--F".
        return getNhistoria()+"--"+getFuente().getNombrefuente();
    }
}
