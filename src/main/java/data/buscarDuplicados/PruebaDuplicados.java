/*
 * Declares an empty class with no fields or methods.
 */
package data.buscarDuplicados;

public class PruebaDuplicados {

}
