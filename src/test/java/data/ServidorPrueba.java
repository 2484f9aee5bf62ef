package data;

import java.io.File;
import java.sql.Connection;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.htmlunit.BrowserVersion;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlTableRow;

/**
 * Starts target/regcamp.war in Payara Micro once for all the *IT tests of a run (as the README
 * starts it) and signs users in through the login page with HtmlUnit.
 */
public class ServidorPrueba {

    /**
     * Not 8080, which the embedded EJB container of BusquedaDuplicadosIT takes in the same run.
     */
    public static final String URL = "http://localhost:8380/regcamp/";
    /**
     * Payara Micro writes both its output and its errors here; arrancar reads it to detect the
     * deploy, and its failure messages name it.
     */
    public static final File LOG = new File("target/payara-it.log");
    /**
     * The folder that the setting regcamp.archivos names for the server.
     */
    public static final File ARCHIVOS = new File("target/archivos");
    /**
     * Null until the first arrancar; after that it stays set for the whole JVM, so every later
     * call returns at once.
     */
    private static Process payara;

    /**
     * Synchronized so that test classes calling this together start a single server. Waits up to
     * 240 s for the deploy and fails early if the process dies.
     */
    public static synchronized void arrancar() throws Exception {
        if (payara != null) {
            return;
        }
        ARCHIVOS.mkdirs();
        payara = new ProcessBuilder("java", "-Dregcamp.archivos=" + ARCHIVOS.getAbsolutePath() + "/",
                "-jar", "target/payara-micro.jar", "--nocluster", "--interfaces", "127.0.0.1", "--hzpublicaddress", "127.0.0.1",
                "--port", "8380", "--deploy", "target/regcamp.war")
                .redirectErrorStream(true).redirectOutput(LOG).start();
        // Without this hook the server process would outlive the test JVM and keep port 8380 taken
        // for the next run.
        Runtime.getRuntime().addShutdownHook(new Thread(payara::destroy));
        long limite = System.currentTimeMillis() + 240000;
        while (System.currentTimeMillis() < limite) {
            if (!payara.isAlive()) {
                throw new IllegalStateException("Payara Micro stopped: " + LOG);
            }
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(URL).openConnection();
                // A 200 is not enough by itself; the deploy message must also be in the log before
                // the server is treated as ready.
                if (c.getResponseCode() == 200 && log().contains("regcamp was successfully deployed")) {
                    return;
                }
            } catch (java.io.IOException ex) {
                // not listening yet
            }
            // Polls once a second, so at most about 240 tries before the deadline.
            Thread.sleep(1000);
        }
        throw new IllegalStateException("regcamp was not deployed in time: " + LOG);
    }

    public static String log() throws Exception {
        return new String(Files.readAllBytes(LOG.toPath()), "UTF-8");
    }

    public static WebClient navegador() {
        WebClient navegador = new WebClient(BrowserVersion.CHROME);
        navegador.getOptions().setCssEnabled(false);
        navegador.getOptions().setThrowExceptionOnScriptError(false);
        return navegador;
    }

    /**
     * Fills the login page and presses Entrar; returns the page that comes back.
     */
    public static HtmlPage entrar(WebClient navegador, String usuario, String clave) throws Exception {
        HtmlPage login = navegador.getPage(URL);
        login.getHtmlElementById("login:usuario").type(usuario);
        login.getHtmlElementById("login:passwd").type(clave);
        return login.getHtmlElementById("login:entrar").click();
    }

    /**
     * Signs the browser in as the plain user Tprueba; returns index.
     */
    public static HtmlPage sesion(WebClient navegador) throws Exception {
        try (Connection con = BaseDatosPrueba.conectar()) {
            // "on conflict do nothing" lets every test of the run call this, although the user
            // survives from the first call.
            BaseDatosPrueba.ejecutar(con, "insert into usuarios (nom_user, pwd, tipo_user) values (?, crypt(?, 'md5'), ?) on conflict do nothing", "Tprueba", "clave", 2);
        }
        return entrar(navegador, "Tprueba", "clave");
    }

    /**
     * A browser signed in as Tprueba, on the page casos/List.
     */
    public static HtmlPage listaDeCasos(WebClient navegador) throws Exception {
        return sesion(navegador).getHtmlElementById("casos").click();
    }

    /**
     * The row of the table with the given id whose first cell holds texto, or null.
     */
    public static HtmlTableRow fila(HtmlPage pagina, String tabla, String texto) {
        // Walks every row, header included, and returns the first whose first cell matches exactly
        // after normalising.
        for (HtmlTableRow fila : ((org.htmlunit.html.HtmlTable) pagina.getHtmlElementById(tabla)).getRows()) {
            if (fila.getCell(0).asNormalizedText().equals(texto)) {
                return fila;
            }
        }
        return null;
    }

    /**
     * The first cell of each body row of the table with the given id.
     */
    public static List<String> primeraColumna(HtmlPage pagina, String tabla) {
        List<String> celdas = new ArrayList<String>();
        // Only the first body, so header and footer rows are left out.
        for (HtmlTableRow fila : ((org.htmlunit.html.HtmlTable) pagina.getHtmlElementById(tabla)).getBodies().get(0).getRows()) {
            celdas.add(fila.getCell(0).asNormalizedText());
        }
        return celdas;
    }

    /**
     * Clicks the element of the row whose id ends with accion.
     */
    public static HtmlPage pulsar(HtmlTableRow fila, String accion) throws Exception {
        for (HtmlElement elemento : fila.getHtmlElementDescendants()) {
            // The ":" before accion means "ver" matches "x:ver" but not "x:nover". The first match
            // in document order is the one clicked.
            if (elemento.getId().endsWith(":" + accion)) {
                return elemento.click();
            }
        }
        throw new IllegalArgumentException(accion);
    }
}
