/*
 * JPA entity for table certificador, keyed by a single Character codigo and carrying a profesional
 * text value. It is the inverse side of a one-to-many relation to Registrosmuerte, whose
 * certificador field owns the foreign key. Lookups go through the named queries by codigo or by
 * exact profesional text, and toString shows the profesional text instead of the key.
 */
package data.vo;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "certificador")
@NamedQueries({
    @NamedQuery(name = "Certificador.findAll", query = "SELECT c FROM Certificador c"),
    @NamedQuery(name = "Certificador.findByCodigo", query = "SELECT c FROM Certificador c WHERE c.codigo = :codigo"),
    @NamedQuery(name = "Certificador.findByProfesional", query = "SELECT c FROM Certificador c WHERE c.profesional = :profesional")})
public class Certificador implements Serializable {

    private static final long serialVersionUID = 1L;

    // The key is a single Character, so findByCodigo must be bound with a Character rather than a
    // String.
    @Id
    @Basic(optional = false)
    @Column(name = "codigo")
    private Character codigo;
    @Column(name = "profesional")
    private String profesional;

    // mappedBy makes Registrosmuerte.certificador the owning side, so adding to or removing from
    // this collection alone writes no foreign key; the change must be made on each
    // Registrosmuerte.
    @OneToMany(mappedBy = "certificador")
    private Collection<Registrosmuerte> registrosmuerteCollection;

    // JPA needs this constructor to materialize rows.
    public Certificador() {
    }

    public Certificador(Character codigo) {
        this.codigo = codigo;
    }

    public Character getCodigo() {
        return codigo;
    }

    public void setCodigo(Character codigo) {
        this.codigo = codigo;
    }

    public String getProfesional() {
        return profesional;
    }

    public void setProfesional(String profesional) {
        this.profesional = profesional;
    }

    public Collection<Registrosmuerte> getRegistrosmuerteCollection() {
        return registrosmuerteCollection;
    }

    public void setRegistrosmuerteCollection(Collection<Registrosmuerte> registrosmuerteCollection) {
        this.registrosmuerteCollection = registrosmuerteCollection;
    }

    // A Character hashes to its char value, so codigo 'A' gives 65 and a null codigo gives 0,
    // consistent with the codigo-only equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codigo != null ? codigo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Certificador)) {
            return false;
        }
        Certificador other = (Certificador) object;
        // Only codigo is compared; profesional and the collection do not affect equality.
        if ((this.codigo == null && other.codigo != null) || (this.codigo != null && !this.codigo.equals(other.codigo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
         // Returns the profesional text rather than codigo, so anything that prints a Certificador
         // shows that text.
         return profesional;
    }

}
