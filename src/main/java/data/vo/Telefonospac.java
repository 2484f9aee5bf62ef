/*
 * Maps rows of the telefonospac table, each pairing a patient id with one phone number, as a JPA
 * entity whose whole identity is the composite key TelefonospacPK. The key's idpaciente column
 * also backs the read-only many-to-one link to Paciente. As a result the key alone decides which
 * patient a row is stored under, and hashCode and equals defer entirely to it.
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

/**
 * Telefonospac VO Class
 *
 */
@Entity
@Table(name = "telefonospac")
@NamedQueries({
    // findByIdpaciente and findByTelefono reach into the embedded key, so their parameters are
    // bound against the key fields rather than against entity fields.
    @NamedQuery(name = "Telefonospac.findAll", query = "SELECT t FROM Telefonospac t"),
    @NamedQuery(name = "Telefonospac.findByIdpaciente", query = "SELECT t FROM Telefonospac t WHERE t.telefonospacPK.idpaciente = :idpaciente"),
    @NamedQuery(name = "Telefonospac.findByTelefono", query = "SELECT t FROM Telefonospac t WHERE t.telefonospacPK.telefono = :telefono")})
public class Telefonospac implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected TelefonospacPK telefonospacPK;
    // This join is not insertable or updatable because idpaciente is already written through the
    // embedded key. Calling setPaciente alone does not change the stored patient, so the key's
    // idpaciente must match the patient's id.
    @JoinColumn(name = "idpaciente", referencedColumnName = "id", insertable = false, updatable = false)
    @ManyToOne(optional = false)
    private Paciente paciente;

    // Creates an empty key rather than leaving it null, so a new instance can have its id fields
    // filled through getTelefonospacPK(). Two such fresh instances compare equal and both hash to
    // 0.
    public Telefonospac() {
    	telefonospacPK=new TelefonospacPK();
    }

    public Telefonospac(TelefonospacPK telefonospacPK) {
        this.telefonospacPK = telefonospacPK;
    }

    public Telefonospac(String idpaciente, String telefono) {
        this.telefonospacPK = new TelefonospacPK(idpaciente, telefono);
    }

    public TelefonospacPK getTelefonospacPK() {
        return telefonospacPK;
    }

    public void setTelefonospacPK(TelefonospacPK telefonospacPK) {
        this.telefonospacPK = telefonospacPK;
    }
    public Paciente getPaciente() {
        return paciente;
    }

    public void setPaciente(Paciente paciente) {
        this.paciente = paciente;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Hashes only the key, so an instance built with no key hashes to 0.
        hash += (telefonospacPK != null ? telefonospacPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Telefonospac)) {
            return false;
        }
        Telefonospac other = (Telefonospac) object;
        if ((this.telefonospacPK == null && other.telefonospacPK != null) || (this.telefonospacPK != null && !this.telefonospacPK.equals(other.telefonospacPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "data.vo.Telefonospac[telefonospacPK=" + telefonospacPK + "]";
    }
    
}
