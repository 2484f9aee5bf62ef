package data.utilidades;

import java.util.HashMap;
import java.util.Map;

/**
 * Static settings shared by every caller in the same JVM, so a setter changes them for all.
 */
public class ConexionPostgres83{
    public static String driver = "org.postgresql.Driver";
    public static String url = "jdbc:postgresql://localhost/regcanmodificada";
    public static String nombreUsuario = "postgres";
    public static String password = "<db-password>";
    /**
     * setDatabase leaves url untouched, so the two may name different databases.
     */
    public static String database = "regcanmodificada";
    public static String rutaArchivoBackUp = System.getProperty("regcamp.archivos", "C:/Users/usuario/Documents/NetBeansProjects/regcamp/web/resources/archivosADescargar/") + "regcamp.backup"; //esta es la ruta con el nombre del archivo del backup
    /**
     * The folder of rutaArchivoBackUp, with a trailing slash; the system property regcamp.archivos
     * names it on this machine.
     */
    public static String rutaArchivosBackUp = System.getProperty("regcamp.archivos", "C:/Users/usuario/Documents/NetBeansProjects/regcamp/web/resources/archivosADescargar/");

    public static String getDatabase() {
        return database;
    }

    public static void setDatabase(String database) {
        ConexionPostgres83.database = database;
    }

    public static String getDriver() {
        return driver;
    }


    public static String getNombreUsuario() {
        return nombreUsuario;
    }

    public static String getPassword() {
        return password;
    }

    public static String getUrl() {
        return url;
    }

    public static String getRutaArchivoBackUp() {
        return rutaArchivoBackUp;
    }

    public static void setRutaArchivoBackUp(String rutaArchivoBackUp) {
        ConexionPostgres83.rutaArchivoBackUp = rutaArchivoBackUp;
    }

    public static String getRutaArchivosBackUp() {
        return rutaArchivosBackUp;
    }

    public static void setRutaArchivosBackUp(String rutaArchivosBackUp) {
        ConexionPostgres83.rutaArchivosBackUp = rutaArchivosBackUp;
    }

    /**
     * The settings with which the JpaControllers of buscarCasosRaros open regcampPU: their own
     * connection to this database and their own transactions, inside or outside the server.
     */
    public static Map<String, String> getPropiedadesJpa() {
        Map<String, String> propiedades = new HashMap<String, String>();
        propiedades.put("javax.persistence.transactionType", "RESOURCE_LOCAL");
        propiedades.put("javax.persistence.jtaDataSource", "");
        propiedades.put("javax.persistence.jdbc.driver", driver);
        propiedades.put("javax.persistence.jdbc.url", url);
        propiedades.put("javax.persistence.jdbc.user", nombreUsuario);
        propiedades.put("javax.persistence.jdbc.password", password);
        return propiedades;
    }
}
