/*
 * Writes a header row and a table of string rows as a semicolon-separated file in the backup
 * directory, then hands that file to DescargarArchivo for download. Callers set cabeceras and
 * entries before calling write. cambiarEntries and meterEspacios form a separate pair that
 * left-pads every cell with '#' to its column's widest value. cambiarEntries must run first,
 * because it fills the widths that meterEspacios reads.
 */
package data.utilidades;

import com.csvreader.CsvWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ExportarCSV
{
  private String[][] entries = null;
  private String[] cabeceras = null;

  /**
   * Widest cell length for each column, indexed like cabeceras; it stays null until cambiarEntries
   * runs.
   */
  int[] vectorTamanioPorCadaColuma;

  public void cambiarEntries()
  {
    // Every row needs at least as many cells as cabeceras, and no cell may be null. For a column
    // holding lengths 3, 7 and 5, the stored width is 7.
    this.vectorTamanioPorCadaColuma = new int[this.cabeceras.length];
    for (int i = 0; i < this.cabeceras.length; i++)
    {
      int tamanioMaximo = 0;
      for (int j = 0; j < this.entries.length; j++)
      {
        if (this.entries[j][i].length() <= tamanioMaximo)
          continue;
        tamanioMaximo = this.entries[j][i].length();
      }

      this.vectorTamanioPorCadaColuma[i] = tamanioMaximo;
    }
  }

  /**
   * Pads on the left with '#' up to valor, so ("ab", 5) gives "###ab". A value already valor long
   * or longer is returned unchanged, while a single space or an empty string becomes valor '#'
   * characters.
   */
  public String completarConEspacios(String cadena, int valor) {
    String retorno = cadena;
    if (cadena.length() < valor)
      for (int i = retorno.length(); i < valor; i++) {
        retorno = "#" + retorno;
      }

    if ((cadena.equals(" ")) || (cadena.length() == 0) || (cadena == null)) {
      retorno = "";
      for (int i = 0; i < valor; i++) {
        retorno = retorno + "#";
      }
    }

    return retorno;
  }

  public void meterEspacios() {
    for (int i = 0; i < this.cabeceras.length; i++) {
      int tamanioMaximo = 0;
      for (int j = 0; j < this.entries.length; j++) {
        if (this.entries[j][i].length() < tamanioMaximo)
          continue;
        // Replaces the cell in place, so the arrays the caller passed to setEntries are changed as
        // well.
        this.entries[j][i] = completarConEspacios(this.entries[j][i], this.vectorTamanioPorCadaColuma[i]);
      }
    }
  }

  public void write()
  {
    CsvWriter writer = null;
    try
    {
      // Every export uses the same file name, so each call overwrites the previous export.
      String direccion = ConexionPostgres83.getRutaArchivosBackUp() + "exportacion.csv";
      writer = new CsvWriter(new FileWriter(direccion), ';');
      writer.writeRecord(this.cabeceras);

      for (int i = 0; i < this.entries.length; i++)
      {
        writer.writeRecord(this.entries[i]);
      }

      writer.endRecord();
      writer.close();

      DescargarArchivo archivo = new DescargarArchivo();
      File archivoADescargar = new File(direccion);
      archivo.descargarArchivo(archivoADescargar);
    }
    catch (IOException ex)
    {
      // Failures are only logged: the download step is skipped and the caller is not told.
      Logger.getLogger(ExportarCSV.class.getName()).log(Level.SEVERE, null, ex);
    }
    finally
    {
      if (writer != null)
        writer.close();
    }
  }

  public String[][] getEntries()
  {
    return this.entries;
  }

  public void setEntries(String[][] entries) {
    this.entries = entries;
  }

  public String[] getCabeceras() {
    return this.cabeceras;
  }

  public void setCabeceras(String[] cabeceras) {
    this.cabeceras = cabeceras;
  }
}
