package data.buscarCasosRaros;

import static data.BaseDatosPrueba.*;
import static org.junit.Assert.*;

import data.vo.Casosrarosibien;
import data.vo.Metodod;
import data.vo.Morfologia;
import data.vo.Validez;

import java.sql.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The rare-case checks over rule rows that the tests insert: "1" valid, "2" invalid, "3" rare. The
 * JDBC checks run on the test's connection, the *Bien checks through the JpaControllers.
 */
public class HaberCasosRarosTest {

    private Connection con;

    @Before
    public void preparar() throws Exception {
        // The connection must exist before borrar and every insert below, which all run on it.
        con = conectar();
        borrar(con);
        insertarCodigos(con);
        // T802, 9702 and 9732 are the morphologies used by the casosrarosabien, casosrarosibien,
        // casosraroshmorfgrado and casosrarosdedad* rows; "on conflict do nothing" keeps a code
        // that is already present.
        for (String morfologia : new String[]{"T802", "9702", "9732"}) {
            ejecutar(con, "insert into morfologia (codigo, descripcion) values (?, ?) on conflict do nothing", morfologia, "Prueba");
        }
        // T12 and 9384 are the specific locations looked up by the *Bien checks, both under
        // general location T1.
        for (String local : new String[]{"T12", "9384"}) {
            ejecutar(con, "insert into localespecifica (codigolocalespecifica, codigolocalgeneral) values (?, ?)", local, "T1");
        }
        for (String grado : new String[]{"5", "6"}) {
            ejecutar(con, "insert into grado (codigo, descripcion) values (?, ?) on conflict do nothing", grado, "Prueba");
        }
        // Behaviour U is the one used by the second casosrarosfbien rule.
        ejecutar(con, "insert into comportamiento (codigo, descripcion) values (?, ?)", "U", "Comportamiento prueba");
    }

    @After
    public void limpiar() throws Exception {
        borrar(con);
        con.close();
    }

    /**
     * The bien flag picks buscarCasosRarosABien, which reads casosrarosabien, over
     * buscarCasosRarosA, which reads casosrarosa; either way the result comes back through
     * getValidez.
     */
    private String casoA(String morfologia, String localizacion, String localizacionGeneral, boolean bien) {
        HaberCasosRarosA a = new HaberCasosRarosA();
        a.setConexion(con);
        a.setMorfologia(morfologia);
        a.setLocalizacion(localizacion);
        a.setLocalizacionGeneral(localizacionGeneral);
        if (bien) {
            a.buscarCasosRarosABien();
        } else {
            a.buscarCasosRarosA();
        }
        return a.getValidez();
    }

    @Test
    public void aDecideByGroupAndLocation() throws Exception {
        String sql = "insert into casosrarosa (grupo, codigo, tipo, validez) values (?, ?, ?, ?)";
        // Group 1 row T8000 with validez 3; group 7 holds morphology T8010 (type 1) and the type 2
        // location rows T34 (2) and T50 (3).
        ejecutar(con, sql, "1", "T8000", "1", "3");
        ejecutar(con, sql, "7", "T8010", "1", "1");
        ejecutar(con, sql, "7", "T34", "2", "2");
        ejecutar(con, sql, "7", "T50", "2", "3");
        // group 1 decides from the morphology row alone
        assertEquals("3", casoA("T8000", "T34", "T3", false));
        // a type 2 row of the group matching the specific or the general location decides
        assertEquals("2", casoA("T8010", "T34", "T3", false));
        // Specific location T51 is not listed, but general location T50 matches the type 2 row,
        // giving 3.
        assertEquals("3", casoA("T8010", "T51", "T50", false));
        // listed morphology, location not listed: valid
        assertEquals("1", casoA("T8010", "T60", "T6", false));
        // morphology not listed: nothing is decided
        assertEquals("", casoA("T9999", "T34", "T3", false));

        // Family 1 row 990001 has a null location, so T801 gives 3 at any location; family 7 row
        // 990002 only matches T802 at T11.
        sql = "insert into casosrarosabien (registro, familia, morf, local, validez) values (?, ?, ?, ?, ?)";
        ejecutar(con, sql, 990001, "1", "T801", null, "3");
        ejecutar(con, sql, 990002, "7", "T802", "T11", "2");
        assertEquals("3", casoA("T801", "T12", "T1", true));
        assertEquals("2", casoA("T802", "T11", "T1", true));
        // T802 at T12 has no matching row, so the result is 1.
        assertEquals("1", casoA("T802", "T12", "T1", true));
    }

    /**
     * The bien flag picks buscarCasosRarosCBien, keyed on the specific location, over
     * buscarCasosRarosC, keyed on the general one.
     */
    private String casoC(String sexo, String localizacion, boolean bien) {
        HaberCasosRarosC c = new HaberCasosRarosC();
        c.setConexion(con);
        c.setSexo(sexo);
        c.setLocalizacion(localizacion);
        if (bien) {
            c.buscarCasosRarosCBien();
        } else {
            c.buscarCasosRarosC();
        }
        return c.getValidez();
    }

    @Test
    public void cDecideBySexAndLocation() throws Exception {
        ejecutar(con, "insert into casosrarosc (sexo, localgen, validez) values (?, ?, ?)", "1", "T53", "2");
        ejecutar(con, "insert into casosrarosc (sexo, localgen, validez) values (?, ?, ?)", "2", "T54", "3");
        assertEquals("2", casoC("1", "T53", false));
        assertEquals("3", casoC("2", "T54", false));
        // Sex and location must both match: sex 2 at T53 matches neither row, so the result is 1.
        assertEquals("1", casoC("2", "T53", false));
        assertEquals("1", casoC("1", "T99", false));

        String sql = "insert into casosraroscbien (registro, sexo, codigolocalespecifica, validez) values (?, ?, ?, ?)";
        ejecutar(con, sql, 990001, "1", "T11", "2");
        ejecutar(con, sql, 990002, "2", "T11", "3");
        assertEquals("2", casoC("1", "T11", true));
        assertEquals("3", casoC("2", "T11", true));
        assertEquals("1", casoC("1", "T12", true));
    }

    /**
     * The D checker takes integer codes and never receives the test's connection.
     */
    private static HaberCasosRarosD casoD(int edad, int localgen, int morfologia, int localesp) {
        HaberCasosRarosD d = new HaberCasosRarosD();
        d.setEdad(edad);
        d.setLocalgen(localgen);
        d.setMorfologia(morfologia);
        d.setLocalesp(localesp);
        return d;
    }

    @Test
    public void dDecideByAge() throws Exception {
        // These three calls use no rule rows of this test; age 30 and age 50 with the same codes
        // give 3 and 1, so age alone changes the outcome.
        HaberCasosRarosD d = casoD(30, 61, 8140, 100);
        d.buscarCasosRarosD();
        assertEquals("3", d.getValidez());
        d = casoD(18, 10, 9590, 384);
        d.buscarCasosRarosDBien();
        assertEquals("3", d.getValidez());
        d = casoD(50, 61, 8140, 100);
        d.buscarCasosRarosD();
        assertEquals("1", d.getValidez());

        // inclusive lower bound ('2') and exclusive upper bound ('3'): 15 <= edad < 25
        String sql = "insert into casosrarosdedadmorf (registro, morf, edadi, comparadori, edadf, comparadorf, validez) values (?, ?, ?, ?, ?, ?, ?)";
        // With 15 <= age < 25 giving 3: age 15 hits the first row; age 25 is excluded by its
        // exclusive upper bound and falls in the second row (25 to 40), giving 2; age 41 fits
        // neither row and gives 1.
        ejecutar(con, sql, 990001, "9732", "15", "2", "25", "3", "3");
        ejecutar(con, sql, 990002, "9732", "25", "2", "40", "4", "2");
        d = casoD(15, 0, 9732, 0);
        d.edadMorfologiaBien();
        assertEquals("3", d.getValidez());
        d = casoD(25, 0, 9732, 0);
        d.edadMorfologiaBien();
        assertEquals("2", d.getValidez());
        d = casoD(41, 0, 9732, 0);
        d.edadMorfologiaBien();
        assertEquals("1", d.getValidez());

        // The asserts below expect age 20 to match this 15 to 20 row and age 15 not to, so
        // comparator '1' excludes 15 and '4' includes 20.
        ejecutar(con, "insert into casosrarosdedadlocal (registro, local, edadi, comparadori, edadf, comparadorf, validez) values (?, ?, ?, ?, ?, ?, ?)",
                990003, "9384", "15", "1", "20", "4", "3");
        ejecutar(con, "insert into casosrarosdedadlocalmorf (registro, local, morf, edadi, comparadori, edadf, comparadorf, validez) values (?, ?, ?, ?, ?, ?, ?, ?)",
                990004, "9384", "9702", "0", "2", "30", "3", "2");
        d = casoD(20, 0, 9702, 9384);
        d.edadLocalEspBien();
        assertEquals("3", d.getValidez());
        // The same d (age 20, morphology 9702, specific location 9384) falls in the 0 to 30 row of
        // casosrarosdedadlocalmorf, giving 2.
        d.edadLocalgenMorfBien();
        assertEquals("2", d.getValidez());
        d = casoD(15, 0, 9702, 9384);
        d.edadLocalEspBien();
        assertEquals("1", d.getValidez());
    }

    private String casoE(String morfologia, String sexo) {
        HaberCasosRarosE e = new HaberCasosRarosE();
        e.setConexion(con);
        e.setMorfologia(morfologia);
        e.setSexo(sexo);
        e.buscarCasosRarosE();
        return e.getValidez();
    }

    /**
     * Morphology T8000 maps to family TG through casosrarosa; the casosrarose row of that family
     * for the given sex decides, and T9999 has no family, so the result is 1.
     */
    @Test
    public void eDecideByMorphologyGroupAndSex() throws Exception {
        ejecutar(con, "insert into casosrarosa (grupo, codigo, tipo, validez) values (?, ?, ?, ?)", "TG", "T8000", "1", "1");
        ejecutar(con, "insert into casosrarose (familia, sexo, validez) values (?, ?, ?)", "TG", "1", "2");
        ejecutar(con, "insert into casosrarose (familia, sexo, validez) values (?, ?, ?)", "TG", "2", "3");
        assertEquals("2", casoE("T8000", "1"));
        assertEquals("3", casoE("T8000", "2"));
        assertEquals("1", casoE("T9999", "1"));

        // No connection is set and no E bien rule is inserted, so T801 with sex 1 gives 1.
        HaberCasosRarosE e = new HaberCasosRarosE();
        e.setMorfologia("T801");
        e.setSexo("1");
        e.buscarCasosRarosEBien();
        assertEquals("1", e.getValidez());
    }

    @Test
    public void eYFEmpiezanEnPrimeraEntregaYCierranSuConexion() throws Exception {
        // Takes the count before the checkers run; both E and F are started through empezar
        // without setConexion, and afterwards the count must not exceed it.
        int antes = sesiones(con, "primeraEntrega", Integer.MAX_VALUE);
        HaberCasosRarosE e = new HaberCasosRarosE();
        e.setMorfologia("T8000");
        e.setSexo("1");
        e.empezar();
        assertEquals("1", e.getValidez());
        HaberCasosRarosF f = new HaberCasosRarosF();
        f.setLocalGen("T53");
        f.setComportamiento("2");
        f.empezar();
        assertEquals("1", f.getValidez());
        assertTrue(sesiones(con, "primeraEntrega", antes) <= antes);
    }

    /**
     * The bien flag picks buscarCasosRarosFBien, keyed on the specific location and a behaviour
     * letter, over buscarCasosRarosF, keyed on the general location.
     */
    private String casoF(String localGen, String comportamiento, boolean bien) {
        HaberCasosRarosF f = new HaberCasosRarosF();
        f.setConexion(con);
        f.setLocalGen(localGen);
        f.setComportamiento(comportamiento);
        if (bien) {
            f.buscarCasosRarosFBien();
        } else {
            f.buscarCasosRarosF();
        }
        return f.getValidez();
    }

    @Test
    public void fDecideByLocationAndBehaviour() throws Exception {
        ejecutar(con, "insert into casosrarosf (localgen, comportamiento, validez) values (?, ?, ?)", "T53", "2", "2");
        ejecutar(con, "insert into casosrarosf (localgen, comportamiento, validez) values (?, ?, ?)", "T53", "3", "3");
        assertEquals("2", casoF("T53", "2", false));
        assertEquals("3", casoF("T53", "3", false));
        // Behaviour 1 at T53 matches neither row, so the result is 1.
        assertEquals("1", casoF("T53", "1", false));

        String sql = "insert into casosrarosfbien (registro, codigolocalespecifica, comportamiento, validez) values (?, ?, ?, ?)";
        ejecutar(con, sql, 990001, "T11", "T", "2");
        ejecutar(con, sql, 990002, "T11", "U", "3");
        assertEquals("2", casoF("T11", "T", true));
        assertEquals("3", casoF("T11", "U", true));
        assertEquals("1", casoF("T12", "T", true));
    }

    /**
     * Static like casoD: the H checker never receives the test's connection.
     */
    private static String casoH(String grado, String morfologia, boolean bien) {
        HaberCasosRarosH h = new HaberCasosRarosH();
        h.setGrado(grado);
        h.setMorfologia(morfologia);
        if (bien) {
            h.buscarCasosRarosHBien();
        } else {
            h.buscarCasosRarosH();
        }
        return h.getValidez();
    }

    @Test
    public void hDecideByGradeAndMorphology() throws Exception {
        // These three calls use no rule rows of this test: grade 5 with 8000 and grade 2 with 9600
        // give 3, grade 2 with 8000 gives 1.
        assertEquals("3", casoH("5", "8000", false));
        assertEquals("3", casoH("2", "9600", false));
        assertEquals("1", casoH("2", "8000", false));

        String sql = "insert into casosraroshmorfgrado (registro, morf, grado, validez) values (?, ?, ?, ?)";
        ejecutar(con, sql, 990001, "9702", "5", "2");
        ejecutar(con, sql, 990002, "9702", "6", "3");
        assertEquals("2", casoH("5", "9702", true));
        assertEquals("3", casoH("6", "9702", true));
        // Morphology 9732 has no casosraroshmorfgrado row, so the result is 1.
        assertEquals("1", casoH("5", "9732", true));
    }

    private String casoI(String metodoD, String morfologia, String localizacionGen, boolean bien) {
        HaberCasosRarosI i = new HaberCasosRarosI();
        i.setCon(con);
        i.setMetodoD(metodoD);
        i.setMorfologia(morfologia);
        i.setLocalizacionGen(localizacionGen);
        if (bien) {
            i.buscarCasosRarosIBien();
        } else {
            i.buscarCasosRarosI();
        }
        return i.getValidez();
    }

    @Test
    public void iDecideByMorphologyAndMethod() throws Exception {
        // With T8000 listed and method 1, a listed morphology gives 1 and unlisted T8001 gives 3;
        // method 7 turns T8001 back to 1.
        ejecutar(con, "insert into casosrarosi (morfologia) values (?)", "T8000");
        assertEquals("1", casoI("1", "8720", "69", false));
        assertEquals("1", casoI("1", "T8000", "50", false));
        assertEquals("3", casoI("1", "T8001", "50", false));
        assertEquals("1", casoI("7", "T8001", "50", false));

        ejecutar(con, "insert into casosrarosibien (registro, morfologia, metodod, validez) values (?, ?, ?, ?)", 990001, "T801", "T", "2");
        // a rule written through its JpaController, in a transaction of its own
        Casosrarosibien regla = new Casosrarosibien(990002);
        // T802 refers to the morphology inserted in preparar.
        regla.setMorfologia(new Morfologia("T802"));
        regla.setMetodod(new Metodod('T'));
        regla.setValidez(new Validez('3'));
        CasosrarosibienJpaController controlador = new CasosrarosibienJpaController();
        controlador.create(regla);
        assertEquals("2", casoI("T", "T801", "50", true));
        assertEquals("3", casoI("T", "T802", "50", true));
        assertEquals("1", casoI("T", "9702", "50", true));
        // Once the controller has removed rule 990002, T802 has no rule left and gives 1.
        controlador.destroy(990002);
        assertEquals("1", casoI("T", "T802", "50", true));
    }
}
