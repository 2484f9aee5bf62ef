/*
 * Drives the citologia screens reached from casos/View in a browser against the deployed war.
 * preparar inserts cases 20311 and 20312, sources TF1 and TF2 and citologia type T, and limpiar
 * removes them. Tests add, edit and delete through the pages, then check the citologias rows and,
 * through acciones, the actions logged for the case. Each save waits over a second first because
 * the case log is keyed to the second.
 */
package data.controller;

import static data.BaseDatosPrueba.*;
import static data.ServidorPrueba.*;
import static org.junit.Assert.*;

import java.sql.Connection;
import java.util.HashSet;
import java.util.List;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.htmlunit.html.HtmlTable;
import org.htmlunit.html.HtmlTableRow;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The citologias of a case, from casos/View, in a browser against the deployed war.
 */
public class CitologiasIT {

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
        insertarCaso(con, "20311", "10-03-2031");
        insertarCaso(con, "20312", "11-03-2031");
        insertarFuente(con, "TF1", "Fuente prueba 1");
        insertarFuente(con, "TF2", "Fuente prueba 2");
        ejecutar(con, "insert into tipocito (codigo, descripcion) values (?, ?) on conflict do nothing", "T", "Tipo prueba");
        navegador = navegador();
    }

    @After
    public void limpiar() throws Exception {
        navegador.close();
        borrar(con);
        ejecutar(con, "delete from tipocito where codigo = 'T'");
        con.close();
    }

    /**
     * Opens the create page from a case's View and picks source, number and type; the page that
     * guardar returns is the case's View again, so calls can be chained.
     */
    private HtmlPage agregar(HtmlPage caso, String fuente, String noCito, String tipocito) throws Exception {
        HtmlPage pagina = caso.getHtmlElementById("ver:agregar").click();
        ((HtmlSelect) pagina.getHtmlElementById("crear:fuente")).setSelectedAttribute(fuente, true);
        pagina.getHtmlElementById("crear:noCito").type(noCito);
        ((HtmlSelect) pagina.getHtmlElementById("crear:tipocito")).setSelectedAttribute(tipocito, true);
        // the log of the case is keyed to the second
        Thread.sleep(1100);
        return pagina.getHtmlElementById("crear:guardar").click();
    }

    /**
     * Every save logs a "2", so the number of 2s in the string counts the saves; the order of
     * string_agg does not matter here.
     */
    private String acciones(String noReg) throws Exception {
        return valor(con, "select string_agg(accion, ' ') from fechasmodificaciones where no_reg = ?", noReg);
    }

    @Test
    public void agregaEditaYBorraLasCitologiasDeUnCaso() throws Exception {
        HtmlPage caso = pulsar(fila(listaDeCasos(navegador), "lista:casos", "20311"), "ver");
        caso = agregar(caso, "TF1", "C-1", "T");
        // Choosing no type stores "9", as the next asserts show.
        caso = agregar(caso, "TF1", "C-2", "");
        assertEquals("T", valor(con, "select tipocito from citologias where no_reg = ? and no_cito = ?", "20311", "C-1"));
        assertEquals("9", valor(con, "select tipocito from citologias where no_reg = ? and no_cito = ?", "20311", "C-2"));
        // Two citologias plus the header row.
        assertEquals(3, ((HtmlTable) caso.getHtmlElementById("ver:citologias")).getRowCount());
        assertEquals("2 2", acciones("20311"));

        HtmlPage edicion = pulsar(fila(caso, "ver:citologias", "C-2"), "editar");
        ((HtmlSelect) edicion.getHtmlElementById("editar:fuente")).setSelectedAttribute("TF2", true);
        Thread.sleep(1100);
        caso = edicion.getHtmlElementById("editar:guardar").click();
        // Changing the source of C-2 moves the row to TF2 without leaving a TF1 copy, and its type
        // stays 9.
        assertEquals("TF2", valor(con, "select string_agg(labcito, ' ') from citologias where no_reg = ? and no_cito = ?", "20311", "C-2"));
        assertEquals("9", valor(con, "select tipocito from citologias where no_reg = ? and no_cito = ?", "20311", "C-2"));
        assertEquals("Fuente prueba 2", fila(caso, "ver:citologias", "C-2").getCell(1).asNormalizedText());
        assertEquals("2 2 2", acciones("20311"));

        // the same key: the row is changed in place
        edicion = pulsar(fila(caso, "ver:citologias", "C-1"), "editar");
        ((HtmlSelect) edicion.getHtmlElementById("editar:tipocito")).setSelectedAttribute("9", true);
        Thread.sleep(1100);
        caso = edicion.getHtmlElementById("editar:guardar").click();
        assertEquals("TF1:9", valor(con, "select string_agg(labcito || ':' || tipocito, ' ') from citologias where no_reg = ? and no_cito = ?", "20311", "C-1"));
        assertEquals("2 2 2 2", acciones("20311"));

        Thread.sleep(1100);
        // Deleting also logs a "2", leaving one citologia for the case.
        caso = pulsar(fila(caso, "ver:citologias", "C-1"), "borrar");
        assertNull(valor(con, "select no_cito from citologias where no_reg = ? and no_cito = ?", "20311", "C-1"));
        assertNull(fila(caso, "ver:citologias", "C-1"));
        assertEquals("1", valor(con, "select count(*) from citologias where no_reg = ?", "20311"));
        assertEquals("2 2 2 2 2", acciones("20311"));

        // Case 20312 shows no C-2 and its own heading, so View follows the case just chosen.
        HtmlPage otroCaso = pulsar(fila(caso.getHtmlElementById("ver:lista").click(), "lista:casos", "20312"), "ver");
        assertNull(fila(otroCaso, "ver:citologias", "C-2"));
        assertEquals("Caso 20312", otroCaso.getElementsByTagName("h1").get(0).asNormalizedText());
    }

    @Test
    public void unaFuenteQueDaLaClaveDeOtraCitologiaNoBorraNinguna() throws Exception {
        // C-1 exists under both sources, so moving the TF1 row to TF2 would take the other row's
        // key.
        ejecutar(con, "insert into citologias (no_reg, labcito, no_cito, tipocito) values (?, ?, ?, ?)", "20311", "TF1", "C-1", "T");
        ejecutar(con, "insert into citologias (no_reg, labcito, no_cito, tipocito) values (?, ?, ?, ?)", "20311", "TF2", "C-1", "T");
        HtmlPage caso = pulsar(fila(listaDeCasos(navegador), "lista:casos", "20311"), "ver");
        HtmlPage edicion = pulsar(fila(caso, "ver:citologias", "C-1"), "editar");
        ((HtmlSelect) edicion.getHtmlElementById("editar:fuente")).setSelectedAttribute("TF2", true);
        HtmlPage pagina = edicion.getHtmlElementById("editar:guardar").click();
        // The save fails with the error, and both rows are kept.
        assertTrue(pagina.asNormalizedText().contains("Ocurrió un error de persistencia"));
        assertEquals("TF1 TF2", valor(con, "select string_agg(labcito, ' ' order by labcito) from citologias where no_reg = ?", "20311"));
    }

    @Test
    public void laListaDeCitologiasPasaALaSiguientePaginaYSeQuedaEnLaUltima() throws Exception {
        // Eleven citologias, C10 to C20, in each of the two cases.
        for (int i = 10; i <= 20; i++) {
            ejecutar(con, "insert into citologias (no_reg, labcito, no_cito, tipocito) values (?, ?, ?, ?)", "20311", "TF1", "C" + i, "T");
            ejecutar(con, "insert into citologias (no_reg, labcito, no_cito, tipocito) values (?, ?, ?, ?)", "20312", "TF1", "C" + i, "T");
        }
        HtmlPage caso = pulsar(fila(listaDeCasos(navegador), "lista:casos", "20311"), "ver");
        HtmlTableRow primera = ((HtmlTable) caso.getHtmlElementById("ver:citologias")).getBodies().get(0).getRows().get(0);
        // The citologia list is opened from the View page of the first citologia of case 20311.
        HtmlPage lista = pulsar(primera, "ver").getHtmlElementById("ver:lista").click();
        List<String> vistas = primeraColumna(lista, "lista:citologias");
        assertEquals(10, vistas.size());
        lista = lista.getHtmlElementById("lista:siguiente").click();
        assertEquals(1, primeraColumna(lista, "lista:citologias").size());
        vistas.addAll(primeraColumna(lista, "lista:citologias"));
        // Ten rows plus one on the next page make the 11 of a single case, and 11 distinct numbers
        // show no row repeats across the pages.
        assertEquals(11, new HashSet<String>(vistas).size());
        // siguiente on the last page keeps the same rows.
        assertEquals(primeraColumna(lista, "lista:citologias"), primeraColumna(lista.getHtmlElementById("lista:siguiente").click(), "lista:citologias"));
    }
}
