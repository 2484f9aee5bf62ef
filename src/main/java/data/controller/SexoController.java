/*
 * Gives JSF select lists the Sexo rows and converts a row to its code text and back. getAsObject
 * finds the session bean "sexoController" through the EL resolver, then asks its injected facade
 * for the row keyed by the first posted character.
 */
package data.controller;

import data.controller.util.JsfUtil;
import data.dao.SexoFacade;
import data.vo.Sexo;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;
import javax.faces.model.SelectItem;

/**
 * Session-scoped bean that lists the Sexo rows for the select lists of the forms, with the
 * converter that turns a choice back into its row.
 */
@ManagedBean(name = "sexoController")
@SessionScoped
public class SexoController {

    /**
     * Injected into the session bean; the converter has no facade field and goes through the bean.
     */
    @EJB
    private SexoFacade ejbFacade;

    public SelectItem[] getItemsAvailableSelectOne() {
        return JsfUtil.getSelectItems(ejbFacade.findAll(), true);
    }

    @FacesConverter(forClass = Sexo.class)
    public static class SexoControllerConverter implements Converter {

        @Override
        public Object getAsObject(FacesContext facesContext, UIComponent component, String value) {
            // Blank or missing means no selection; null is returned before any lookup.
            if (value == null || value.length() == 0) {
                return null;
            }
            SexoController controller = (SexoController) facesContext.getApplication().getELResolver().
                    getValue(facesContext.getELContext(), null, "sexoController");
            return controller.ejbFacade.find(value.charAt(0));
        }

        @Override
        public String getAsString(FacesContext facesContext, UIComponent component, Object object) {
            if (object == null) {
                return null;
            }
            if (object instanceof Sexo) {
                // The code written here is read back by charAt(0), so a one-character code keeps
                // its value.
                return "" + ((Sexo) object).getCodigo();
            } else {
                throw new IllegalArgumentException("object " + object + " is of type " + object.getClass().getName() + "; expected type: " + Sexo.class.getName());
            }
        }
    }
}
