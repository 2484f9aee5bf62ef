package data;

import data.utilidades.ConexionPostgres83;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Test rows in the database of ConexionPostgres83: each statement takes its values as parameters,
 * and borrar deletes what the tests inserted, children first.
 */
public class BaseDatosPrueba {

    public static Connection conectar() throws SQLException {
        // The same URL and credentials as the application, so the tests read and write its
        // database.
        return DriverManager.getConnection(ConexionPostgres83.getUrl(), ConexionPostgres83.getNombreUsuario(), ConexionPostgres83.getPassword());
    }

    public static void ejecutar(Connection con, String sql, Object... valores) throws SQLException {
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                // JDBC parameters count from 1, so valores[0] binds the first ?.
                ps.setObject(i + 1, valores[i]);
            }
            ps.execute();
        }
    }

    /**
     * The first column of the first row of a query, or null when it gives no row.
     */
    public static String valor(Connection con, String sql, Object... valores) throws SQLException {
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                ps.setObject(i + 1, valores[i]);
            }
            ResultSet rs = ps.executeQuery();
            // Only the first row is read; the result set is closed along with the statement.
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * How many sessions the server has on a database. The session of a closed connection ends a
     * moment after the close, so this waits up to five seconds for the count to come down to hasta.
     */
    public static int sesiones(Connection con, String base, int hasta) throws Exception {
        // count(*) comes back as text through valor; the count includes the session of con itself.
        int sesiones = Integer.parseInt(valor(con, "select count(*) from pg_stat_activity where datname = ?", base));
        // 50 tries of 100 ms give the five seconds; when time runs out, the last count is returned
        // even if it is still above hasta.
        for (int i = 0; i < 50 && sesiones > hasta; i++) {
            Thread.sleep(100);
            sesiones = Integer.parseInt(valor(con, "select count(*) from pg_stat_activity where datname = ?", base));
        }
        return sesiones;
    }

    /**
     * The code rows that a case of the test patient T1 needs.
     */
    public static void insertarCodigos(Connection con) throws SQLException {
        // "on conflict do nothing" lets every case insert call this again without failing on rows
        // it already added.
        ejecutar(con, "insert into morfologia (codigo, descripcion) values (?, ?) on conflict do nothing", "T801", "Morfologia prueba");
        ejecutar(con, "insert into metodod (codigo, descripcion) values (?, ?) on conflict do nothing", "T", "Metodo prueba");
        ejecutar(con, "insert into comportamiento (codigo, descripcion) values (?, ?) on conflict do nothing", "T", "Comportamiento prueba");
        ejecutar(con, "insert into localgeneral (codigo, nombrelocalgeneral) values (?, ?) on conflict do nothing", "T1", "Sistema prueba");
        ejecutar(con, "insert into localespecifica (codigolocalespecifica, codigolocalgeneral, nombrelocalespecifica) values (?, ?, ?) on conflict do nothing", "T11", "T1", "Local prueba");
        // T1 has sexo "1", so a sexo row with that codigo must already exist.
        ejecutar(con, "insert into paciente (id, identificacion, papellido, pnombre, sexo) values (?, ?, ?, ?, ?) on conflict do nothing", "T1", "900", "Prueba", "Paciente", "1");
    }

    /**
     * A fuente of the class T, which borrar deletes.
     */
    public static void insertarFuente(Connection con, String codigo, String nombre) throws SQLException {
        // The class row may already exist, but the fuente insert has no conflict clause, so a
        // repeated codigo fails.
        ejecutar(con, "insert into clasfuentes (codigo, descripcion) values (?, ?) on conflict do nothing", "T", "Clase prueba");
        ejecutar(con, "insert into fuente (codigofuente, nombrefuente, clasificacion) values (?, ?, ?)", codigo, nombre, "T");
    }

    /**
     * Inserts a case of the test patient T1; fechad is dd-MM-yyyy.
     */
    public static void insertarCaso(Connection con, String noReg, String fechad) throws SQLException {
        insertarCaso(con, noReg, fechad, "T1");
    }

    /**
     * Inserts a case of a test patient; its serial is the year and the number padded to five digits.
     */
    public static void insertarCaso(Connection con, String noReg, String fechad, String paciente) throws SQLException {
        // Code rows go in first so that the references in the case row resolve.
        insertarCodigos(con);
        // anio is the yyyy part from index 6. The serial takes the first four characters of noReg
        // and pads the rest to five digits: "12347" gives "1234" + "00007" = 123400007. That is at
        // most nine digits, so it fits an int. noReg must be at least five characters, all digits.
        ejecutar(con, "insert into casos (no_reg, fechad, anio, serialporanio, idpaciente, morf, metodod, local, comp, estado) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                noReg, fechad, fechad.substring(6), Integer.valueOf(noReg.substring(0, 4) + String.format("%05d", Integer.valueOf(noReg.substring(4)))),
                paciente, "T801", "T", "T11", "T", "0");
    }

    public static void insertarPaciente(Connection con, String id, String papellido, String pnombre, String sexo) throws SQLException {
        // identificacion is "9" + id, so the id "T2" gives "9T2"; there is no conflict clause, so
        // a repeated id fails.
        ejecutar(con, "insert into paciente (id, identificacion, papellido, pnombre, sexo) values (?, ?, ?, ?, ?)", id, "9" + id, papellido, pnombre, sexo);
    }

    public static void borrar(Connection con) throws SQLException {
        // Deletes run children before parents: rare-case rows and case dependents first, then
        // casos, paciente and the code tables.
        ejecutar(con, "delete from casosrarosa where codigo like 'T%'");
        ejecutar(con, "delete from casosrarosc where localgen like 'T%'");
        ejecutar(con, "delete from casosrarose where familia like 'T%'");
        ejecutar(con, "delete from casosrarosf where localgen like 'T%'");
        ejecutar(con, "delete from casosrarosi where morfologia like 'T%'");
        for (String tabla : new String[]{"casosrarosabien", "casosraroscbien", "casosrarosdedadlocal", "casosrarosdedadlocalmorf",
            "casosrarosdedadmorf", "casosrarosebien", "casosrarosfbien", "casosraroshmorfgrado", "casosrarosibien"}) {
            // The table name comes only from the fixed list above; the tests' rare-case rows carry
            // a registro of 990000 or more.
            ejecutar(con, "delete from " + tabla + " where registro >= 990000");
        }
        // Selects cases by patient, so dependents of cases whose no_reg does not start with T are
        // removed as well.
        String casos = " in (select no_reg from casos where idpaciente like 'T%')";
        ejecutar(con, "delete from fechasmodificaciones where no_reg" + casos);
        ejecutar(con, "delete from citologias where no_reg" + casos);
        ejecutar(con, "delete from pacfuentes where nreg" + casos);
        ejecutar(con, "delete from casos where idpaciente like 'T%'");
        ejecutar(con, "delete from paciente where id like 'T%'");
        ejecutar(con, "delete from fuente where codigofuente like 'T%'");
        // Runs after the fuente rows that point at class T are gone.
        ejecutar(con, "delete from clasfuentes where codigo = 'T'");
        // Specific locations go before their general ones.
        ejecutar(con, "delete from localespecifica where codigolocalgeneral like 'T%'");
        ejecutar(con, "delete from localgeneral where codigo like 'T%'");
        ejecutar(con, "delete from morfologia where codigo like 'T%' or descripcion = 'Prueba'");
        ejecutar(con, "delete from metodod where codigo = 'T'");
        // 'U' is removed as well, in case a test inserted it.
        ejecutar(con, "delete from comportamiento where codigo in ('T', 'U')");
        ejecutar(con, "delete from grado where descripcion = 'Prueba'");
        ejecutar(con, "delete from usuarios where nom_user like 'T%'");
        ejecutar(con, "delete from estadio where codigo = 'T'");
    }
}
