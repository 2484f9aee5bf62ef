/*
 * Tests the per-source yearly case report against the database that BaseDatosPrueba reaches. Each
 * test runs on a connection opened and emptied in preparar, then emptied again and closed in
 * limpiar. The report is read through consultar and getListado, and also through the text that
 * main prints. Totals are checked as differences from a run made before the inserts, so rows that
 * borrar does not remove do not affect the result.
 */
package data.reportes;

import static data.BaseDatosPrueba.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GenerarReporteTest {

    private Connection con;

    @Before
    public void preparar() throws Exception {
        con = conectar();
        borrar(con);
    }

    @After
    public void limpiar() throws Exception {
        borrar(con);
        con.close();
    }

    /**
     * Returns the first row whose name equals nombre, or null if there is none; nombre must not be
     * null.
     */
    private static ObjetoReporte fila(List<ObjetoReporte> listado, String nombre) {
        for (ObjetoReporte objeto : listado) {
            if (nombre.equals(objeto.getNombre())) {
                return objeto;
            }
        }
        return null;
    }

    @Test
    public void cuentaLosCasosDeCadaFuentePorAnioYElTotal() throws Exception {
        GenerarReporte reporte = new GenerarReporte();
        // The report is built once before anything is inserted so that the Total row can be
        // compared by difference.
        reporte.consultar(0, 0);
        ObjetoReporte totalAntes = fila(reporte.getListado(), "Total");

        insertarFuente(con, "TF1", "Fuente prueba 1");
        insertarFuente(con, "TF2", "Fuente prueba 2");
        insertarCaso(con, "20051", "01-02-2005");
        insertarCaso(con, "20052", "03-04-2005");
        insertarCaso(con, "20101", "05-06-2010");
        ejecutar(con, "insert into pacfuentes (nreg, nfuente) values (?, ?)", "20051", "TF1");
        ejecutar(con, "insert into pacfuentes (nreg, nfuente) values (?, ?)", "20052", "TF1");
        ejecutar(con, "insert into pacfuentes (nreg, nfuente) values (?, ?)", "20101", "TF1");
        // Case 20101 is linked to both sources, so it is counted once in each. TF1 ends with 2 in
        // 2005, 1 in 2010 and 3 overall, and TF2 with 1 in 2010. Total rises by 2 in 2005, 2 in
        // 2010 and 4 overall, so it sums the source counts rather than distinct cases.
        ejecutar(con, "insert into pacfuentes (nreg, nfuente) values (?, ?)", "20101", "TF2");

        reporte.consultar(0, 0);
        List<ObjetoReporte> listado = reporte.getListado();
        ObjetoReporte fuente1 = fila(listado, "Fuente prueba 1");
        ObjetoReporte fuente2 = fila(listado, "Fuente prueba 2");
        ObjetoReporte total = fila(listado, "Total");
        assertEquals("2", fuente1.getAnio2005());
        assertEquals("1", fuente1.getAnio2010());
        assertEquals("0", fuente1.getAnio2006());
        assertEquals("3", fuente1.getTodo());
        assertEquals("0", fuente2.getAnio2005());
        assertEquals("1", fuente2.getAnio2010());
        assertEquals("1", fuente2.getTodo());
        // The Total row must be the same object as the last element of the list, not merely a row
        // with that name somewhere else.
        assertSame(total, listado.get(listado.size() - 1));
        assertEquals(Integer.parseInt(totalAntes.getAnio2005()) + 2, Integer.parseInt(total.getAnio2005()));
        assertEquals(Integer.parseInt(totalAntes.getAnio2010()) + 2, Integer.parseInt(total.getAnio2010()));
        assertEquals(Integer.parseInt(totalAntes.getTodo()) + 4, Integer.parseInt(total.getTodo()));
    }

    @Test
    public void cadaReporteCierraSuConexion() throws Exception {
        // Takes a count from sesiones before the reports run. The second call passes that count,
        // and the assertion requires the number not to grow after consultar and consultarAcciones
        // have both run.
        int antes = sesiones(con, "regcanmodificada", Integer.MAX_VALUE);
        GenerarReporte reporte = new GenerarReporte();
        reporte.consultar(0, 0);
        reporte.consultarAcciones(2031);
        assertTrue(sesiones(con, "regcanmodificada", antes) <= antes);
    }

    @Test
    public void mainImprimeElReportePorFuente() throws Exception {
        insertarFuente(con, "TF1", "Fuente prueba 1");
        insertarCaso(con, "19991", "01-02-1999");
        ejecutar(con, "insert into pacfuentes (nreg, nfuente) values (?, ?)", "19991", "TF1");
        // System.out is swapped for a buffer and restored in finally, so a failing main does not
        // leave the stream redirected for later tests.
        PrintStream salida = System.out;
        ByteArrayOutputStream impreso = new ByteArrayOutputStream();
        System.setOut(new PrintStream(impreso, true, "UTF-8"));
        try {
            GenerarReporte.main(new String[0]);
        } finally {
            System.setOut(salida);
        }
        // A 1999 case shows up as 1 under "Año 1999", between zero columns that start at 1998.
        assertTrue(impreso.toString("UTF-8").contains("Nombre: Fuente prueba 1 Año 1998: 0 Año 1999: 1 Año 2000: 0 Año 2001: 0"));
        assertTrue(impreso.toString("UTF-8").contains("Nombre: Total Año 1998: "));
    }
}
