/*
 * A session-scoped JSF bean. backUp hands the file at ConexionPostgres83's backup path to
 * DescargarArchivo, and restore runs BackUp's dialog-driven restore; both return the outcome
 * "index".
 */
package data.utilidades;

import java.io.File;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;

@ManagedBean(name = "backUpController")
@SessionScoped
public class BackUpController {
    public BackUpController(){
    }
    
    public String backUp(){
    DescargarArchivo archivo = new DescargarArchivo();
    File archivoADescargar = new File(ConexionPostgres83.getRutaArchivoBackUp());
    archivo.descargarArchivo(archivoADescargar);
        return "index";
    }
    
    public String restore(){
    BackUp backUp = new BackUp();
    backUp.hacerRestore();
        return "index";
    }
     
}
