/*
 * Drives the case screens of the deployed war through HtmlUnit. servidor starts Payara Micro once
 * for the class through arrancar. Each test clears the database, inserts the codes and opens a
 * fresh browser, and listaDeCasos signs it in as Tprueba and opens the case list. The tests
 * create, view, edit, change the state of and page through cases, then check the page text and,
 * with valor on the test's own connection, the stored rows. limpiar closes the browser before
 * clearing the database and closing the connection.
 */
package data.controller;

import static data.BaseDatosPrueba.*;
import static data.ServidorPrueba.*;
import static org.junit.Assert.*;

import java.sql.Connection;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.htmlunit.html.HtmlTable;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The case screens in a browser against the deployed war.
 */
public class CasosIT {

    private Connection con;
    private WebClient navegador;

    @BeforeClass
    public static void servidor() throws Exception {
        arrancar();
    }

    @Before
    public void preparar() throws Exception {
        con = conectar();
        borrar(con);
        insertarCodigos(con);
        navegador = navegador();
    }

    @After
    public void limpiar() throws Exception {
        navegador.close();
        borrar(con);
        con.close();
    }

    /**
     * Opens the create page from a list, types the date and picks the patient plus fixed codes
     * T801, T, T11, T and state 0, then returns the page that guardar brings back. An empty
     * patient selects the empty option.
     */
    private HtmlPage crear(HtmlPage lista, String fechad, String paciente) throws Exception {
        HtmlPage pagina = lista.getHtmlElementById("lista:crear").click();
        pagina.getHtmlElementById("crear:fechad").type(fechad);
        ((HtmlSelect) pagina.getHtmlElementById("crear:paciente")).setSelectedAttribute(paciente, true);
        ((HtmlSelect) pagina.getHtmlElementById("crear:morfologia")).setSelectedAttribute("T801", true);
        ((HtmlSelect) pagina.getHtmlElementById("crear:metodod")).setSelectedAttribute("T", true);
        ((HtmlSelect) pagina.getHtmlElementById("crear:localespecifica")).setSelectedAttribute("T11", true);
        ((HtmlSelect) pagina.getHtmlElementById("crear:comportamiento")).setSelectedAttribute("T", true);
        ((HtmlSelect) pagina.getHtmlElementById("crear:estadoregistro")).setSelectedAttribute("0", true);
        return pagina.getHtmlElementById("crear:guardar").click();
    }

    @Test
    public void creaDosCasosNumeradosEnSuAnio() throws Exception {
        HtmlPage lista = listaDeCasos(navegador);
        // Two cases dated in 2031 get no_reg 20311 and 20312 and serialporanio 203100001 and
        // 203100002: the year followed by a counter that restarts per year.
        HtmlPage pagina = crear(lista, "10-03-2031", "T1");
        assertTrue(pagina.asNormalizedText().contains("El caso fue creado"));
        // The second case is created after returning to the list through crear:lista.
        pagina = crear(pagina.getHtmlElementById("crear:lista").click(), "11-04-2031", "T1");
        assertTrue(pagina.asNormalizedText().contains("El caso fue creado"));
        assertEquals("203100001", valor(con, "select serialporanio from casos where no_reg = ?", "20311"));
        assertEquals("203100002", valor(con, "select serialporanio from casos where no_reg = ?", "20312"));
        assertEquals("2031", valor(con, "select anio from casos where no_reg = ?", "20312"));
    }

    @Test
    public void unaEleccionObligatoriaVaciaMuestraElErrorEnLaMismaPagina() throws Exception {
        HtmlPage lista = listaDeCasos(navegador);
        int antes = sesiones(con, "regcanmodificada", Integer.MAX_VALUE);
        // An empty patient leaves a required choice empty: the error shows with crear:guardar
        // still present, and no 2031 case is stored.
        HtmlPage pagina = crear(lista, "10-03-2031", "");
        assertTrue(pagina.asNormalizedText().contains("Ocurrió un error de persistencia"));
        assertNotNull(pagina.getElementById("crear:guardar"));
        assertNull(valor(con, "select no_reg from casos where anio = ?", "2031"));
        // the connection that gave the number is closed all the same
        assertTrue(sesiones(con, "regcanmodificada", antes) <= antes);
    }

    @Test
    public void muestraYEditaUnCaso() throws Exception {
        insertarCaso(con, "20311", "10-03-2031");
        HtmlPage vista = pulsar(fila(listaDeCasos(navegador), "lista:casos", "20311"), "ver");
        assertEquals("10-03-2031", vista.getHtmlElementById("ver:fechad").asNormalizedText());
        assertEquals("T801 Morfologia prueba", vista.getHtmlElementById("ver:morfologia").asNormalizedText());

        HtmlPage edicion = pulsar(fila(vista.getHtmlElementById("ver:lista").click(), "lista:casos", "20311"), "editar");
        // Setting value, instead of typing, replaces the date already in the field rather than
        // adding to it.
        edicion.getHtmlElementById("editar:fechad").setAttribute("value", "05-06-2032");
        vista = edicion.getHtmlElementById("editar:guardar").click();
        // The year follows the edited date, both on the page and in the row.
        assertEquals("2032", vista.getHtmlElementById("ver:anio").asNormalizedText());
        assertEquals("2032", valor(con, "select anio from casos where no_reg = ?", "20311"));
    }

    @Test
    public void cambiaElEstadoYRegistraLaAccion() throws Exception {
        insertarCaso(con, "20301", "10-03-2030");
        insertarCaso(con, "20311", "10-03-2031");
        insertarCaso(con, "20312", "11-03-2031");
        // from a search, the second of its rows: the View page keeps that case
        HtmlPage lista = listaDeCasos(navegador);
        // The search for 2031, in descending serialporanio, lists 20312 before 20311, so the View
        // page must keep the second row's case.
        lista.getHtmlElementById("consulta:anio").setAttribute("value", "2031");
        ((HtmlSelect) lista.getHtmlElementById("consulta:orden")).setSelectedAttribute(" ORDER BY c.serialporanio", true);
        HtmlPage vista = pulsar(fila(lista.getHtmlElementById("consulta:descendente").click(), "lista:casos", "20311"), "ver");
        // One state change turns 20311 to estado 2 ("Eliminado") and logs action 3.
        vista = vista.getHtmlElementById("ver:estado").click();
        assertEquals("20311", vista.getHtmlElementById("ver:noReg").asNormalizedText());
        assertEquals("Eliminado", vista.getHtmlElementById("ver:estadoregistro").asNormalizedText());
        assertEquals("2", valor(con, "select estado from casos where no_reg = ?", "20311"));
        assertEquals("3", valor(con, "select accion from fechasmodificaciones where no_reg = ?", "20311"));
        // the log is keyed to the second
        Thread.sleep(1100);
        // A second change, from the list, sets estado back to 0 and logs action 4.
        pulsar(fila(vista.getHtmlElementById("ver:lista").click(), "lista:casos", "20311"), "estado");
        assertEquals("0", valor(con, "select estado from casos where no_reg = ?", "20311"));
        assertEquals("3 4", valor(con, "select string_agg(accion, ' ' order by accion) from fechasmodificaciones where no_reg = ?", "20311"));
    }

    @Test
    public void recorreLasPaginasYCambiaSuTamanio() throws Exception {
        // Twelve cases, 20311 to 203112; total also counts any other case present.
        for (int i = 1; i <= 12; i++) {
            insertarCaso(con, "2031" + i, "10-03-2031");
        }
        int total = Integer.parseInt(valor(con, "select count(*) from casos"));
        HtmlPage lista = listaDeCasos(navegador);
        lista.getHtmlElementById("lista:tamanio").setAttribute("value", "5");
        lista = lista.getHtmlElementById("lista:cambiarTamanio").click();
        assertEquals("1 a 5 de " + total, lista.getHtmlElementById("lista:pagina").asNormalizedText());
        // Five cases plus the header row.
        assertEquals(6, ((HtmlTable) lista.getHtmlElementById("lista:casos")).getRowCount());
        lista = lista.getHtmlElementById("lista:siguiente").click();
        assertEquals("6 a 10 de " + total, lista.getHtmlElementById("lista:pagina").asNormalizedText());
        lista = lista.getHtmlElementById("lista:ultima").click();
        // First case on the last page: with total 12, (12 - 1) / 5 * 5 + 1 = 11, so "11 a 12 de
        // 12" and 12 - 11 + 2 = 3 rows including the header.
        int primera = (total - 1) / 5 * 5 + 1;
        assertEquals(primera + " a " + total + " de " + total, lista.getHtmlElementById("lista:pagina").asNormalizedText());
        assertEquals(total - primera + 2, ((HtmlTable) lista.getHtmlElementById("lista:casos")).getRowCount());
        lista = lista.getHtmlElementById("lista:anterior").click();
        assertEquals((primera - 5) + " a " + (primera - 1) + " de " + total, lista.getHtmlElementById("lista:pagina").asNormalizedText());
        lista = lista.getHtmlElementById("lista:primera").click();
        assertEquals("1 a 5 de " + total, lista.getHtmlElementById("lista:pagina").asNormalizedText());
        lista.getHtmlElementById("lista:tamanio").setAttribute("value", "100");
        lista = lista.getHtmlElementById("lista:cambiarTamanio").click();
        // With size 100 the page holds every case, up to 100, plus the header.
        assertEquals(Math.min(total, 100) + 1, ((HtmlTable) lista.getHtmlElementById("lista:casos")).getRowCount());
    }
}
