/*
 * Holds the search data for one patient as eight independent string fields: given names, surnames,
 * docid, fechan, morfologia and localizacionEsp. Each field has a plain setter and getter, with no
 * checks or logic linking fields.
 */
package data.buscarDuplicados;

/*
clase que contiene los datos del paciente del que se quieren encontar duplicados
 */
public class PacienteABuscar {

    /**
     * Every field starts as an empty string, so the getter for a field never set returns "" rather
     * than null. A setter stores whatever it is given, null included, replacing that default.
     */
    private String pnombre = "";
    private String snombre = "";
    private String papellido = "";
    private String sapellido = "";
    private String docid = "";
    private String fechan = "";
    private String morfologia = "";
    private String localizacionEsp = "";
    
    public void setMorfologia(String morfologia){
        this.morfologia = morfologia;
    }
    
    public void setLocalizacionEsp(String localizacionEsp){
        this.localizacionEsp = localizacionEsp;
    }
    
    public void setpnombre(String pnombre) {
        this.pnombre = pnombre;
    }

    public void setsnombre(String snombre) {
        this.snombre = snombre;
    }

    public void setpapellido(String papellido) {
        this.papellido = papellido;
    }

    public void setsapellido(String sapellido) {
        this.sapellido = sapellido;
    }

    public void setdocid(String docid) {
        this.docid = docid;
    }

    public void setfechan(String fechan) {
        this.fechan = fechan;
    }

    public String getLocalizacionEsp(){
        return localizacionEsp;
    }
    
    public String getMorfologia(){
        return morfologia;
    }
    
    public String getpnombre() {
        return pnombre;
    }

    public String getsnombre() {
        return snombre;
    }

    public String getpapellido() {
        return papellido;
    }

    public String getsapellido() {
        return sapellido;
    }

    public String getdocid() {
        return docid;
    }

    public String getfechan() {
        return fechan;
    }
}
