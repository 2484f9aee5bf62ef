/*
 * Constructing the object loads the file at once; getVectorLeido then returns the lines in file
 * order.
 */
package data.utilidades;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Vector;

/**
 * Lee un archivo y guarda las lineas del mismo
 * en un vector
 */
class LeeArchivo
{
  Vector vectorLeido=null;
  File archivo = null;
  FileReader fr = null;
  BufferedReader br = null;

  public LeeArchivo(String rutaArchivo)
  {
    cargarArchivo(rutaArchivo);
  }

  /**
   * On a read error the stack trace is printed and vectorLeido keeps the lines read so far. If the
   * file cannot be opened, vectorLeido keeps its previous value, which is null on first use.
   * Closing fr in finally releases the file that br reads through.
   */
  public void cargarArchivo(String rutaArchivo)
  {
    try
    {
      archivo = new File (rutaArchivo);
      fr = new FileReader (archivo);
      br = new BufferedReader(fr);
      vectorLeido= new Vector();
      String linea;
      while((linea=br.readLine())!=null)
        vectorLeido.add(linea);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }finally{
      try{
        if( null != fr ){
          fr.close();
        }
      }catch (Exception e2){
        e2.printStackTrace();
      }
    }
  }

  public Vector getVectorLeido() {
    return vectorLeido;
  }

}
