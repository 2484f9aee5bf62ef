package data.buscarCasosRaros.exceptions;

/**
 * Checked exception whose only constructor requires both a message and a cause.
 */
public class PreexistingEntityException extends Exception {

    public PreexistingEntityException(String message, Throwable cause) {
        super(message, cause);
    }
}
