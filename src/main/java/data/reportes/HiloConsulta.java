/*
 * Counts one report row on its own thread: for each year from 1998 to 2020 and then with no year,
 * it joins consulta3, the row filter and the year clause, binds valorFuente to the filter's
 * placeholder, and records each count in the row object before adding it to the shared list. con,
 * consulta3, consulta4 and valorFuente must be set before start(), since run reads them.
 */
package data.reportes;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HiloConsulta extends Thread{
    private String consulta3 = null;
    private String consulta4 = null;
    private PreparedStatement consulta2 = null;
    private ResultSet resultado2 = null;
    private Connection con = null;
    private ObjetoReporte objetoReporte;
    private String fuente;
    private String valorFuente = null;
    /**
     * Shared with the other row threads of one report; crearTabla passes a synchronized list.
     */
    private List<ObjetoReporte> list = null;

    public HiloConsulta(ObjetoReporte objetoReporte, String fuente, List<ObjetoReporte> list) {
        this.objetoReporte = objetoReporte;
        this.fuente = fuente;
        this.list = list;
    }

    @Override
    public void run() {
        try {
            generarConsulta(objetoReporte, fuente);
            // Reached only when every query succeeded; on an SQL error the failure is logged and
            // the row is never added.
            list.add(objetoReporte);
        } catch (SQLException ex) {
            Logger.getLogger(HiloConsulta.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
     private void generarConsulta(ObjetoReporte objetoReporte, String fuente) throws SQLException {

        for (int i = 1998; i <= 2020; i++) {
            consulta2 = con.prepareStatement(consulta3 + fuente + consulta4 + i + "';");
            // Each new statement needs the value bound again; a null valorFuente leaves it
            // unbound, which fits only a filter with no placeholder.
            if (valorFuente != null) {
                consulta2.setObject(1, valorFuente, Types.OTHER);
            }
            System.out.println(consulta3 + fuente + consulta4 + i + "';");
            resultado2 = consulta2.executeQuery();


            resultado2.next();
            objetoReporte.addVectorAnios(resultado2.getString(1));
            consulta2.close();
            consulta2 = null;
            resultado2 = null;
        }
        objetoReporte.sacarDeVector();
        consulta2 = con.prepareStatement(consulta3 +  fuente + ";");
        if (valorFuente != null) {
            consulta2.setObject(1, valorFuente, Types.OTHER);
        }

        resultado2 = consulta2.executeQuery();



        resultado2.next();

        objetoReporte.setTodo(resultado2.getString(1));
        consulta2.close();
        consulta2 = null;
        resultado2 = null;
    }

    public ObjetoReporte getObjetoReporte() {
        return objetoReporte;
    }

    public void setCon(Connection con) {
        this.con = con;
    }

    /**
     * Any statement passed here is replaced by the first query in generarConsulta.
     */
    public void setConsulta2(PreparedStatement consulta2) {
        this.consulta2 = consulta2;
    }

    public void setConsulta3(String consulta3) {
        this.consulta3 = consulta3;
    }

    public void setConsulta4(String consulta4) {
        this.consulta4 = consulta4;
    }

    public void setValorFuente(String valorFuente) {
        this.valorFuente = valorFuente;
    }

    public void setResultado2(ResultSet resultado2) {
        this.resultado2 = resultado2;
    }
    
}
