/*
 * Decides a validity code for a morfologia and sexo pair through a two-step lookup: the
 * morfologia's grupo in casosrarosa (tipo '1'), then that grupo and sexo in casosrarose. The
 * result is kept in validez, which getValidez returns and imprimir turns into a label. Callers set
 * both values, then either call empezar, which opens and closes its own PostgreSQL connection
 * around the lookup, or pass an open connection to setConexion and call buscarCasosRarosE
 * directly. buscarCasosRarosEBien is a separate JPA path that overwrites validez.
 */
package data.buscarCasosRaros;

import data.vo.Casosrarosebien;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HaberCasosRarosE {
    private Connection con=null;
    private PreparedStatement ps=null;
    private ResultSet rs=null;
    private PreparedStatement ps2=null;
    private ResultSet rs2=null;
    /**
     * Starts empty, so imprimir run before any lookup prints "Raro".
     */
    private String validez="";
    private String sexo=null;
    private String morfologia=null;



    /**
     * Opens its own connection, runs the lookup and closes the connection. setMorfologia and
     * setSexo must be called first, or the queries bind null and find no row.
     */
    public void empezar(){
        try {
            String driver = "org.postgresql.Driver";
            String url = "jdbc:postgresql://localhost/primeraEntrega";
            // Loads the PostgreSQL JDBC driver before DriverManager resolves the URL.
            Class.forName(driver);
            con = DriverManager.getConnection(url, "postgres", "CHANGE_ME");

            buscarCasosRarosE();

        } catch (ClassNotFoundException ex) {
            Logger.getLogger(HaberCasosRarosE.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(HaberCasosRarosE.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                // Runs whether or not the query failed, so a connection opened here never outlives
                // the call.
                if (con != null) con.close();
            } catch (SQLException ex) {
                Logger.getLogger(HaberCasosRarosE.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
    /**
     * Needs con to be open. It closes its statements but not the connection, so a connection given
     * through setConexion stays the caller's to close. On an SQLException validez keeps its
     * previous value.
     */
    public void buscarCasosRarosE(){
        try {
             ps = con.prepareStatement("select grupo from casosrarosa " +
                "where codigo=? and tipo='1'");
            ps.setString(1, morfologia);
            rs= ps.executeQuery();
            if (rs.next()) {
                ps2 = con.prepareStatement("select * from casosrarose " +
                        "where familia=? and sexo=?");
                // The grupo from the first query becomes the familia key of the second, so the
                // second query runs only when a grupo row exists.
                ps2.setString(1, rs.getString(1));
                ps2.setString(2, sexo);
                rs2=ps2.executeQuery();
                // Reads the third column by position and only from the first matching row. For
                // example, a morfologia with no tipo '1' row in casosrarosa, or a grupo with no
                // row for that sexo, ends as "1".
                if(rs2.next()){validez=rs2.getString(3);}else validez="1";
            }else validez="1";
        } catch (SQLException ex) {
            Logger.getLogger(HaberCasosRarosC.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (ps != null) ps.close();
                if (ps2 != null) ps2.close();
            } catch (SQLException ex) {
                Logger.getLogger(HaberCasosRarosE.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        
    }
    public void buscarCasosRarosEBien(){
        CasosrarosebienJpaController casosrarosebienJpaController=new CasosrarosebienJpaController();
        // Does not use con. sexo must be non-null and non-empty because only its first character
        // is passed. The current validez is the second argument, so running the JDBC lookup first
        // changes this query.
        Casosrarosebien casosrarosEBien=casosrarosebienJpaController.findBySexoMorfLocal(sexo.charAt(0), validez, morfologia);
        if(casosrarosEBien!=null)validez=casosrarosEBien.getValidez().getCodigo()+"";
        else validez="1";
    }
    public void imprimir(){
        // "1" prints Valido, "2" prints Invalido, and any other value prints Raro.
        if(validez.equals("1"))System.out.println("Valido");
        else if(validez.equals("2"))System.out.println("Invalido");
        else System.out.println("Raro");
    }
    public String getValidez(){
        return validez;
    }
    public void setMorfologia(String morfologia){
        this.morfologia=morfologia;
    }
    public void setSexo(String sexo){
        this.sexo=sexo;
    }

    public void setConexion(Connection con){
        this.con=con;
    }
}
