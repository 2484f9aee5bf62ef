/*
 * Checks that the backup link of the menu downloads, under the name regcamp.backup, exactly the
 * bytes that BackUp wrote to the path ConexionPostgres83 configures.
 */
package data.utilidades;

import static data.BaseDatosPrueba.*;
import static data.ServidorPrueba.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;

import org.htmlunit.Page;
import org.htmlunit.WebClient;
import org.junit.BeforeClass;
import org.junit.Test;

public class BackUpIT {

    @BeforeClass
    public static void servidor() throws Exception {
        arrancar();
    }

    @Test
    public void descargaLaCopiaDeSeguridad() throws Exception {
        File archivo = new File(ConexionPostgres83.getRutaArchivoBackUp());
        // The old file is deleted first, so the bytes compared are the ones written by this run.
        archivo.delete();
        new BackUp().backup(archivo.getPath());
        try (WebClient navegador = navegador(); Connection con = conectar()) {
            Page copia = sesion(navegador).getHtmlElementById("menu:copia").click();
            assertTrue(copia.getWebResponse().getResponseHeaderValue("Content-Disposition").contains("regcamp.backup"));
            assertArrayEquals(Files.readAllBytes(archivo.toPath()), copia.getWebResponse().getContentAsStream().readAllBytes());
            // This clears the database while the connection opened in the try is still open.
            borrar(con);
        }
    }
}
