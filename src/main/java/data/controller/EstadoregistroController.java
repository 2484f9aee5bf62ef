/*
 * Provides the Estadoregistro rows to JSF select components and converts selections both ways. The
 * converter holds no facade, so each conversion resolves the session bean by its EL name and calls
 * the bean's private facade, which a static nested class may access.
 */
package data.controller;

import data.controller.util.JsfUtil;
import data.dao.EstadoregistroFacade;
import data.vo.Estadoregistro;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;
import javax.faces.model.SelectItem;

/**
 * Session-scoped bean that lists the Estadoregistro rows for the select lists of the forms, with the
 * converter that turns a choice back into its row.
 */
@ManagedBean(name = "estadoregistroController")
@SessionScoped
public class EstadoregistroController {

    @EJB
    private EstadoregistroFacade ejbFacade;

    /**
     * Every call queries all rows anew through findAll.
     */
    public SelectItem[] getItemsAvailableSelectOne() {
        return JsfUtil.getSelectItems(ejbFacade.findAll(), true);
    }

    @FacesConverter(forClass = Estadoregistro.class)
    public static class EstadoregistroControllerConverter implements Converter {

        @Override
        public Object getAsObject(FacesContext facesContext, UIComponent component, String value) {
            if (value == null || value.length() == 0) {
                return null;
            }
            // The string must equal the @ManagedBean name above, since it is how the converter
            // finds the bean that holds the facade.
            EstadoregistroController controller = (EstadoregistroController) facesContext.getApplication().getELResolver().
                    getValue(facesContext.getELContext(), null, "estadoregistroController");
            // Only the first character of the submission is the key; one-character codes written
            // by getAsString read back unchanged.
            return controller.ejbFacade.find(value.charAt(0));
        }

        @Override
        public String getAsString(FacesContext facesContext, UIComponent component, Object object) {
            if (object == null) {
                return null;
            }
            if (object instanceof Estadoregistro) {
                return "" + ((Estadoregistro) object).getCodigo();
            } else {
                // Reached when the bound value is not an Estadoregistro; the message names both
                // types.
                throw new IllegalArgumentException("object " + object + " is of type " + object.getClass().getName() + "; expected type: " + Estadoregistro.class.getName());
            }
        }
    }
}
