/*
 * Backs the login page. validarUsuario opens a fresh connection, checks usuario and passwd through
 * ManejoUsuarios, and records the user type; for type 1 it also starts a HiloBackUps thread.
 * Logging out, and also reading the password property, stops that thread and resets the type to 3.
 */
package data.utilidades;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;

@ManagedBean(name="manejoUsuariosController")
@SessionScoped
public class ManejoUsuariosController
{
  private String driver = ConexionPostgres83.getDriver();
  private String url = ConexionPostgres83.getUrl();
  private String nombreUsuario = ConexionPostgres83.getNombreUsuario();
  private String password = ConexionPostgres83.getPassword();
  private HiloBackUps hiloBackUps= new HiloBackUps(); 
  /**
   * 3 is the value held while nobody is logged in; cerrarSesion and getPasswd restore it.
   */
  private int tipousuario = 3;

  private String usuario;
  private String passwd;

  public String cerrarSesion()
  {
    // Stops only the thread currently held in hiloBackUps.
    hiloBackUps.setActivarCiclo(false);
    tipousuario=3;
    return "login";
  }
  public int getTipousuario()
  {
    return tipousuario;
  }

  public void setTipousuario(int tipousuario)
  {
    this.tipousuario=tipousuario;
  }


  public String getPasswd()
  {
    // A getter with side effects: each time the view reads this property, the backup loop is told
    // to stop and the type is reset to 3.
    hiloBackUps.setActivarCiclo(false);
    tipousuario = 3;
    return passwd;

  }


  public void setPasswd(String passwd)
  {
    this.passwd = passwd;
  }

  public String getUsuario()
  {
    // Always returns an empty string, so the field renders blank, and it overwrites the value
    // stored by setUsuario.
    usuario = "";
    return usuario;
  }

  public void setUsuario(String usuario) {
    this.usuario = usuario;
  }

  public String validarUsuario()
  {
    String pagina = "menu";
    String usuarioLogeado = "";
    try {
      
      System.out.println("este es el nombre del usuario: "+usuario);
      Class.forName(driver);
      Connection con = DriverManager.getConnection(url,nombreUsuario,password);
      ManejoUsuarios manejoUsuarios = new ManejoUsuarios();
      manejoUsuarios.setCon(con);
      usuarioLogeado = manejoUsuarios.obtenerUsuario(usuario, passwd);
      // A null result and a name that differs from usuario both send the user back to login.
      if((usuarioLogeado != null) && (usuarioLogeado.equals(usuario)))
      {
        System.out.println("Correcto");
        pagina = "index";
        tipousuario=manejoUsuarios.getTipoUsuario();
        if(tipousuario==1)
        {
          System.out.println("Entro a la parte de BackUps");
          // A new thread is made for each admin login because a Thread can be started only once.
          hiloBackUps = new HiloBackUps();
          hiloBackUps.start();
        }
      }
      else
      {
        System.out.println("Nombre de usuario o pasword incorrectos");
        pagina = "login";

      }
      // The connection is closed after the type has already been copied from manejoUsuarios.
      con.close();
    } catch (SQLException ex) {
      Logger.getLogger(ManejoUsuariosController.class.getName()).log(Level.SEVERE, null, ex);
      // Database errors and driver-loading errors both send the user back to login.
      pagina = "login";
    } catch (ClassNotFoundException ex) {
      Logger.getLogger(ManejoUsuariosController.class.getName()).log(Level.SEVERE, null, ex);
      pagina = "login";
    }
    return pagina;
  }

}
