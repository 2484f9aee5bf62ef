/*
 * Scores each case, joined to its paciente row, against one patient with the approximate matcher,
 * keeps the cases whose score reaches a minimum and orders them from highest to lowest score.
 * Callers set the connection, the patient and the minimum with the setters, call
 * generarTablaExacta, then read the result through getList. Each row is copied into a
 * PacienteABuscar and compared by BusquedaAproximada. For each kept row the full Casos record is
 * fetched through a CasosFacade bean, which is found by JNDI when the object is built.
 */
package data.utilities;

import data.buscarDuplicados.BusquedaAproximada;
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

public class RealizarBusquedaAproximada {

    /**
     * Resolved while the object is constructed; if the JNDI lookup fails the constructor throws,
     * so an instance never exists without a facade.
     */
    CasosFacade casosFacade = lookupCasosFacadeBean();
    private List<ListadoBusquedaExacta> list = null;//almacena los casos que alcanzan el porcentaje minimo
    private List<ListadoBusquedaExacta> listOrdenada = null;//almacena los casos de manera descendente de acuerdo al porcentaje de coincidencia
    /**
     * Must be set before generarTablaExacta; it is passed as given to every BusquedaAproximada
     * built in the loop.
     */
    private PacienteABuscar paciente = null;
    /**
     * Inclusive minimum score a case needs to be kept; with the default of 0, any row scoring 0 or
     * more is kept.
     */
    private int porcentaje = 0;
    /**
     * Supplied by the caller and never closed here; it must be set before generarTablaExacta or
     * prepareStatement cannot be called on it.
     */
    private Connection con = null;
    /**
     * Held in fields rather than locals, but closed in the finally block at the end of every
     * generarTablaExacta call.
     */
    private PreparedStatement consulta = null;
    private ResultSet resultado = null;

    /**
     * Fills list with the kept matches in descending score order; call it only after setCon and
     * setPaciente.
     */
    public void generarTablaExacta() {
        // New lists on every call, so results from an earlier search never mix with this one.
        list = new ArrayList<ListadoBusquedaExacta>();
        listOrdenada = new ArrayList<ListadoBusquedaExacta>();

        try {
            // The join pairs each casos row with its paciente row, so each case is scored once per
            // matching patient row.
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
                // Compares the stored patient with the patient built from the current row; the
                // score is only read after buscar() has run.
                BusquedaAproximada busqAproximada = new BusquedaAproximada(paciente, paciente2);
                busqAproximada.buscar();

                if (busqAproximada.getPorcetaje() >= porcentaje) {
                    ListadoBusquedaExacta listadobusquedaExacta = new ListadoBusquedaExacta();
                    // One facade query per kept row, by the row's no_reg value, so the list holds
                    // full Casos entities rather than the raw columns.
                    listadobusquedaExacta.setCasos(casosFacade.findByNoReg(resultado.getString("no_reg")));
                    listadobusquedaExacta.setPorcentaje(busqAproximada.getPorcetaje());
                    list.add(listadobusquedaExacta);
                }

            }

            if (list != null) {

                int tamanio = list.size();
                int mayorPorcentaje, indiceMayor;
                // Selection sort: each pass moves the highest remaining entry into listOrdenada.
                // For scores [60, 80, 80] the passes take the first 80, then the other 80, then
                // 60, giving [80, 80, 60].
                for (int j = 0; j < tamanio; j++) {
                    // Reset per pass; if no remaining score is above 0, index 0 is taken, so
                    // entries scoring 0 move across in their current order.
                    indiceMayor = 0;
                    mayorPorcentaje = 0;
                    for (int i = 0; i < list.size(); i++) {

                        // Strict comparison keeps the earliest of tied entries, so equal scores
                        // stay in the order the query returned them.
                        if (list.get(i).getPorcentaje() > mayorPorcentaje) {
                            mayorPorcentaje = list.get(i).getPorcentaje();
                            indiceMayor = i;
                        }
                    }
                    listOrdenada.add(list.get(indiceMayor));
                    // The list shrinks each pass, which is why the outer bound is the size saved
                    // in tamanio before sorting.
                    list.remove(indiceMayor);
                }
                // From here list and listOrdenada refer to the same sorted list.
                list = listOrdenada;
            }
        } catch (SQLException ex) {
            // The error is only logged; list then holds whatever entries were gathered before the
            // failure, in query order rather than sorted.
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
     * Returns the field itself, null until generarTablaExacta or setList has run.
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
     * Looks up the CasosFacade session bean by its portable global JNDI name and wraps a
     * NamingException in a RuntimeException.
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
