/*
 * Drives the report pages of the running server with a logged-in HtmlUnit browser. The server is
 * started once per class. Each test empties the database, inserts the code tables and two
 * patients, T2 with sex 1 and T3 with sex 2, and opens a new session. Counts are compared either
 * with the same page opened before the inserts, or as absolute values where only the inserted rows
 * can carry that name.
 */
package data.reportes;

import static data.BaseDatosPrueba.*;
import static data.ServidorPrueba.*;
import static org.junit.Assert.*;

import java.sql.Connection;
import java.time.LocalDate;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlTableRow;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The report screens, opened from index, over rows that the test inserts.
 */
public class ReportesIT {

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
        insertarPaciente(con, "T2", "Quintero", "Luis", "1");
        insertarPaciente(con, "T3", "Zuluaga", "Eva", "2");
        navegador = navegador();
        sesion(navegador);
    }

    /**
     * Follows the link of index with the given id.
     */
    private HtmlPage abrir(String enlace) throws Exception {
        HtmlPage index = navegador.getPage(URL + "index.xhtml");
        // The menu links of index have ids prefixed with "menu:".
        return index.getHtmlElementById("menu:" + enlace).click();
    }

    @After
    public void limpiar() throws Exception {
        navegador.close();
        borrar(con);
        con.close();
    }

    /**
     * The cell of column columna (0 is the name) in the row named nombre of a report table.
     */
    private static int celda(HtmlPage pagina, String tabla, String nombre, int columna) {
        HtmlTableRow fila = fila(pagina, tabla, nombre);
        // A missing row reads as 0, so a row that appears only after the inserts is counted from
        // zero. The cell text must parse as an integer, or parseInt throws.
        return fila == null ? 0 : Integer.parseInt(fila.getCell(columna).asNormalizedText());
    }

    /**
     * Year y sits in column y - 1997, so 2019 is column 22 and 2020 is column 23, and column 24
     * holds the row total.
     */
    private static final int C2019 = 2019 - 1997, TOTAL = 24;

    @Test
    public void cuentaLosCasosPorSexoPorAnio() throws Exception {
        HtmlPage antes = abrir("sexo");
        insertarCaso(con, "20191", "10-03-2019", "T2");
        insertarCaso(con, "20192", "11-03-2019", "T3");
        insertarCaso(con, "20193", "12-03-2019", "T3");
        HtmlPage reporte = abrir("sexo");
        assertEquals("Casos al año por Sexo", reporte.getElementsByTagName("h1").get(0).asNormalizedText());
        // T2's single case counts under Masculino and T3's two cases under Femenino, so the Total
        // row gains all three.
        assertEquals(celda(antes, "listado", "Masculino", C2019) + 1, celda(reporte, "listado", "Masculino", C2019));
        assertEquals(celda(antes, "listado", "Femenino", C2019) + 2, celda(reporte, "listado", "Femenino", C2019));
        assertEquals(celda(antes, "listado", "Femenino", TOTAL) + 2, celda(reporte, "listado", "Femenino", TOTAL));
        assertEquals(celda(antes, "listado", "Total", C2019) + 3, celda(reporte, "listado", "Total", C2019));
    }

    @Test
    public void cuentaLosCasosPorEstadioEnTresListas() throws Exception {
        ejecutar(con, "insert into estadio (codigo, descripcion) values (?, ?)", "T", "Estadio prueba");
        insertarCaso(con, "20191", "10-03-2019", "T2");
        insertarCaso(con, "20192", "11-03-2019", "T3");
        insertarCaso(con, "20201", "12-03-2020", "T3");
        // Every case of a test patient is given stage T, which is the only stage named "Estadio
        // prueba".
        ejecutar(con, "update casos set estadio = 'T' where idpaciente like 'T%'");
        HtmlPage reporte = abrir("estadio");
        assertEquals(2, celda(reporte, "listado", "Estadio prueba", C2019));
        assertEquals(1, celda(reporte, "listado", "Estadio prueba", C2019 + 1));
        assertEquals(3, celda(reporte, "listado", "Estadio prueba", TOTAL));
        // listado2 holds only T2's case and listado3 only T3's cases: one in 2019 and one in 2020,
        // giving a total of 2.
        assertEquals(1, celda(reporte, "listado2", "Estadio prueba", C2019));
        assertEquals(1, celda(reporte, "listado2", "Estadio prueba", TOTAL));
        assertEquals(1, celda(reporte, "listado3", "Estadio prueba", C2019));
        assertEquals(2, celda(reporte, "listado3", "Estadio prueba", TOTAL));
    }

    @Test
    public void cadaEnlaceAbreSuReporteConElTotal() throws Exception {
        // Each pair gives the menu link id and the heading suffix its page must show after "Casos
        // al año por ".
        String[][] reportes = {{"fuente", "Fuente"}, {"sexo", "Sexo"}, {"comuna", "Comuna"}, {"labbio", "Laboratorios de Biopsia"},
            {"labcito", "Laboratorios de Citologia"}, {"estadio", "Estadio por Sexo"}, {"sistema", "Sistema por Sexo"}, {"mes", "Mes"},
            {"accionesAnio", "Acciones"}};
        for (String[] reporte : reportes) {
            HtmlPage pagina = abrir(reporte[0]);
            assertEquals("Casos al año por " + reporte[1], pagina.getElementsByTagName("h1").get(0).asNormalizedText());
            // The link id is the failure message, so a failing assertion names the report whose
            // listado lacks a Total row.
            assertNotNull(reporte[0], fila(pagina, "listado", "Total"));
        }
    }

    private HtmlPage acciones(HtmlPage pagina, String anio) throws Exception {
        // Writes the year into the value attribute of the form field, then submits it with the
        // cargar button.
        pagina.getHtmlElementById("acciones:anio").setAttribute("value", anio);
        return pagina.getHtmlElementById("acciones:cargar").click();
    }

    @Test
    public void cuentaLasAccionesDeUnAnioPorMes() throws Exception {
        // The actions are recorded when the buttons are clicked, so they are read for the current
        // year and month.
        String anio = "" + LocalDate.now().getYear();
        int mes = LocalDate.now().getMonthValue();
        HtmlPage antes = acciones(abrir("acciones"), anio);
        insertarCaso(con, "20191", "10-03-2019", "T2");
        HtmlPage lista = navegador.getPage(URL + "casos/List.xhtml");
        // The first click on the estado button of case 20191 records an Eliminación and the second
        // records a Restauración. The pause puts more than a second between the two.
        lista = pulsar(fila(lista, "lista:casos", "20191"), "estado");
        Thread.sleep(1100);
        pulsar(fila(lista, "lista:casos", "20191"), "estado");

        HtmlPage despues = acciones(abrir("acciones"), anio);
        assertEquals(celda(antes, "listado", "Eliminación", mes) + 1, celda(despues, "listado", "Eliminación", mes));
        assertEquals(celda(antes, "listado", "Restauración", mes) + 1, celda(despues, "listado", "Restauración", mes));
        // Columns 1 to 12 are the months, and column 13 is the year total.
        assertEquals(celda(antes, "listado", "Restauración", 13) + 1, celda(despues, "listado", "Restauración", 13));
        // Changing the state does not add to the Modificación count.
        assertEquals(celda(antes, "listado", "Modificación", mes), celda(despues, "listado", "Modificación", mes));

        // an empty year, or one not in digits, leaves the page as it was
        HtmlPage vacio = acciones(despues, "");
        assertEquals(despues.getHtmlElementById("listado").asNormalizedText(), vacio.getHtmlElementById("listado").asNormalizedText());
        HtmlPage letras = acciones(despues, "dos mil");
        assertEquals(despues.getHtmlElementById("listado").asNormalizedText(), letras.getHtmlElementById("listado").asNormalizedText());
    }
}
