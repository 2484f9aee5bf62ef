/*
 * Polls the clock in a loop. At each exact half-hour mark it asks BackUp to dump to a fixed file,
 * waits, then copies that file under a time-stamped name into the backup directory. The loop runs
 * until another thread calls setActivarCiclo(false).
 */
package data.utilidades;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Hilo para realizar los BackUps cada media hora
 */
public class HiloBackUps extends Thread
{
  /**
   * Volatile, so a false written by another thread, such as at logout, is seen by the loop in run.
   */
  private volatile boolean activarCiclo = true;
  @Override
  public void run()
  {
    int minutos = 0;
    int segundos =0;
    int milisegundos =0;
    // The loop checks again at once without pausing, reading a fresh Calendar on each pass.
    while(activarCiclo)
    {
      Calendar c = Calendar.getInstance();
      minutos = c.get(Calendar.MINUTE);
      segundos = c.get(c.SECOND);
      milisegundos = c.get(c.MILLISECOND);
      // Fires only when a reading lands on exactly second 0, millisecond 0 of minute 0 or 30. A
      // pass that steps over that millisecond misses that half hour.
      if((minutos==0 && segundos==0 && milisegundos==0) || (minutos ==30 && segundos==0 && milisegundos==0))
      {
        try
        {
          BackUp backUp = new BackUp();
          backUp.backup(ConexionPostgres83.getRutaArchivoBackUp());
          int hora = c.get(Calendar.HOUR_OF_DAY);
          int dia = c.get(c.DATE);
          // Calendar months are zero-based, hence the +1. At 14:30 the name becomes regcamp
          // followed by day-month-year and (14_30).
          int mes = c.get(c.MONTH)+1;
          int anio = c.get(c.YEAR);
          String fecha = ""+dia+"-"+mes+"-"+anio+"("+hora+"_"+minutos+")";
          // 100000 ms is 100 seconds. The copy that follows reads the dump file, so it waits for
          // the dump first, and the pause also carries the loop past the firing millisecond.
          sleep(100000);//Esperando para que la creacion del archivo se complete
          guardarBackUp("regcamp"+fecha+".backup");
          System.out.println("Haciendo BackUp");
        } catch (InterruptedException ex)
        {
          // Each failure is logged and the loop keeps running for the next half hour.
          Logger.getLogger(HiloBackUps.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
          Logger.getLogger(HiloBackUps.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex) {
          Logger.getLogger(HiloBackUps.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
    }
  }

  /**
   * Copia el archivo relacionado con el BackUp
   *
   * @param archivoFuente
   * @param archivoDestino
   * @throws IOException
   */
  public void copiarArchivo(File archivoFuente, File archivoDestino) throws IOException
  {
    // The destination is created if absent. An existing file is truncated when the output stream
    // opens, then filled by the transfer.
    if (!archivoDestino.exists())
    {
      archivoDestino.createNewFile();
    }
    FileChannel fuente = null;
    FileChannel destino = null;
    try {
      fuente = new FileInputStream(archivoFuente).getChannel();
      destino = new FileOutputStream(archivoDestino).getChannel();
      // Copies fuente.size() bytes into the destination, starting at its position 0.
      destino.transferFrom(fuente, 0, fuente.size());
      System.out.println("El tamanio es: "+fuente.size());
    } finally {
      if (fuente != null) {
        fuente.close();
      }
      if (destino != null) {
        destino.close();
      }
    }
  }

  public void guardarBackUp(String archivoDestino) throws IOException
  {
    // The source is the single dump file named by getRutaArchivoBackUp. The copy goes into the
    // directory from getRutaArchivosBackUp, with the name appended directly, so that path needs
    // its trailing separator.
    File archivoEntrada = new File(ConexionPostgres83.getRutaArchivoBackUp());
    File archivoSalida = new File(ConexionPostgres83.getRutaArchivosBackUp()+archivoDestino);
    copiarArchivo(archivoEntrada, archivoSalida);
  }

  public boolean isActivarCiclo() {
    return activarCiclo;
  }

  public void setActivarCiclo(boolean activarCiclo) {
    this.activarCiclo = activarCiclo;
  }

}
