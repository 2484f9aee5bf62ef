/*
 * Starts one embedded EJB container per class. It copies target/classes into a module directory,
 * adds the data source file and a descriptor that names the module, and points the container at a
 * domain.xml written for the loopback address. The duplicate searches run over a JDBC connection,
 * and the facades are reached through global JNDI names. Each test starts from five patients of
 * sex 2, each with one 2031 case, that differ from the person searched in more or fewer fields.
 */
package data.utilities;

import static data.BaseDatosPrueba.*;
import static org.junit.Assert.*;

import data.buscarDuplicados.PacienteABuscar;
import data.dao.CasosFacade;
import data.vo.Casos;
import data.vo.NombresFacade;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.InitialContext;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The calls that look their facades up in JNDI, inside an embedded EJB container that deploys the
 * compiled classes as the module regcamp with the war's data source.
 */
public class BusquedaDuplicadosIT {

    private static EJBContainer contenedor;
    private Connection con;

    @BeforeClass
    public static void contenedor() throws Exception {
        Path modulo = new File("target/ejb/regcamp").toPath();
        Path clases = new File("target/classes").toPath();
        try (Stream<Path> archivos = Files.walk(clases)) {
            // Files.walk visits a directory before its entries, so each directory exists by the
            // time files are copied into it.
            for (Path archivo : (Iterable<Path>) archivos::iterator) {
                Path destino = modulo.resolve(clases.relativize(archivo).toString());
                if (Files.isDirectory(archivo)) {
                    Files.createDirectories(destino);
                } else {
                    Files.copy(archivo, destino, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Files.copy(new File("src/main/webapp/WEB-INF/glassfish-resources.xml").toPath(),
                modulo.resolve("META-INF/glassfish-resources.xml"), StandardCopyOption.REPLACE_EXISTING);
        // The module name regcamp is the second part of every java:global name looked up below.
        Files.write(modulo.resolve("META-INF/ejb-jar.xml"), ("<ejb-jar xmlns=\"http://xmlns.jcp.org/xml/ns/javaee\" version=\"3.2\">"
                + "<module-name>regcamp</module-name></ejb-jar>").getBytes("UTF-8"));
        // Payara's own configuration, with its data grid on the loopback address alone.
        String dominio = new String(BusquedaDuplicadosIT.class.getResourceAsStream("/config/domain.xml").readAllBytes(), "UTF-8");
        Path configuracion = modulo.resolveSibling("domain.xml");
        // The opening tags are rewritten by plain text replacement, so the file stays unchanged if
        // a tag is not present.
        Files.write(configuracion, dominio.replace("<hazelcast-runtime-configuration>", "<hazelcast-runtime-configuration"
                + " discovery-mode=\"tcpip\" tcpip-members=\"127.0.0.1\" interface=\"127.0.0.1\" das-public-address=\"127.0.0.1\""
                + " das-bind-address=\"127.0.0.1\">").replace("<hazelcast-config-specific-configuration>",
                "<hazelcast-config-specific-configuration public-address=\"127.0.0.1\">").getBytes("UTF-8"));
        contenedor = EJBContainer.createEJBContainer(Map.of(EJBContainer.MODULES, new File[]{modulo.toFile()},
                "org.glassfish.ejb.embedded.glassfish.configuration.file", configuracion.toString()));
    }

    @AfterClass
    public static void cerrar() {
        contenedor.close();
    }

    /**
     * Inserts a patient with sex 2 and one case dated 10-03-2031.
     */
    private static void paciente(Connection con, String id, String pnombre, String snombre, String papellido, String sapellido,
            String docid, String fechan, String noReg) throws Exception {
        ejecutar(con, "insert into paciente (id, pnombre, snombre, papellido, sapellido, identificacion, fechan, sexo) values (?, ?, ?, ?, ?, ?, ?, ?)",
                id, pnombre, snombre, papellido, sapellido, docid, fechan, "2");
        insertarCaso(con, noReg, "10-03-2031", id);
    }

    @Before
    public void preparar() throws Exception {
        con = conectar();
        borrar(con);
        insertarCodigos(con);
        // T2 matches the person searched exactly, T5 shares nothing, and T6 differs in the second
        // surname, the document and the birth date.
        paciente(con, "T2", "Ana", "Maria", "Quintero", "Diaz", "111", "01-01-1960", "20312");
        paciente(con, "T3", "Ana", "Maria", "Diaz", "Quintero", "222", "01-01-1960", "20313");
        paciente(con, "T4", "Ana", "Luz", "Rojas", "Diaz", "333", "05-05-1990", "20314");
        paciente(con, "T5", "Pedro", "Jose", "Zuluaga", "Perez", "98765", "07-07-1977", "20315");
        paciente(con, "T6", "Ana", "Maria", "Quintero", "Dias", "112", "09-09-1999", "20316");
    }

    @After
    public void limpiar() throws Exception {
        borrar(con);
        // These rows are added by the facade test and are not covered by borrar.
        ejecutar(con, "delete from nombres where nombre like 'T%'");
        ejecutar(con, "delete from nsexo where codigo = 'T'");
        ejecutar(con, "delete from municipio where deptmuni like 'T%'");
        con.close();
    }

    /**
     * The person searched has T2's data, plus morphology T801 and the specific site T11.
     */
    private static PacienteABuscar buscado() {
        PacienteABuscar paciente = new PacienteABuscar();
        paciente.setpnombre("Ana");
        paciente.setsnombre("Maria");
        paciente.setpapellido("Quintero");
        paciente.setsapellido("Diaz");
        paciente.setdocid("111");
        paciente.setfechan("01-01-1960");
        paciente.setMorfologia("T801");
        paciente.setLocalizacionEsp("T11");
        return paciente;
    }

    /**
     * Joins each case number with its score, such as "20312:100", so the order and the scores are
     * compared in one list.
     */
    private static List<String> resultado(List<ListadoBusquedaExacta> lista) {
        List<String> resultado = new ArrayList<String>();
        for (ListadoBusquedaExacta fila : lista) {
            resultado.add(fila.getCasos().getNoReg() + ":" + fila.getPorcentaje());
        }
        return resultado;
    }

    @Test
    public void laBusquedaExactaOrdenaLosCasosPorPuntaje() throws Exception {
        RealizarBusquedaExacta busqueda = new RealizarBusquedaExacta();
        busqueda.setCon(con);
        busqueda.setPaciente(buscado());
        // With a threshold of 50, T5 is left out and the rest come back from the highest score to
        // the lowest.
        busqueda.setPorcentaje(50);
        busqueda.generarTablaExacta();
        // the twin, the swapped surnames, one letter of the second surname and of the document
        // changed, then only the first name and the second surname in common
        assertEquals(List.of("20312:100", "20313:86", "20316:83", "20314:55"), resultado(busqueda.getList()));
    }

    @Test
    public void laBusquedaAproximadaComparaLosNombresPorSuSonido() throws Exception {
        RealizarBusquedaAproximada busqueda = new RealizarBusquedaAproximada();
        busqueda.setCon(con);
        busqueda.setPaciente(buscado());
        // With a threshold of 80, T4 drops out, and T6 scores 92 because Dias counts as Diaz,
        // which puts it above T3.
        busqueda.setPorcentaje(80);
        busqueda.generarTablaExacta();
        // Dias sounds as Diaz
        assertEquals(List.of("20312:100", "20316:92", "20313:86"), resultado(busqueda.getList()));
    }

    @Test
    public void losFacadesBuscanPorNombreYPorMunicipio() throws Exception {
        // The insert does nothing if the T code already exists, instead of failing.
        ejecutar(con, "insert into nsexo (codigo, descripcion) values (?, ?) on conflict do nothing", "T", "Prueba");
        ejecutar(con, "insert into nombres (nombre, nsexo) values (?, ?)", "TANA", "T");
        ejecutar(con, "insert into municipio (deptmuni, nombremunicipio) values (?, ?)", "T05001", "Municipio prueba");
        ejecutar(con, "update paciente set lugarn = ? where id = ?", "T05001", "T4");
        InitialContext contexto = new InitialContext();
        NombresFacade nombres = (NombresFacade) contexto.lookup("java:global/regcamp/NombresFacade!data.vo.NombresFacade");
        assertEquals("TANA", nombres.findByNombre("TANA").getNombre());
        // findByNombre returns null for a name that is not stored.
        assertNull(nombres.findByNombre("TNADIE"));
        CasosFacade casos = (CasosFacade) contexto.lookup("java:global/regcamp/CasosFacade!data.dao.CasosFacade");
        // Cases are found through the name of the patient's birthplace municipality. Only T4's
        // lugarn is set to it.
        List<Casos> encontrados = casos.findBymunicipio("Municipio prueba");
        assertEquals(1, encontrados.size());
        assertEquals("20314", encontrados.get(0).getNoReg());
    }
}
