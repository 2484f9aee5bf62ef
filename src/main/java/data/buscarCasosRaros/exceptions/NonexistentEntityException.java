/*
 * Checked exception carrying a message and, optionally, the underlying cause.
 */
package data.buscarCasosRaros.exceptions;

public class NonexistentEntityException extends Exception {

    public NonexistentEntityException(String message, Throwable cause) {
        super(message, cause);
    }

    public NonexistentEntityException(String message) {
        super(message);
    }
}
