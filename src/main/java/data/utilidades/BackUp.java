/*
 * Lets a user pick a file in a Swing dialog, then backs up or restores a PostgreSQL database by
 * running pg_dump or pg_restore as a child process. hacerBackup and hacerRestore show the dialog
 * and pass the chosen path to backup or restore. Those two read user, password and database from
 * ConexionPostgres83's static getters on every call and connect to localhost on port 5432. The
 * child's output is printed, and each call returns only after the child has exited.
 */
package data.utilidades;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;

public class BackUp{
    private static Connection con = null;
    private static PreparedStatement ps = null;
    private static ResultSet rs = null;
    public static String driver = "org.postgresql.Driver";
    public static String nombreUsuario = "postgres";
    public static String password = "<db-password>";
    
    public BackUp() {
            }

    public static void main(String[] args) {
        new BackUp();
    }
    
public void hacerBackup(){
    String direccion = null;
    // The dialog opens in the working directory and, with no parent window, blocks until the user
    // closes it.
    JFileChooser jfile = new JFileChooser(".");
    int status = jfile.showSaveDialog(null);		
    // On cancel or a dialog error nothing is written and the method just returns.
    if(status == JFileChooser.APPROVE_OPTION){
    try {
        File selectedFile = jfile.getSelectedFile();
        // The path is rebuilt as parent, separator and name, so parent /var/dumps and name a.backup
        // give /var/dumps/a.backup.
        direccion = selectedFile.getParent()+
        File.separator+selectedFile.getName();
        System.out.println("Este es el archivo: " + direccion);
        backup(direccion);
    } catch (ClassNotFoundException ex) {
        Logger.getLogger(BackUp.class.getName()).log(Level.SEVERE, null, ex);
    }

    }
}
public void hacerRestore(){
    String direccion = null;
    JFileChooser jfile = new JFileChooser(".");
    int status = jfile.showOpenDialog(null);		
    if(status == JFileChooser.APPROVE_OPTION){
    // The restore runs straight after the choice; restore declares no checked exception, so no
    // catch is needed here.
    File selectedFile = jfile.getSelectedFile();
    direccion = selectedFile.getParent()+
    File.separator+selectedFile.getName();
    System.out.println("Este es el archivo: " + direccion);
    restore(direccion);
    }
}
    /**
     * Writes a custom-format archive (-F c) with large objects (-b) and verbose progress (-v) to
     * archivoDestino; the database name goes last, where pg_dump expects it.
     */
    public void backup(String archivoDestino) throws ClassNotFoundException {
        try {
            String user = ConexionPostgres83.getNombreUsuario();
            String dbase = ConexionPostgres83.getDatabase();
            String password = ConexionPostgres83.getPassword();
                    ProcessBuilder pb = new ProcessBuilder(
                    "pg_dump",
                    "-h",
                    "localhost",
                    "-p",
                    "5432",
                    "-U",
                    user,
                    "-F",
                    "c",
                    "-b",
                    "-v",
                    "-f",
                    archivoDestino,
                    dbase);
                    // The password is set only in the child's environment, so pg_dump doesn't
                    // prompt for it.
                    pb.environment().put("PGPASSWORD", password);
                    // Error output joins standard output, so one stream carries every message; it
                    // is read to its end, and the copy is complete when this returns.
                    pb.redirectErrorStream(true);
                    Process p = pb.start();
                    System.out.println(new String(p.getInputStream().readAllBytes()));
                    p.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads an archive in a non-plain format, such as the custom one backup writes, into the
     * existing database that -d names.
     */
    public void restore(String archivoOrigen) {
        try {

           String user = ConexionPostgres83.getNombreUsuario();
           String dbase = ConexionPostgres83.getDatabase();
           String password = ConexionPostgres83.getPassword();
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
                    archivoOrigen);
                    pb.environment().put("PGPASSWORD", password);
                    pb.redirectErrorStream(true);
                    Process p = pb.start();

                    // All the output is read and printed, and the restore has ended when this
                    // returns.
                    System.out.println(new String(p.getInputStream().readAllBytes()));
                    p.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
