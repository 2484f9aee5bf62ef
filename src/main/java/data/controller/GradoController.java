/*
 * Gives JSF select lists the Grado rows and converts between a row and the code posted by a form.
 * Conversion goes through the session bean "gradoController", found through the EL resolver,
 * because the facade is injected only into that bean.
 */
package data.controller;

import data.controller.util.JsfUtil;
import data.dao.GradoFacade;
import data.vo.Grado;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;
import javax.faces.model.SelectItem;

/**
 * Session-scoped bean that lists the Grado rows for the select lists of the forms, with the
 * converter that turns a choice back into its row.
 */
@ManagedBean(name = "gradoController")
@SessionScoped
public class GradoController {

    @EJB
    private GradoFacade ejbFacade;

    public SelectItem[] getItemsAvailableSelectOne() {
        // All rows are fetched on each call; nothing is kept between renders.
        return JsfUtil.getSelectItems(ejbFacade.findAll(), true);
    }

    @FacesConverter(forClass = Grado.class)
    public static class GradoControllerConverter implements Converter {

        @Override
        public Object getAsObject(FacesContext facesContext, UIComponent component, String value) {
            // No lookup for a blank value; null tells JSF there is no selection.
            if (value == null || value.length() == 0) {
                return null;
            }
            GradoController controller = (GradoController) facesContext.getApplication().getELResolver().
                    getValue(facesContext.getELContext(), null, "gradoController");
            // charAt(0) keeps only the first character, so "B7" looks up 'B'.
            return controller.ejbFacade.find(value.charAt(0));
        }

        @Override
        public String getAsString(FacesContext facesContext, UIComponent component, Object object) {
            if (object == null) {
                return null;
            }
            if (object instanceof Grado) {
                // The code written here is what getAsObject later reads; a one-character code
                // reads back as the same key.
                return "" + ((Grado) object).getCodigo();
            } else {
                throw new IllegalArgumentException("object " + object + " is of type " + object.getClass().getName() + "; expected type: " + Grado.class.getName());
            }
        }
    }
}
