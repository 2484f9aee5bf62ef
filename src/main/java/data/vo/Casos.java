/*
 * Maps one row of the casos table, keyed by the string no_reg, to a JPA entity. It links a patient
 * to many lookup rows through foreign-key codes and owns five child collections whose rows point
 * back through their casos field. Callers read and write it through getters and setters.
 * Persisting, merging or removing a Casos carries over to the child collections because of the
 * cascade setting. Four of the collection getters return null instead of an empty collection, and
 * identity for equals and hashCode rests only on noReg.
 */
package data.vo;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "casos")
@NamedQueries({
// Each query binds one parameter named after the field it tests. findBymunicipio instead walks
// paciente, then municipio1, and compares nombremunicipio. JPQL path navigation joins those links
// as inner joins, so cases lacking either link never match.
@NamedQuery(name = "Casos.findAll", query = "SELECT c FROM Casos c"),
@NamedQuery(name = "Casos.findByNoReg", query = "SELECT c FROM Casos c WHERE c.noReg = :noReg"),
@NamedQuery(name = "Casos.findByEdad", query = "SELECT c FROM Casos c WHERE c.edad = :edad"),
@NamedQuery(name = "Casos.findByFechad", query = "SELECT c FROM Casos c WHERE c.fechad = :fechad"),
@NamedQuery(name = "Casos.findByOtrotrat", query = "SELECT c FROM Casos c WHERE c.otrotrat = :otrotrat"),
@NamedQuery(name = "Casos.findByObservaciones", query = "SELECT c FROM Casos c WHERE c.observaciones = :observaciones"),
@NamedQuery(name = "Casos.findByAnio", query = "SELECT c FROM Casos c WHERE c.anio = :anio"),
@NamedQuery(name = "Casos.findByNoRegAntiguo", query = "SELECT c FROM Casos c WHERE c.noRegAntiguo = :noRegAntiguo"),
@NamedQuery(name = "Casos.findBymunicipio", query = "SELECT c FROM Casos c WHERE c.paciente.municipio1.nombremunicipio = :nombremunicipio")})
public class Casos implements Serializable {
    private static final long serialVersionUID = 1L;
    // Primary key, held as a string. The one- and two-argument constructors set it, and equals,
    // hashCode and toString all depend on it.
    @Id
    @Basic(optional = false)
    @Column(name = "no_reg")
    private String noReg;
    @Column(name = "edad")
    private String edad;
    // Marked non-optional, so a value is expected here on insert. The two-argument constructor
    // fills it along with the key.
    @Basic(optional = false)
    @Column(name = "fechad")
    private String fechad;
    @Column(name = "otrotrat")
    private String otrotrat;
    @Column(name = "observaciones")
    private String observaciones;
    @Column(name = "anio")
    private String anio;
    @Column(name = "no_reg_antiguo")
    private String noRegAntiguo;
    @Column(name = "serialporanio")
    private Integer serialporanio;
    // Inverse side: each child's casos field owns the foreign key, so adding to this collection
    // alone does not set the link. Cascade ALL passes persist, merge, remove, refresh and detach
    // down to the children; the same holds for the other four collections.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "casos")
    private Collection<Fechasmodificaciones> fechasmodificacionesCollection;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "casos")
    private Collection<Citologias> citologiasCollection;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "casos")
    private Collection<Tratamientos> tratamientosCollection;
    @JoinColumn(name = "verif", referencedColumnName = "codigo")
    @ManyToOne
    private Verificacion verificacion; 
    @JoinColumn(name = "revisionespecialista", referencedColumnName = "codigo")
    @ManyToOne
    private Sino sino;
    // Required link (optional=false), so a case cannot be saved without a patient; findBymunicipio
    // navigates through it.
    @JoinColumn(name = "idpaciente", referencedColumnName = "id")
    @ManyToOne(optional = false)
    private Paciente paciente;
    // Like paciente, this link and the metodod, localespecifica and comportamiento links are
    // required, while the remaining many-to-one links may stay null.
    @JoinColumn(name = "morf", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private Morfologia morfologia;
    @JoinColumn(name = "metodod", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private Metodod metodod;
    // Joins on codigolocalespecifica rather than codigo, unlike the other lookup links in this
    // class.
    @JoinColumn(name = "local", referencedColumnName = "codigolocalespecifica")
    @ManyToOne(optional = false)
    private Localespecifica localespecifica;
    @JoinColumn(name = "grado", referencedColumnName = "codigo")
    @ManyToOne
    private Grado grado;
    @JoinColumn(name = "estado", referencedColumnName = "codigo")
    @ManyToOne
    private Estadoregistro estadoregistro;
    @JoinColumn(name = "estadoe", referencedColumnName = "codigo")
    @ManyToOne
    private Estadoenfermedad estadoenfermedad;
    @JoinColumn(name = "estadio", referencedColumnName = "codigo")
    @ManyToOne
    private Estadio estadio;
    @JoinColumn(name = "comp", referencedColumnName = "codigo")
    @ManyToOne(optional = false)
    private Comportamiento comportamiento;
    @JoinColumn(name = "buscar", referencedColumnName = "codigo")
    @ManyToOne
    private Buscarpersona buscarpersona;
    @OneToMany(cascade = CascadeType.ALL, mappedBy ="casos")
    private Collection<Pacfuentes> pacfuentesCollection;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "casos")
    private Collection<Biopsias> biopsiasCollection;

    // No-argument constructor that JPA uses to build instances when loading rows; it leaves every
    // field null, including the collections.
    public Casos() {
    }

    public Casos(String noReg) {
        this.noReg = noReg;
    }

    public Casos(String noReg, String fechad) {
        this.noReg = noReg;
        this.fechad = fechad;
    }

    public String getNoReg() {
        return noReg;
    }

    public void setNoReg(String noReg) {
        this.noReg = noReg;
    }

    public String getEdad() {
        return edad;
    }

    public void setEdad(String edad) {
        this.edad = edad;
    }

    public String getFechad() {
        return fechad;
    }

    public void setFechad(String fechad) {
        this.fechad = fechad;
    }

    public String getOtrotrat() {
        return otrotrat;
    }

    public void setOtrotrat(String otrotrat) {
        this.otrotrat = otrotrat;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getAnio() {
        return anio;
    }

    public void setAnio(String anio) {
        this.anio = anio;
    }

    public String getNoRegAntiguo() {
        return noRegAntiguo;
    }

    public void setNoRegAntiguo(String noRegAntiguo) {
        this.noRegAntiguo = noRegAntiguo;
    }

    // Unlike the other collection getters, this one returns the field as is, so an empty
    // collection stays empty and an unassigned one is null.
    public Collection<Fechasmodificaciones> getFechasmodificacionesCollection() {
        return fechasmodificacionesCollection;
    }

    public void setFechasmodificacionesCollection(Collection<Fechasmodificaciones> fechasmodificacionesCollection) {
        this.fechasmodificacionesCollection = fechasmodificacionesCollection;
    }

    // Returns the collection only when it holds at least one element; an empty collection yields
    // null. If the field was never assigned, as on a freshly constructed Casos, size() throws
    // NullPointerException, so callers must null-check the result and only call this on loaded or
    // populated cases.
    public Collection<Citologias> getCitologiasCollection() {
        citologiasCollection.size();
        if(citologiasCollection.size() > 0){
            return citologiasCollection;
        }else{
            return null;
        }
    }

    public void setCitologiasCollection(Collection<Citologias> citologiasCollection) {
        this.citologiasCollection = citologiasCollection;
    }

    // Same rule as getCitologiasCollection: zero treatments give null, and one or more give the
    // collection itself.
    public Collection<Tratamientos> getTratamientosCollection() {
            if(tratamientosCollection.size() > 0){
            return tratamientosCollection;
        }else{
            return null;
        }
    }

    public void setTratamientosCollection(Collection<Tratamientos> tratamientosCollection) {
        this.tratamientosCollection = tratamientosCollection;
    }

    public Verificacion getVerificacion() {
        return verificacion;
    }

    public void setVerificacion(Verificacion verificacion) {
        this.verificacion = verificacion;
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

    public Morfologia getMorfologia() {
        return morfologia;
    }

    public void setMorfologia(Morfologia morfologia) {
        this.morfologia = morfologia;
    }

    public Metodod getMetodod() {
        return metodod;
    }

    public void setMetodod(Metodod metodod) {
        this.metodod = metodod;
    }

    public Localespecifica getLocalespecifica() {
        return localespecifica;
    }

    public void setLocalespecifica(Localespecifica localespecifica) {
        this.localespecifica = localespecifica;
    }

    public Grado getGrado() {
        return grado;
    }

    public void setGrado(Grado grado) {
        this.grado = grado;
    }

    public Estadoregistro getEstadoregistro() {
        return estadoregistro;
    }

    public void setEstadoregistro(Estadoregistro estadoregistro) {
        this.estadoregistro = estadoregistro;
    }

    public Estadoenfermedad getEstadoenfermedad() {
        return estadoenfermedad;
    }

    public void setEstadoenfermedad(Estadoenfermedad estadoenfermedad) {
        this.estadoenfermedad = estadoenfermedad;
    }

    public Estadio getEstadio() {
        return estadio;
    }

    public void setEstadio(Estadio estadio) {
        this.estadio = estadio;
    }

    public Comportamiento getComportamiento() {
        return comportamiento;
    }

    // Besides storing the value, this writes it to standard output in its string form each time
    // the setter is called.
    public void setComportamiento(Comportamiento comportamiento) {
        this.comportamiento = comportamiento;
        System.out.println("verdadero comportamiento: "+this.comportamiento);
    }

    public Buscarpersona getBuscarpersona() {
        return buscarpersona;
    }

    public void setBuscarpersona(Buscarpersona buscarpersona) {
        this.buscarpersona = buscarpersona;
    }

    // Null for an empty collection, as with the other filtered collection getters, and
    // NullPointerException if the field was never set.
    public Collection<Pacfuentes> getPacfuentesCollection() {
        pacfuentesCollection.size();
        if(pacfuentesCollection.size() > 0){
            return pacfuentesCollection;
        }else{
            return null;
        }
    }

    public void setPacfuentesCollection(Collection<Pacfuentes> pacfuentesCollection) {
        this.pacfuentesCollection = pacfuentesCollection;
    }

    // Same empty-to-null rule: two biopsies return the collection, and none returns null.
    public Collection<Biopsias> getBiopsiasCollection() {
        biopsiasCollection.size();
        if(biopsiasCollection.size()> 0){
            return biopsiasCollection;
        }else{
            return null;
        }
    }

    public void setBiopsiasCollection(Collection<Biopsias> biopsiasCollection) {
        this.biopsiasCollection = biopsiasCollection;
    }

    public Integer getSerialporanio() {
        return serialporanio;
    }

    public void setSerialporanio(Integer serialporanio) {
        this.serialporanio = serialporanio;
    }


    @Override
    public int hashCode() {
        // The hash is the key's hash, or 0 when noReg is null, matching equals so that equal cases
        // land in the same hash bucket. For example, two separate new Casos("A") instances hash
        // alike and compare equal.
        int hash = 0;
        hash += (noReg != null ? noReg.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Casos)) {
            return false;
        }
        Casos other = (Casos) object;
        // Returns false when exactly one key is null or the keys differ. Two cases whose keys are
        // both null count as equal, so keyless instances cannot be told apart in sets or maps.
        if ((this.noReg == null && other.noReg != null) || (this.noReg != null && !this.noReg.equals(other.noReg))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the registration key, which is null for a case built with the no-argument
        // constructor.
        return noReg;
    }

}
