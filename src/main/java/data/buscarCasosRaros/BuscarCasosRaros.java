/*
 * Opens a JDBC connection to the local PostgreSQL database primeraEntrega as soon as an instance
 * is built, and keeps it in the public field con for other code to use; if loading the driver or
 * connecting fails during construction, the error is logged and con stays null.
 */
package data.buscarCasosRaros;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class BuscarCasosRaros {
    
    public Connection con = null;
    public BuscarCasosRaros()  
    {
        buscarCasos();
    }
    public void buscarCasos()
    {
        try {
            String driver = "org.postgresql.Driver"; 
            String url = "jdbc:postgresql://localhost/primeraEntrega";
            // Loading the driver class registers it with DriverManager, which getConnection needs
            // in order to resolve the jdbc:postgresql URL.
            Class.forName(driver);
            con = DriverManager.getConnection(url,"postgres","DB_PASSWORD");
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(HaberCasosRarosA.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(HaberCasosRarosA.class.getName()).log(Level.SEVERE, null, ex);
        }
       
    }
}
