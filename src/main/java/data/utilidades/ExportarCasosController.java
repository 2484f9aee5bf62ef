package data.utilidades;

import data.controller.CasosController;
import data.vo.Casos;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.SessionScoped;

@ManagedBean(name="exportarCasosController")
@SessionScoped
public class ExportarCasosController  {

    @ManagedProperty(value = "#{visualizarColumnasController}")
    private VisualizarColumnasController currentVisualizarColumnas;

    @ManagedProperty(value = "#{opcionesExportarController}")
    private OpcionesExportarController currentOpcionesExportarController;

    @ManagedProperty(value = "#{casosController}")
    private CasosController  currentCasos;

    public VisualizarColumnasController getCurrentVisualizarColumnas() {
        return currentVisualizarColumnas;
    }

    public void setCurrentVisualizarColumnas(VisualizarColumnasController currentVisualizarColumnas) {
        this.currentVisualizarColumnas = currentVisualizarColumnas;
    }

    public OpcionesExportarController getCurrentOpcionesExportarController() {
        return currentOpcionesExportarController;
    }

    public void setCurrentOpcionesExportarController(OpcionesExportarController currentOpcionesExportarController) {
        this.currentOpcionesExportarController = currentOpcionesExportarController;
    }

    public CasosController getCurrentCasos() {
        return currentCasos;
    }

    public void setCurrentCasos(CasosController currentCasos) {
        this.currentCasos = currentCasos;
    }

    public String exportar()
    {
        // Both branches move the shared row index of the data model, leave it at 0, and return the
        // navigation outcome "List".
        String arrayString [][]= null;

        if(currentOpcionesExportarController.isTodo())
        {
            currentCasos.getItems2().setRowIndex(0);
            // The column count is taken from the headers of the first case. Later rows replace
            // these preallocated inner arrays with whatever getDatos returns, so each stored row's
            // length comes from getDatos.
            arrayString = new String [currentCasos.getPagination2().getItemsCount()][currentVisualizarColumnas.cabeceras((Casos)currentCasos.getItems2().getRowData()).length];
        }
        else
        {
            currentCasos.getItems().setRowIndex(0);
            // Rows are sized to the page size, which can exceed the number of cases on the last
            // page. Rows the loop below does not reach stay null.
            arrayString = new String [currentCasos.getPagination().getPageSize()][currentVisualizarColumnas.cabeceras((Casos)currentCasos.getItems().getRowData()).length];
        }


        if(currentOpcionesExportarController.isTodo())
        {
            for(int i=0;i<currentCasos.getPagination2().getItemsCount();i++)
            {
                currentCasos.getItems2().setRowIndex(i);
                Casos casoActual = (Casos)currentCasos.getItems2().getRowData();
                // Called with the current case just before getDatos is read; its return value is
                // not used here.
                currentVisualizarColumnas.cabeceras(casoActual);
                arrayString[i] = currentVisualizarColumnas.getDatos();
            }

            ExportarCSV exportacion = new ExportarCSV();
            exportacion.setEntries(arrayString);
            // The row index goes back to 0 so the header row is built from the first case,
            // matching the column count chosen above.
            currentCasos.getItems2().setRowIndex(0);
            exportacion.setCabeceras(currentVisualizarColumnas.cabeceras((Casos)currentCasos.getItems2().getRowData()));
            exportacion.write();
        }
        else
        {
            System.out.println("Este es el primero: "+currentCasos.getPagination().getPageFirstItem());
            System.out.println("Este es el ultimo: "+currentCasos.getPagination().getPageLastItem());
            // The page's row count is inclusive: a first item of 20 and a last item of 24 give 24
            // - 20 + 1 = 5 rows, read at row indexes 0 to 4 of getItems.
            int numero = currentCasos.getPagination().getPageLastItem() - currentCasos.getPagination().getPageFirstItem();
            numero++;
            System.out.println("Este es el numero: "+numero);
            for(int i=0;i<numero;i++)
            {
                currentCasos.getItems().setRowIndex(i);
                Casos casoActual = (Casos)currentCasos.getItems().getRowData();
                currentVisualizarColumnas.cabeceras(casoActual);
                arrayString[i] = currentVisualizarColumnas.getDatos();
            }

            ExportarCSV exportacion = new ExportarCSV();
            exportacion.setEntries(arrayString);
            currentCasos.getItems().setRowIndex(0);
            exportacion.setCabeceras(currentVisualizarColumnas.cabeceras((Casos) currentCasos.getItems().getRowData()));
            exportacion.write();
        }

        return "List";
    }

}
