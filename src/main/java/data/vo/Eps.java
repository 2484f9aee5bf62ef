/*
 * Maps one eps row to an object whose identity, hash and printed text come from its two columns.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entity for the eps table, the patient's health insurer.
 */
@Entity
@Table(name = "eps")
public class Eps implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private String codigo;
    @Column(name = "nombreeps")
    private String nombreeps;

    public Eps() {
    }

    public Eps(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getNombreeps() {
        return nombreeps;
    }

    public void setNombreeps(String nombreeps) {
        this.nombreeps = nombreeps;
    }

    // Identity is the key alone.
    @Override
    public int hashCode() {
        // A null key hashes to 0, and any other key takes the hash of its string.
        return codigo != null ? codigo.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Eps)) {
            return false;
        }
        Eps other = (Eps) object;
        // Two instances whose codigo is null compare equal, so new instances without a key
        // collapse into one element of a hash set.
        return this.codigo == null ? other.codigo == null : this.codigo.equals(other.codigo);
    }

    @Override
    public String toString() {
        // Prints the insurer name alone, and returns null while nombreeps is unset.
        return nombreeps;
    }
}
