/*
 * Turns the value returned by DistanciaLevenshtein.calcularLevenshtein into score points, for a
 * pair of id strings and for a pair of fechan strings. Both methods return 0 if either string is
 * empty, and they score only returned values 0, 1 and 2; anything larger scores 0.
 */
package data.buscarDuplicados;

public class CalcularLevenshtein {

    public static int calcularLevenshteinId(String id1, String id2) {

        int porcentaje = 0;

        // Both arguments must be non-null. The distance call may run up to three times with the
        // same arguments: a result of 2 scores 5 only after the third call.
        if (!id1.equals("") && !id2.equals("")) {
            if (DistanciaLevenshtein.calcularLevenshtein(id1, id2) == 0) {
                porcentaje = 10;
            } else if ((DistanciaLevenshtein.calcularLevenshtein(id1, id2) == 1)) {
                porcentaje = 7;
            } else if ((DistanciaLevenshtein.calcularLevenshtein(id1, id2) == 2)) {
                porcentaje = 5;
            }

        }
        return porcentaje;
    }

    public static int calcularLevenshteinFechan(String fechan1, String fechan2) {
        int porcentaje = 0;

        if (!fechan1.equals("") && !fechan2.equals("")) {
            if (DistanciaLevenshtein.calcularLevenshtein(
                    fechan1, fechan2) == 0) {
                porcentaje = 5;
            } else if ((DistanciaLevenshtein.calcularLevenshtein(fechan1, fechan2) == 1)) {
                porcentaje = 3;
            } else if ((DistanciaLevenshtein.calcularLevenshtein(fechan1, fechan2) == 2)) {
                porcentaje = 2;
            }

        }
        return porcentaje;
    }
}
