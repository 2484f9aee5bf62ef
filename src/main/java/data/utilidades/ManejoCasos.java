package data.utilidades;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *Esta clase se encarga de manejar los casos que existen en la base de datos
 */
public class ManejoCasos
{
  private Connection con = null;
  private PreparedStatement ps = null;
  private ResultSet rs = null;

  /**
   * Obtiene el siguiente numero de registro para los casos que tenga que ver
   * con el anio Actual.
   *
   * @param anio anio del casu que se registra en el momento.
   * @return devuelve el siguiente numero de registro o null en caso de que aun
   * no existan registros.
   */
  public String obtenerNoRegNuevoCaso(String anio)
  {
    // Rows are sorted numerically and the loop keeps the last one, so this returns the highest
    // existing no_reg for the year, not the next one. It returns null when there are no rows or
    // the query fails. setCon must be called first.
    String numeroRegSiguiente = null;
    try
    {
      ps = con.prepareStatement("select no_reg from casos where anio=? order by CAST (no_reg as numeric)");
      ps.setString(1, anio);
      rs = ps.executeQuery();
      while(rs.next())
      {
        numeroRegSiguiente = rs.getString(1);
      }
      ps.close();
    } catch (SQLException ex)
    {
      Logger.getLogger(ManejoCasos.class.getName()).log(Level.SEVERE, null, ex);
    }

    return numeroRegSiguiente;
  }

  public void setCon(Connection con) {
    this.con = con;
  }

}
