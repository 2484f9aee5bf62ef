/*
 * Fills a VivoMuerto select list from the facade's findAll and converts between a chosen row and
 * the string that a form posts. getAsString writes the row's codigo. getAsObject takes the first
 * character of the posted string and looks the row up through the facade of the session's
 * controller.
 */
package data.controller;

import data.controller.util.JsfUtil;
import data.dao.VivoMuertoFacade;
import data.vo.VivoMuerto;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;
import javax.faces.model.SelectItem;

/**
 * Session-scoped bean that lists the VivoMuerto rows for the select lists of the forms, with the
 * converter that turns a choice back into its row.
 */
@ManagedBean(name = "vivoMuertoController")
@SessionScoped
public class VivoMuertoController {

    /**
     * The converter has no facade of its own, so it reaches the entity manager through this field
     * of the controller.
     */
    @EJB
    private VivoMuertoFacade ejbFacade;

    public SelectItem[] getItemsAvailableSelectOne() {
        // Passing true puts a "---" choice with an empty value first; when that choice is posted
        // back, getAsObject returns null.
        return JsfUtil.getSelectItems(ejbFacade.findAll(), true);
    }

    @FacesConverter(forClass = VivoMuerto.class)
    public static class VivoMuertoControllerConverter implements Converter {

        @Override
        public Object getAsObject(FacesContext facesContext, UIComponent component, String value) {
            // An empty value is the "---" choice, so no lookup is made.
            if (value == null || value.length() == 0) {
                return null;
            }
            // Fetches the session's controller by its managed-bean name, because the converter is
            // not a managed bean.
            VivoMuertoController controller = (VivoMuertoController) facesContext.getApplication().getELResolver().
                    getValue(facesContext.getELContext(), null, "vivoMuertoController");
            // Only the first character is used as the key: "V" and "Vx" both look up 'V'. A key
            // with no row gives null from find.
            return controller.ejbFacade.find(value.charAt(0));
        }

        @Override
        public String getAsString(FacesContext facesContext, UIComponent component, Object object) {
            if (object == null) {
                return null;
            }
            if (object instanceof VivoMuerto) {
                // The empty-string concatenation turns the codigo into text, for example 'V' into
                // "V", which getAsObject reads back.
                return "" + ((VivoMuerto) object).getCodigo();
            } else {
                // Any object that is not a VivoMuerto is rejected, so a wrong converter binding
                // fails loudly.
                throw new IllegalArgumentException("object " + object + " is of type " + object.getClass().getName() + "; expected type: " + VivoMuerto.class.getName());
            }
        }
    }
}
