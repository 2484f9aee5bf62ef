package data.utilities;

import data.vo.Casos;

/**
 * One result of a duplicate-patient search: the case found and the score it reached.
 */
public class ListadoBusquedaExacta {

    private Casos casos;
    /**
     * A whole-number score that stays 0 until it is set.
     */
    private int porcentaje;

    public Casos getCasos() {
        return casos;
    }

    public void setCasos(Casos casos) {
        this.casos = casos;
    }

    public int getPorcentaje() {
        return porcentaje;
    }

    public void setPorcentaje(int porcentaje) {
        this.porcentaje = porcentaje;
    }
}
