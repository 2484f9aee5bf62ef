/*
 * Supplies the Localgeneral rows to JSF select lists and turns a chosen option value back into its
 * row. The nested converter finds this session bean under "localgeneralController" and calls its
 * injected facade with the posted text as the key.
 */
package data.controller;

import data.controller.util.JsfUtil;
import data.dao.LocalgeneralFacade;
import data.vo.Localgeneral;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;
import javax.faces.model.SelectItem;

/**
 * Session-scoped bean that lists the Localgeneral rows for the select lists of the forms, with the
 * converter that turns a choice back into its row.
 */
@ManagedBean(name = "localgeneralController")
@SessionScoped
public class LocalgeneralController {

    /**
     * Set by the container; used by the converter through the bean it resolves by name.
     */
    @EJB
    private LocalgeneralFacade ejbFacade;

    public SelectItem[] getItemsAvailableSelectOne() {
        return JsfUtil.getSelectItems(ejbFacade.findAll(), true);
    }

    @FacesConverter(forClass = Localgeneral.class)
    public static class LocalgeneralControllerConverter implements Converter {

        @Override
        public Object getAsObject(FacesContext facesContext, UIComponent component, String value) {
            // An empty submission yields null, with no database call.
            if (value == null || value.length() == 0) {
                return null;
            }
            LocalgeneralController controller = (LocalgeneralController) facesContext.getApplication().getELResolver().
                    getValue(facesContext.getELContext(), null, "localgeneralController");
            // The whole text is the key, matching the getCodigo text written by getAsString.
            return controller.ejbFacade.find(value);
        }

        @Override
        public String getAsString(FacesContext facesContext, UIComponent component, Object object) {
            if (object == null) {
                // Null in gives null out, so a missing selection renders with no value.
                return null;
            }
            if (object instanceof Localgeneral) {
                return "" + ((Localgeneral) object).getCodigo();
            } else {
                throw new IllegalArgumentException("object " + object + " is of type " + object.getClass().getName() + "; expected type: " + Localgeneral.class.getName());
            }
        }
    }
}
