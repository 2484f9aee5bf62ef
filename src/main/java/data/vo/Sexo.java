/*
 * Maps one sexo row keyed by a single character, and exposes two inverse collections of rare-case
 * rules that point back to it.
 */
package data.vo;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Entity for the sexo code table; the paciente table and the rare-case rules by sex refer to it by
 * codigo.
 */
@Entity
@Table(name = "sexo")
public class Sexo implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private Character codigo;
    @Column(name = "descripcion")
    private String descripcion;
    @OneToMany(mappedBy = "sexo")
    private Collection<Casosraroscbien> casosraroscbienCollection;
    @OneToMany(mappedBy = "sexo")
    private Collection<Casosrarosebien> casosrarosebienCollection;

    public Sexo() {
    }

    public Sexo(Character codigo) {
        this.codigo = codigo;
    }

    public Character getCodigo() {
        return codigo;
    }

    public void setCodigo(Character codigo) {
        this.codigo = codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public Collection<Casosraroscbien> getCasosraroscbienCollection() {
        return casosraroscbienCollection;
    }

    public void setCasosraroscbienCollection(Collection<Casosraroscbien> casosraroscbienCollection) {
        this.casosraroscbienCollection = casosraroscbienCollection;
    }

    public Collection<Casosrarosebien> getCasosrarosebienCollection() {
        return casosrarosebienCollection;
    }

    public void setCasosrarosebienCollection(Collection<Casosrarosebien> casosrarosebienCollection) {
        this.casosrarosebienCollection = casosrarosebienCollection;
    }

    // Identity is the key alone.
    @Override
    public int hashCode() {
        // The hash is the char value, so code '1' hashes to 49 and a missing key to 0.
        return codigo != null ? codigo.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Sexo)) {
            return false;
        }
        Sexo other = (Sexo) object;
        // Only the key is compared; the two collections play no part in equality.
        return this.codigo == null ? other.codigo == null : this.codigo.equals(other.codigo);
    }

    @Override
    public String toString() {
        // Returns the description, which is null until set or loaded.
        return descripcion;
    }
}
