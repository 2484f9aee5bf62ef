/*
 * Lists Tipocito rows for JSF select lists and maps each row to and from its code. The converter
 * has no facade of its own, so it looks up "tipocitoController" by EL name and uses that bean's
 * facade, keying the lookup on the first character posted.
 */
package data.controller;

import data.controller.util.JsfUtil;
import data.dao.TipocitoFacade;
import data.vo.Tipocito;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;
import javax.faces.model.SelectItem;

/**
 * Session-scoped bean that lists the Tipocito rows for the select lists of the forms, with the
 * converter that turns a choice back into its row.
 */
@ManagedBean(name = "tipocitoController")
@SessionScoped
public class TipocitoController {

    @EJB
    private TipocitoFacade ejbFacade;

    public SelectItem[] getItemsAvailableSelectOne() {
        // Reads all rows with findAll on each call.
        return JsfUtil.getSelectItems(ejbFacade.findAll(), true);
    }

    /**
     * Bound through forClass, so any Tipocito value in a form uses this converter.
     */
    @FacesConverter(forClass = Tipocito.class)
    public static class TipocitoControllerConverter implements Converter {

        @Override
        public Object getAsObject(FacesContext facesContext, UIComponent component, String value) {
            if (value == null || value.length() == 0) {
                return null;
            }
            TipocitoController controller = (TipocitoController) facesContext.getApplication().getELResolver().
                    getValue(facesContext.getELContext(), null, "tipocitoController");
            // "T1" looks up 'T': characters after the first are ignored.
            return controller.ejbFacade.find(value.charAt(0));
        }

        @Override
        public String getAsString(FacesContext facesContext, UIComponent component, Object object) {
            // Null converts to null, just as a blank value does in getAsObject.
            if (object == null) {
                return null;
            }
            if (object instanceof Tipocito) {
                return "" + ((Tipocito) object).getCodigo();
            } else {
                // A value of another type fails here, naming both classes.
                throw new IllegalArgumentException("object " + object + " is of type " + object.getClass().getName() + "; expected type: " + Tipocito.class.getName());
            }
        }
    }
}
