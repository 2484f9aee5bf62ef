/*
 * Maps the registrosmuerte table as a JPA entity keyed by the text idpaciente, holding text fields
 * and optional links to Sino, Ldefuncion and Certificador. The key column idpaciente also serves
 * as the join column of a one-to-one link to Paciente.id. That join is read-only, so the value
 * saved comes from the idpaciente field. Equality and hashing use idpaciente alone.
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
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "registrosmuerte")
@NamedQueries({
    // JPQL refers to entity fields, so findByNoCertDef filters on noCertDef even though the column
    // is no_cert_def. Every filter here is an exact match.
    @NamedQuery(name = "Registrosmuerte.findAll", query = "SELECT r FROM Registrosmuerte r"),
    @NamedQuery(name = "Registrosmuerte.findByIdpaciente", query = "SELECT r FROM Registrosmuerte r WHERE r.idpaciente = :idpaciente"),
    @NamedQuery(name = "Registrosmuerte.findByFechamuerte", query = "SELECT r FROM Registrosmuerte r WHERE r.fechamuerte = :fechamuerte"),
    @NamedQuery(name = "Registrosmuerte.findByOtracausa", query = "SELECT r FROM Registrosmuerte r WHERE r.otracausa = :otracausa"),
    @NamedQuery(name = "Registrosmuerte.findByOtro", query = "SELECT r FROM Registrosmuerte r WHERE r.otro = :otro"),
    @NamedQuery(name = "Registrosmuerte.findByObservaciones", query = "SELECT r FROM Registrosmuerte r WHERE r.observaciones = :observaciones"),
    @NamedQuery(name = "Registrosmuerte.findByNoCertDef", query = "SELECT r FROM Registrosmuerte r WHERE r.noCertDef = :noCertDef")})
public class Registrosmuerte implements Serializable {
    private static final long serialVersionUID = 1L;
    // Primary key, and through the same column the Paciente reference. It has to hold that
    // patient's id for the paciente link to resolve.
    @Id
    @Basic(optional = false)
    @Column(name = "idpaciente")
    private String idpaciente;
    // Stored as text with no parsing here, so its format is whatever callers write.
    @Column(name = "fechamuerte")
    private String fechamuerte;
    @Column(name = "otracausa")
    private String otracausa;
    @Column(name = "otro")
    private String otro;
    @Column(name = "observaciones")
    private String observaciones;
    @Column(name = "no_cert_def")
    private String noCertDef;
    // Owning side of Sino's registrosmuerteCollection. Column causamuertecancer holds the Sino
    // codigo and may be null.
    @JoinColumn(name = "causamuertecancer", referencedColumnName = "codigo")
    @ManyToOne
    private Sino sino;
    // Marked required, yet setPaciente alone writes nothing because the join column is read-only.
    // Set idpaciente to the patient's id as well.
    @JoinColumn(name = "idpaciente", referencedColumnName = "id", insertable = false, updatable = false)
    @OneToOne(optional = false)
    private Paciente paciente;
    // Like the Sino link, these two own their columns, codigolugardef and codigocertificador, each
    // holding the target's codigo or null.
    @JoinColumn(name = "codigolugardef", referencedColumnName = "codigo")
    @ManyToOne
    private Ldefuncion ldefuncion;
    @JoinColumn(name = "codigocertificador", referencedColumnName = "codigo")
    @ManyToOne
    private Certificador certificador;

    public Registrosmuerte() {
    }

    // Sets only the key; the links and text fields stay null until set or loaded.
    public Registrosmuerte(String idpaciente) {
        this.idpaciente = idpaciente;
    }

    public String getIdpaciente() {
        return idpaciente;
    }

    // Changing the key also changes which Paciente the read-only join points to, and what equals
    // and hashCode use.
    public void setIdpaciente(String idpaciente) {
        this.idpaciente = idpaciente;
    }

    public String getFechamuerte() {
        return fechamuerte;
    }

    public void setFechamuerte(String fechamuerte) {
        this.fechamuerte = fechamuerte;
    }

    public String getOtracausa() {
        return otracausa;
    }

    public void setOtracausa(String otracausa) {
        this.otracausa = otracausa;
    }

    public String getOtro() {
        return otro;
    }

    public void setOtro(String otro) {
        this.otro = otro;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getNoCertDef() {
        return noCertDef;
    }

    public void setNoCertDef(String noCertDef) {
        this.noCertDef = noCertDef;
    }

    public Sino getSino() {
        return sino;
    }

    public void setSino(Sino sino) {
        this.sino = sino;
    }

    public Paciente getPaciente() {
        return paciente;
    }

    public void setPaciente(Paciente paciente) {
        this.paciente = paciente;
    }

    public Ldefuncion getLdefuncion() {
        return ldefuncion;
    }

    public void setLdefuncion(Ldefuncion ldefuncion) {
        this.ldefuncion = ldefuncion;
    }

    public Certificador getCertificador() {
        return certificador;
    }

    public void setCertificador(Certificador certificador) {
        this.certificador = certificador;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is idpaciente's hash, or 0 when null, matching equals below.
        hash += (idpaciente != null ? idpaciente.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Registrosmuerte)) {
            return false;
        }
        Registrosmuerte other = (Registrosmuerte) object;
        if ((this.idpaciente == null && other.idpaciente != null) || (this.idpaciente != null && !this.idpaciente.equals(other.idpaciente))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For idpaciente P1 this yields "data.vo.Registrosmuerte[idpaciente=P1]".
        return "data.vo.Registrosmuerte[idpaciente=" + idpaciente + "]";
    }
}
