/*
 * Scores each case, joined to its paciente row, against one patient using exact comparison, keeps
 * those whose score reaches a minimum and returns them ordered from highest to lowest score. The
 * caller sets the connection, the patient and the minimum, runs generarTablaExacta, then reads
 * getList. Each result row becomes a PacienteABuscar compared by BusquedaExacta. For each kept row
 * the whole Casos entity is loaded through a CasosFacade bean obtained by JNDI at construction.
 */
package data.utilities;

import data.buscarDuplicados.BusquedaExacta;
import data.buscarDuplicados.PacienteABuscar;
import data.dao.CasosFacade;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class RealizarBusquedaExacta {

    /**
     * Looked up during construction; a failed lookup makes the constructor throw, so every
     * instance has a facade.
     */
    CasosFacade casosFacade= lookupCasosFacadeBean();
    private List<ListadoBusquedaExacta> list = null;//almacena los casos que alcanzan el porcentaje minimo
    private List<ListadoBusquedaExacta> listOrdenada = null;//almacena los casos de manera descendente de acuerdo al porcentaje de coincidencia
    /**
     * Must be set before generarTablaExacta; every BusquedaExacta in the loop receives it as the
     * first patient.
     */
    private PacienteABuscar paciente = null;
    /**
     * Inclusive minimum score; the default 0 keeps any row whose score is 0 or higher.
     */
    private int porcentaje = 0;
    /**
     * Owned by the caller and never closed here; it must be non-null before generarTablaExacta
     * runs.
     */
    private Connection con = null;
    /**
     * Kept as a field but closed in the finally block of every generarTablaExacta call.
     */
    private PreparedStatement consulta = null;
    private ResultSet resultado = null;

    /**
     * Builds list as the kept matches sorted by descending score; setCon and setPaciente must
     * already have been called.
     */
    public void generarTablaExacta() {
        // Fresh lists per call keep results of an earlier search out of this one.
        list = new ArrayList<ListadoBusquedaExacta>();
        listOrdenada = new ArrayList<ListadoBusquedaExacta>();

        try {
            // Joins casos to paciente on the patient id, so each case is scored against the
            // patient data stored for it.
            consulta = con.prepareStatement("select no_reg, papellido, sapellido, pnombre, snombre,fechan, identificacion, morf, local from casos, paciente where paciente.id=casos.idpaciente;");
            resultado = consulta.executeQuery();

            while (resultado.next()) {
                PacienteABuscar paciente2 = new PacienteABuscar();
                paciente2.setpnombre(resultado.getString("pnombre"));
                paciente2.setsnombre(resultado.getString("snombre"));
                paciente2.setpapellido(resultado.getString("papellido"));
                paciente2.setsapellido(resultado.getString("sapellido"));
                paciente2.setdocid(resultado.getString("identificacion"));
                paciente2.setfechan(resultado.getString("fechan"));
                paciente2.setMorfologia(resultado.getString("morf"));
                paciente2.setLocalizacionEsp(resultado.getString("local"));
                // The stored patient is compared with the row's patient, and the score is read
                // only after buscar() has run.
                BusquedaExacta busqExacta = new BusquedaExacta(paciente, paciente2);
                busqExacta.buscar();
                if (busqExacta.getPorcetaje() >= porcentaje) {
                    ListadoBusquedaExacta listadobusquedaExacta = new ListadoBusquedaExacta();
                    // Issues one extra query per kept row, by no_reg, so the list carries full
                    // Casos entities.
                    listadobusquedaExacta.setCasos(casosFacade.findByNoReg(resultado.getString("no_reg")));
                    listadobusquedaExacta.setPorcentaje(busqExacta.getPorcetaje());
                    list.add(listadobusquedaExacta);
                }

            }

            if (list != null) {

                int tamanio = list.size();
                int mayorPorcentaje = 0;
                int indiceMayor = 0;
                
                // Selection sort over a shrinking list: each pass copies the highest remaining
                // entry to listOrdenada and removes it. For [100, 50, 100] the result is [100,
                // 100, 50], with the first 100 taken first.
                for (int j = 0; j < tamanio; j++) {
                    // Reset per pass; when nothing left scores above 0, the entry at index 0 is
                    // taken, so zero scores keep their query order.
                    indiceMayor = 0;
                    mayorPorcentaje = 0;
                    for (int i = 0; i < list.size(); i++) {

                        // Strict comparison keeps the first of equal scores, so ties stay in query
                        // order.
                        if (list.get(i).getPorcentaje() > mayorPorcentaje) {
                            mayorPorcentaje = list.get(i).getPorcentaje();
                            indiceMayor = i;
                        }
                    }
                    listOrdenada.add(list.get(indiceMayor));
                    // Removal shrinks the list, which is why the outer loop runs on the size saved
                    // in tamanio.
                    list.remove(indiceMayor);
                }
                // list now refers to the sorted list, the same object as listOrdenada.
                list = listOrdenada;
            }
        } catch (SQLException ex) {
            // Only logs the failure; list keeps any entries gathered before it, unsorted.
            Logger.getLogger(RealizarBusquedaExacta.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                // Closing the statement closes its result set too.
                if (consulta != null) {
                    consulta.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(RealizarBusquedaExacta.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Returns the internal list itself; null before generarTablaExacta or setList has run.
     */
    public List<ListadoBusquedaExacta> getList() {
        return list;
    }

    public void setList(List<ListadoBusquedaExacta> list) {
        this.list = list;
    }

    public PacienteABuscar getPaciente() {
        return paciente;
    }

    public void setPaciente(PacienteABuscar paciente) {
        this.paciente = paciente;
    }

    public int getPorcentaje() {
        return porcentaje;
    }

    public void setPorcentaje(int porcentaje) {
        this.porcentaje = porcentaje;
    }

    public Connection getCon() {
        return con;
    }

    public void setCon(Connection con) {
        this.con = con;
    }

    /**
     * Resolves the CasosFacade bean by its global JNDI name; a NamingException is logged and
     * rethrown unchecked.
     */
    private CasosFacade lookupCasosFacadeBean() {
        try {
            Context c = new InitialContext();
            return (CasosFacade) c.lookup("java:global/regcamp/CasosFacade!data.dao.CasosFacade");
        } catch (NamingException ne) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, "exception caught", ne);
            throw new RuntimeException(ne);
        }
    }
    
}
