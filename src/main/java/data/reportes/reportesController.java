/*
 * Session-scoped JSF bean behind the report pages: each action clears the old lists, asks its
 * GenerarReporte for one report kind by Consultas index, keeps the rows with a table heading and a
 * column label, and returns the view to show. The reports on indices 5 and 6 run the same index
 * three times, with sex values 0, 1 and 2, to fill listado, listado2 and listado3. The action
 * report by month takes its year from the anio property.
 */
package data.reportes;

import java.util.List;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;

@ManagedBean(name = "reportesController")
@SessionScoped
public class reportesController {

    private List<ObjetoReporte> listado = null;
    private List<ObjetoReporte> listado2 = null;
    private List<ObjetoReporte> listado3 = null;
    private GenerarReporte reporte;
    private String encabezadoTabla = "";
    private String nombreCampo = "";
    private String anio = null;

    /**
     * Clearing all three keeps getListado2 and getListado3 from returning the lists of an earlier
     * split report after a single-list report.
     */
    public void reiniciarListados() {
        listado = null;
        listado2 = null;
        listado3 = null;
    }

    public reportesController() {
        // reporte has no initializer, so this always runs and gives each bean instance its own
        // GenerarReporte.
        if (reporte == null) {
            reporte = new GenerarReporte();
        }
    }

    public String fuenteporAnio() {
        reiniciarListados();
        reporte.consultar(0,0);
        // If the connection cannot be opened, getListado returns null and listado stays null.
        this.listado = reporte.getListado();
        encabezadoTabla = "Casos al año por Fuente";
        nombreCampo = "Fuente";
        return "/reportes/reporte";
    }

    public String sexoporAnio() {
        reiniciarListados();
        reporte.consultar(1,0);
        this.listado = reporte.getListado();
        encabezadoTabla = "Casos al año por Sexo";
        nombreCampo = "Sexo";
        return "/reportes/reporte";
    }

    public String comunaporAnio() {
        reiniciarListados();
        reporte.consultar(2,0);
        this.listado = reporte.getListado();
        encabezadoTabla = "Casos al año por Comuna";
        nombreCampo = "Comuna";
        return "/reportes/reporte";
    }

    public String labbioporAnio() {
        reiniciarListados();
        reporte.consultar(3, 0);
        this.listado = reporte.getListado();
        encabezadoTabla = "Casos al año por Laboratorios de Biopsia";
        nombreCampo = "Fuente";
        return "/reportes/reporte";
    }

    public String labcitoporAnio() {
        reiniciarListados();
        reporte.consultar(4, 0);
        this.listado = reporte.getListado();
        encabezadoTabla = "Casos al año por Laboratorios de Citologia";
        nombreCampo = "Fuente";
        return "/reportes/reporte";
    }
    public String estadioporAnioporSexo() {
        reiniciarListados();
        reporte.consultar(5,0);
        this.listado = reporte.getListado();
        encabezadoTabla = "Casos al año por Estadio por Sexo";
        nombreCampo = "Estadio";

        // Each consultar replaces the listado of reporte, so the previous result must be read
        // before the next call. Sex values 1 and 2 add a sexo filter to the counts.
        reporte.consultar(5,1);
        this.listado2 = reporte.getListado();
        reporte.consultar(5,2);
        this.listado3 = reporte.getListado();
        return "/reportes/reporte";
    }

    public String sexoporAnioporSistema() {
        reiniciarListados();
        // Same three-pass split as estadioporAnioporSexo, on entry 6.
        reporte.consultar(6,0);
        this.listado = reporte.getListado();
        encabezadoTabla = "Casos al año por Sistema por Sexo";
        nombreCampo = "Sistema";

        reporte.consultar(6,1);
        this.listado2 = reporte.getListado();
        reporte.consultar(6,2);
        this.listado3 = reporte.getListado();
        return "/reportes/reporte";
    }

    public String mesporAnio() {
        reiniciarListados();
        reporte.consultar(7,0);
        this.listado = reporte.getListado();
        encabezadoTabla = "Casos al año por Mes";
        nombreCampo = "Mes";

        return "/reportes/reporte";
    }

    public String accionesporAnio() {
        reiniciarListados();
        // Index 8 counts fechasmodificaciones rows per action for each year from 1998 to 2020;
        // cargarAcciones instead counts one year by month.
        reporte.consultar(8,0);
        this.listado = reporte.getListado();
        encabezadoTabla = "Casos al año por Acciones";
        nombreCampo = "Acciones";

        return "/reportes/reporte";
    }

     public String acciones() {
        
        // Only navigates; no query runs until cargarAcciones.
        return "/reportes/reporteAcciones";
    }
     /**
      * Without a year in digits nothing is queried, and the page keeps its current lists.
      */
     public String cargarAcciones() {
         // The year is trimmed and must be all digits, e.g. " 2005 " gives 2005; a digit string
         // beyond int range makes the parse throw NumberFormatException.
         if(anio != null && anio.trim().matches("[0-9]+")){
             System.out.println("Este es el año: "+anio);
        reiniciarListados();
        reporte.consultarAcciones(new Integer(anio.trim()).intValue());
        this.listado = reporte.getListado();
        encabezadoTabla = "Casos al año por Fuente";
        nombreCampo = "Fuente";
         }
        return "/reportes/reporteAcciones";
    }
     
    public List<ObjetoReporte> getListado() {
        return listado;
    }

    public void setListado(List<ObjetoReporte> listado) {
        this.listado = listado;
    }

    public List<ObjetoReporte> getListado2() {
        return listado2;
    }

    public List<ObjetoReporte> getListado3() {
        return listado3;
    }
    

    public String getEncabezadoTabla() {
        return encabezadoTabla;
    }

    public void setEncabezadoTabla(String encabezadoTabla) {
        this.encabezadoTabla = encabezadoTabla;
    }

    public String getNombreCampo() {
        return nombreCampo;
    }

    public void setNombreCampo(String nombreCampo) {
        this.nombreCampo = nombreCampo;
    }

    public String getAnio() {
        System.out.println("Este es el año get: "+anio);
        return anio;
    }

    public void setAnio(String anio) {
        System.out.println("Este es el año set: "+anio);
        this.anio = anio;
    }

    
}
