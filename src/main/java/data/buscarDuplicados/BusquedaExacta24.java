/*
 * Gives 50 when any of the four pairings of pnombre or snombre with papellido or sapellido agrees
 * between the two patients, otherwise 0.
 */
package data.buscarDuplicados;

public class BusquedaExacta24 {
    String paciente1pnombre=null;
    String paciente1snombre=null;
    String paciente1papellido=null;
    String paciente1sapellido=null;

    String paciente2pnombre=null;
    String paciente2snombre=null;
    String paciente2papellido=null;
    String paciente2sapellido=null;

    /**
     * paciente1's four fields must be non-null, because calcularPorcentaje calls equals on them. A
     * null in paciente2 just fails that comparison.
     */
    public BusquedaExacta24(String paciente1pnombre, String paciente1snombre, String paciente1papellido, String paciente1sapellido,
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

    /**
     * For example, equal pnombre and sapellido with the other two fields different scores 50.
     * Agreement on only the two names, or only the two surnames, scores 0.
     */
    public int calcularPorcentaje(){
        int porcentaje=0;

        // Each pair of a name and a surname in the same position scores.
        if((paciente1pnombre.equals(paciente2pnombre) && paciente1papellido.equals(paciente2papellido)) ||
                (paciente1snombre.equals(paciente2snombre) && paciente1sapellido.equals(paciente2sapellido)) ||
                (paciente1snombre.equals(paciente2snombre) && paciente1papellido.equals(paciente2papellido)) ||
                (paciente1pnombre.equals(paciente2pnombre) && paciente1sapellido.equals(paciente2sapellido)) )
            porcentaje=50;

        return porcentaje;
    }
}
