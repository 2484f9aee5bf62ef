/*
 * Drives the web login through an HtmlUnit browser against the server that arrancar starts once
 * for the class. Before each test, the users are written straight into the database. Each test
 * opens its own WebClient and logs in with entrar. It tells pages apart by element id: menu:salir
 * appears after a successful login, and login:entrar appears on the login page. Besides page
 * contents, the tests check the session count on the regcanmodificada database and the text
 * returned by log().
 */
package data;

import static data.BaseDatosPrueba.*;
import static data.ServidorPrueba.*;
import static org.junit.Assert.*;

import java.sql.Connection;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ManejoUsuariosIT {

    private Connection con;

    @BeforeClass
    public static void servidor() throws Exception {
        arrancar();
    }

    @Before
    public void usuarios() throws Exception {
        con = conectar();
        // Removes T users left over from an earlier run, so each test starts from exactly the two
        // users inserted below.
        ejecutar(con, "delete from usuarios where nom_user like 'T%'");
        // The pwd value is computed by the database's crypt function rather than stored as plain
        // text. Tana gets tipo_user 2 and Tadmin gets 1, and the backup test logs in as Tadmin.
        ejecutar(con, "insert into usuarios (nom_user, pwd, tipo_user) values (?, crypt(?, 'md5'), ?)", "Tana", "secreta", 2);
        ejecutar(con, "insert into usuarios (nom_user, pwd, tipo_user) values (?, crypt(?, 'md5'), ?)", "Tadmin", "clave1", 1);
    }

    @After
    public void limpiar() throws Exception {
        ejecutar(con, "delete from usuarios where nom_user like 'T%'");
        con.close();
    }

    @Test
    public void entraConSuClaveYSale() throws Exception {
        try (WebClient navegador = navegador()) {
            HtmlPage index = entrar(navegador, "Tana", "secreta");
            assertNotNull(index.getElementById("menu:salir"));
            HtmlPage login = index.getHtmlElementById("menu:salir").click();
            assertNotNull(login.getElementById("login:entrar"));
        }
    }

    @Test
    public void unaClaveEquivocadaVuelveAlLogin() throws Exception {
        try (WebClient navegador = navegador()) {
            HtmlPage pagina = entrar(navegador, "Tana", "otra");
            assertNotNull(pagina.getElementById("login:entrar"));
            assertNull(pagina.getElementById("menu:salir"));
            // the right password of another user does not open this user's session either
            pagina = entrar(navegador, "Tana", "clave1");
            assertNull(pagina.getElementById("menu:salir"));
        }
    }

    @Test
    public void dosUsuariosConLaMismaClaveEntranAmbos() throws Exception {
        // Because the salt argument is the same, Tbeto's pwd equals Tana's, and both users must
        // still log in. The @After delete also removes Tbeto, since its name starts with T.
        ejecutar(con, "insert into usuarios (nom_user, pwd, tipo_user) values (?, crypt(?, 'md5'), ?)", "Tbeto", "secreta", 2);
        for (String usuario : new String[]{"Tana", "Tbeto"}) {
            try (WebClient navegador = navegador()) {
                assertNotNull(usuario, entrar(navegador, usuario, "secreta").getElementById("menu:salir"));
            }
        }
    }

    @Test
    public void entrarNoDejaConexionesAbiertas() throws Exception {
        try (WebClient navegador = navegador()) {
            entrar(navegador, "Tana", "secreta");
            // The baseline is taken after one login, so connections that login keeps open are
            // already counted. Passing MAX_VALUE as hasta makes the count return at once, without
            // waiting.
            int antes = sesiones(con, "regcanmodificada", Integer.MAX_VALUE);
            for (int i = 0; i < 3; i++) {
                entrar(navegador, "Tana", "secreta");
            }
            // sesiones polls up to 50 times, 100 ms apart, for the count to fall to antes. Three
            // more logins must not leave the count higher.
            assertTrue(sesiones(con, "regcanmodificada", antes) <= antes);
        }
    }

    @Test
    public void elAdministradorArrancaLasCopias() throws Exception {
        try (WebClient navegador = navegador()) {
            // split with limit -1 keeps trailing empty pieces, so it yields one more piece than
            // there are matches. A log with 2 matches gives 3 pieces. The difference between the
            // two counts is therefore the number of new log lines.
            int antes = log().split("Entro a la parte de BackUps", -1).length;
            HtmlPage index = entrar(navegador, "Tadmin", "clave1");
            assertNotNull(index.getElementById("menu:salir"));
            assertEquals(antes + 1, log().split("Entro a la parte de BackUps", -1).length);
            // Logs out before the browser is closed.
            index.getHtmlElementById("menu:salir").click();
        }
    }
}
