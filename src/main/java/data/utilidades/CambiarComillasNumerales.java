/*
 * Rewrites a text file in place. LeeArchivo supplies its lines, each line is filtered character by
 * character, and the results overwrite the same path, one per line. The work runs in the
 * constructor, so creating an instance changes the file.
 */
package data.utilidades;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Vector;

/*
Esta clase es la encargada de cambiar del contenido del archivo seleccionado
los caracteres # por espacios en blanco y los caracteres " los elimina
 */
public class CambiarComillasNumerales{
Vector vectorLeido = null;
Vector vectorAEscribir = null;
        public CambiarComillasNumerales(String rutaArchivo) {
        escribirArchivo(rutaArchivo);
            
    }
 public void escribirArchivo(String rutaArchivo) {
        LeeArchivo leerArchivo = new LeeArchivo(rutaArchivo);
        vectorLeido = leerArchivo.getVectorLeido();
        FileWriter fichero = null;
        PrintWriter pw = null;
        try {
            // Opening the FileWriter empties the file, so its lines must already be held in
            // vectorLeido.
            fichero = new FileWriter(rutaArchivo);
            pw = new PrintWriter(fichero);
            vectorAEscribir = new Vector();
            char[] caracteresi = null;
            String cadenai = "";
            char[] caracteresi2 = null;
            Vector karacter = null;
            // If LeeArchivo yields no vector, the file is still emptied and stays empty.
            if (vectorLeido != null) {
                for (int i = 0; i < vectorLeido.size(); i++) {
                    cadenai = (String) vectorLeido.get(i);
                    caracteresi = cadenai.toCharArray();
                    karacter = new Vector();
                    for (int j = 0; j < caracteresi.length; j++) {
                        // Example: a#"b" becomes a b, with the hash turned into a space and both
                        // quotes dropped.
                        if (caracteresi[j] == '#') {
                            karacter.add(' ');
                        } else {
                            if (caracteresi[j] == '"') {
                                
                            } else {
                                karacter.add(caracteresi[j]);
                            }
                        }
                    }
                    caracteresi2 = new char[karacter.size()];
                    for (int k = 0; k < karacter.size(); k++) {
                        caracteresi2[k] = (Character) karacter.get(k);
                    }
                    vectorAEscribir.add(new String(caracteresi2));
                }
            }
            for (int i = 0; i < vectorAEscribir.size(); i++) {
                // println ends every line with the platform line separator, whatever endings the
                // file had before.
                pw.println(vectorAEscribir.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != fichero) {
                    // Closing fichero flushes what the PrintWriter passed to it; this runs even
                    // after an exception and keeps whatever was written up to that point.
                    fichero.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
