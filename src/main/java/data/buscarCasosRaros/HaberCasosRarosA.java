/*
 * Decides a validity code for a morphology and location pair, either with direct JDBC queries on
 * table casosrarosa or through CasosrarosabienJpaController. Callers set the connection,
 * morphology, location and general location first, run one of the two searches, then read
 * getValidez and getGrupo. Each search overwrites only some outcomes, so validez may keep a value
 * from an earlier call.
 */
package data.buscarCasosRaros;

import data.vo.Casosrarosabien;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HaberCasosRarosA
    {


    private Connection con = null;
    /**
     * Statements and result sets are held in fields and reused across calls rather than being
     * local to each search.
     */
    private PreparedStatement ps = null, ps2 = null, ps3 = null;
    private ResultSet rs = null, rs2 = null, rs3 = null;

    private String grupo;

    public void setLocalizacionGeneral(String localizacionGeneral)
        {
        this.localizacionGeneral = localizacionGeneral;
        }
    /**
     * Starts empty, so before any search imprimir prints "Raro".
     */
    private String validez = "";

    private String morfologia;
    private String localizacion;
    private String localizacionGeneral;

    
	public void imprimir(){
		if (validez.equals("1")){
		    System.out.println("Valido");
		}
		else if (validez.equals("2")) {
		    System.out.println("Invalido");
		}
		else {
		    System.out.println("Raro");
		}
	}
    
    public void buscarCasosRarosA() {
        
        grupo=null;
        try {
            int bandera=0;

            // Type '1' rows for the morphology give the groups; column 1 is the group and column 4
            // the validity code. With no matching rows, bandera stays 0 and validez keeps its
            // previous value.
            ps = con.prepareStatement("select * from casosrarosa where codigo=? and tipo ='1'");
            ps.setString(1, morfologia);
            rs = ps.executeQuery();
            while(rs.next()){
                bandera=2;
                grupo = rs.getString(1);
                // Group "1" settles validity straight from its own row, with no location check.
                if(grupo.equals("1")){
                    validez=rs.getString(4);
                    bandera=1;
                    break;
                }

                // For each group found, a type 2 row matching either the specific or the general
                // location decides validity. The first match wins. Each pass closes its statement;
                // the one of a pass that breaks out is closed at the end.
                ps2 = con.prepareStatement("select * from casosrarosa where ((codigo=?) or (codigo=?)) and tipo ='2' and grupo=?");
                ps2.setString(1, localizacion);
                ps2.setString(2, localizacionGeneral);
                ps2.setString(3, grupo);
                rs2 = ps2.executeQuery();
                if (rs2.next()) {
                    validez =rs2.getString(4);
                    bandera=1;
                    break;
                }
                ps2.close();
            }
            // rows found but none decided the validity: treat as valid
            if(bandera==2){
                  validez="1";

            }
        } catch (SQLException ex) {
            Logger.getLogger(HaberCasosRarosA.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (ps != null) ps.close();
                if (ps2 != null) ps2.close();
            } catch (SQLException ex) {
                Logger.getLogger(HaberCasosRarosA.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

    }
    
    /**
     * Only the first element of the list decides: familia "1" takes its Validez code, otherwise a
     * morphology and location lookup gives the code, or "1" when nothing is found. An empty list
     * leaves validez unchanged.
     */
    public void buscarCasosRarosABien() {
        
        CasosrarosabienJpaController casosrarosABienJpaController = new CasosrarosabienJpaController();
        Casosrarosabien casosRarosABien=null;
        List<Casosrarosabien> casosRarosABienListado=
                casosrarosABienJpaController.findByMorf(morfologia);
        
        if(casosRarosABienListado.size()>0)
            {
            for (int i=0; i<casosRarosABienListado.size();i++)
                {
                casosRarosABien=casosRarosABienListado.get(i);
                if(casosRarosABien!=null&&casosRarosABien.getFamilia().equals("1"))
                    {
                    validez=casosRarosABien.getValidez().getCodigo()+"";
                    return;
                }
                casosRarosABien=casosrarosABienJpaController.findByMorfLocal(
                        morfologia, localizacion);
                if(casosRarosABien!=null)
                    {
                    validez=casosRarosABien.getValidez().getCodigo()+"";
                    }
                else{
                    validez="1";
                }
                return;
                }
        }
        return;
    }
    
    public void setMorfologia(String morfologia) {
        // trim runs on the argument, so passing null throws NullPointerException.
        this.morfologia = morfologia.trim();
    }
    
    public void setLocalizacion(String localizacion) {
        this.localizacion = localizacion.trim();
    }
    
    public void setConexion(Connection con) {
        this.con = con;
    }
    
    public String getValidez() {
        return validez;
    }

    public String getGrupo() {
        return grupo;
    }

}
