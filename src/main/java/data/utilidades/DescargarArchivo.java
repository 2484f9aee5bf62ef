/*
 * Writes a file's bytes to the current JSF response as an attachment, then marks the response
 * complete so JSF renders no page after it.
 */
package data.utilidades;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

/**
 * Sends a file to the browser of the current request as a download, and ends the response there.
 */
public class DescargarArchivo {

    public void descargarArchivo(File archivo) {
        FacesContext contexto = FacesContext.getCurrentInstance();
        ExternalContext externo = contexto.getExternalContext();
        try {
            // Clears any buffered output and headers, so only the file reaches the browser.
            externo.responseReset();
            externo.setResponseContentType("application/octet-stream");
            externo.setResponseContentLength((int) archivo.length());
            // The file's own name is the name the browser offers when saving.
            externo.setResponseHeader("Content-Disposition", "attachment; filename=\"" + archivo.getName() + "\"");
            OutputStream salida = externo.getResponseOutputStream();
            Files.copy(archivo.toPath(), salida);
            salida.flush();
        } catch (IOException ex) {
            // An IOException is only logged, and responseComplete still runs.
            Logger.getLogger(DescargarArchivo.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Stops the JSF lifecycle here, so no view is rendered over the streamed bytes.
        contexto.responseComplete();
    }
}
