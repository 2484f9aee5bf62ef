/*
 * Calls utility classes straight over a JDBC connection, with no server. Each test empties the
 * database and removes patients whose id starts with 99999, both before and after it runs.
 */
package data.utilidades;

import static data.BaseDatosPrueba.*;
import static org.junit.Assert.*;

import data.buscarCasosRaros.BuscarCasosRaros;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The small public calls that no screen reaches.
 */
public class LlamadasTest {

    private Connection con;

    @Before
    public void preparar() throws Exception {
        con = conectar();
        borrar(con);
        ejecutar(con, "delete from paciente where id like '99999%'");
    }

    @After
    public void limpiar() throws Exception {
        borrar(con);
        ejecutar(con, "delete from paciente where id like '99999%'");
        con.close();
    }

    @Test
    public void unaClaveCreadaSirveParaEntrar() throws Exception {
        ManejoUsuarios usuarios = new ManejoUsuarios();
        usuarios.setCon(con);
        String clave = usuarios.crearPassword("secreta");
        // each password gets a salt of its own
        assertNotEquals(clave, usuarios.crearPassword("secreta"));
        ejecutar(con, "insert into usuarios (nom_user, pwd, tipo_user) values (?, ?, ?)", "Tluis", clave, 1);
        ejecutar(con, "insert into usuarios (nom_user, pwd, tipo_user) values (?, ?, ?)", "Tmar", usuarios.crearPassword("secreta"), 2);
        // obtenerUsuario returns the name when the password matches, and getTipoUsuario then gives
        // that user's tipo_user. A wrong password returns null.
        assertEquals("Tluis", usuarios.obtenerUsuario("Tluis", "secreta"));
        assertEquals(1, usuarios.getTipoUsuario());
        assertEquals("Tmar", usuarios.obtenerUsuario("Tmar", "secreta"));
        assertEquals(2, usuarios.getTipoUsuario());
        assertNull(usuarios.obtenerUsuario("Tluis", "otra"));
    }

    @Test
    public void daElUltimoIdDePacienteYDeRegla() throws Exception {
        ejecutar(con, "insert into paciente (id) values (?)", "999998");
        ejecutar(con, "insert into paciente (id) values (?)", "9999990");
        ejecutar(con, "insert into paciente (id) values (?)", "999999");
        ManejoIdentificadores identificadores = new ManejoIdentificadores();
        identificadores.setCon(con);
        // The result is the largest id present, 9999990, not a new one beyond it.
        assertEquals("9999990", identificadores.obtenerSiguienteIdPaciente());
        insertarCodigos(con);
        ejecutar(con, "insert into casosrarosibien (registro, morfologia) values (?, ?)", 990012, "T801");
        ejecutar(con, "insert into casosrarosibien (registro, morfologia) values (?, ?)", 990011, "T801");
        // 990012 is returned although it was inserted before 990011, so insertion order does not
        // matter.
        assertEquals("990012", identificadores.obtenerSiguienteRegistroCasosRaros("casosrarosibien"));
    }

    @Test
    public void cambiaNumeralesPorEspaciosYQuitaComillas() throws Exception {
        File archivo = File.createTempFile("regcamp", ".csv");
        // The constructor rewrites the file in place: quotes are removed and each '#' becomes a
        // space.
        Files.write(archivo.toPath(), List.of("\"20311\";\"Ana#Maria\"", "sin#cambios\"\""));
        new CambiarComillasNumerales(archivo.getPath());
        assertEquals(List.of("20311;Ana Maria", "sin cambios"), Files.readAllLines(archivo.toPath()));
        archivo.delete();
    }

    @Test
    public void buscarCasosRarosAbrePrimeraEntrega() throws Exception {
        BuscarCasosRaros buscar = new BuscarCasosRaros();
        // The constructor opens the connection to the primeraEntrega catalog, and the test closes
        // it.
        assertTrue(buscar.con.isValid(5));
        assertEquals("primeraEntrega", buscar.con.getCatalog());
        buscar.con.close();
    }
}
