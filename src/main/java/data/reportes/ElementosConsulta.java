/*
 * Holds the seven SQL text fragments of one report kind, filled by Consultas and copied out by
 * GenerarTabla; it only stores and returns strings, and each stays null until its setter runs.
 */
package data.reportes;

class ElementosConsulta {

    String consultaGeneral = null;
    String nombreCampo = null;
    /**
     * Filter template split at its last single quote: the text before it becomes the placeholder
     * clause and the text after it prefixes the bound value.
     */
    String consultaValidacion = null;
    String consultaValidacion2 = null;
    String codigoCampo = null;
    String consulta3 = null;
    /**
     * Start of the year clause; the year and a closing quote are appended to it.
     */
    String consulta4 = null;

    public ElementosConsulta() {
    }

    public String getCodigoCampo() {
        return codigoCampo;
    }

    public void setCodigoCampo(String codigoCampo) {
        this.codigoCampo = codigoCampo;
    }

    public String getConsultaValidacion() {
        return consultaValidacion;
    }

    public void setConsultaValidacion(String consultaValidacion) {
        this.consultaValidacion = consultaValidacion;
    }

    public String getConsulta3() {
        return consulta3;
    }

    public void setConsulta3(String consulta3) {
        this.consulta3 = consulta3;
    }

    public String getConsulta4() {
        return consulta4;
    }

    public void setConsulta4(String consulta4) {
        this.consulta4 = consulta4;
    }

    public String getConsultaGeneral() {
        return consultaGeneral;
    }

    public void setConsultaGeneral(String consultaGeneral) {
        this.consultaGeneral = consultaGeneral;
    }

    public String getNombreCampo() {
        return nombreCampo;
    }

    public void setNombreCampo(String nombreCampo) {
        this.nombreCampo = nombreCampo;
    }

    public String getConsultaValidacion2() {
        return consultaValidacion2;
    }

    public void setConsultaValidacion2(String consultaValidacion2) {
        this.consultaValidacion2 = consultaValidacion2;
    }
}
