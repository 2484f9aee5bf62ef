/*
 * Backs the JSF pages for listing, viewing, creating, editing and switching the state of Casos
 * records within one user session. A page of rows is cached in items (and a second model in
 * items2). Both are built from a PaginationHelper that reads the whole table through findRange and
 * count, or, once consulta is set, through findEspecializada and count2. Navigation methods move
 * the helper and then drop the cached models so the next read reloads. create draws a new
 * registration number over a direct JDBC connection, while destroy never removes a row: it
 * switches the estadoregistro code and logs a Fechasmodificaciones history row.
 */
package data.controller;

import data.controller.util.JsfUtil;
import data.controller.util.PaginationHelper;
import data.dao.AccionesFacade;
import data.dao.CasosFacade;
import data.dao.EstadoregistroFacade;
import data.dao.FechasmodificacionesFacade;
import data.utilidades.ConexionPostgres83;
import data.utilidades.ManejoCasos;
import data.vo.Acciones;
import data.vo.Casos;
import data.vo.Fechasmodificaciones;
import data.vo.FechasmodificacionesPK;

import java.sql.Connection;
import java.sql.DriverManager;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;
import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;
import javax.faces.model.SelectItem;
import javax.persistence.EntityManager;

@ManagedBean(name="casosController")
@SessionScoped
public class CasosController {

    @EJB
    private EstadoregistroFacade estadoregistroFacade;
    @EJB
    private AccionesFacade accionesFacade;
    @EJB
    private FechasmodificacionesFacade fechasmodificacionesFacade;
    /**
     * Rebuilt for each logged action; after a log call these hold the last history row written and
     * its key.
     */
    private Fechasmodificaciones fechasModificacionesVO;
    private FechasmodificacionesPK fechasModificacionesVOPK;
    /**
     * The case the view and edit pages work on. selectedItemIndex holds its absolute position
     * across all pages, or -1 for a new unsaved case.
     */
    private Casos current;
    private DataModel items = null;
    @EJB
    private CasosFacade ejbFacade;
    private PaginationHelper pagination;
    private int selectedItemIndex;
    /**
     * Settings for the separate JDBC connection that create opens, read from ConexionPostgres83
     * when the bean is created.
     */
    private String driver = ConexionPostgres83.getDriver();
    private String url = ConexionPostgres83.getUrl();
    private String nombreUsuario = ConexionPostgres83.getNombreUsuario();
    private String password = ConexionPostgres83.getPassword();
    /**
     * Page size for the primary pagination; a new value takes effect only when pagination is
     * rebuilt.
     */
    private int tamaniopagina = 10;
    private EntityManager em;
    /**
     * Only null versus non-null matters here: non-null switches both paginations and
     * updateCurrentItem to findEspecializada and count2.
     */
    private String consulta;
    private DataModel items2 = null;
    private PaginationHelper pagination2 = null;

    public PaginationHelper getPagination2() {

        // Builds a fresh helper on every call and passes pagination.getItemsCount() where
        // getPagination passes tamaniopagina, so the range it requests is as wide as that row
        // count. The pagination field must already exist, which getItems guarantees.
        if (consulta == null) {
            pagination2 = new PaginationHelper(pagination.getItemsCount()) {

                @Override
                public DataModel createPageDataModel() {
                    return new ListDataModel(getFacade().findRange(new int[]{getPageFirstItem(), getPageFirstItem() + getPageSize()}));
                }

                @Override
                public int getItemsCount() {
                    return getFacade().count();
                }
            };

        } else {
            pagination2 = new PaginationHelper(pagination.getItemsCount()) {
                @Override
                public DataModel createPageDataModel() {
                    return new ListDataModel(getFacade().findEspecializada(new int[]{getPageFirstItem(), getPageFirstItem() + getPageSize()}));
                }

                @Override
                public int getItemsCount() {
                    return getFacade().count2();
                }
            };

        }
        return pagination2;
    }

    public DataModel getItems2() {
        // Cached until recreateModel or consultaEspecializada clears it.
        if (items2 == null) {
            items2 = getPagination2().createPageDataModel();
        }
        return items2;
    }

    public String cambiarTamanioPagina() {
        // getPagination reuses any existing helper, so a changed tamaniopagina only applies once
        // consultaEspecializada discards pagination.
        return consultaEspecializada();
    }

    public String consultaEspecializada() {
        // Drops all cached state. With consulta set, getItems rebuilds pagination in the consulta
        // mode, and recreateModel then clears the model so the page reloads on the next render.
        // With consulta null, pagination is rebuilt lazily by the next getPagination call.
        items = null;
        items2 = null;
        pagination = null;
        if (consulta != null) {
            getItems();
            recreateModel();
        }
        return "List";
    }

    public String lastPage() {

        // Move first, then clear the cached models; otherwise the view keeps showing the old
        // page's rows.
        getPagination().lastPage();
        recreateModel();
        return "List";
    }

    public String firstPage() {

        getPagination().firstPage();
        recreateModel();

        return "List";
    }

    //asigna un nuevo número de registro a un caso
    private void asignarNumeroRegistroACaso(String numeroUltimoRegistro) {
        String numeroRegistro;
        if (numeroUltimoRegistro == null) {
            numeroRegistro = "1";
        } else {
            // Drops the first four characters of the previous noReg, which is written below as
            // anio followed by the number, and parses the rest. A suffix of 41 gives 42. A
            // non-numeric remainder throws NumberFormatException, which create shows as a
            // persistence error.
            numeroRegistro = "" + (new Integer(numeroUltimoRegistro.trim().substring(4)).intValue() + 1);
        }
        String numeroString = completar(numeroRegistro, 5);
        // serialporanio is anio followed by the number padded to five digits, parsed as an int: 42
        // becomes anio + "00042". With a four-digit anio that is nine digits and fits an int.
        // noReg keeps the unpadded number.
        numeroString = current.getAnio() + numeroString;
        current.setSerialporanio(new Integer(numeroString));
        current.setNoReg(current.getAnio() + "" + numeroRegistro);
    }

    //Rellena la cadena con ceros a la izquierda hasta la longitud indicada
    public String completar(String cadena, int valor) {
        String retorno = cadena;
        // Strings already at or above the target length come back unchanged. For example, ("42",
        // 5) prepends three zeros to give "00042".
        if (cadena.length() < valor) {
            for (int i = cadena.length(); i < valor; i++) {
                retorno = "0" + retorno;
            }
        }
        return retorno;
    }

    public void setConsulta(String consulta) {
        this.consulta = consulta;
    }

    public int getTamaniopagina() {
        return tamaniopagina;
    }

    public void setTamaniopagina(int tamaniopagina) {
        this.tamaniopagina = tamaniopagina;
    }

    public EntityManager getEm() {
        return em;
    }

    public void setEm(EntityManager em) {
        this.em = em;
    }

    public Casos getSelected() {
        // Lazily creates an empty case so forms bound to selected never see null; -1 marks it as
        // not taken from the list.
        if (current == null) {
            current = new Casos();
            selectedItemIndex = -1;
        }
        return current;
    }

    public CasosFacade getFacade() {
        return ejbFacade;
    }

    public PaginationHelper getPagination() {

        // The mode is fixed when the helper is created: changing consulta alone keeps the old
        // helper until consultaEspecializada sets pagination to null.
        if (consulta == null) {
            if (pagination == null) {

                pagination = new PaginationHelper(tamaniopagina) {

                    @Override
                    public DataModel createPageDataModel() {
                        return new ListDataModel(getFacade().findRange(new int[]{getPageFirstItem(), getPageFirstItem() + getPageSize()}));
                    }

                    @Override
                    public int getItemsCount() {
                        return getFacade().count();
                    }
                };
            }
        } else {
            if (pagination == null) {
                pagination = new PaginationHelper(tamaniopagina) {
                    @Override
                    public DataModel createPageDataModel() {
                        return new ListDataModel(getFacade().findEspecializada(new int[]{getPageFirstItem(), getPageFirstItem() + getPageSize()}));
                    }

                    @Override
                    public int getItemsCount() {
                        System.out.println("Entro aqui barcelona: " + getFacade().count2());
                        return getFacade().count2();
                    }
                };
            }
        }

        return pagination;
    }

    public String prepareList() {
        recreateModel();
        return "List";
    }

    public String prepareView() {
        current = (Casos) getItems().getRowData();
        // getItems on the line above builds pagination before its field is read. The absolute
        // index is the page's first item plus the row within the page, so 20 + 3 gives 23.
        selectedItemIndex = pagination.getPageFirstItem() + getItems().getRowIndex();
        System.out.println("Este es el seleccionado: " + current.getNoReg() + " y el selected es: " + getSelected().getNoReg());
        return "View";
    }

    public String prepareCreate() {
        current = new Casos();
        selectedItemIndex = -1;
        return "Create";
    }

    public String create() {
        Connection con = null;
        try {
            // Opens a connection used only by ManejoCasos to look up the last registration number;
            // the finally block closes it on success and on failure.
            Class.forName(driver);
            con = DriverManager.getConnection(url,
                    nombreUsuario, password);
            ManejoCasos manejoCasos = new ManejoCasos();
            manejoCasos.setCon(con);
            // anio is every character of fechad from index 6 on. It must be set before the lookup,
            // which is passed anio, and before numbering, which prefixes it.
            current.setAnio(current.getFechad().substring(6));

            asignarNumeroRegistroACaso(manejoCasos.obtenerNoRegNuevoCaso(current.getAnio()));
            System.out.println("El no_reg de este caso es: " + current.getNoReg());
            // Numbering runs before create so the persisted row carries noReg and serialporanio.
            getFacade().create(current);
            JsfUtil.addSuccessMessage(ResourceBundle.getBundle("/Bundle").getString("CasosCreated"));
            return "";
        } catch (Exception e) {
            JsfUtil.addErrorMessage(e, ResourceBundle.getBundle("/Bundle").getString("PersistenceErrorOccured"));
            // A null outcome keeps the user on the current page with the error message shown.
            return null;
        } finally {
            try {
                if (con != null) {
                    con.close();
                }
            } catch (Exception e) {
                JsfUtil.addErrorMessage(e, ResourceBundle.getBundle("/Bundle").getString("PersistenceErrorOccured"));
            }
        }
    }

    public String prepareEdit() {
        current = (Casos) getItems().getRowData();
        selectedItemIndex = pagination.getPageFirstItem() + getItems().getRowIndex();
        return "Edit2";
    }

    public String update() {
        try {
            // Recomputes anio from the possibly edited fechad; noReg and serialporanio keep the
            // values assigned at creation.
            current.setAnio(current.getFechad().substring(6));
            getFacade().edit(current);

            JsfUtil.addSuccessMessage(ResourceBundle.getBundle("/Bundle").getString("CasosUpdated"));
            return "View";
        } catch (Exception e) {
            JsfUtil.addErrorMessage(e, ResourceBundle.getBundle("/Bundle").getString("PersistenceErrorOccured"));
            return null;
        }
    }

    public String destroy() {
        current = (Casos) getItems().getRowData();
        selectedItemIndex = pagination.getPageFirstItem() + getItems().getRowIndex();

        // The row is kept: performDestroy only toggles its state.
        performDestroy();
        recreateModel();
        return "List";
    }

    public String destroyAndView() {
        performDestroy();
        recreateModel();
        // Reselects whatever case now sits at selectedItemIndex, clamped to the new count, so View
        // shows a neighbouring row.
        updateCurrentItem();
        if (selectedItemIndex >= 0) {
            return "View";
        } else {
            // all items were removed - go back to list
            recreateModel();
            return "List";
        }
    }

    /**
     * Logs an action with code "2" for current in the history table without changing the case,
     * using the same key scheme as performDestroy.
     */
    public void actualizarRegistro() {

        Acciones accionesVO;

        accionesVO = accionesFacade.findByCodigo("2");
        Calendar calendario = Calendar.getInstance();
        SimpleDateFormat sdfs = new SimpleDateFormat("dd-MM-yyyy");
        java.util.Date d = new java.util.Date();
        System.out.println("Esta es la Fecha: " + sdfs.format(d));
        String hora = calendario.get(Calendar.HOUR_OF_DAY) + ":" + calendario.get(Calendar.MINUTE) + ":" + calendario.get(Calendar.SECOND);
        // The key is noReg, the date as dd-MM-yyyy and an unpadded H:M:S time such as 9:5:7. Two
        // actions on one case within the same second therefore produce the same key.
        fechasModificacionesVOPK = new FechasmodificacionesPK(current.getNoReg(), sdfs.format(d).toString(), hora);
        System.out.println("Esta es la hora: " + hora);

        System.out.println("Hola1");

        fechasModificacionesVO = new Fechasmodificaciones();
        fechasModificacionesVO.setFechasmodificacionesPK(fechasModificacionesVOPK);
        System.out.println("Hola2");
        fechasModificacionesVO.setCasos(current);
        System.out.println("Hola3");
        fechasModificacionesVO.setAcciones(accionesVO);

        fechasmodificacionesFacade.create(fechasModificacionesVO);
        System.out.println("Hola5");

    }

    private void performDestroy() {
        try {
            Acciones accionesVO;
            // Codes '0' and '1' go to '2', logged as action "3"; any other code returns to '0' as
            // action "4". Calling it twice on a case at '1' goes '1' to '2' to '0'.
            if (current.getEstadoregistro().getCodigo() == '0' || current.getEstadoregistro().getCodigo() == '1') {
                current.setEstadoregistro(estadoregistroFacade.findByCodigo('2'));
               
                accionesVO = accionesFacade.findByCodigo("3");
            } else {
                current.setEstadoregistro(estadoregistroFacade.findByCodigo('0'));
                
                accionesVO = accionesFacade.findByCodigo("4");
            }


            Calendar calendario = Calendar.getInstance();
            SimpleDateFormat sdfs = new SimpleDateFormat("dd-MM-yyyy");
            java.util.Date d = new java.util.Date();
            System.out.println("Esta es la Fecha: " + sdfs.format(d));
            String hora = calendario.get(Calendar.HOUR_OF_DAY) + ":" + calendario.get(Calendar.MINUTE) + ":" + calendario.get(Calendar.SECOND);
            fechasModificacionesVOPK = new FechasmodificacionesPK(current.getNoReg(), sdfs.format(d).toString(), hora);
            System.out.println("Esta es la hora: " + hora);

            System.out.println("Hola1");

            fechasModificacionesVO = new Fechasmodificaciones();
            fechasModificacionesVO.setFechasmodificacionesPK(fechasModificacionesVOPK);
            System.out.println("Hola2");
            fechasModificacionesVO.setCasos(current);
            System.out.println("Hola3");
            fechasModificacionesVO.setAcciones(accionesVO);

            fechasmodificacionesFacade.create(fechasModificacionesVO);
            // The state is saved only once its fechasmodificaciones row is in.
            getFacade().edit(current);
            System.out.println("Hola5");

            JsfUtil.addSuccessMessage(ResourceBundle.getBundle("/Bundle").getString("CasosDeleted"));
        } catch (Exception e) {
            JsfUtil.addErrorMessage(e, ResourceBundle.getBundle("/Bundle").getString("PersistenceErrorOccured"));
        }
    }

    private void updateCurrentItem() {
        // Clamps the selection to the new row count: with 23 rows, index 23 becomes 22. If the
        // page's first item is then past the end, it steps back one page.
        int count = getPagination().getItemsCount();
        if (selectedItemIndex >= count) {
            // selected index cannot be bigger than number of items:
            selectedItemIndex = count - 1;
            // go to previous page if last page disappeared:
            if (pagination.getPageFirstItem() >= count) {
                pagination.previousPage();
            }
        }
        if (selectedItemIndex >= 0) {
            int[] rango = new int[]{selectedItemIndex, selectedItemIndex + 1};
            // Fetches only the row at selectedItemIndex, with a one-wide range from whichever
            // query matches the current mode; this is skipped when no rows remain and the index is
            // -1.
            current = (Casos) (consulta == null ? getFacade().findRange(rango) : getFacade().findEspecializada(rango)).get(0);
        }
    }

    public DataModel getItems() {
        // One page is cached until recreateModel or consultaEspecializada clears it.
        if (items == null) {
            System.out.println("Llegó aquí");
            items = getPagination().createPageDataModel();

        }
        return items;
    }

    private void recreateModel() {
        // Keeps pagination so the current page position survives; only the cached rows are
        // dropped.
        items = null;
        items2 = null;
    }

    public String next() {
        getPagination().nextPage();
        recreateModel();
        return "List";
    }

    public String previous() {
        getPagination().previousPage();
        recreateModel();
        return "List";
    }

    public SelectItem[] getItemsAvailableSelectMany() {
        // Both lists load every case and differ only in the boolean passed to
        // JsfUtil.getSelectItems.
        return JsfUtil.getSelectItems(ejbFacade.findAll(), false);
    }

    public SelectItem[] getItemsAvailableSelectOne() {
        return JsfUtil.getSelectItems(ejbFacade.findAll(), true);
    }

    /**
     * Converts between Casos and strings for JSF components. getAsString writes noReg, and
     * getAsObject fetches the session's casosController through the EL resolver and finds the case
     * using the submitted string unchanged as key.
     */
    @FacesConverter(forClass = Casos.class)
    public static class CasosControllerConverter implements Converter {

        @Override
        public Object getAsObject(FacesContext facesContext, UIComponent component, String value) {
            // A null or empty submitted value maps to no case without a lookup.
            if (value == null || value.length() == 0) {
                return null;
            }
            CasosController controller = (CasosController) facesContext.getApplication().getELResolver().
                    getValue(facesContext.getELContext(), null, "casosController");
            return controller.ejbFacade.find(getKey(value));
        }

        String getKey(String value) {
            String key;
            key = value;
            return key;
        }

        String getStringKey(String value) {
            StringBuffer sb = new StringBuffer();
            sb.append(value);
            return sb.toString();
        }

        public String getAsString(FacesContext facesContext, UIComponent component, Object object) {
            if (object == null) {
                return null;
            }
            if (object instanceof Casos) {
                Casos o = (Casos) object;
                return getStringKey(o.getNoReg());
            } else {
                throw new IllegalArgumentException("object " + object + " is of type " + object.getClass().getName() + "; expected type: " + CasosController.class.getName());
            }
        }
    }
}
