/*
 * Builds a JPQL query over Casos from the search criteria held by a session-scoped JSF bean, then
 * hands that query to the injected CasosController, which runs it and picks the next page. Pages
 * set the criteria through the setters and the sort through setOrderBy, then call crearConsulta,
 * orderByASC or orderByDESC. crearConsulta adds one condition for each filled criterion, then
 * binds each named parameter under the same tests, so the query text and the bindings must change
 * together. A name criterion becomes a group of LIKE patterns: llenarVectorPapellido builds them,
 * crearConsultaPorPalabra joins them with OR and llenarVectorQuery binds them. encontrarRango
 * splits a year or register input written as a range, such as 2001-2005.
 */
package data.utilidades;

import data.controller.CasosController;
import data.vo.Comportamiento;
import data.vo.Eps;
import data.vo.Estadio;
import data.vo.Estadoregistro;
import data.vo.Fuente;
import data.vo.Grado;
import data.vo.Localespecifica;
import data.vo.Localgeneral;
import data.vo.Metodod;
import data.vo.Morfologia;
import data.vo.Municipio;
import data.vo.Sexo;
import data.vo.VivoMuerto;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.SessionScoped;
import javax.faces.model.SelectItem;
import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Session scoped, so every criterion stays set across requests until a page changes it.
 * crearConsulta also changes some of these fields itself.
 */
@ManagedBean(name = "consultaEspecializadaController")
@SessionScoped
public class ConsultaEspecializadaController {

    //Managed properties
    @ManagedProperty(value = "#{casosController}")
    private CasosController currentCasos;
    //Conjunto de objetos que se necesitan para realizar la consulta especializada
    private Eps eps = null;
    /**
     * Each lookup criterion below is ignored while null. When it is set, the query compares one of
     * its fields (a code, a description or a name) with the matching attribute of the case.
     */
    private Metodod metodod = null;
    private Morfologia morfologia = null;
    private Comportamiento comportamiento = null;
    private Grado grado = null;
    private Estadio estadio = null;
    private Localgeneral localgeneral = null;
    private Localespecifica localespecifica = null;
    private Fuente fuente = null;
    private String identificacion = null;
    /**
     * Holds either one register number or a range written as low-high. Both forms are parsed as
     * integers when the parameters are bound.
     */
    private String no_reg = null;
    /**
     * Compared by exact equality after trimming. Unlike no_reg, it is bound as a string and is
     * never treated as a range.
     */
    private String no_regAntiguo = null;
    /**
     * Holds either one year or a range written as low-high. The values are bound as trimmed
     * strings, not numbers.
     */
    private String anio = null;
    private Municipio municipio = null;
    //consulta del controlador
    private String consulta = null;
    //cadenas necesarias para hacer la consulta
    private String papellido = null;
    private String sapellido = null;
    private String pnombre = null;
    private String snombre = null;
    //como biopsias citologias e historias no es un objeto como tal, se necesitan estas cadenas
    private String noHistoria = null;
    /**
     * crearConsulta uses at most one of noBiopsia, noCitologia and noHistoria, in that order of
     * priority. It sets the other two to "", which also clears them in the session.
     */
    private String noBiopsia = null;
    private String noCitologia = null;
    private Sexo sexo = null;
    private VivoMuerto vivoMuerto = null;
    private Estadoregistro estadoRegistro = null;
    /**
     * Set by crearConsulta whenever a fuente filter was added, so the codigofuente parameter is
     * bound only when the query text contains it.
     */
    private boolean banderaFuente = false;

    /**
     *
     * Este método realiza la consulta especializada (arma la consulta)
     */
    public String crearConsulta() {

        // Each call rebuilds the query from scratch. A null consulta tells every later clause to
        // start a new SELECT instead of appending " AND ...".
        consulta = null;
        banderaFuente = false;

        //Parametros para biopsia, citologia e historia

        if (((noBiopsia != null)) && (!noBiopsia.trim().equals("")) && (consulta == null)) {
            // Matches the biopsy number as a prefix, because the bound value gets a trailing "%".
            // The other two numbers are set to "" so that neither their clauses nor their bindings
            // run later in this call.
            consulta = "SELECT c FROM Biopsias b JOIN b.casos c JOIN b.fuente f WHERE b.biopsiasPK.noBiopsia like :noBiopsia";
            noCitologia = "";
            noHistoria = "";
        }

        if (((noCitologia != null)) && (!noCitologia.trim().equals("")) && (consulta == null)) {
            // Only reached when no biopsy number was given, because consulta is still null.
            consulta = "SELECT c FROM Citologias s JOIN s.casos c JOIN s.fuente f WHERE s.citologiasPK.noCito like :noCito";
            noHistoria = "";
            noBiopsia = "";
        }

        if (((noHistoria != null)) && (!noHistoria.trim().equals("")) && (consulta == null)) {
            // The patient-source record is searched by history number. Its joined fuente f is what
            // a fuente filter constrains next.
            consulta = "SELECT c FROM Pacfuentes p JOIN p.casos c JOIN p.fuente f WHERE p.nhistoria like :nhistoria";
            noBiopsia = "";
            noCitologia = "";
        }

        //Fuente: with a biopsy, cytology or history number it is the fuente of that number
        if (!(fuente == null)) {
            // With no number clause, the fuente filter joins Casos through Pacfuentes on its own.
            // With a number clause, the filter narrows the fuente that is already joined to that
            // biopsy, cytology or history.
            if (consulta == null) {
                consulta = "SELECT c FROM Pacfuentes p JOIN p.casos c JOIN p.fuente f WHERE f.codigofuente = :codigofuente";
            } else {
                consulta = consulta + " AND f.codigofuente = :codigofuente";
            }
            banderaFuente = true;
        }


        if (((papellido != null)) && (!papellido.trim().equals(""))) {
            if (consulta == null) {
                // Any case whose first surname matches one of the LIKE variants is kept. For
                // example, "ANA" yields the parameters papellido0 to papellido5 inside one
                // parenthesised OR group.
                consulta = "SELECT c FROM Casos c WHERE " + crearConsultaPorPalabra("c.paciente.papellido", "papellido", llenarVectorPapellido(papellido.trim()));
            } else {
                consulta = consulta + " AND " + crearConsultaPorPalabra("c.paciente.papellido", "papellido", llenarVectorPapellido(papellido.trim()));
            }
        }
        if (((sapellido != null)) && (!sapellido.trim().equals(""))) {
            if (consulta == null) {
                // llenarVectorPapellido is reused for the second surname and both given names.
                // Only the compared path and the parameter prefix change.
                consulta = "SELECT c FROM Casos c WHERE " + crearConsultaPorPalabra("c.paciente.sapellido", "sapellido", llenarVectorPapellido(sapellido.trim()));
            } else {
                consulta = consulta + " AND " + crearConsultaPorPalabra("c.paciente.sapellido", "sapellido", llenarVectorPapellido(sapellido.trim()));
            }
        }

        if (((pnombre != null)) && (!pnombre.trim().equals(""))) {
            if (consulta == null) {
                consulta = "SELECT c FROM Casos c WHERE " + crearConsultaPorPalabra("c.paciente.pnombre", "pnombre", llenarVectorPapellido(pnombre.trim()));
            } else {
                consulta = consulta + " AND " + crearConsultaPorPalabra("c.paciente.pnombre", "pnombre", llenarVectorPapellido(pnombre.trim()));
            }
        }

        if (((snombre != null)) && (!snombre.trim().equals(""))) {
            if (consulta == null) {
                consulta = "SELECT c FROM Casos c WHERE " + crearConsultaPorPalabra("c.paciente.snombre", "snombre", llenarVectorPapellido(snombre.trim()));
            } else {
                consulta = consulta + " AND " + crearConsultaPorPalabra("c.paciente.snombre", "snombre", llenarVectorPapellido(snombre.trim()));
            }
        }

        //Identificacion
        if (((identificacion != null)) && (!identificacion.trim().equals(""))) {
            if (consulta == null) {
                // Exact match on the trimmed identification. Partial values are not matched.
                consulta = "SELECT c FROM Casos c WHERE c.paciente.identificacion = :identificacion";
            } else {
                consulta = consulta + " AND c.paciente.identificacion = :identificacion";
            }
        }




        //No_reg
        if (encontrarRango(no_reg) != null) {
            // A value containing '-' becomes an inclusive range. For example, "10-20" keeps
            // serialporanio values from 10 to 20.
            if (consulta == null) {
                consulta = "SELECT c FROM Casos c WHERE ((c.serialporanio >= :noRegmenor) AND (c.serialporanio  <= :noRegmayor))";
            } else {
                consulta = consulta + " AND ((c.serialporanio >= :noRegmenor) AND (c.serialporanio <= :noRegmayor))";
            }
        } else if (((no_reg != null)) && (!no_reg.trim().equals(""))) {
            // Without a '-', the value must equal serialporanio exactly.
            if (consulta == null) {
                consulta = "SELECT c FROM Casos c WHERE c.serialporanio = :noReg";
            } else {
                consulta = consulta + " AND c.serialporanio = :noReg";
            }
        }

        // no_regAntiguo
        if (((no_regAntiguo != null)) && (!no_regAntiguo.trim().equals(""))) {
            if (consulta == null) {
                consulta = "SELECT c FROM Casos c WHERE c.noRegAntiguo = :noRegAntiguo";
            } else {
                consulta = consulta + " AND c.noRegAntiguo = :noRegAntiguo";
            }
        }

        //año
        if (encontrarRango(anio) != null) {
            // For example, "2001-2005" keeps anio values from "2001" to "2005" inclusive. The
            // bounds are bound as strings.
            if (consulta == null) {
                consulta = "SELECT c FROM Casos c WHERE ((c.anio >= :aniomenor) and (c.anio <= :aniomayor))";
            } else {
                consulta = consulta + " AND ((c.anio >= :aniomenor) and (c.anio <= :aniomayor))";
            }
        } else if (((anio != null)) && (!anio.trim().equals(""))) {
            if (consulta == null) {
                consulta = "SELECT c FROM Casos c WHERE c.anio = :anio";
            } else {
                consulta = consulta + " AND c.anio = :anio";
            }
        }

        //sexo
        if (((!(sexo == null)))) {
            if (consulta == null) {
                // Sexo, estadoRegistro and vivoMuerto are compared by code. Most other lookups are
                // compared by description or name.
                consulta = "SELECT c FROM Casos c WHERE c.paciente.sexo.codigo = :sexo";
            } else {
                consulta = consulta + " AND c.paciente.sexo.codigo = :sexo";
            }
        }


        //estadoRegistro
        if (((!(estadoRegistro == null)))) {
            if (consulta == null) {
                consulta = "SELECT c FROM Casos c WHERE c.estadoregistro.codigo = :estadoRegistro";
            } else {
                consulta = consulta + " AND c.estadoregistro.codigo = :estadoRegistro";
            }
        }

        //vivoMuerto
        if (((!(vivoMuerto == null)))) {
            if (consulta == null) {
                consulta = "SELECT c FROM Casos c WHERE c.paciente.vivoMuerto.codigo = :vivoMuerto";
            } else {
                consulta = consulta + " AND c.paciente.vivoMuerto.codigo = :vivoMuerto";
            }
        }

        //morfologia
        if (((!(morfologia == null)))) {
            if (consulta == null) {
                consulta = "SELECT c FROM Casos c WHERE c.morfologia.descripcion = :morfologia";
            } else {
                consulta = consulta + " AND c.morfologia.descripcion = :morfologia";
            }
        }

        //municipio
        if (((!(municipio == null)))) {
            if (consulta == null) {
                consulta = "SELECT c FROM Casos c WHERE c.paciente.municipio1.nombremunicipio = :municipio";
            } else {
                consulta = consulta + " AND c.paciente.municipio1.nombremunicipio = :municipio";
            }
        }

        // comportamiento
        if (((!(comportamiento == null)))) {
            if (consulta == null) {
                consulta = "SELECT c FROM Casos c WHERE c.comportamiento.descripcion = :comportamiento";
            } else {
                consulta = consulta + " AND c.comportamiento.descripcion = :comportamiento";
            }
        }

        // eps
        if (((!(eps == null)))) {
            if (consulta == null) {
                consulta = "SELECT c FROM Casos c WHERE c.paciente.eps.nombreeps = :eps";
            } else {
                consulta = consulta + " AND c.paciente.eps.nombreeps = :eps";
            }
        }

        //estadio
        if (((!(estadio == null)))) {
            if (consulta == null) {
                consulta = "SELECT c FROM Casos c WHERE c.estadio.descripcion = :estadio";
            } else {
                consulta = consulta + " AND c.estadio.descripcion = :estadio";
            }
        }

        //grado
        if (((!(grado == null)))) {
            if (consulta == null) {
                consulta = "SELECT c FROM Casos c WHERE c.grado.descripcion = :grado";
            } else {
                consulta = consulta + " AND c.grado.descripcion = :grado";
            }
        }

        //localespecifica
        if (((!(localespecifica == null)))) {
            if (consulta == null) {
                consulta = "SELECT c FROM Casos c WHERE c.localespecifica.nombrelocalespecifica = :localespecifica";
            } else {
                consulta = consulta + " AND c.localespecifica.nombrelocalespecifica = :localespecifica";
            }
        }
        //localgeneral
        if (((!(localgeneral == null)))) {
            // The general location has no direct path from the case, so it is reached through the
            // case's specific location.
            if (consulta == null) {
                consulta = "SELECT c FROM Casos c WHERE c.localespecifica.localgeneral.codigo = :localgeneral";
            } else {
                consulta = consulta + " AND c.localespecifica.localgeneral.codigo = :localgeneral";
            }
        }
        //metodod
        if (((!(metodod == null)))) {
            if (consulta == null) {
                consulta = "SELECT c FROM Casos c WHERE c.metodod.descripcion = :metodod";
            } else {
                consulta = consulta + " AND c.metodod.descripcion = :metodod";
            }
        }
        // Lets a sort be applied when no filter was given, so that all cases are returned in
        // order.
        if (consulta == null && orderBy != null) {
            consulta = "SELECT c FROM Casos c ";
        }

        // With no criteria and no sort, no query is built, and the controller later receives a
        // null consulta.
        if (consulta != null) {
            if (orderBy != null) {

                // Each orderBy value starts with a space. bandera 0 (the default) gives DESC, and
                // any other value gives ASC.
                consulta = consulta + orderBy;
                if (bandera == 0) {
                    consulta = consulta + " DESC";
                } else {
                    consulta = consulta + " ASC";
                }
            }

            /**Aqui empieza la creación de la consulta
             */
            EntityManager em;
            Query query;


            // The entity manager comes from the CasosController's facade. The tests below repeat
            // the ones that added each clause, because JPA rejects a parameter name that is not in
            // the query and cannot run a query with an unbound parameter.
            em = currentCasos.getFacade().getEntityManager();
            query = em.createQuery(consulta);
            /**Parámetros del query
             */
            if (!(comportamiento == null)) {
                query.setParameter("comportamiento", this.getComportamiento().getDescripcion());
            }

            // eps
            if (!(eps == null)) {
                query.setParameter("eps", this.getEps().getNombreeps());
            }

            //estadio
            if (!(estadio == null)) {
                query.setParameter("estadio", this.getEstadio().getDescripcion());
            }

            //localespecifica
            if (!(localespecifica == null)) {
                query.setParameter("localespecifica", this.getLocalespecifica().getNombrelocalespecifica());
            }

            //localgeneral
            if (!(localgeneral == null)) {
                query.setParameter("localgeneral", this.getLocalgeneral().getCodigo());
            }

            //metodod
            if (!(metodod == null)) {
                query.setParameter("metodod", this.getMetodod().getDescripcion());
            }
            //grado
            if (!(grado == null)) {
                query.setParameter("grado", this.getGrado().getDescripcion());
            }
            //morfologia
            if (!(morfologia == null)) {
                query.setParameter("morfologia", this.getMorfologia().getDescripcion());
            }
            //municipio
            if (!(municipio == null)) {
                query.setParameter("municipio", this.getMunicipio().getNombremunicipio());
            }
            //sexo
            if (!(sexo == null)) {
                query.setParameter("sexo", this.getSexo().getCodigo());
            }

            //vivoMuerto
            if (!(vivoMuerto == null)) {
                query.setParameter("vivoMuerto", this.getVivoMuerto().getCodigo());
            }
            //estadoRegistro
            if (!(estadoRegistro == null)) {
                query.setParameter("estadoRegistro", this.getEstadoRegistro().getCodigo());
            }


            //fuente
            if ((fuente != null) && (banderaFuente)) {
                // Checking banderaFuente keeps this binding in step with the clause that this call
                // added.
                query.setParameter("codigofuente", fuente.getCodigofuente());
            }

            // Biopsias, CItologias e historias

            if (noHistoria != null && !noHistoria.trim().equals("")) {
                // The trailing "%" turns the number into a prefix pattern. For example, "H12"
                // matches "H12", "H120" and "H12A". The tests here see the values already cleared
                // to "" by the clause choice.
                query.setParameter("nhistoria", noHistoria.trim() + "%");
            }

            if (noBiopsia != null && !noBiopsia.trim().equals("")) {
                query.setParameter("noBiopsia", noBiopsia.trim() + "%");
            }

            if (((noCitologia != null)) && (!noCitologia.trim().equals(""))) {
                query.setParameter("noCito", noCitologia.trim() + "%");
            }

            //no_regAntiguo
            if (((no_regAntiguo != null)) && (!no_regAntiguo.trim().equals(""))) {
                // Bound as trimmed text, to match the equality clause.
                query.setParameter("noRegAntiguo", no_regAntiguo.trim());
            }


            //año
            if (encontrarRango(anio) != null) {
                // The range ends are bound as the trimmed substrings on each side of the first '-'.
                query.setParameter("aniomenor", encontrarRango(anio)[0].trim());
                query.setParameter("aniomayor", encontrarRango(anio)[1].trim());
            } else if (((anio != null)) && (!anio.trim().equals(""))) {
                query.setParameter("anio", anio.trim());
            }

            //no_reg
            if (encontrarRango(no_reg) != null) {
                // new Integer parses the trimmed text, so a value that is not an integer throws
                // NumberFormatException here, after the query string was already built.
                query.setParameter("noRegmenor", new Integer(encontrarRango(no_reg)[0].trim()));
                query.setParameter("noRegmayor", new Integer(encontrarRango(no_reg)[1].trim()));
            } else if (((no_reg != null)) && (!no_reg.trim().equals(""))) {
                // The single register number is parsed the same way as the range bounds, so
                // non-numeric text throws here.
                query.setParameter("noReg", new Integer(no_reg.trim()));
            }

            // Identificacion
            if (((identificacion != null)) && (!identificacion.trim().equals(""))) {
                // Trimmed so that it matches the clause built from the same trimmed test.
                query.setParameter("identificacion", identificacion.trim());
            }


            //papellido
            if (((papellido != null)) && (!papellido.trim().equals(""))) {
                // The vector is rebuilt from the same trimmed input, so it has the same length as
                // the one used for the clause. The names papellido0 to papellidoN therefore line
                // up with it.
                llenarVectorQuery(llenarVectorPapellido(papellido.trim()), query, "papellido");
            }

            //sapellido
            if (((sapellido != null)) && (!sapellido.trim().equals(""))) {
                llenarVectorQuery(llenarVectorPapellido(sapellido.trim()), query, "sapellido");
            }

            //pnombre
            if (((pnombre != null)) && (!pnombre.trim().equals(""))) {
                llenarVectorQuery(llenarVectorPapellido(pnombre.trim()), query, "pnombre");
            }

            //snombre
            if (((snombre != null)) && (!snombre.trim().equals(""))) {
                llenarVectorQuery(llenarVectorPapellido(snombre.trim()), query, "snombre");
            }



            /**
             * Esta sentencia imprime la consulta jpql
             */
            System.out.println("Esta es la consulta: " + consulta);
            // Only stores the prepared query on the facade. Running it is left to the
            // CasosController.
            currentCasos.getFacade().setQuery(query);
        }
        // Called even when consulta is null. The return value is whatever navigation outcome
        // consultaEspecializada gives.
        currentCasos.setConsulta(consulta);
        return currentCasos.consultaEspecializada();
    }

    /**
     * Este metodo se encarga de llenar un vector de cadenas (nombre busco)
     * para luego realizar la consulta con una palabra completa
     * @param palabraAConvertir Palabra completa que se quiere llenar en el vector de cadenas
     * @return Vector de cadenas que contiene la palabra completa
     */
    public String[] llenarVectorPapellido(String palabraAConvertir) {
        // Returns 2n patterns for a non-blank word of length n. Indexes 0 to n-2 insert '_' before
        // each letter after the first. Indexes n-1 to 2n-2 replace each letter in turn with '_'.
        // The last index holds "%word%". For "ANA" this gives A_NA, AN_A, _NA, A_A, AN_ and %ANA%.
        // In LIKE, '_' matches one character, so a name with one letter added or one letter
        // changed still matches.
        String[] vectorPapellido = null;
        /**Verifica que la palabra a convertir no sea nula
         */
        if (palabraAConvertir != null && !palabraAConvertir.trim().equals("")) {
            //Char que contiene los caracteres de la palabra a convertir
            char[] papellidoChar = palabraAConvertir.toCharArray();
            /*Crea una cadena dinamica que se encargar de llenar el vecotr de cadenas
            con la palabra a convertir*/
            String palabra = "";
            //Crea el vector de cadenas del tamano requerido
            vectorPapellido = new String[palabraAConvertir.length() * 2];
            //Lleno el vector con variantes de la palabra que tienen un _ insertado
            //despues de cada letra
            for (int i = 0; i < palabraAConvertir.length() - 1; i++) {
                //Creo la cadena dinamica con el _ en la posicion i + 1
                for (int j = 0; j < papellidoChar.length; j++) {
                    // For i=0 and "ANA", the '_' goes before index 1, which gives "A_NA".
                    if (i + 1 == j) {
                        palabra = palabra + '_';
                        palabra = palabra + papellidoChar[j];
                    } else {
                        palabra = palabra + papellidoChar[j];
                    }
                }
                //Se agrega la cadena creada al vector de strings
                vectorPapellido[i] = palabra;
                //En la siguiente vuelta se empieza con una nueva palabra
                palabra = "";
            }
            //Ahora lleno el vector de string con las demás palabras dadas por el tamano
            //del nombre que se busca
            for (int i = palabraAConvertir.length() - 1; i < vectorPapellido.length - 1; i++) {
                //Se reemplaza una letra por _
                for (int j = 0; j < papellidoChar.length; j++) {
                    // The slot index i is shifted back by n to get the letter to replace. For
                    // "ANA", i=3 replaces index 1, which gives "A_A".
                    if (i + 1 - palabraAConvertir.length() == j) {
                        palabra = palabra + '_';
                    } else {
                        palabra = palabra + papellidoChar[j];
                    }
                }
                //Se agrega la cadena creada al vector de strings
                vectorPapellido[i] = palabra;
                //En la siguiente vuelta se empieza con una nueva palabra
                palabra = "";
            }
            // En la ultima posicion del vector se pone la palabra completa con %
            vectorPapellido[vectorPapellido.length - 1] = "%" + palabraAConvertir + "%";
        }
        // Prints each generated pattern to standard output.
        if (vectorPapellido != null) {
            for (int i = 0; i < vectorPapellido.length; i++) {
                System.out.println("Este es el nombre: " + vectorPapellido[i]);
            }
        }
        // Returns null for null or blank input. crearConsultaPorPalabra and llenarVectorQuery
        // would fail on null, which is why their callers check for blank input first.
        return vectorPapellido;
    }

    /**
     * Este metodo se encarga de crear la subconsulta para una consulta con LIKE de una palabra
     * @param parametro1 Es el parametro con el cual se quiere realizar la compracion con el LIKE
     * @param parametro2 Es el prefijo de los parametros nombrados, numerados a partir de 0
     * @param vector Vector de cadenas con la palabra exacta en la ultima casilla
     * @return String del query en la sintaxys de JPQL
     */
    public String crearConsultaPorPalabra(String parametro1, String parametro2, String[] vector) {
        // Produces "(" + path LIKE :prefix0 OR ... OR path LIKE :prefixK + ")", where K is
        // vector.length - 1. The parentheses keep the OR group apart from the surrounding AND
        // conditions. The vector must be non-null and non-empty.
        String consultaLocal = "(";
        //En la primera parte de la consulta se ponen las variantes con barras bajas
        for (int i = 0;
                i < vector.length - 1;
                i++) {
            // The parameter name is the prefix followed by the index, so it must match the names
            // that llenarVectorQuery binds for the same vector.
            consultaLocal = consultaLocal + "" + parametro1 + " LIKE :"
                    + parametro2 + "" + i + " OR ";
        }
        //En la ultima consulta se busca el nombre exacto con %
        consultaLocal = consultaLocal + "" + parametro1 + " LIKE :"
                + parametro2 + "" + (vector.length - 1);
        // Only the vector's length is used here. Its contents are bound later by
        // llenarVectorQuery.
        consultaLocal = consultaLocal + ")";
        return consultaLocal;
    }

    /**
     * Este metodo llena los lugares de las variable que se crearon para la consulta
     * @param vector Vector de cadenas donde se encuentran todos los nombres
     * @param query query que es necesario llenar con los parametros
     * @param parametro2 Es el prefijo de los parametros nombrados, numerados a partir de 0
     */
    public void llenarVectorQuery(String[] vector, Query query, String parametro2) {
        // Binds each pattern under prefix + index, trimming it first. The vector must be the same
        // one, or at least have the same length, as the one given to crearConsultaPorPalabra.
        for (int i = 0;
                i < vector.length;
                i++) {
            query.setParameter(parametro2 + "" + i, vector[i].trim());
        }
    }

    /**
     * Splits at the first '-' and returns the text before and after it without trimming, or null
     * when there is no '-' or the input is null. For example, "2001-2005" gives ["2001", "2005"],
     * and "-5" gives ["", "5"].
     */
    private String[] encontrarRango(String parametro) {
        String[] vectorRetorno = null;
        int indicador = 0;
        boolean banderaAnio = false;

        if (parametro != null) {
            char[] parametroChar = parametro.toCharArray();
            for (int i = 0;
                    i < parametroChar.length;
                    i++) {
                if (parametroChar[i] == '-') {
                    System.out.println("Existe un -");
                    indicador = i;
                    banderaAnio = true;
                    // Stops at the first '-', so "1-2-3" splits into "1" and "2-3".
                    break;
                }
            }
            if (banderaAnio) {
                vectorRetorno = new String[2];
                vectorRetorno[0] = parametro.substring(0, indicador);
                vectorRetorno[1] = parametro.substring(indicador + 1);
            }
        }
        return vectorRetorno;
    }

    //  Atributos que se usan para el Order BY
    private String orderBy = null;
    /**
     * Sort direction used when orderBy is appended. 0 gives DESC, and orderByASC sets it to 1.
     */
    private int bandera = 0;
    /**
     * Each item's value is the ORDER BY suffix appended to the query, and its label is the text
     * shown. The first item has a null value, which means no sort. Municipio and lugarn share the
     * same suffix.
     */
    private SelectItem[] ordersByDisponibles = new SelectItem[]{
        new SelectItem(null, "ninguno"), new SelectItem(" ORDER BY c.serialporanio", "NoReg"),
        new SelectItem(" ORDER BY c.paciente.municipio1.nombremunicipio", "Municipio"),
        new SelectItem(" ORDER BY c.paciente.identificacion", "Identificacion"),
        new SelectItem(" ORDER BY c.paciente.vivoMuerto.descripcion", "vivoMuerto"),
        new SelectItem(" ORDER BY c.paciente.eps.nombreeps", "eps"),
        new SelectItem(" ORDER BY c.paciente.sexo.descripcion", "sexo"),
        new SelectItem(" ORDER BY c.paciente.municipio1.nombremunicipio", "lugarn"),
        new SelectItem(" ORDER BY c.paciente.pnombre", "pnombre"),
        new SelectItem(" ORDER BY c.paciente.snombre", "snombre"),
        new SelectItem(" ORDER BY c.paciente.papellido", "papellido"),
        new SelectItem(" ORDER BY c.paciente.sapellido", "sapellido"),
        new SelectItem(" ORDER BY c.anio", "a\u00f1o"),
        new SelectItem(" ORDER BY c.morfologia.descripcion", "morfologia"),
        new SelectItem(" ORDER BY c.metodod.descripcion", "metodod"),
        new SelectItem(" ORDER BY c.localespecifica.nombrelocalespecifica", "local"),
        new SelectItem(" ORDER BY c.grado.descripcion", "grado"),
        new SelectItem(" ORDER BY c.estadoregistro.descripcion", "estadoregistro"),
        new SelectItem(" ORDER BY c.estadio.descripcion", "estadio"),
        new SelectItem(" ORDER BY c.comportamiento.descripcion", "comportamiento")};

    public SelectItem[] getOrdersByDisponibles() {

        return ordersByDisponibles;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Only a value that appears in ordersByDisponibles is kept, and anything else becomes null.
     * This way only the listed ORDER BY suffixes can be concatenated into the query.
     */
    public void setOrderBy(String orderBy) {
        quitarOrderBy();
        // The removal step runs first and still sees the previous orderBy, since the field is
        // assigned only after it.
        this.orderBy = esOrderByDisponible(orderBy) ? orderBy : null;
    }

    /**
     * Compares by equals against each item's value. A null value is rejected before the loop,
     * which is how the "ninguno" choice ends up as no sort.
     */
    private boolean esOrderByDisponible(String valor) {
        if (valor == null) {
            return false;
        }
        for (SelectItem item : ordersByDisponibles) {
            if (valor.equals(item.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cuts consulta just before the last "ORDER BY" found, and only while a sort is set. A match
     * at index 0 counts as not found, which is harmless because queries start with SELECT.
     */
    public void quitarOrderBy() {
        if (orderBy != null) {
            int banderaLocal = 0;
            if (consulta != null) {
                // Tests each eight-character window. A later match overwrites banderaLocal, so the
                // last occurrence wins.
                for (int i = 8; i < consulta.length(); i++) {
                    if (consulta.substring(i - 8, i).equals("ORDER BY")) {
                        banderaLocal = i - 8;
                    }
                }
                if (banderaLocal != 0) {
                    String consultaSinOrderBy = consulta.substring(0, banderaLocal);
                    System.out.println("Consulta con order by: " + consulta);
                    System.out.println("Si tiene Order By: " + consultaSinOrderBy);
                    consulta = consultaSinOrderBy;
                } else {
                    System.out.println("No tiene Order By");
                }
            }
        }
    }

    /**
     * Sets the direction before rebuilding. crearConsulta already calls consultaEspecializada, and
     * its result is discarded. The outcome of this second call is returned instead.
     */
    public String orderByASC() {
        bandera = 1;
        crearConsulta();
        return currentCasos.consultaEspecializada();
    }

    /**
     * Same as orderByASC, but sets bandera to 0 so the sort is descending.
     */
    public String orderByDESC() {
        bandera = 0;
        crearConsulta();
        return currentCasos.consultaEspecializada();
    }

    //getters and setters

    public Comportamiento getComportamiento() {
        return comportamiento;
    }

    public void setComportamiento(Comportamiento comportamiento) {
        this.comportamiento = comportamiento;
    }

    public Eps getEps() {
        return eps;
    }

    public void setEps(Eps eps) {
        this.eps = eps;
    }

    public Estadio getEstadio() {
        return estadio;
    }

    public void setEstadio(Estadio estadio) {
        this.estadio = estadio;
    }

    public Fuente getFuente() {
        return fuente;
    }

    public void setFuente(Fuente fuente) {
        this.fuente = fuente;
    }

    public Grado getGrado() {
        return grado;
    }

    public void setGrado(Grado grado) {
        this.grado = grado;
    }

    public String getIdentificacion() {
        return identificacion;
    }

    public void setIdentificacion(String identificacion) {
        this.identificacion = identificacion;
    }

    public Localespecifica getLocalespecifica() {
        return localespecifica;
    }

    public void setLocalespecifica(Localespecifica localespecifica) {
        this.localespecifica = localespecifica;
    }

    public Localgeneral getLocalgeneral() {
        return localgeneral;
    }

    public void setLocalgeneral(Localgeneral localgeneral) {
        this.localgeneral = localgeneral;
    }

    public Metodod getMetodod() {
        return metodod;
    }

    public void setMetodod(Metodod metodod) {
        this.metodod = metodod;
    }

    public Morfologia getMorfologia() {
        return morfologia;
    }

    public void setMorfologia(Morfologia morfologia) {
        this.morfologia = morfologia;
    }

    public Municipio getMunicipio() {
        return municipio;
    }

    public void setMunicipio(Municipio municipio) {
        this.municipio = municipio;
    }

    public String getPapellido() {
        return papellido;
    }

    public void setPapellido(String papellido) {
        this.papellido = papellido;
    }

    public String getPnombre() {
        return pnombre;
    }

    public void setPnombre(String pnombre) {
        this.pnombre = pnombre;
    }

    public String getSapellido() {
        return sapellido;
    }

    public void setSapellido(String sapellido) {
        this.sapellido = sapellido;
    }

    public String getSnombre() {
        return snombre;
    }

    public void setSnombre(String snombre) {
        this.snombre = snombre;
    }

    public CasosController getCurrentCasos() {
        return currentCasos;
    }

    public void setCurrentCasos(CasosController currentCasos) {
        this.currentCasos = currentCasos;
    }

    public String getAnio() {
        return anio;
    }

    public void setAnio(String anio) {
        // The split result is not kept. The stored string is split again each time crearConsulta
        // runs.
        encontrarRango(anio);
        this.anio = anio;
    }

    public String getNo_reg() {
        return no_reg;
    }

    public void setNo_reg(String no_reg) {
        this.no_reg = no_reg;
    }

    public String getNo_regAntiguo() {
        return no_regAntiguo;
    }

    public void setNo_regAntiguo(String no_regAntiguo) {
        this.no_regAntiguo = no_regAntiguo;
    }

    public Sexo getSexo() {
        return sexo;
    }

    public void setSexo(Sexo sexo) {
        this.sexo = sexo;
    }

    public VivoMuerto getVivoMuerto() {
        return vivoMuerto;
    }

    public void setVivoMuerto(VivoMuerto vivoMuerto) {
        this.vivoMuerto = vivoMuerto;
    }

    public String getNoBiopsia() {
        return noBiopsia;
    }

    public void setNoBiopsia(String noBiopsia) {
        this.noBiopsia = noBiopsia;
    }

    public String getNoCitologia() {
        return noCitologia;
    }

    public void setNoCitologia(String noCitologia) {
        this.noCitologia = noCitologia;
    }

    public String getNoHistoria() {
        return noHistoria;
    }

    public void setNoHistoria(String noHistoria) {
        this.noHistoria = noHistoria;
    }

    public Estadoregistro getEstadoRegistro() {
        return estadoRegistro;
    }

    public void setEstadoRegistro(Estadoregistro estadoRegistro) {
        this.estadoRegistro = estadoRegistro;
    }
}
