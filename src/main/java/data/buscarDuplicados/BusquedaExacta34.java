/*
 * Compares two patients' pnombre, snombre, papellido and sapellido by exact text. It gives 75 when
 * three fields agree in their own positions, and 70 when three agree but one or two of them are
 * matched crosswise, either between pnombre and snombre or between papellido and sapellido. Any
 * other combination gives 0. BusquedaExacta and BusquedaAproximada compare this score with those
 * of the other two classes.
 */
package data.buscarDuplicados;

public class BusquedaExacta34 {
    String paciente1pnombre=null;
    String paciente1snombre=null;
    String paciente1papellido=null;
    String paciente1sapellido=null;

    String paciente2pnombre=null;
    String paciente2snombre=null;
    String paciente2papellido=null;
    String paciente2sapellido=null;

    /**
     * Only stores the strings. paciente1's fields must be non-null, because equals is called on
     * them later.
     */
    public BusquedaExacta34(String paciente1pnombre, String paciente1snombre, String paciente1papellido, String paciente1sapellido,
                            String paciente2pnombre, String paciente2snombre, String paciente2papellido, String paciente2sapellido){
        this.paciente1papellido=paciente1papellido;
        this.paciente1pnombre=paciente1pnombre;
        this.paciente1sapellido=paciente1sapellido;
        this.paciente1snombre=paciente1snombre;

        this.paciente2papellido=paciente2papellido;
        this.paciente2pnombre=paciente2pnombre;
        this.paciente2sapellido=paciente2sapellido;
        this.paciente2snombre=paciente2snombre;
    }

    public int calcularPorcentaje(){
        int porcentaje=0;

        // This test comes first, so a straight three-field match takes 75 even when a crosswise
        // one also holds. Four equal fields also give 75.
        if((paciente1pnombre.equals(paciente2pnombre) && paciente1snombre.equals(paciente2snombre) && paciente1papellido.equals(paciente2papellido)) ||
            (paciente1pnombre.equals(paciente2pnombre) && paciente1snombre.equals(paciente2snombre) && paciente1sapellido.equals(paciente2sapellido)) ||
            (paciente1pnombre.equals(paciente2pnombre) && paciente1papellido.equals(paciente2papellido) && paciente1sapellido.equals(paciente2sapellido)) ||
            (paciente1snombre.equals(paciente2snombre) && paciente1papellido.equals(paciente2papellido) && paciente1sapellido.equals(paciente2sapellido)) )
            porcentaje=75;
        else if((paciente1pnombre.equals(paciente2snombre) && paciente1snombre.equals(paciente2pnombre) && paciente1papellido.equals(paciente2papellido)) ||
                (paciente1pnombre.equals(paciente2pnombre) && paciente1snombre.equals(paciente2snombre) && paciente1papellido.equals(paciente2sapellido)) ||
                (paciente1pnombre.equals(paciente2snombre) && paciente1snombre.equals(paciente2pnombre) && paciente1sapellido.equals(paciente2sapellido)) ||
                (paciente1pnombre.equals(paciente2pnombre) && paciente1snombre.equals(paciente2snombre) && paciente1sapellido.equals(paciente2papellido)) ||
                (paciente1pnombre.equals(paciente2pnombre) && paciente1papellido.equals(paciente2sapellido) && paciente1sapellido.equals(paciente2papellido)) ||
                (paciente1pnombre.equals(paciente2snombre) && paciente1papellido.equals(paciente2papellido) && paciente1sapellido.equals(paciente2sapellido)) ||
                (paciente1snombre.equals(paciente2snombre) && paciente1papellido.equals(paciente2sapellido) && paciente1sapellido.equals(paciente2papellido)) ||
                (paciente1snombre.equals(paciente2pnombre) && paciente1papellido.equals(paciente2papellido) && paciente1sapellido.equals(paciente2sapellido)) )
            porcentaje=70;
        return porcentaje;
    }
}
