/*
 * Exercises the search form, the column chooser and the CSV export of the case list through a
 * browser. Each test starts from three patients (Quintero, Quintaro and Zuluaga) and four cases:
 * three from 2031 and 20321 from 2032, which belongs to T2. The field lista holds the page whose
 * forms buscar fills in. Tests reassign it when a later search must start from a page that carries
 * other settings.
 */
package data.utilidades;

import static data.BaseDatosPrueba.*;
import static data.ServidorPrueba.*;
import static org.junit.Assert.*;

import java.sql.Connection;
import java.util.List;

import org.htmlunit.Page;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.htmlunit.html.HtmlTable;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The specialised search, the column chooser and the CSV export of casos/List.
 */
public class ConsultaEspecializadaIT {

    private Connection con;
    private WebClient navegador;
    private HtmlPage lista;

    @BeforeClass
    public static void servidor() throws Exception {
        arrancar();
    }

    @Before
    public void preparar() throws Exception {
        con = conectar();
        borrar(con);
        insertarCodigos(con);
        insertarPaciente(con, "T2", "Quintero", "Ana", "2");
        insertarPaciente(con, "T3", "Quintaro", "Luis", "1");
        insertarPaciente(con, "T4", "Zuluaga", "Eva", "2");
        insertarCaso(con, "20311", "10-03-2031", "T2");
        insertarCaso(con, "20312", "11-03-2031", "T3");
        insertarCaso(con, "20313", "12-03-2031", "T4");
        insertarCaso(con, "20321", "12-03-2032", "T2");
        navegador = navegador();
        lista = listaDeCasos(navegador);
    }

    @After
    public void limpiar() throws Exception {
        navegador.close();
        borrar(con);
        con.close();
    }

    /**
     * Fills one field of the consulta form on the page held in lista, not on the page returned
     * last. Fields set there by earlier calls keep their values.
     */
    private HtmlPage buscar(String campo, String valor) throws Exception {
        lista.getHtmlElementById("consulta:" + campo).setAttribute("value", valor);
        return lista.getHtmlElementById("consulta:buscar").click();
    }

    /**
     * The first column of the table holds each case's short number, such as 20311.
     */
    private static List<String> noRegs(HtmlPage pagina) {
        return primeraColumna(pagina, "lista:casos");
    }

    @Test
    public void buscaUnApellidoConUnaLetraCambiada() throws Exception {
        // A search for Quintero also finds Quintaro, one letter away, but not Zuluaga.
        List<String> encontrados = noRegs(buscar("papellido", "Quintero"));
        assertTrue(encontrados.containsAll(List.of("20311", "20312", "20321")));
        assertFalse(encontrados.contains("20313"));
    }

    @Test
    public void buscaUnRangoDeNoRegYDosFiltrosJuntos() throws Exception {
        // The range is written in the nine-digit form of the number, year plus a five-digit
        // serial, so 203100002 is case 20312, as its CSV row shows.
        assertEquals(List.of("20311", "20312"), noRegs(buscar("no_reg", "203100001-203100002")));
        // The no_reg field on lista still holds the range, so it is emptied before sex 2 and year
        // 2031 select the cases of T2 and T4.
        lista.getHtmlElementById("consulta:no_reg").setAttribute("value", "");
        ((HtmlSelect) lista.getHtmlElementById("consulta:sexo")).setSelectedAttribute("2", true);
        assertEquals(List.of("20311", "20313"), noRegs(buscar("anio", "2031")));
    }

    @Test
    public void quitaLosEspaciosDeLoEscrito() throws Exception {
        // Spaces around the numbers and the dash are removed before searching. Patient T3's
        // document is 9T3, as its CSV row shows.
        assertEquals(List.of("20311", "20312"), noRegs(buscar("no_reg", " 203100001 - 203100002 ")));
        assertEquals(List.of("20312"), noRegs(buscar("identificacion", " 9T3 ")));
    }

    @Test
    public void ordenaDescendente() throws Exception {
        lista.getHtmlElementById("consulta:anio").setAttribute("value", "2031-2032");
        ((HtmlSelect) lista.getHtmlElementById("consulta:orden")).setSelectedAttribute(" ORDER BY c.serialporanio", true);
        HtmlPage pagina = lista.getHtmlElementById("consulta:descendente").click();
        assertEquals(List.of("20321", "20313", "20312", "20311"), noRegs(pagina));
        // the matches are paged
        pagina.getHtmlElementById("lista:tamanio").setAttribute("value", "3");
        pagina = pagina.getHtmlElementById("lista:cambiarTamanio").click();
        assertEquals(List.of("20321", "20313", "20312"), noRegs(pagina));
        assertEquals(List.of("20311"), noRegs(pagina.getHtmlElementById("lista:siguiente").click()));
    }

    private static String encabezados(HtmlPage pagina) {
        return ((HtmlTable) pagina.getHtmlElementById("lista:casos")).getHeader().asNormalizedText();
    }

    @Test
    public void ocultaYMuestraColumnas() throws Exception {
        ((HtmlCheckBoxInput) lista.getFirstByXPath("//input[@name='columnas:paciente' and @value='Edad']")).setChecked(false);
        ((HtmlCheckBoxInput) lista.getFirstByXPath("//input[@name='columnas:diagnostico' and @value='Grado']")).setChecked(false);
        HtmlPage pagina = lista.getHtmlElementById("columnas:aplicar").click();
        assertFalse(encabezados(pagina).contains("Edad"));
        assertFalse(encabezados(pagina).contains("Grado"));
        assertTrue(encabezados(pagina).contains("Estadio"));

        // The button in the table header hides the single column, and mostrarSexo outside the
        // table shows it again.
        pagina = pagina.getHtmlElementById("lista:casos:ocultarSexo").click();
        assertFalse(encabezados(pagina).contains("Sexo"));
        pagina = pagina.getHtmlElementById("lista:mostrarSexo").click();
        assertTrue(encabezados(pagina).contains("Sexo"));

        // The grupo button hides Morfología, Localización and Lugar de nacimiento together, and a
        // second click shows them again. Edad stays hidden from the earlier aplicar.
        pagina = pagina.getHtmlElementById("columnas:grupo").click();
        assertFalse(encabezados(pagina).contains("Morfología"));
        assertFalse(encabezados(pagina).contains("Localización"));
        assertFalse(encabezados(pagina).contains("Lugar de nacimiento"));
        pagina = pagina.getHtmlElementById("columnas:grupo").click();
        assertTrue(encabezados(pagina).contains("Morfología"));
        assertFalse(encabezados(pagina).contains("Edad"));
    }

    /**
     * The download must be named exportacion.csv. Lines are split on CRLF or LF.
     */
    private List<String> exportar(HtmlPage pagina) throws Exception {
        Page csv = pagina.getHtmlElementById("exportar:exportar").click();
        assertTrue(csv.getWebResponse().getResponseHeaderValue("Content-Disposition").contains("exportacion.csv"));
        return List.of(csv.getWebResponse().getContentAsString().split("\r?\n"));
    }

    @Test
    public void exportaTodoOSoloLaVistaConYSinCodigos() throws Exception {
        // With codes, each coded column is followed by its code, so the header has "Sexo;Sexo" and
        // the row of 20312 has Masculino followed by 1. Only the three 2031 cases have rows that
        // start with 2031.
        HtmlPage pagina = buscar("anio", "2031");
        // Todo, with the codes
        List<String> filas = exportar(pagina);
        assertTrue(filas.get(0).startsWith("NoReg;Identificacion;PApellido;"));
        assertTrue(filas.get(0).contains("Sexo;Sexo"));
        assertTrue(filas.contains("203100002;9T3;Quintaro;;Luis;;Masculino;1;;;;;Local prueba;;Morfologia prueba;T801;11-03-2031;Metodo prueba;T;Comportamiento prueba;T;;;;;;2031"));
        assertEquals(3, filas.stream().filter(f -> f.startsWith("2031")).count());

        // without the codes, and only the page on view
        ((HtmlCheckBoxInput) pagina.getFirstByXPath("//input[@name='codigos:codigos' and @value='No']")).setChecked(true);
        pagina = pagina.getHtmlElementById("codigos:cambiar").click();
        ((HtmlCheckBoxInput) pagina.getFirstByXPath("//input[@name='alcance:alcance' and @value='Solo Vista']")).setChecked(true);
        pagina = pagina.getHtmlElementById("alcance:cambiar").click();
        pagina.getHtmlElementById("lista:tamanio").setAttribute("value", "2");
        pagina = pagina.getHtmlElementById("lista:cambiarTamanio").click();
        filas = exportar(pagina);
        assertFalse(filas.get(0).contains("Sexo;Sexo"));
        assertTrue(filas.get(0).contains(";Sexo;"));
        assertEquals(noRegs(pagina).size(), filas.stream().filter(f -> f.startsWith("2031")).count());
        assertEquals(2, noRegs(pagina).size());
        assertTrue(filas.stream().anyMatch(f -> f.contains(";Masculino;") || f.contains(";Femenino;")));
        assertFalse(filas.stream().anyMatch(f -> f.contains(";Femenino;2;")));

        // Todo again after another search: the rows of the new search
        ((HtmlCheckBoxInput) pagina.getFirstByXPath("//input[@name='alcance:alcance' and @value='Todo']")).setChecked(true);
        pagina = pagina.getHtmlElementById("alcance:cambiar").click();
        lista = pagina;
        filas = exportar(buscar("anio", "2032"));
        assertEquals(1, filas.stream().filter(f -> f.startsWith("2032")).count());
        assertEquals(0, filas.stream().filter(f -> f.startsWith("2031")).count());
    }
}
