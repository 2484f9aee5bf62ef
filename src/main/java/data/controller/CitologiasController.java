/*
 * Manages the cytology rows (Citologias) of the case selected in the session's CasosController,
 * for JSF list, view, create, edit and delete pages. Lists come from a PaginationHelper built over
 * a query filtered by that case's noReg and are cached in items until recreateModel or getItems
 * drops them. Row actions read the clicked row from the cached page into current; prepareEdit also
 * keeps the row's original key in current2, so editar can tell whether the key changed. After a
 * change the controller calls currentCasos.actualizarRegistro() and returns to the case view. A
 * nested converter maps each row to and from the text "noReg#labcito#noCito".
 */
package data.controller;

import data.controller.util.JsfUtil;
import data.controller.util.PaginationHelper;
import data.dao.CitologiasFacade;
import data.dao.TipocitoFacade;
import data.vo.Citologias;
import data.vo.CitologiasPK;

import java.util.ResourceBundle;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.SessionScoped;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;
import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;
import javax.faces.model.SelectItem;
import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Session scope keeps current, current2, pagination and items alive across requests for one user,
 * so a row picked on one page is still the target on the next.
 */
@ManagedBean(name = "citologiasController")
@SessionScoped
public class CitologiasController
{

    /**
     * Used in create, and only there, to supply a default tipocito when the form left it empty.
     */
    @EJB
    private TipocitoFacade tipocitoFacade;

    /**
     * Its selected case supplies the noReg that filters the list, and it becomes the owning case
     * of each new row.
     */
    @ManagedProperty(value = "#{casosController}")
    private CasosController currentCasos;



    /**
     * The row that the view, create and edit forms bind to, through getSelected.
     */
    private Citologias current;



    /**
     * Snapshot taken in prepareEdit, with its own key object holding the original noReg, labcito
     * and noCito, so editar can compare the edited key against it.
     */
    private Citologias current2;



    /**
     * Clearing pagination and items on each call makes the next list read rebuild the query for
     * whatever case is selected now.
     */
    public CasosController getCurrentCasos() {
        pagination=null;
        items=null;
        return currentCasos;
    }

    public void setCurrentCasos(CasosController currentCasos) {
        this.currentCasos = currentCasos;
    }



    /**
     * Cached page model. While it is non-null, getItems2 returns the same rows, so getRowData and
     * getRowIndex refer to the row the user clicked.
     */
    private DataModel items = null;
    @EJB
    private CitologiasFacade ejbFacade;
    /**
     * Built lazily, and tied to the noReg that was selected when it was built.
     */
    private PaginationHelper pagination;
    /**
     * Position of current across all pages, not just within one page. It is -1 for a new row that
     * has not been saved.
     */
    private int selectedItemIndex;

    public CitologiasController()
    {
    }

    /**
     * Lazily creates a blank row, so form bindings never see null.
     */
    public Citologias getSelected()
    {
        
        if (current == null)
        {
            current = new Citologias();
            selectedItemIndex = -1;
        }
        return current;
    }

    private CitologiasFacade getFacade()
    {
        return ejbFacade;
    }

    /**
     * Builds the helper only when pagination is null, with a page size of 10. For the second page,
     * getPageFirstItem() is 10, so findEspecializada receives {10, 20}.
     */
    public PaginationHelper getPagination()
    {
        if (pagination == null)
        {
            EntityManager em = getFacade().getEntityManager();
            Query query = em.createQuery("SELECT c FROM Citologias c WHERE c.citologiasPK.noReg = :noReg ORDER BY c.fuente.nombrefuente");
            
                // This needs currentCasos to have a selected case; its noReg fixes which rows are
                // listed.
                query.setParameter("noReg", currentCasos.getSelected().getNoReg());
            
            
            
            // The facade keeps this query, and count2() and findEspecializada() page over it, so
            // paging only covers this case's rows.
            getFacade().setQuery(query);
            pagination = new PaginationHelper(10)
            {

                @Override
                public int getItemsCount()
                {
                    return getFacade().count2();
                }

                @Override
                public DataModel createPageDataModel()
                {
                                        return new ListDataModel(getFacade().findEspecializada(new int[]{getPageFirstItem(), getPageFirstItem() + getPageSize()}));
                }
            };
        }
        return pagination;
    }

    public String prepareList()
    {
        // Only the cached page is dropped. The paging position stays the same.
        recreateModel();

        return "List";
    }

    public String prepareView()
    {
        // For a click on row 3 of a page that starts at item 10, selectedItemIndex becomes 10 + 3
        // = 13.
        current = (Citologias) getItems2().getRowData();
        selectedItemIndex = pagination.getPageFirstItem() + getItems2().getRowIndex();
        return "/citologias/View";
    }

    public String prepareCreate()
    {
        current = new Citologias();
        selectedItemIndex = -1;
        return "/citologias/Create";
    }

    /**
     * Fills the key before persisting: labcito comes from the chosen fuente's code and noReg from
     * the selected case. Any exception is shown as an error message, and the method returns null
     * so the user stays on the create page.
     */
    public String create()
    {
        try
        {
            current.setCasos(currentCasos.getSelected());
            current.getCitologiasPK().setLabcito(current.getFuente().getCodigofuente());
            current.getCitologiasPK().setNoReg(currentCasos.getSelected().getNoReg());
            // A row saved without a tipocito gets the one found by code '9'.
            if (current.getTipocito() == null) {
                current.setTipocito(tipocitoFacade.findByCodigo('9'));
            }
            getFacade().create(current);
            JsfUtil.addSuccessMessage(ResourceBundle.getBundle("/Bundle").getString("CitologiasCreated"));
            // The case is refreshed after the insert, so the case view it returns to shows the new
            // row.
            currentCasos.actualizarRegistro();
            return "/casos/View";
        }
        catch (Exception e)
        {
            JsfUtil.addErrorMessage(e, ResourceBundle.getBundle("/Bundle").getString("PersistenceErrorOccured"));
            return null;
        }
    }


    /**
     * current2 gets a new CitologiasPK built from the key values, so later changes made through
     * current cannot alter the key kept here.
     */
    public String prepareEdit()
    {
        current2=null;
        current = (Citologias) getItems2().getRowData();
        CitologiasPK citologiasPK=new CitologiasPK(current.getCitologiasPK().getNoReg(),current.getCitologiasPK().getLabcito(),current.getCitologiasPK().getNoCito());
        current2=new Citologias(citologiasPK);

        current2.setCasos(current.getCasos());
        current2.setFuente(current.getFuente());
        current2.setTipocito(current.getTipocito());

        selectedItemIndex = pagination.getPageFirstItem() + getItems2().getRowIndex();
        return "/citologias/Edit";
    }

    /**
     * labcito is rebuilt from the current fuente's code. If the user switched fuente, the new key
     * differs from current's key and the second branch runs.
     */
    public String update()
    {
        try
        {
            System.out.println("labbio: "+current.getFuente().getCodigofuente());
            System.out.println("Numero Biopsia: "+current.getCitologiasPK().getNoCito());
            System.out.println("Numero No Reg: "+current.getCitologiasPK().getNoReg());
            CitologiasPK pacfuentesPK=new CitologiasPK(current.getCitologiasPK().getNoReg(),current.getFuente().getCodigofuente(),current.getCitologiasPK().getNoCito());
            // current3 is a separate entity carrying the possibly changed key and the edited
            // casos, fuente and tipocito.
            Citologias current3=new Citologias(pacfuentesPK);
            current3.setCitologiasPK(pacfuentesPK);

            current3.setCasos(current.getCasos());
            current3.setFuente(current.getFuente());
            current3.setTipocito(current.getTipocito());

            // With the same key the row is merged; with a new key the new row is made first, so
            // if create fails the old row is still there.
            if (pacfuentesPK.equals(current.getCitologiasPK()))
            {
                getFacade().edit(current3);
            }
            else
            {
                getFacade().create(current3);
                getFacade().remove(current);
            }
            JsfUtil.addSuccessMessage(ResourceBundle.getBundle("/Bundle").getString("CitologiasUpdated"));
            return "View";
        }
        catch (Exception e)
        {
            JsfUtil.addErrorMessage(e, ResourceBundle.getBundle("/Bundle").getString("PersistenceErrorOccured"));
            return null;
        }
    }


    /**
     * current3 is built from current's edited values before current is replaced. The new key is
     * compared with current2's original key, because current may already hold the edited values.
     */
    public String editar()
    {
        try
        {
        // For example, if the fuente changed from code A to code B, the new key carries labcito B
        // and no longer equals current2's key.
        CitologiasPK pacfuentesPK=new CitologiasPK(current.getCitologiasPK().getNoReg(),current.getFuente().getCodigofuente(),current.getCitologiasPK().getNoCito());
            Citologias current3=new Citologias(pacfuentesPK);
            current3.setCitologiasPK(pacfuentesPK);

            current3.setCasos(current.getCasos());
            current3.setFuente(current.getFuente());
            current3.setTipocito(current.getTipocito());

        // After this line current points to the original row, so destroyAndView below deletes the
        // row under the old key.
        current=current2;
        if (pacfuentesPK.equals(current2.getCitologiasPK()))
        {
            // The key did not change: the row is merged in place.
            getFacade().edit(current3);
        }
        else
        {
            // The new row is created before the old key is deleted, so if create fails (the new
            // key exists already) the old row is still there.
            getFacade().create(current3);
            // The navigation result of destroyAndView is ignored; on success editar always returns
            // to the case view.
            destroyAndView();
        }
        currentCasos.actualizarRegistro();
        return "/casos/View";
        }
        catch (Exception e)
        {
            JsfUtil.addErrorMessage(e, ResourceBundle.getBundle("/Bundle").getString("PersistenceErrorOccured"));
            return null;
        }
    }

    /**
     * Deletes the clicked row, then drops the cached page and refreshes the case so the case view
     * reflects the deletion.
     */
    public String destroy()
    {
        current = (Citologias) getItems2().getRowData();
        selectedItemIndex = pagination.getPageFirstItem() + getItems2().getRowIndex();
        performDestroy();
        recreateModel();
        currentCasos.actualizarRegistro();
        return "View";
    }

    /**
     * After deleting, updateCurrentItem picks a neighbouring row. The result is "View" if a row is
     * still selected and "List" when the index has fallen below zero.
     */
    public String destroyAndView()
    {
        performDestroy();
        recreateModel();
        updateCurrentItem();
        if (selectedItemIndex >= 0)
        {
            return "View";
        }
        else
        {
            // all items were removed - go back to list
            recreateModel();
            return "List";
        }
    }

    /**
     * Failures are reported as a message and not rethrown, so callers carry on with their refresh
     * steps either way.
     */
    private void performDestroy()
    {
        try
        {
            getFacade().remove(current);
            JsfUtil.addSuccessMessage(ResourceBundle.getBundle("/Bundle").getString("CitologiasDeleted"));
        }
        catch (Exception e)
        {
            JsfUtil.addErrorMessage(e, ResourceBundle.getBundle("/Bundle").getString("PersistenceErrorOccured"));
        }
    }

    /**
     * Clamps the index to the row count from getFacade().count() and reloads the row at that
     * position. For example, with count 5 and index 5 the index becomes 4; if the page started at
     * item 10, which is at least 5, the helper moves back one page.
     */
    private void updateCurrentItem()
    {
        int count = getFacade().count();
        if (selectedItemIndex >= count)
        {
            // selected index cannot be bigger than number of items:
            selectedItemIndex = count - 1;
            // go to previous page if last page disappeared:
            if (pagination.getPageFirstItem() >= count)
            {
                pagination.previousPage();
            }
        }
        if (selectedItemIndex >= 0)
        {
            // findRange is asked for {i, i + 1}, and its first element becomes current.
            current = (Citologias) getFacade().findRange(new int[]
                    {
                        selectedItemIndex, selectedItemIndex + 1
                    }).get(0);
        }
    }

    /**
     * A new PaginationHelper is built on every call, so this getter always queries with the
     * currently selected case. A page reached with next or previous is not carried over here.
     */
    public DataModel getItems()
    {
            pagination=null;
            items = getPagination().createPageDataModel();
        return items;
    }

    /**
     * Reuses the cached page. The row action methods read it, so the page stays the same between
     * rendering and the click.
     */
    public DataModel getItems2()
    {
        if (items == null)
        {
            items = getPagination().createPageDataModel();
        }
        return items;
    }

    private void recreateModel()
    {
        items = null;
    }

    public String next()
    {
        // The page moves first, and the cache is then dropped so the next read loads the new page.
        getPagination().nextPage();
        recreateModel();
        return "List";
    }

    public String previous()
    {
        getPagination().previousPage();
        recreateModel();
        return "List";
    }

    /**
     * Offers every row returned by ejbFacade.findAll(), not only the selected case's rows.
     */
    public SelectItem[] getItemsAvailableSelectMany()
    {
        return JsfUtil.getSelectItems(ejbFacade.findAll(), false);
    }

    public SelectItem[] getItemsAvailableSelectOne()
    {
        return JsfUtil.getSelectItems(ejbFacade.findAll(), true);
    }

    /**
     * The text form is noReg, labcito and noCito joined by "#". For example, "R1#L2#C3" becomes a
     * key with noReg "R1", labcito "L2" and noCito "C3".
     */
    @FacesConverter(forClass = Citologias.class)
    public static class CitologiasControllerConverter implements Converter
    {

        private static final String SEPARATOR = "#";
        /**
         * split takes a regular expression, so the separator is passed in escaped form.
         */
        private static final String SEPARATOR_ESCAPED = "\\#";

        @Override
        public Object getAsObject(FacesContext facesContext, UIComponent component, String value)
        {
            if (value == null || value.length() == 0)
            {
                return null;
            }
            // The converter is a static class that JSF creates, so it looks up the session bean by
            // name to reach its facade.
            CitologiasController controller = (CitologiasController) facesContext.getApplication().getELResolver().
                    getValue(facesContext.getELContext(), null, "citologiasController");
            return controller.ejbFacade.find(getKey(value));
        }

        /**
         * Expects exactly three parts. Text with fewer than three parts throws
         * ArrayIndexOutOfBoundsException, and a part that itself contains "#" would be split
         * wrongly.
         */
        CitologiasPK getKey(String value)
        {
            CitologiasPK key;
            String values[] = value.split(SEPARATOR_ESCAPED);
            key = new CitologiasPK();
            key.setNoReg(values[0]);
            key.setLabcito(values[1]);
            key.setNoCito(values[2]);
            return key;
        }

        String getStringKey(CitologiasPK value)
        {
            StringBuffer sb = new StringBuffer();
            sb.append(value.getNoReg());
            sb.append(SEPARATOR);
            sb.append(value.getLabcito());
            sb.append(SEPARATOR);
            sb.append(value.getNoCito());
            return sb.toString();
        }

        @Override
        public String getAsString(FacesContext facesContext, UIComponent component, Object object)
        {
            if (object == null)
            {
                return null;
            }
            if (object instanceof Citologias)
            {
                Citologias o = (Citologias) object;
                return getStringKey(o.getCitologiasPK());
            }
            else
            {
                // Any object that is not a Citologias is rejected with an exception, not
                // converted.
                throw new IllegalArgumentException("object " + object + " is of type " + object.getClass().getName() + "; expected type: " + CitologiasController.class.getName());
            }
        }
    }
}
