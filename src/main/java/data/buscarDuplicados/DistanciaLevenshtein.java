/*
 * Keeps only two rows of the distance table, so memory grows with cadena2 alone.
 */
package data.buscarDuplicados;

/**
 * Edit distance between two strings: how many single-character insertions, deletions and
 * substitutions turn one into the other.
 */
public class DistanciaLevenshtein {

    public static int calcularLevenshtein(String cadena1, String cadena2) {
        int[] anterior = new int[cadena2.length() + 1];
        int[] actual = new int[cadena2.length() + 1];
        for (int j = 0; j <= cadena2.length(); j++) {
            // From an empty prefix of cadena1, reaching j characters takes j insertions.
            anterior[j] = j;
        }
        for (int i = 1; i <= cadena1.length(); i++) {
            actual[0] = i;
            for (int j = 1; j <= cadena2.length(); j++) {
                int costo = cadena1.charAt(i - 1) == cadena2.charAt(j - 1) ? 0 : 1;
                // Cheapest of insertion, deletion, or substitution, which is free on a match;
                // "gato" to "pato" ends at 1.
                actual[j] = Math.min(Math.min(actual[j - 1] + 1, anterior[j] + 1), anterior[j - 1] + costo);
            }
            // Swaps the rows so the one just filled becomes anterior for the next i.
            int[] temporal = anterior;
            anterior = actual;
            actual = temporal;
        }
        // After the last swap the final row is in anterior; an empty cadena1 returns
        // cadena2.length().
        return anterior[cadena2.length()];
    }
}
