/*
 * Callers set localGen and comportamiento, then either call empezar, which opens a PostgreSQL
 * connection, runs buscarCasosRarosF and closes it again, or pass an open connection through
 * setConexion and call buscarCasosRarosF themselves. Both the JDBC query and the JPA lookup in
 * buscarCasosRarosFBien write validez, and both fall back to "1" when nothing matches. getValidez
 * returns the code and imprimir prints its label.
 */
package data.buscarCasosRaros;

import data.vo.Casosrarosfbien;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Looks up a validity code for a general location and behaviour pair in casosrarosf. It uses
 * the same "1"/"2"/other codes as HaberCasosRarosE.
 */
public class HaberCasosRarosF {
    private Connection con=null;
    private PreparedStatement ps=null;
    private ResultSet rs=null;
    /**
     * Empty until a lookup runs, and imprimir shows an empty value as "Raro".
     */
    private String validez="";
    private String localGen=null;
    private String comportamiento=null;


    /**
     * A missing driver or a failed connection is only logged, so validez keeps whatever it held
     * before.
     */
    public void empezar(){
        try {
            String driver = "org.postgresql.Driver";
            String url = "jdbc:postgresql://localhost/primeraEntrega";
            Class.forName(driver);
            con = DriverManager.getConnection(url, "postgres", "CHANGE_ME");

            buscarCasosRarosF();

        } catch (ClassNotFoundException ex) {
            Logger.getLogger(HaberCasosRarosF.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(HaberCasosRarosF.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (con != null) con.close();
            } catch (SQLException ex) {
                Logger.getLogger(HaberCasosRarosF.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        
    }
    /**
     * Needs con to be open. Only the statement is closed here, so a connection passed in through
     * setConexion stays open for its owner.
     */
    public void buscarCasosRarosF(){
        try {
             ps=con.prepareStatement("select * from casosrarosf " +
                "where localgen=? and comportamiento=?");
            ps.setString(1, localGen);
            ps.setString(2, comportamiento);
            rs=ps.executeQuery();
            // Only the first matching row is read, and its third column holds the code. A pair
            // with no row in casosrarosf gives "1".
            if(rs.next()) validez=rs.getString(3);
            else validez="1";
        } catch (SQLException ex) {
            Logger.getLogger(HaberCasosRarosC.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (ps != null) ps.close();
            } catch (SQLException ex) {
                Logger.getLogger(HaberCasosRarosF.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

    }
    public void buscarCasosRarosFBien(){
        CasosrarosfbienJpaController casosrarosfbienJpaController=new CasosrarosfbienJpaController();
        // Does not touch con. comportamiento must be non-null and non-empty, since only its first
        // character reaches the query, while localGen is passed whole.
        Casosrarosfbien casosrarosFBien=casosrarosfbienJpaController.findByLocalComp(localGen, comportamiento.charAt(0));
        if(casosrarosFBien!=null)validez=casosrarosFBien.getValidez().getCodigo()+"";
        else validez="1";
    }
    public void imprimir(){
        // Same mapping as the other lookups: "1" is Valido, "2" is Invalido, and anything else,
        // including the initial empty string, is Raro.
        if(validez.equals("1"))System.out.println("Valido");
        else if(validez.equals("2"))System.out.println("Invalido");
        else System.out.println("Raro");
    }
    public String getValidez(){
        return validez;
    }
    public void setComportamiento(String comportamiento){
        this.comportamiento=comportamiento;
    }
    public void setLocalGen(String localGen){
        this.localGen=localGen;
    }
    public void setConexion(Connection con){
        this.con=con;
    }
}
