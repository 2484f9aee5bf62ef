/*
 * Exposes all Fuente rows to JSF select lists and converts between a row and its key text.
 * getAsString writes getCodigofuente as the option value, and getAsObject passes that text to the
 * facade of the session bean it resolves by name.
 */
package data.controller;

import data.controller.util.JsfUtil;
import data.dao.FuenteFacade;
import data.vo.Fuente;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;
import javax.faces.model.SelectItem;

/**
 * Session-scoped bean that lists the Fuente rows for the select lists of the forms, with the
 * converter that turns a choice back into its row.
 */
@ManagedBean(name = "fuenteController")
@SessionScoped
public class FuenteController {

    /**
     * Injected by the container into the session bean; the converter reaches it only through that
     * bean.
     */
    @EJB
    private FuenteFacade ejbFacade;

    public SelectItem[] getItemsAvailableSelectOne() {
        return JsfUtil.getSelectItems(ejbFacade.findAll(), true);
    }

    @FacesConverter(forClass = Fuente.class)
    public static class FuenteControllerConverter implements Converter {

        @Override
        public Object getAsObject(FacesContext facesContext, UIComponent component, String value) {
            // Null or empty means nothing was chosen, so null is returned without a query.
            if (value == null || value.length() == 0) {
                return null;
            }
            FuenteController controller = (FuenteController) facesContext.getApplication().getELResolver().
                    getValue(facesContext.getELContext(), null, "fuenteController");
            // The full string is used as the key, with no trimming or cutting.
            return controller.ejbFacade.find(value);
        }

        @Override
        public String getAsString(FacesContext facesContext, UIComponent component, Object object) {
            if (object == null) {
                return null;
            }
            if (object instanceof Fuente) {
                // String concatenation turns the key into text whatever its type; a null key would
                // become "null".
                return "" + ((Fuente) object).getCodigofuente();
            } else {
                throw new IllegalArgumentException("object " + object + " is of type " + object.getClass().getName() + "; expected type: " + Fuente.class.getName());
            }
        }
    }
}
