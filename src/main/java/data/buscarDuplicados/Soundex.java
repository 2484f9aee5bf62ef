package data.buscarDuplicados;

/*
clase que implementa una busqueda parecida a Soundex: cada letra se representa con un digito o letra de codigo
 */
public class Soundex {

    /*
     * Funcion que convierte una cadena en un codigo fonetico de 4 caracteres
     */
    public static String convertir(String cadena) {

        // Null or empty input returns an empty string, not a four-character code.
        String cadenaConvertida = "";
        if (cadena != null && !cadena.equals("")) {

            int a;
            int cont = 1; //para manejar el tamaño del vector

            char[] vector = new char[4];

            // The first character is kept as it is, not coded, so the first letter must match for
            // two codes to match.
            vector[0] = cadena.charAt(0); //colocamos la primera letra en el vector

            for (int i = 1; i < cadena.length(); i++) {

                if (cont < 4) { //mientras no hayamos llegado a 4 posiciones

                    a = i + 1;

                    if (cadena.charAt(i) == 'C' && a < cadena.length() && (cadena.charAt(a) == 'E' || cadena.charAt(a) == 'I')) {

                        vector[cont] = tabla("S");
                        cont++;

                    } else if (cadena.charAt(i) == 'C' && a < cadena.length() && cadena.charAt(a) == 'H') {

                        vector[cont] = tabla("CH");
                        cont++;
                        i++;

                    } else if (cadena.charAt(i) == 'C') {

                        vector[cont] = tabla("K");
                        cont++;

                    } else if (cadena.charAt(i) == 'L' && a < cadena.length() && cadena.charAt(a) == 'L' && tabla(cadena.charAt(i) + "") != '/') {

                        vector[cont] = tabla("LL");
                        cont++;
                        i++;

                    } else if (tabla(cadena.charAt(i) + "") != '/') {

                        vector[cont] = tabla(cadena.charAt(i) + "");
                        cont++;

                    }
                }//fin if

            }//fin for

            // Short results are padded with '0'. For example "PAZ" gives P, then Z to '1', then
            // "00", so "P100".
            if (cont < 4) { //se rellena con ceros si tiene menos de 4 letras

                for (int i = cont; i < 4; i++) {

                    vector[i] = '0';
                }
            }
            cadenaConvertida = new String(vector);

        }

        return cadenaConvertida;
    }

    /*
     * Tabla que se encarga de identificar que caracter representa que numero comparando
     */
    private static char tabla(String caracter) {
        // Only single uppercase letters and the pairs "LL" and "CH" are recognized; lowercase
        // letters fall through to '/', so input must be uppercase.
        char caracterRetorno;
        if (caracter.equals("S") || (caracter.equals("Z")) || (caracter.equals("X"))) {// [S-Z-X]

            caracterRetorno = '1';
        } else if (caracter.equals("V") || caracter.equals("B")) {// [V-B]

            caracterRetorno = '2';
        } else if (caracter.equals("LL") || caracter.equals("Y")) {// [LL-Y]

            caracterRetorno = '3';
        } else if (caracter.equals("Q") || caracter.equals("K")) {

            caracterRetorno = '4';
        } else if (caracter.equals("P")) {

            caracterRetorno = '5';
        } else if (caracter.equals("D") || caracter.equals("T")) {// [D-T]

            caracterRetorno = '6';
        } else if (caracter.equals("R")) {

            caracterRetorno = '7';
        } else if (caracter.equals("L")) {

            caracterRetorno = '8';
        } else if (caracter.equals("M") || caracter.equals("N") || caracter.equals("Ñ")) { // [M-N-Ñ]

            caracterRetorno = '9';
        } else if (caracter.equals("F")) {

            // F and CH use letter codes 'A' and 'B' because the digits 1 to 9 are already used.
            caracterRetorno = 'A';
        } else if (caracter.equals("CH")) {

            caracterRetorno = 'B';
        } else {
            caracterRetorno = '/';
        }
              
        return caracterRetorno;
    } 
    }
