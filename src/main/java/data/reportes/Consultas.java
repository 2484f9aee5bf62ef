/*
 * Builds a fixed table of SQL fragments, one entry per report kind, that GenerarTabla reads by
 * index to count cases per category and year. Each entry names a query that lists the categories,
 * the columns holding a category's label and code, a filter template for one category, a base
 * count query and the start of a per-year clause. The sex value given to the constructor is read
 * only while the table is built, and only entries 5 and 6 use it.
 */
package data.reportes;

class Consultas {

    /**
     * Ten slots, but only indices 0 to 8 are filled; slot 9 stays null, so getConsulta(9) returns
     * null and any index above 9 throws ArrayIndexOutOfBoundsException.
     */
    ElementosConsulta[] elementosConsulta;
    private ElementosConsulta consulta;
    /**
     * 0 means no filter by sex; any other value is pasted as text into the count queries of
     * entries 5 and 6.
     */
    private int sexoConsulta = 0;

    public Consultas(int sexo) {
        this.sexoConsulta = sexo;
        llenarVectorConsultas();

    }

    /**
     * Returns the stored entry itself, so changes made to it are seen by later readers of this
     * Consultas.
     */
    public ElementosConsulta getConsulta(int consulta) {
        return elementosConsulta[consulta];
    }

    /**
     * Rebuilds the whole array each time it runs; calling setSexoConsulta alone leaves entries 5
     * and 6 with the sex value they were built with until this method runs again.
     */
    public void llenarVectorConsultas() {
        elementosConsulta = new ElementosConsulta[10];
        ElementosConsulta elemento = new ElementosConsulta();
        /////////////////// CONSULTA FUENTES /////////////////////////////
        elemento.setConsultaGeneral("select * from fuente;");
        elemento.setNombreCampo("nombrefuente");
        // GenerarTabla cuts this at its last single quote: the text before it plus '? ' becomes
        // the filter, here ' and pacfuentes.nfuente=? ', and each fuente code is bound to that
        // placeholder with the empty prefix and suffix.
        elemento.setConsultaValidacion(" and pacfuentes.nfuente='");
        elemento.setConsultaValidacion2("");
        elemento.setCodigoCampo("codigofuente");
        elemento.setConsulta3("select count(*) from casos, pacfuentes where casos.no_reg=pacfuentes.nreg");
        // Has no leading space; it relies on the filter ending in '? ' or on the single space used
        // for the Total row. GenerarTabla appends the year and a closing quote, giving e.g. "and
        // casos.anio='1998';".
        elemento.setConsulta4("and casos.anio='");
        elementosConsulta[0] = elemento;
        ///////////////////////// CONSULTA POR SEXO ////////////////////
        elemento = new ElementosConsulta();
        elemento.setConsultaGeneral("select * from sexo;");
        elemento.setNombreCampo("descripcion");
        elemento.setConsultaValidacion(" and paciente.sexo='");
        elemento.setConsultaValidacion2("");
        elemento.setCodigoCampo("codigo");
        elemento.setConsulta3("select count(*) from casos, paciente where casos.idpaciente=paciente.id");
        elemento.setConsulta4("and anio='");
        elementosConsulta[1] = elemento;
        ////////////////////////// CONSULTA POR COMUNA //////////////////
        elemento = new ElementosConsulta();
        elemento.setConsultaGeneral("select * from comuna order by comuna.codigocomuna;;");

        elemento.setNombreCampo("descripcion");
        elemento.setConsultaValidacion(" and comuna.codigocomuna='");
        elemento.setConsultaValidacion2("");
        elemento.setCodigoCampo("codigocomuna");
        elemento.setConsulta3("select count(*) from barriospaciente, comuna, casos, paciente, barrio where casos.idpaciente=paciente.id and paciente.id=barriospaciente.idpaciente and barriospaciente.idnuevocodigobarrio=barrio.nuevocodigo and barrio.codigocomuna=comuna.codigocomuna");
        elemento.setConsulta4("and anio='");


        elementosConsulta[2] = elemento;
        ///////////////////////// CONSULTA POR LABBIO ///////////////////////
        elemento = new ElementosConsulta();
        elemento.setConsultaGeneral("select * from fuente;");
        elemento.setNombreCampo("nombrefuente");
        elemento.setConsultaValidacion(" and biopsias.labbio='");
        elemento.setConsultaValidacion2("");
        elemento.setCodigoCampo("codigofuente");
        elemento.setConsulta3("select count(*) from casos, biopsias where casos.no_reg=biopsias.no_reg");
        elemento.setConsulta4("and casos.anio='");

        elementosConsulta[3] = elemento;
        ///////////////////////////// CONSULTA POR LABCITO ////////////////////////////
        elemento = new ElementosConsulta();
        elemento.setConsultaGeneral("select * from fuente;");
        elemento.setNombreCampo("nombrefuente");
        elemento.setConsultaValidacion(" and citologias.labcito='");
        elemento.setConsultaValidacion2("");
        elemento.setCodigoCampo("codigofuente");
        elemento.setConsulta3("select count(*) from casos, citologias where casos.no_reg=citologias.no_reg");
        elemento.setConsulta4("and casos.anio='");

        elementosConsulta[4] = elemento;
        ////////////////////////////// CONSULTA POR ESTADIO ///////////////////////
        elemento = new ElementosConsulta();
        elemento.setConsultaGeneral("select * from estadio;");
        elemento.setNombreCampo("descripcion");
        elemento.setConsultaValidacion(" and estadio='");
        elemento.setConsultaValidacion2("");
        elemento.setCodigoCampo("codigo");
        // With sexoConsulta 0 every patient is counted; otherwise the value is quoted in, e.g. 2
        // gives "...paciente.id and sexo='2'".
        if (sexoConsulta == 0) {
            elemento.setConsulta3("select count(*) from casos,paciente where casos.idpaciente=paciente.id ");
        } else {
            elemento.setConsulta3("select count(*) from casos,paciente where casos.idpaciente=paciente.id and sexo='" + sexoConsulta + "'");
        }

        elemento.setConsulta4("and casos.anio='");

        elementosConsulta[5] = elemento;
        ///////////////////////////// CONSULTASISTEMA //////////////////////////
        elemento = new ElementosConsulta();
        elemento.setConsultaGeneral("select * from localgeneral;");
        elemento.setNombreCampo("nombrelocalgeneral");
        elemento.setConsultaValidacion(" and localgeneral.codigo='");
        elemento.setConsultaValidacion2("");
        elemento.setCodigoCampo("codigo");
        if (sexoConsulta == 0) {
            elemento.setConsulta3("select count(*) from paciente, casos, localespecifica, localgeneral where paciente.id=casos.idpaciente and casos.local=localespecifica.codigolocalespecifica and localespecifica.codigolocalgeneral=localgeneral.codigo");
        } else {
            elemento.setConsulta3("select count(*) from paciente, casos, localespecifica, localgeneral where paciente.id=casos.idpaciente and casos.local=localespecifica.codigolocalespecifica and localespecifica.codigolocalgeneral=localgeneral.codigo and paciente.sexo='" + sexoConsulta + "'");
        }

        elemento.setConsulta4("and casos.anio='");

        elementosConsulta[6] = elemento;
                ///////////////////////////// CONSULTA FECHA DX //////////////////////////
        elemento = new ElementosConsulta();
        elemento.setConsultaGeneral("select * from mes;");
        elemento.setNombreCampo("descripcion");
        // The quote is the last one, so the bound value becomes '___' + month code + '_____'; a
        // code 03 would give the LIKE pattern '___03_____'.
        elemento.setConsultaValidacion(" and fechad like '___");
        elemento.setConsultaValidacion2("_____");
        elemento.setCodigoCampo("codigo");
        elemento.setConsulta3("select count (*) from casos,sino where buscar=codigo");
        elemento.setConsulta4("and casos.anio='");
        elementosConsulta[7] = elemento;

        elemento = new ElementosConsulta();
        elemento.setConsultaGeneral("select * from acciones;");
        elemento.setNombreCampo("descripcion");
        elemento.setConsultaValidacion(" and fechasmodificaciones.accion='");
        elemento.setConsultaValidacion2("");
        elemento.setCodigoCampo("codigo");
        elemento.setConsulta3("select count(*) from fechasmodificaciones, acciones where acciones.codigo=fechasmodificaciones.accion");
        // The appended year completes the pattern after six single-character wildcards, e.g. like
        // '______2005'.
        elemento.setConsulta4("and fechasmodificaciones.fecha like '______");
        elementosConsulta[8] = elemento;

    }

    public int getSexoConsulta() {
        return sexoConsulta;
    }

    public void setSexoConsulta(int sexoConsulta) {
        this.sexoConsulta = sexoConsulta;
    }
    
}
