/*
 * Maps one address entry of a patient in the direccionespac table, keyed by the pair of patient id
 * and address text held in DireccionespacPK. The fecha column is a plain string outside the key.
 * The Paciente link reads the same idpaciente column as the key, so the key is what writes it.
 * Equality, hashing and toString all work from the key.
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
@Table(name = "direccionespac")
@NamedQueries({
    @NamedQuery(name = "Direccionespac.findAll", query = "SELECT d FROM Direccionespac d"),
    @NamedQuery(name = "Direccionespac.findByIdpaciente", query = "SELECT d FROM Direccionespac d WHERE d.direccionespacPK.idpaciente = :idpaciente"),
    @NamedQuery(name = "Direccionespac.findByDireccion", query = "SELECT d FROM Direccionespac d WHERE d.direccionespacPK.direccion = :direccion"),
    @NamedQuery(name = "Direccionespac.findByFecha", query = "SELECT d FROM Direccionespac d WHERE d.fecha = :fecha")})
public class Direccionespac implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected DireccionespacPK direccionespacPK;
    // Stored as a String, so the findByFecha query matches the text exactly. No date parsing
    // happens here.
    @Column(name = "fecha")
    private String fecha;
    // Read-only link: setPaciente does not change the stored idpaciente, which comes from
    // direccionespacPK.
    @JoinColumn(name = "idpaciente", referencedColumnName = "id", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Paciente paciente;

    // Creates an empty key so idpaciente and direccion can be set through getDireccionespacPK()
    // right after construction.
    public Direccionespac() {
        direccionespacPK = new DireccionespacPK();
    }

    public Direccionespac(DireccionespacPK direccionespacPK) {
        this.direccionespacPK = direccionespacPK;
    }

    public Direccionespac(String idpaciente, String direccion) {
        this.direccionespacPK = new DireccionespacPK(idpaciente, direccion);
    }

    public DireccionespacPK getDireccionespacPK() {
        return direccionespacPK;
    }

    public void setDireccionespacPK(DireccionespacPK direccionespacPK) {
        this.direccionespacPK = direccionespacPK;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public Paciente getPaciente() {
        return paciente;
    }

    public void setPaciente(Paciente paciente) {
        this.paciente = paciente;
    }

    // Hash of the key, or 0 if the key is null, consistent with equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (direccionespacPK != null ? direccionespacPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Direccionespac)) {
            return false;
        }
        Direccionespac other = (Direccionespac) object;
        if ((this.direccionespacPK == null && other.direccionespacPK != null) || (this.direccionespacPK != null && !this.direccionespacPK.equals(other.direccionespacPK))) {
            return false;
        }
        return true;
    }

    // Embeds the key's own toString, for example
    // data.vo.Direccionespac[direccionespacPK=data.vo.DireccionespacPK[idpaciente=1,
    // direccion=x]].
    @Override
    public String toString() {
        return "data.vo.Direccionespac[direccionespacPK=" + direccionespacPK + "]";
    }
    
}
