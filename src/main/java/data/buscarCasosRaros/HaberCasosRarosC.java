/*
 * Session-scoped JSF bean that decides a validity code from sex and general location, either by a
 * JDBC query on table casosrarosc or through CasosraroscbienJpaController. setConexion, setSexo
 * and setLocalizacion must be called before a search, and getValidez returns the result.
 */
package data.buscarCasosRaros;

import data.vo.Casosraroscbien;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;

@ManagedBean(name = "habercasosrarosc")
@SessionScoped
public class HaberCasosRarosC {
    
    private Connection con=null;
    private PreparedStatement ps=null;
    private ResultSet rs=null;
    private String validez = "";
    private String sexo = null, localGen = null;
    
    
    public void empezar(){
    }
    
    public void buscarCasosRarosC(){
    try {
            ps=con.prepareStatement("select * from casosrarosc where localgen=?");
            ps.setString(1, localGen);
            rs=ps.executeQuery();
            
                int bandera=0;
                // Every row is scanned, so if several rows have column 1 equal to sexo, the last
                // one's column 3 wins. With no match validez becomes "1". On SQLException it keeps
                // its previous value.
                while(rs.next()){
                    if(rs.getString(1).equals(sexo)){
                        validez=rs.getString(3);
                        bandera=1;
                    }
                }
                if(bandera==0){
                    validez="1";    
                }
        } catch (SQLException ex) {
            Logger.getLogger(HaberCasosRarosC.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (ps != null) ps.close();
            } catch (SQLException ex) {
                Logger.getLogger(HaberCasosRarosC.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
    
     public void buscarCasosRarosCBien() {
        CasosraroscbienJpaController casosrarosCBienJpaController = new CasosraroscbienJpaController();
        
        // Only the first character of sexo is used, so sexo must be non-empty.
        Casosraroscbien casosRarosCBien = casosrarosCBienJpaController.findBySexoLocal(
                sexo.charAt(0), localGen);
        
        
        if(casosRarosCBien != null) {
            validez=casosRarosCBien.getValidez().getCodigo()+"";
        }
        else{
            validez="1";
        }
        
    }
    
    public void imprimir(){
        if (validez.equals("1"))
            {
            System.out.println("Valido");
        }
        else if (validez.equals("2"))
            {
            System.out.println("Invalido");
        }
        else
            {
            System.out.println("Raro");
        }
    }
    
    public String getValidez(){
    return validez;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public void setLocalizacion(String localGen) {
        this.localGen = localGen;
    }

    public void setConexion(Connection con){
        this.con=con;
    }
    
}
