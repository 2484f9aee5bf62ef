package data.controller.util;

import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * Faces messages and select lists for the controllers.
 */
public class JsfUtil {

    /**
     * With selectOne the list starts with an empty "---" choice.
     */
    public static SelectItem[] getSelectItems(List<?> entities, boolean selectOne) {
        // One extra slot holds the empty choice. With an empty list and selectOne, the result is
        // the "---" item alone.
        int size = selectOne ? entities.size() + 1 : entities.size();
        SelectItem[] items = new SelectItem[size];
        int i = 0;
        if (selectOne) {
            items[0] = new SelectItem("", "---");
            i++;
        }
        for (Object x : entities) {
            // The label is the entity's toString, which for the code tables is their descripcion.
            items[i++] = new SelectItem(x, x.toString());
        }
        return items;
    }

    /**
     * Shows defaultMsg, with the exception's own message as the detail.
     */
    public static void addErrorMessage(Exception ex, String defaultMsg) {
        FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, defaultMsg, ex.getLocalizedMessage());
        FacesContext.getCurrentInstance().addMessage(null, facesMsg);
    }

    public static void addSuccessMessage(String msg) {
        FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_INFO, msg, msg);
        // Attached to the client id "successInfo" rather than added as a global message.
        FacesContext.getCurrentInstance().addMessage("successInfo", facesMsg);
    }
}
