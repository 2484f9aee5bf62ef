/*
 * Runs a fixed PostgreSQL restore as soon as an instance is built, so main, which only constructs
 * one, restores on startup. Each method launches pg_dump or pg_restore as a child process with the
 * password in PGPASSWORD. Each one merges error output into standard output, prints it all and
 * waits for the process to end. Every path, user and database name is written into the methods
 * rather than read from ConexionPostgres83.
 */
package data.utilidades;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class BorrarComoSea{
    private static Connection con = null;
    private static PreparedStatement ps = null;
    private static ResultSet rs = null;
    public static String driver = "org.postgresql.Driver";    
    public static String url = "jdbc:postgresql://localhost/borrar";
    public static String nombreUsuario = "postgres";
    public static String password = "<db-password>";
    
    public BorrarComoSea() {
        // The constructor performs the whole restore, so building an instance has that side
        // effect; backup is not called here.
        restore();
    }

    public static void main(String[] args) {
        new BorrarComoSea();
    }

    public void backup() throws ClassNotFoundException {
        try {
            // With no -F option pg_dump writes a plain SQL script, which pg_restore cannot read,
            // and with no -h or -p it uses its default connection.
            String path = "D://archivo20.sql";
            String user = "postgres";
            String dbase = "biblioteca";
            String password = "<db-password>";
                    ProcessBuilder pb = new ProcessBuilder(
                    "pg_dump",
                    "-f",
                    path,
                    "-U",
                    user,
                    dbase);
                    pb.environment().put("PGPASSWORD", password);
                    pb.redirectErrorStream(true);
                    Process p = pb.start();
                    System.out.println(new String(p.getInputStream().readAllBytes()));
                    p.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void restore() {
        try {

            String user = "postgres";
            String dbase = "biblioteca";
            String password = "<db-password>";
            String rutaArchivo="d:/archivo11.backup";
                    ProcessBuilder pb = new ProcessBuilder(
                    "pg_restore",
                    "-h",
                    "localhost",
                    "-p",
                    "5432",
                    "-U",
                    user,
                    "-d",
                    dbase,
                    rutaArchivo);
                    pb.environment().put("PGPASSWORD", password);
                    pb.redirectErrorStream(true);
                    Process p = pb.start();

                    System.out.println(new String(p.getInputStream().readAllBytes()));
                    p.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
