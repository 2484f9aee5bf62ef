/*
 * Supplies every Eps row to JSF select lists and turns a posted option value back into its row by
 * key. The converter has no facade field of its own, so it fetches the session bean named
 * "epsController" and uses that bean's facade.
 */
package data.controller;

import data.controller.util.JsfUtil;
import data.dao.EpsFacade;
import data.vo.Eps;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;
import javax.faces.model.SelectItem;

/**
 * Session-scoped bean that lists the Eps rows for the select lists of the forms, with the
 * converter that turns a choice back into its row.
 */
@ManagedBean(name = "epsController")
@SessionScoped
public class EpsController {

    @EJB
    private EpsFacade ejbFacade;

    /**
     * Reads all rows through findAll each time it is called; the bean keeps no copy.
     */
    public SelectItem[] getItemsAvailableSelectOne() {
        return JsfUtil.getSelectItems(ejbFacade.findAll(), true);
    }

    @FacesConverter(forClass = Eps.class)
    public static class EpsControllerConverter implements Converter {

        @Override
        public Object getAsObject(FacesContext facesContext, UIComponent component, String value) {
            // A blank or missing value stands for no selection and skips the database.
            if (value == null || value.length() == 0) {
                return null;
            }
            EpsController controller = (EpsController) facesContext.getApplication().getELResolver().
                    getValue(facesContext.getELContext(), null, "epsController");
            // The whole posted text is the key, so it must equal what getAsString wrote from
            // getCodigo.
            return controller.ejbFacade.find(value);
        }

        @Override
        public String getAsString(FacesContext facesContext, UIComponent component, Object object) {
            if (object == null) {
                return null;
            }
            if (object instanceof Eps) {
                return "" + ((Eps) object).getCodigo();
            } else {
                throw new IllegalArgumentException("object " + object + " is of type " + object.getClass().getName() + "; expected type: " + Eps.class.getName());
            }
        }
    }
}
