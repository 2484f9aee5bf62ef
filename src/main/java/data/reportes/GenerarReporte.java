/*
 * Opens a database connection for each report request, hands it to a GenerarTabla that builds the
 * rows, and keeps the resulting list for the caller to read through getListado. Connection
 * settings are read from ConexionPostgres83 once, when the class loads, and one GenerarTabla is
 * reused by every call, each time with the new connection.
 */
package data.reportes;

import data.utilidades.ConexionPostgres83;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs one report per call. Each call opens a new connection, closes it at the end and replaces
 * listado. On a SQL or driver error the failure is only logged, and listado stays null.
 */
public class GenerarReporte {

    private static String driver = ConexionPostgres83.getDriver();
    private static String url = ConexionPostgres83.getUrl();
    private static String nombreUsuario = ConexionPostgres83.getNombreUsuario();
    private static String password = ConexionPostgres83.getPassword();
    private Connection con = null;
    private List<ObjetoReporte> listado = null;
    private GenerarTabla tabla = new GenerarTabla();

    public List<ObjetoReporte> getListado() {
        return listado;
    }

    public void setListado(List<ObjetoReporte> listado) {
        this.listado = listado;
    }

    public void consultar(int reporte, int sexo) {
        listado = null;
        try {
            Class.forName(driver);
            con = DriverManager.getConnection(url, nombreUsuario, password);
            tabla.setCon(con);

            tabla.prepararConsulta(reporte, sexo);
            // crearTabla catches its own SQL and interrupt errors, so a failure while the table is
            // built does not reach the catch below and listado can receive a partly filled list.
            tabla.crearTabla();
            // crearTabla has waited for every HiloConsulta thread, so the list is complete.
            listado = tabla.getList();
        } catch (SQLException ex) {
            Logger.getLogger(GenerarReporte.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(GenerarReporte.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            cerrarConexion();
        }




    }
    public void consultarAcciones(int anio) {
        listado = null;
        try {
            Class.forName(driver);
            con = DriverManager.getConnection(url, nombreUsuario, password);
            tabla.setCon(con);

            // No crearTabla call here: prepararConsultaAcciones already runs the month queries.
            tabla.prepararConsultaAcciones(anio);
            listado = tabla.getList();
        } catch (SQLException ex) {
            Logger.getLogger(GenerarReporte.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(GenerarReporte.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            cerrarConexion();
        }




    }

    /**
     * con is not set back to null, so the next call simply replaces it; a close error is only
     * logged.
     */
    private void cerrarConexion() {
        try {
            if (con != null) {
                con.close();
            }
        } catch (SQLException ex) {
            Logger.getLogger(GenerarReporte.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Needs a non-null listado and prints only the 1998 to 2001 fields of each row.
     */
    public void imprimirListado() {
        for (int i = 0; i < listado.size(); i++) {
            System.out.println("Nombre: " + listado.get(i).getNombre() + " Año 1998: " + listado.get(i).anio1998 + " Año 1999: " + listado.get(i).anio1999 + " Año 2000: " + listado.get(i).anio2000 + " Año 2001: " + listado.get(i).anio2001);
        }
    }

    public static void main(String[] args) {
        GenerarReporte reporte = new GenerarReporte();
        reporte.consultar(0,0);
        reporte.imprimirListado();
    }
}
