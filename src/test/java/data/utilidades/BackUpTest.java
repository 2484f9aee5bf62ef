/*
 * Backs up the test database with BackUp and restores the file into a separate database,
 * regcamp_prueba, then reads rows from it directly. That database is dropped before and after each
 * test, and borrar clears the inserted rows from the main one.
 */
package data.utilidades;

import static data.BaseDatosPrueba.*;
import static org.junit.Assert.*;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackUpTest {

    private Connection con;

    @Before
    public void preparar() throws Exception {
        con = conectar();
        borrar(con);
        ejecutar(con, "drop database if exists regcamp_prueba");
    }

    @After
    public void limpiar() throws Exception {
        borrar(con);
        ejecutar(con, "drop database if exists regcamp_prueba");
        con.close();
    }

    @Test
    public void unaCopiaSeRestauraEnOtraBaseDeDatos() throws Exception {
        insertarCaso(con, "20311", "10-03-2031");
        // The parent directories are created because they may not exist yet. The old file is
        // deleted so that the length check reflects this backup.
        File archivo = new File(ConexionPostgres83.getRutaArchivosBackUp(), "prueba.backup");
        archivo.getParentFile().mkdirs();
        archivo.delete();
        new BackUp().backup(archivo.getPath());
        assertTrue(archivo.length() > 0);

        ejecutar(con, "create database regcamp_prueba");
        String database = ConexionPostgres83.getDatabase();
        // restore writes into whichever database ConexionPostgres83 names, so the name is switched
        // for the call and put back in finally. Later connections then reach the original database
        // again.
        ConexionPostgres83.setDatabase("regcamp_prueba");
        try {
            new BackUp().restore(archivo.getPath());
        } finally {
            ConexionPostgres83.setDatabase(database);
        }
        try (Connection copia = DriverManager.getConnection("jdbc:postgresql://localhost/regcamp_prueba",
                ConexionPostgres83.getNombreUsuario(), ConexionPostgres83.getPassword())) {
            assertEquals("10-03-2031", valor(copia, "select fechad from casos where no_reg = ?", "20311"));
            // The copy holds the code table acciones as well as the inserted case.
            assertEquals("Eliminación", valor(copia, "select descripcion from acciones where codigo = ?", "3"));
        }
    }
}
