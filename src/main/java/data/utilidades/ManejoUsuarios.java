/*
 * Checks login credentials and produces password hashes through SQL on a Connection the caller
 * must supply with setCon before any other call.
 */
package data.utilidades;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ManejoUsuarios
{
  private Connection con = null;
  private PreparedStatement ps = null;
  private ResultSet rs = null;
  private int tipoUsuario;

  /**
   * Returns the matched name, or null when no row matches or the query fails. On a match it also
   * stores the row's type in tipoUsuario, which otherwise keeps its earlier value.
   */
  public String obtenerUsuario(String nombre, String clave)
  {
     String usuario = null;
    try
    {
      // crypt takes the salt from the stored hash, so each user's own hash is checked.
      ps= con.prepareStatement("select nom_user, tipo_user from usuarios where nom_user=? and pwd=crypt(?, pwd);");
      ps.setString(1, nombre);
      ps.setString(2, clave);
      rs = ps.executeQuery();
      while(rs.next())
      {
        usuario = rs.getString(1);
        // tipo_user is read as text and parsed to an int; a non-numeric value throws
        // NumberFormatException, which is not caught here.
        tipoUsuario = new Integer(rs.getString(2));
      }
    } catch (SQLException ex)
    {
      Logger.getLogger(ManejoCasos.class.getName()).log(Level.SEVERE, null, ex);
    }
    return usuario;
  }

  public String crearPassword(String clave)
  {
    String passwd = null;
    try
    {
      // gen_salt('bf') makes a fresh Blowfish salt on every call, so the same clave yields a
      // different hash each time. The result is null if the query fails.
      ps = con.prepareStatement("select crypt(?, gen_salt('bf'));");
      ps.setString(1, clave);
      rs = ps.executeQuery();
      while(rs.next())
      {
        passwd=rs.getString(1);
      }
    } catch (SQLException ex)
    {
      Logger.getLogger(ManejoCasos.class.getName()).log(Level.SEVERE, null, ex);
    }
    return passwd;
  }

  public int getTipoUsuario()
  {
    return tipoUsuario;
  }

  public void setCon(Connection con) {
    this.con = con;
  }
}
