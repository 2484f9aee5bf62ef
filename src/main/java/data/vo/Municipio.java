/*
 * Maps one municipio row to an object keyed by a string code, with equality and hashing on that
 * code and printing by the municipality name.
 */
package data.vo;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entity for the municipio table, keyed by deptmuni, the department and municipality code.
 */
@Entity
@Table(name = "municipio")
public class Municipio implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "deptmuni")
    private String deptmuni;
    @Column(name = "nombremunicipio")
    private String nombremunicipio;

    public Municipio() {
    }

    public Municipio(String deptmuni) {
        this.deptmuni = deptmuni;
    }

    public String getDeptmuni() {
        return deptmuni;
    }

    public void setDeptmuni(String deptmuni) {
        this.deptmuni = deptmuni;
    }

    public String getNombremunicipio() {
        return nombremunicipio;
    }

    public void setNombremunicipio(String nombremunicipio) {
        this.nombremunicipio = nombremunicipio;
    }

    // Identity is the key alone.
    @Override
    public int hashCode() {
        // The hash is taken from the deptmuni string, and a null key gives 0.
        return deptmuni != null ? deptmuni.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Municipio)) {
            return false;
        }
        Municipio other = (Municipio) object;
        // Codes are compared as exact strings, so any difference in padding or leading zeros makes
        // two codes distinct. Two instances with no key are equal.
        return this.deptmuni == null ? other.deptmuni == null : this.deptmuni.equals(other.deptmuni);
    }

    @Override
    public String toString() {
        // Prints nombremunicipio as stored, which is null when absent.
        return nombremunicipio;
    }
}
