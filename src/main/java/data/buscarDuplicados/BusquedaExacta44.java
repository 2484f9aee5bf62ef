/*
 * Scores how closely two patients' four name parts match, using exact string comparison only. The
 * constructor stores the first and second given names and surnames of each patient.
 * calcularPorcentaje returns 85 when all four pairs are equal, 80 when only the two given names or
 * only the two surnames are swapped between the patients, and 0 otherwise.
 */
package data.buscarDuplicados;

public class BusquedaExacta44 {

    String paciente1pnombre = null;
    String paciente1snombre = null;
    String paciente1papellido = null;
    String paciente1sapellido = null;
    String paciente2pnombre = null;
    String paciente2snombre = null;
    String paciente2papellido = null;
    String paciente2sapellido = null;

    public BusquedaExacta44(String paciente1pnombre, String paciente1snombre, String paciente1papellido, String paciente1sapellido, String paciente2pnombre, String paciente2snombre, String paciente2papellido, String paciente2sapellido) {
        this.paciente1papellido = paciente1papellido;
        this.paciente1pnombre = paciente1pnombre;
        this.paciente1sapellido = paciente1sapellido;
        this.paciente1snombre = paciente1snombre;
        this.paciente2papellido = paciente2papellido;
        this.paciente2pnombre = paciente2pnombre;
        this.paciente2sapellido = paciente2sapellido;
        this.paciente2snombre = paciente2snombre;
    }

    public int calcularPorcentaje() {

        int porcentaje = 0;
        // All eight fields must be non-null, since equals is called on patient one's values.
        // Matching is exact and case-sensitive, so "ANA" and "Ana" differ.
        if (paciente1pnombre.equals(paciente2pnombre) && paciente1snombre.equals(paciente2snombre)
                && paciente1papellido.equals(paciente2papellido) && paciente1sapellido.equals(paciente2sapellido)) {
            porcentaje = 85;
        } else if ((paciente1pnombre.equals(paciente2snombre) && paciente1snombre.equals(paciente2pnombre) && paciente1papellido.equals(paciente2papellido) && paciente1sapellido.equals(paciente2sapellido)) //Nombres o apellidos intercambiados
                || (paciente1pnombre.equals(paciente2pnombre) && paciente1snombre.equals(paciente2snombre) && paciente1papellido.equals(paciente2sapellido) && paciente1sapellido.equals(paciente2papellido))) {
            // For example, given names (ANA, MARIA) against (MARIA, ANA), with equal surnames in
            // order, score 80.
            porcentaje = 80;
        }
        return porcentaje;
        
    }
}
