/*
 * Maps one patient row. Name parts and the birth value are plain text columns, while four code
 * columns become many-to-one links to Sexo, Municipio, Eps and VivoMuerto. Equality and hashing
 * rest only on id, not on identificacion. Two objects with different ids are therefore distinct
 * even if they carry the same identificacion, and the reverse holds too. The printed form combines
 * three of the text fields for display.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Entity for the paciente table, keyed by id; each case names its patient through casos.idpaciente.
 */
@Entity
@Table(name = "paciente")
public class Paciente implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "id")
    private String id;
    @Column(name = "identificacion")
    private String identificacion;
    @Column(name = "papellido")
    private String papellido;
    @Column(name = "sapellido")
    private String sapellido;
    @Column(name = "pnombre")
    private String pnombre;
    @Column(name = "snombre")
    private String snombre;
    @Column(name = "fechan")
    private String fechan;
    @JoinColumn(name = "sexo", referencedColumnName = "codigo")
    @ManyToOne
    private Sexo sexo;
    @JoinColumn(name = "lugarn", referencedColumnName = "deptmuni")
    @ManyToOne
    private Municipio municipio1;
    @JoinColumn(name = "eps", referencedColumnName = "codigo")
    @ManyToOne
    private Eps eps;
    @JoinColumn(name = "vivomuerto", referencedColumnName = "codigo")
    @ManyToOne
    private VivoMuerto vivoMuerto;

    public Paciente() {
    }

    public Paciente(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdentificacion() {
        return identificacion;
    }

    public void setIdentificacion(String identificacion) {
        this.identificacion = identificacion;
    }

    public String getPapellido() {
        return papellido;
    }

    public void setPapellido(String papellido) {
        this.papellido = papellido;
    }

    public String getSapellido() {
        return sapellido;
    }

    public void setSapellido(String sapellido) {
        this.sapellido = sapellido;
    }

    public String getPnombre() {
        return pnombre;
    }

    public void setPnombre(String pnombre) {
        this.pnombre = pnombre;
    }

    public String getSnombre() {
        return snombre;
    }

    public void setSnombre(String snombre) {
        this.snombre = snombre;
    }

    public String getFechan() {
        return fechan;
    }

    public void setFechan(String fechan) {
        this.fechan = fechan;
    }

    public Sexo getSexo() {
        return sexo;
    }

    public void setSexo(Sexo sexo) {
        this.sexo = sexo;
    }

    public Municipio getMunicipio1() {
        return municipio1;
    }

    public void setMunicipio1(Municipio municipio1) {
        this.municipio1 = municipio1;
    }

    public Eps getEps() {
        return eps;
    }

    public void setEps(Eps eps) {
        this.eps = eps;
    }

    public VivoMuerto getVivoMuerto() {
        return vivoMuerto;
    }

    public void setVivoMuerto(VivoMuerto vivoMuerto) {
        this.vivoMuerto = vivoMuerto;
    }

    // Identity is the key alone.
    @Override
    public int hashCode() {
        // The hash follows the string id, and a null id gives 0.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Paciente)) {
            return false;
        }
        Paciente other = (Paciente) object;
        // Two patients match when their ids are equal or both null. No other field is compared.
        return this.id == null ? other.id == null : this.id.equals(other.id);
    }

    @Override
    public String toString() {
        // Joins identificacion, the first given name and the first surname with single spaces,
        // leaving out the second names. For example, 900, Paciente and Prueba print as 900
        // Paciente Prueba. A null part appears as the word null.
        return identificacion + " " + pnombre + " " + papellido;
    }
}
