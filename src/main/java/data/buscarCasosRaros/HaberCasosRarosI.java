/*
 * Flags a morfologia and metodoD pair as "3" when metodoD is 0–4, 8 or 9 and the morfologia does
 * not appear in casosrarosi. Morfologia 8720 at localizacionGen 69 or 44 is exempt and keeps "1".
 * The caller must pass an open connection through setCon and set all three values before calling
 * buscarCasosRarosI. Only the statement is closed, never the connection. buscarCasosRarosIBien
 * replaces the result with a JPA lookup on morfologia and the first character of metodoD.
 */
package data.buscarCasosRaros;

import data.vo.Casosrarosibien;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HaberCasosRarosI {
    private Connection con=null;
    private PreparedStatement ps=null;
    private ResultSet rs=null;
    private String validez;
    private String morfologia;
    private String localizacionGen;
    private String metodoD;
    /**
     * Becomes 1 once morfologia is found in casosrarosi, and no method sets it back to 0.
     */
    private int bandera=0;


    public HaberCasosRarosI(){
        validez="1";
    }

    public void buscarCasosRarosI(){
        try {          
            // metodoD must be non-null because equals is called on it. The constants are written
            // first, so a null morfologia or localizacionGen simply fails this test. For example,
            // metodoD "2", morfologia "8720" and localizacionGen "69" keep "1" without any query.
            if((metodoD.equals("0") || metodoD.equals("1") || metodoD.equals("2") || metodoD.equals("3") || metodoD.equals("4") || metodoD.equals("8") || metodoD.equals("9")) && ("8720".equals(morfologia) && ("69".equals(localizacionGen) || "44".equals(localizacionGen))))
                validez="1";
            else{
                // Reads the whole table and scans it in Java, stopping at the first row whose
                // morfologia column equals the given morfologia, which must be non-null here.
                ps = con.prepareStatement("select * from casosrarosi");
                rs = ps.executeQuery();
                while(rs.next()){
                    if(morfologia.equals(rs.getString("morfologia"))){
                        bandera=1;
                        break;
                    }
                }
                // For example, metodoD "8" with a morfologia absent from the table gives "3", and
                // metodoD "5" is never flagged. When nothing matches, validez keeps its previous
                // value.
                if((metodoD.equals("0") || metodoD.equals("1") || metodoD.equals("2") || metodoD.equals("3") || metodoD.equals("4") || metodoD.equals("8") || metodoD.equals("9")) && bandera==0)
                    validez="3";
            }

        } catch (SQLException ex) {
            Logger.getLogger(HaberCasosRarosI.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (ps != null) ps.close();
            } catch (SQLException ex) {
                Logger.getLogger(HaberCasosRarosI.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
    public void buscarCasosRarosIBien(){
        CasosrarosibienJpaController casosrarosibienJpaController=new CasosrarosibienJpaController();
        // metodoD must be non-empty, since only its first character is passed.
        Casosrarosibien casosrarosIBien=casosrarosibienJpaController.findByMorfMetodod(morfologia, metodoD.charAt(0));
        if(casosrarosIBien!=null)validez=casosrarosIBien.getValidez().getCodigo()+"";
        else validez="1";
    }
    public void setCon(Connection con){
        this.con=con;

    }

    public void setLocalizacionGen(String localizacionGen) {
        this.localizacionGen=localizacionGen;
    }

    public void setMetodoD(String metodoD) {
        this.metodoD=metodoD;
    }

    public void setMorfologia(String morfologia) {
        this.morfologia=morfologia;
    }

    public String getValidez(){
        return validez;
    }



}
