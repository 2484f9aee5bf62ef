package data.utilidades;

import java.util.ArrayList;
import java.util.List;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.model.SelectItem;

@ManagedBean(name = "opcionesExportarController")
@SessionScoped
public class OpcionesExportarController {

    private boolean si = true;
    private boolean no = false;
    private boolean todo = true;
    private boolean soloVista = false;
    private List<String> selectItems;
    private List<String> selectItems2; 
    /**
     * Option labels offered to the view; their values must equal the strings compared in
     * listarRenderizados.
     */
    private SelectItem[] rendersParaNoVisualizar = {new SelectItem("Si","Si"),new SelectItem("No","No")};
    private SelectItem[] rendersTodoVista = {new SelectItem("Todo","Todo"),new SelectItem("Solo Vista","Solo Vista")};

    public void llenarListaSeleccionados()
    {
        // Rebuilds both lists from the flags, replacing whatever the setters stored.
        selectItems = new ArrayList<String>();
        selectItems2 = new ArrayList<String>();
        if(isSi())
            selectItems.add("Si");
        if(isNo())
            selectItems.add("No");
        if(isTodo())
            selectItems2.add("Todo");
        if(isSoloVista())
            selectItems2.add("Solo Vista");
    }

    public void listarRenderizados()
    {
        // Both labels present means the user ticked the second box while the first was set. If no
        // was true, the result is si true and no false. A selection with one label or none leaves
        // the flags unchanged.
        if(buscarSeleccionadosRender("Si") && buscarSeleccionadosRender("No"))
        {
            if(isNo())
            {
                no = false;
                si = true;
            }
            else
            {
                no = true;
                si = false;
            }
        }
        if(buscarSeleccionadosRender2("Todo") && buscarSeleccionadosRender2("Solo Vista"))
        {
            if(isTodo())
            {
                todo = false;
                soloVista = true;
            }
            else
            {
                todo = true;
                soloVista = false;
            }
        }
    }

    /**
     * Linear search that returns true at the first equal label; equals makes the match exact, case
     * included.
     */
    private boolean buscarSeleccionadosRender(String itemABuscar)
    {
        boolean retorno=false;
        for(int i=0;i<selectItems.size();i++)
        {
            if(selectItems.get(i).equals(itemABuscar))
                return true;
        }
        return retorno;
    }

    private boolean buscarSeleccionadosRender2(String itemABuscar)
    {
        boolean retorno=false;
        for(int i=0;i<selectItems2.size();i++)
        {
            if(selectItems2.get(i).equals(itemABuscar))
                return true;
        }
        return retorno;
    }

    public List<String> getSelectItems() {
        // Refilling here means the view always sees the flags as they stand after the last flip.
        llenarListaSeleccionados();
        return selectItems;
    }

    public void setSelectItems(List<String> selectItems) {
        this.selectItems = selectItems;
        listarRenderizados();
    }

    public List<String> getSelectItems2() {
        llenarListaSeleccionados();
        return selectItems2;
    }

    public void setSelectItems2(List<String> selectItems2) {
        this.selectItems2 = selectItems2;
        listarRenderizados();
    }

    public SelectItem[] getRendersParaNoVisualizar() {
        return rendersParaNoVisualizar;
    }

    public void setRendersParaNoVisualizar(SelectItem[] rendersParaNoVisualizar) {
        this.rendersParaNoVisualizar = rendersParaNoVisualizar;
    }

    public SelectItem[] getRendersTodoVista() {
        return rendersTodoVista;
    }

    public void setRendersTodoVista(SelectItem[] rendersTodoVista) {
        this.rendersTodoVista = rendersTodoVista;
    }

    public boolean isTodo() {
        return todo;
    }

    public boolean isNo() {
        return no;
    }

    public boolean isSi() {
        return si;
    }

    public boolean isSoloVista() {
        return soloVista;
    }

}
