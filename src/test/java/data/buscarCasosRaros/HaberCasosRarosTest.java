package data.buscarCasosRaros;

import static data.BaseDatosPrueba.*;
import static org.junit.Assert.*;

import java.sql.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The JDBC checks over rule rows that the tests insert.
 */
public class HaberCasosRarosTest {

    private Connection con;

    @Before
    public void preparar() throws Exception {
        con = conectar();
        borrar(con);
    }

    @After
    public void limpiar() throws Exception {
        borrar(con);
        con.close();
    }

    private String casoA(String morfologia, String localizacion, String localizacionGeneral) {
        HaberCasosRarosA a = new HaberCasosRarosA();
        a.setConexion(con);
        a.setMorfologia(morfologia);
        a.setLocalizacion(localizacion);
        a.setLocalizacionGeneral(localizacionGeneral);
        a.buscarCasosRarosA();
        return a.getValidez();
    }

    @Test
    public void aDecideByGroupAndLocation() throws Exception {
        String sql = "insert into casosrarosa (grupo, codigo, tipo, validez) values (?, ?, ?, ?)";
        ejecutar(con, sql, "1", "T8000", "1", "3");
        ejecutar(con, sql, "7", "T8010", "1", "1");
        ejecutar(con, sql, "7", "T34", "2", "2");
        ejecutar(con, sql, "7", "T50", "2", "3");
        // group 1 decides from the morphology row alone
        assertEquals("3", casoA("T8000", "T34", "T3"));
        // a type 2 row of the group matching the specific or the general location decides
        assertEquals("2", casoA("T8010", "T34", "T3"));
        assertEquals("3", casoA("T8010", "T51", "T50"));
        // listed morphology, location not listed: valid
        assertEquals("1", casoA("T8010", "T60", "T6"));
        // morphology not listed: nothing is decided
        assertEquals("", casoA("T9999", "T34", "T3"));
    }

    private String casoC(String sexo, String localizacion) {
        HaberCasosRarosC c = new HaberCasosRarosC();
        c.setConexion(con);
        c.setSexo(sexo);
        c.setLocalizacion(localizacion);
        c.buscarCasosRarosC();
        return c.getValidez();
    }

    @Test
    public void cDecideBySexAndLocation() throws Exception {
        ejecutar(con, "insert into casosrarosc (sexo, localgen, validez) values (?, ?, ?)", "1", "T53", "2");
        assertEquals("2", casoC("1", "T53"));
        assertEquals("1", casoC("2", "T53"));
        assertEquals("1", casoC("1", "T99"));
    }
}
