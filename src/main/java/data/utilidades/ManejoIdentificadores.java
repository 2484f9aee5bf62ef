package data.utilidades;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Esta clase maneja los identificadores de ciertas tablas en la base de datos
 */
public class ManejoIdentificadores
{
  private Connection con = null;
  private PreparedStatement ps = null;
  private ResultSet rs = null;

  /**
   * Obtiene el siguiente id de paciente para la base de datos
   * @return devuelve el siguiete id de paciente sino es null.
   */
  public String obtenerSiguienteIdPaciente()
  {
    String numeroIdSiguiente = null;
    try
    {
      // The numeric cast makes "10" sort after "9". The last row read is the highest existing id,
      // returned as is. It is null when the table is empty or the query fails.
      ps = con.prepareStatement("select id from paciente order by CAST(id AS numeric)");
      rs = ps.executeQuery();
      while(rs.next())
      {
        numeroIdSiguiente = rs.getString("id");
      }
    } catch (SQLException ex)
    {
      Logger.getLogger(ManejoIdentificadores.class.getName()).log(Level.SEVERE, null, ex);
    }
    return numeroIdSiguiente;
  }

  /**
   * Obtiene el siguiente id de algun registro de casos raros dependiendo de la tabla que
   * se indique.
   *
   * @param tabla el nombre de la tabla que se are la consulta.
   * @return
   */
  public String obtenerSiguienteRegistroCasosRaros(String tabla)
  {
    String numeroIdSiguiente=null;
    try
    {
      // Identifiers can't be bound as parameters, so tabla is joined into the SQL and must be a
      // bare table name. There is no cast, so "largest" follows the column type's own ordering.
      ps = con.prepareStatement("select registro from " + tabla + " order by registro");
      rs = ps.executeQuery();
      while (rs.next())
      {
        numeroIdSiguiente = rs.getString("registro");
      }
    } catch (SQLException ex) {
      Logger.getLogger(ManejoIdentificadores.class.getName()).log(Level.SEVERE, null, ex);
    }
    return numeroIdSiguiente;
  }

  public void setCon(Connection con) {
    this.con = con;
  }

}
