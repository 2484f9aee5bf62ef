/*
 * Builds the rows of a report, either from the SQL fragments of one Consultas entry or, for
 * actions, from fixed month queries. prepararConsulta copies an entry's fragments into fields;
 * crearTabla then lists the categories, starts one HiloConsulta per category, counts a Total row
 * itself and waits for the threads. prepararConsultaAcciones builds one row per action with twelve
 * monthly counts and a year total on the calling thread. The caller must set con before either
 * path; the rows are then read through getList.
 */
package data.reportes;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GenerarTabla {


    private Connection con = null;

    public void setCon(Connection con) {
        this.con = con;
    }
    private PreparedStatement consulta = null;
    private PreparedStatement consulta2 = null;
    private ResultSet resultado = null;
    private ResultSet resultado2 = null;
    private List<ObjetoReporte> list = null;
    String consultaGeneral = null;
    String nombreCampo = null;
    String consultaValidacion = null;
    String consultaValidacion2 = null;
    String codigoCampo = null;
    String consulta3 = null;
    String consulta4 = null;
    String consulta5 = null;

    /**
     * i must be 0 to 8: entry 9 of Consultas is null and higher indices throw. The local Consultas
     * named consulta hides the PreparedStatement field of the same name inside this method.
     */
    public void prepararConsulta(int i, int sexo) {
        // The row threads add to this list at the same time.
        list = Collections.synchronizedList(new ArrayList<ObjetoReporte>());
        Consultas consulta = new Consultas(sexo);
        consultaGeneral = consulta.getConsulta(i).getConsultaGeneral();
        nombreCampo = consulta.getConsulta(i).getNombreCampo();
        consultaValidacion = consulta.getConsulta(i).getConsultaValidacion();
        consultaValidacion2 = consulta.getConsulta(i).getConsultaValidacion2();
        codigoCampo = consulta.getConsulta(i).getCodigoCampo();
        consulta3 = consulta.getConsulta(i).getConsulta3();
        consulta4 = consulta.getConsulta(i).getConsulta4();
    }
  public void prepararConsultaAcciones(int anio) {
        list = new ArrayList<ObjetoReporte>();

         crearTablaAcciones(anio);

    }
    public void crearTablaAcciones(int anio){
        consulta = null;
        resultado = null;
        try {
            consulta = con.prepareStatement("Select * from acciones;");
            resultado = consulta.executeQuery();
            while (resultado.next()) {
                ObjetoReporte objetoporMes = new ObjetoReporte();
                objetoporMes.setNombre(resultado.getString("descripcion"));
                for(int i=1; i<=12; i++){
                String icadena="";
                // Months are zero-padded to two digits, e.g. 3 becomes 03 and 11 stays 11, so they
                // sit at fixed positions in the LIKE pattern.
                if(i<=9)icadena="0"+i;
                else icadena=i+"";

                // For anio 2005 and month 3 the pattern is '___03_2005': three wildcards, the
                // month, one wildcard, then the year.
                consulta2 = con.prepareStatement("select count(*) from fechasmodificaciones where fechasmodificaciones.accion=? and fechasmodificaciones.fecha like '___"+icadena+"_"+anio+"';");
                consulta2.setObject(1, resultado.getString("codigo"), Types.OTHER);
                

                resultado2 = consulta2.executeQuery();


                // count(*) without GROUP BY returns exactly one row, so the result of next() is
                // not checked.
                resultado2.next();
                

                objetoporMes.addVectorMeses(resultado2.getString(1));
                consulta2.close();
                consulta2 = null;
                resultado2 = null;
                }
                // Called once, after all twelve monthly counts have been added.
                objetoporMes.sacarDeVectorMeses();
                consulta2 = con.prepareStatement("select count(*) from fechasmodificaciones where fechasmodificaciones.accion=? and fechasmodificaciones.fecha like '______"+anio+"';");
                consulta2.setObject(1, resultado.getString("codigo"), Types.OTHER);
                    resultado2 = consulta2.executeQuery();

                    resultado2.next();
                    

                    objetoporMes.setTodo(resultado2.getString(1));
                    
                consulta2.close();
                consulta2 = null;
                resultado2 = null;

                list.add(objetoporMes);
            }
            consulta.close();
            consulta = null;
            resultado = null;


        } catch (SQLException ex) {
            // An SQL error ends the loop; list keeps the actions finished before it.
            Logger.getLogger(GenerarTabla.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void crearTabla() {
        try {
            List<HiloConsulta> hilos = new ArrayList<HiloConsulta>();
            consulta = con.prepareStatement(consultaGeneral);
            resultado = consulta.executeQuery();
            while (resultado.next()) {
                ObjetoReporte objetoporAnio = new ObjetoReporte();
                objetoporAnio.setNombre(resultado.getString(nombreCampo));




                // Cada fila se cuenta por años en su propio hilo, que la agrega a la lista al terminar
                int comilla = consultaValidacion.lastIndexOf('\'');
                // comilla is the last quote: for " and pacfuentes.nfuente='" the clause becomes "
                // and pacfuentes.nfuente=? " and the bound value is the empty tail, then the row
                // code, then consultaValidacion2. A template with no quote would make substring(0,
                // -1) throw.
                HiloConsulta hiloConsulta = new HiloConsulta(objetoporAnio, consultaValidacion.substring(0, comilla) + "? ", list);
                hiloConsulta.setValorFuente(consultaValidacion.substring(comilla + 1) + resultado.getString(codigoCampo) + consultaValidacion2);

                hiloConsulta.setConsulta2(consulta2);
                hiloConsulta.setConsulta3(consulta3);
                hiloConsulta.setConsulta4(consulta4);
                hiloConsulta.setCon(con);
               
                // The thread adds its row to list when it finishes; crearTabla waits for all of
                // them before it adds the Total row.
                hiloConsulta.start();
                hilos.add(hiloConsulta);







            }
            consulta.close();
            consulta = null;
            resultado = null;
            ObjetoReporte fuenteporAnio = new ObjetoReporte();
            fuenteporAnio.setNombre("Total");
            // Runs on this thread while row threads may still be running on the same connection;
            // the single space takes the filter's place so consulta4 still follows a space.
            generarConsulta(fuenteporAnio, " ");
            for (HiloConsulta hilo : hilos) {
                // Rows reach list in the order their threads finish, not in the order of
                // consultaGeneral, and a thread whose query failed adds no row.
                hilo.join();
            }
            // If waiting is interrupted, the catch below skips this add and the report has no
            // Total row.
            list.add(fuenteporAnio);

        } catch (SQLException ex) {
            Logger.getLogger(GenerarTabla.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InterruptedException ex) {
            Logger.getLogger(GenerarTabla.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void generarConsulta(ObjetoReporte objetoReporte, String fuente) throws SQLException {

        // 1998 to 2020 inclusive gives 23 yearly counts, each on a new statement that is printed
        // before it runs.
        for (int i = 1998; i <= 2020; i++) {
            consulta2 = con.prepareStatement(consulta3 + fuente + consulta4 + i + "';");
            System.out.println(consulta3 + fuente + consulta4 + i + "';");
            resultado2 = consulta2.executeQuery();


            resultado2.next();
            objetoReporte.addVectorAnios(resultado2.getString(1));
            consulta2.close();
            consulta2 = null;
            resultado2 = null;
        }
        objetoReporte.sacarDeVector();
        // The overall count has no year clause: consulta3, the filter and a semicolon.
        consulta2 = con.prepareStatement(consulta3 +  fuente + ";");

        resultado2 = consulta2.executeQuery();



        resultado2.next();

        objetoReporte.setTodo(resultado2.getString(1));
        consulta2.close();
        consulta2 = null;
        resultado2 = null;
    }

    public Connection getCon() {
        return con;
    }

    public List<ObjetoReporte> getList() {
        return list;
    }

    public void setList(List<ObjetoReporte> list) {
        this.list = list;
    }
}
