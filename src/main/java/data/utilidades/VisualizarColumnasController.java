/*
 * Session-scoped JSF bean that keeps one on/off flag per case-table column and turns those flags
 * into an export header row and a matching value row. The page reads three checkbox groups through
 * getSelectItems, getSelectItems2 and getSelectItems3, and each getter rebuilds its list from the
 * current flags. On submit, the matching setters store the chosen values and call
 * listarRenderizados, which resets the flags by searching all three lists through
 * buscarSeleccionadosRender. The borra/mostrar actions and cabliarEstadoDeMuchosElementos change
 * flags directly and return the outcome "List". For export, cabeceras must run first for a given
 * Casos, because it fills the shared datos and cabecerasVector vectors; getDatos then returns the
 * values in the same order as those headers.
 */
package data.utilidades;

import data.vo.Casos;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.SessionScoped;
import javax.faces.model.SelectItem;

/**
 * Registered under the EL name visualizarColumnasController and kept for the whole user session,
 * so the flags and selected lists persist between requests until an action or setter changes them.
 */
@ManagedBean(name = "visualizarColumnasController")
@SessionScoped

public class VisualizarColumnasController {
    
      /**
       * JSF injects the export-options bean through the setter below. cabeceras reads its isSi()
       * on every call to decide whether coded columns get a second, code-valued column, so this
       * must be set before cabeceras runs.
       */
      @ManagedProperty("#{opcionesExportarController}")
      private OpcionesExportarController currentOpcionesExportarController;
   
    /**
     * Plain stored value, exposed through getNumeroColumnas and setNumeroColumnas; no method in
     * this class derives it from the flags.
     */
    private int numeroColumnas=21;
    
    
    /**
     * Column flags, all true by default, so every column starts out checked and shown.
     * listarRenderizados overwrites them from the checkbox lists, and the borra/mostrar actions
     * set them one at a time.
     */
    private boolean renderNoReg=true;
    private boolean renderIdentificacion=true;
    private boolean renderPApellido=true;
    private boolean renderPNombre=true;
    private boolean renderSApellido=true;
    private boolean renderSNombre=true;
    private boolean renderSexo=true;
    private boolean renderFechaN=true;
    private boolean renderEdad=true;
    /**
     * Tied to the checkbox value "Municipio" and exported under the header "LugarN", not under its
     * own name.
     */
    private boolean renderLugarDeNacimiento=true;
    private boolean renderFechad=true;
    private boolean renderAnio=true;
    private boolean renderNoRegAntiguo=true;
    private boolean renderVerificacion=true;
    private boolean renderMorfologia=true;
    private boolean renderLocalEspecifica=true;
    private boolean renderMetodoD=true;
    private boolean renderGrado=true;
    private boolean renderEstadio=true;
    private boolean renderComportamiento=true;
    private boolean renderFuentes=true;
    private boolean renderBiopsias=true;
    private boolean renderCitologias=true;
    


    
    
    //Esta variable almacenara los items luego de la seleccion.
    private List<String> selectItems;
    /**
     * Same role for the second and third checkbox groups. buscarSeleccionadosRender reads all
     * three lists, so none may be null when flags are recomputed.
     */
    private List<String> selectItems2;
    private List<String> selectItems3;

    
    
    //Estas son las variables que contendran los items en la interfaz.
    private SelectItem[] rendersParaNoVisualizar= {//Esta es una forma sencilla de crear un array, y de asignarle valores en una sola instruccion.
        new SelectItem("NoReg","NoReg"),
        new SelectItem("Identificacion","Identificacion"),
        new SelectItem("PApellido","PApellido"),
        new SelectItem("SApellido","SApellido"),
        new SelectItem("PNombre","PNombre"),
        new SelectItem("SNombre","SNombre"),
        new SelectItem("Sexo","Sexo"),
        new SelectItem("FechaN","FechaN"),
        new SelectItem("Edad","Edad"),
        new SelectItem("Municipio","Municipio")//Lugar de nacimiento
    };
    
    /**
     * Options for the second group. Each value must match the string that
     * llenarListaSeleccionados2 adds and that listarRenderizados searches for; otherwise the box
     * never shows as checked and its flag turns false on every submit.
     */
    private SelectItem[] rendersParaNoVisualizar2= {//Esta es una forma sencilla de crear un array, y de asignarle valores en una sola instruccion.
        new SelectItem("LocalEspecifica","LocalEspecifica"),
        new SelectItem("Morfologia","Morfologia"),
        new SelectItem("FechaD","FechaD"),
        new SelectItem("MetodoD","MetodoD"),
        new SelectItem("Comportamiento","Comportamiento"),
        new SelectItem("Grado","Grado"),
        new SelectItem("Estadio","Estadio")
    };
    
        
    /**
     * Options for the third group. Their order only affects how the boxes are displayed, because
     * flags are set by whether a value is present in a list, not by its position.
     */
    private SelectItem[] rendersParaNoVisualizar3= {//Esta es una forma sencilla de crear un array, y de asignarle valores en una sola instruccion.
        new SelectItem("Fuentes","Fuentes"),
        new SelectItem("Biopsias","Biopsias"),
        new SelectItem("Citologias","Citologias"),
        new SelectItem("NoRegAntiguo","NoRegAntiguo"),
        new SelectItem("Anio","Anio")
    };

    //ESTAS SON LAS VARIABLES QUE CONTENDRAN LOS VALORES QUE SE ENVIARAN AL ARCHIVO DE CARGUE
    private  Vector datos;
    /**
     * Header names collected by cabeceras. It is rebuilt on every call alongside datos, with
     * exactly one entry per value.
     */
    private Vector cabecerasVector;
    /**
     * Copied from currentOpcionesExportarController.isSi() at the start of cabeceras. When true,
     * eight coded columns each get a second column holding the code: Sexo, LugarN,
     * LocalEspecifica, Morfologia, MetodoD, Comportamiento, Grado and Estadio.
     */
    private boolean bandera;//Esta bandera estara en verdadera si el usuario ya escogio si se exportara todos los datos o la vista de datos


    public OpcionesExportarController getCurrentOpcionesExportarController() {
        return currentOpcionesExportarController;
    }

    /**
     * Needed by the ManagedProperty injection; without it JSF cannot set the field.
     */
    public void setCurrentOpcionesExportarController(OpcionesExportarController currentOpcionesExportarController) {
        this.currentOpcionesExportarController = currentOpcionesExportarController;
    }
    
    

  
    
    //Con esta lista podemos llenar cada lista con los datos que ya se habia escogido previamente,y ademas, tendriamos los datos que se van a 
    //mostrar en esta pantalla.
    
    public void llenarListaSeleccionados()
    {
        // A fresh list on each call, so the checkboxes reflect the flags as they are now,
        // including changes made by the borra/mostrar actions since the last render.
        selectItems=new ArrayList();
        if(isRenderNoReg())selectItems.add("NoReg");
        if(isRenderIdentificacion())selectItems.add("Identificacion");
        if(isRenderPApellido())selectItems.add("PApellido");
        if(isRenderPNombre())selectItems.add("PNombre");
        if(isRenderSApellido())selectItems.add("SApellido");
        if(isRenderSNombre())selectItems.add("SNombre");
        if(isRenderSexo())selectItems.add("Sexo");
        if(isRenderFechaN())selectItems.add("FechaN");
        if(isRenderEdad())selectItems.add("Edad");
        // isrenderLugarDeNacimiento reads the same field as isRenderLugarDeNacimiento, so
        // "Municipio" is checked exactly when the LugarN column is on.
        if(isrenderLugarDeNacimiento())selectItems.add("Municipio");

    }
    /**
     * Builds the second group's checked values from its seven flags, following the same pattern as
     * llenarListaSeleccionados.
     */
    public void llenarListaSeleccionados2()
    {
        selectItems2=new ArrayList();
        if(isRenderLocalEspecifica())selectItems2.add("LocalEspecifica");
        if(isRenderMorfologia())selectItems2.add("Morfologia");
        if(isRenderFechad())selectItems2.add("FechaD");
        if(isRenderMetodoD())selectItems2.add("MetodoD");
        if(isRenderGrado())selectItems2.add("Grado");
        if(isRenderEstadio())selectItems2.add("Estadio");
        if(isRenderComportamiento())selectItems2.add("Comportamiento");
    }
    /**
     * Builds the third group from its five flags. getSelectItems3 calls it right before returning
     * the list.
     */
    public void llenarListaSeleccionados3()
    {
        selectItems3=new ArrayList();
        if(this.isRenderAnio())selectItems3.add("Anio");
        if(this.isRenderNoRegAntiguo())selectItems3.add("NoRegAntiguo");
        if(this.isRenderFuentes())selectItems3.add("Fuentes");
        if(this.isRenderBiopsias())selectItems3.add("Biopsias");
        if(this.isRenderCitologias())selectItems3.add("Citologias");
    }
    
   //Actualiza cada render segun los items seleccionados en las tres listas
    public void listarRenderizados()
    {
       
        // Each flag becomes true only if its value appears in one of the three lists, so a value
        // missing from every list hides that column. For example, unchecking "Edad" and submitting
        // sets renderEdad false here. renderVerificacion is not set in this method and keeps its
        // value.
        if(this.buscarSeleccionadosRender("Municipio")==true)renderLugarDeNacimiento=true;    else renderLugarDeNacimiento=false;
        if(this.buscarSeleccionadosRender("Morfologia")==true)renderMorfologia=true;    else renderMorfologia=false;
        if(this.buscarSeleccionadosRender("NoReg")==true)renderNoReg=true;    else         renderNoReg=false;
        if(this.buscarSeleccionadosRender("LocalEspecifica")==true)renderLocalEspecifica=true;    else renderLocalEspecifica=false;
        if(this.buscarSeleccionadosRender("Edad")==true)renderEdad=true;    else                 renderEdad=false;
        if(this.buscarSeleccionadosRender("FechaD")==true)renderFechad=true;    else  renderFechad=false;
        if(this.buscarSeleccionadosRender("Anio")==true)renderAnio=true;    else renderAnio=false;
        if(this.buscarSeleccionadosRender("NoRegAntiguo")==true)renderNoRegAntiguo=true;    else                 renderNoRegAntiguo=false;
        
        
        if(this.buscarSeleccionadosRender("PApellido")==true)renderPApellido=true;    else            renderPApellido=false;
        if(this.buscarSeleccionadosRender("PNombre")==true)renderPNombre=true;    else             renderPNombre=false;
        if(this.buscarSeleccionadosRender("SApellido")==true)renderSApellido=true;    else         renderSApellido=false;
        if(this.buscarSeleccionadosRender("SNombre")==true)renderSNombre=true;    else             renderSNombre=false;
        if(this.buscarSeleccionadosRender("Identificacion")==true)renderIdentificacion=true;    else             renderIdentificacion=false;


        if(this.buscarSeleccionadosRender("Sexo")==true)renderSexo=true;    else            renderSexo=false;
        if(this.buscarSeleccionadosRender("FechaN")==true)renderFechaN=true;    else renderFechaN=false;
        
        if(this.buscarSeleccionadosRender("MetodoD")==true)renderMetodoD=true;
        else renderMetodoD=false;
         if(this.buscarSeleccionadosRender("Grado")==true)renderGrado=true;    else renderGrado=false;
         if(this.buscarSeleccionadosRender("Estadio")==true)renderEstadio=true;    else renderEstadio=false;
         if(this.buscarSeleccionadosRender("Comportamiento")==true)renderComportamiento=true;    else renderComportamiento=false;
         if(this.buscarSeleccionadosRender("Fuentes")==true)renderFuentes=true;    else renderFuentes=false;
         if(this.buscarSeleccionadosRender("Biopsias")==true)renderBiopsias=true;    else renderBiopsias=false;
         if(this.buscarSeleccionadosRender("Citologias")==true)renderCitologias=true;    else renderCitologias=false;
        
    }
 
    
 /**
  * Scans selectItems, then selectItems2, then selectItems3, and returns true at the first exact,
  * case-sensitive equals match; it returns false if no list holds the value. All three lists must
  * be non-null, or size() throws NullPointerException.
  */
 private boolean buscarSeleccionadosRender(String itemABuscar)
    {
        boolean retorno=false;
        int i=0;
         
        for(i=0;i<selectItems.size();i++){
            
               if(selectItems.get(i).equals(itemABuscar)){
                   return true;
               }
        }
        
          for(i=0;i<selectItems2.size();i++){
            
               if(selectItems2.get(i).equals(itemABuscar)){
                   return true;
               }
        }
         
          for(i=0;i<selectItems3.size();i++){
            
               if(selectItems3.get(i).equals(itemABuscar)){
                   return true;
               }
        }
          
        // Reached only when none of the three lists contained the value.
        return retorno;
    }
 
    
    
    
    /**
     * Toggles LugarN, Morfologia and LocalEspecifica as one group. All three are shown only when
     * all three were hidden; in every other case, whether all shown or a mix, all three are
     * hidden. For example, Morfologia shown with the other two hidden takes the third branch and
     * hides Morfologia as well.
     */
    public String cabliarEstadoDeMuchosElementos(){
    
        // This local variable shadows the bandera field, so the method never changes the export
        // flag that cabeceras reads.
        boolean bandera=false;
        // Writes the three current flags to standard output before the decision is made.
        System.out.println("lNac: "+isrenderLugarDeNacimiento()+" morf: "+isRenderMorfologia()+" lesp: "+isRenderLocalEspecifica());
        
        if(isRenderLugarDeNacimiento()==true && isRenderMorfologia()==true  && isRenderLocalEspecifica()==true){
            
            System.out.println("Llego al primer if");
                bandera=false;
            
        }  
        else if(isRenderLugarDeNacimiento()==false && isRenderMorfologia()==false && isRenderLocalEspecifica()==false){
            
            bandera=true;
            System.out.println("Llego al segundo if");
        
        }
        
        else{
            //Esto significa que una de las tres estaba en verdadero, entonces las otras deben cambiar de estado.
            bandera=false;
             System.out.println("Llego al tercer if");
        }
        
        
        // True only in the all-hidden case, which is the only path that shows the group.
        if(bandera==true){
            mostrarRenderMorfologia();
            mostrarRenderLugarNacimiento();
            mostrarRenderLocalicacionEspecifica();
        }
        
        else{
        
            borrarRenderLugarNacimiento();
            borrarRenderMorfologia();
            borraRenderLocalicacionEspecifica();
        
        }
            
        // Outcome string that JSF uses to choose the next view; every borra/mostrar action returns
        // the same value.
        return "List";
    
    }
    
    
    /**
     * Single-column actions: each borra method sets one flag false and each mostrar method sets it
     * true, then returns "List". The checkbox getters show the change on the next render.
     */
    public String borrarRenderNoReg(){
    
        this.renderNoReg=false;
        return "List";
       
    
    } 
    public String mostrarRenderNoReg(){
    
        this.renderNoReg=true;
        return "List";
       
    
    }
    
    /**
     * Also called by cabliarEstadoDeMuchosElementos as part of the grouped hide.
     */
    public String borrarRenderLugarNacimiento(){
    
        this.renderLugarDeNacimiento=false;
        return "List";
       
    
    }
    
    public String mostrarRenderLugarNacimiento(){
    
        this.renderLugarDeNacimiento=true;
        return "List";
       
    
    }
    
        /**
         * Hides Morfologia, which removes both its description column and its code column from the
         * next cabeceras call.
         */
        public String borrarRenderMorfologia(){
    
        this.renderMorfologia=false;
        return "List";
       
    
    }
    
    public String mostrarRenderMorfologia(){
    
        this.renderMorfologia=true;
        return "List";
       
    
    }
        /**
         * Also used by the grouped hide in cabliarEstadoDeMuchosElementos.
         */
        public String borraRenderLocalicacionEspecifica(){
    
        this.renderLocalEspecifica=false;
        return "List";
       
    
    }
    
    public String mostrarRenderLocalicacionEspecifica(){
    
        this.renderLocalEspecifica=true;
        return "List";
       
    
    }
    
        /**
         * Hides Edad, which drops the age column and skips the age parsing in cabeceras.
         */
        public String borraRenderEdad(){
    
        this.renderEdad=false;
        return "List";
       
    
    }
    
    public String mostrarRenderEdad(){
    
        this.renderEdad=true;
        return "List";
       
    
    }
    
     public String borraRenderSexo(){
    
        this.renderSexo=false;
        return "List";
       
    
    }
    
    public String mostrarRenderSexo(){
    
        this.renderSexo=true;
        return "List";
       
    
    }
    
        public String borraRenderFechaN(){
    
        this.renderFechaN=false;
        return "List";
       
    
    }
    
    public String mostrarRenderFechaN(){
    
        this.renderFechaN=true;
        return "List";
       
    
    }
    
    
        public String borraRenderFechad(){
    
        this.renderFechad=false;
        return "List";
       
    
    }
    
    /**
     * Shows FechaD again and pairs with borraRenderFechad.
     */
    public String mostrarRrenderFechad(){
    
        this.renderFechad=true;
        return "List";
       
    
    }
    
        public String borraRenderAnio(){
    
        this.renderAnio=false;
        return "List";
       
    
    }
    
    public String mostrarRenderAnio(){
    
        this.renderAnio=true;
        return "List";
       
    
    }
    
    
        /**
         * NoRegAntiguo is a single exported column, so hiding it removes exactly one header and
         * one value.
         */
        public String borraRenderNoRegAntiguo(){
    
        this.renderNoRegAntiguo=false;
        return "List";
       
    
    }
    
    public String mostrarRenderNoRegAntiguo(){
    
        this.renderNoRegAntiguo=true;
        return "List";
       
    
    }

    public String borraRenderPApellido(){
    
        this.renderPApellido=false;
        return "List";
       
    
    }
    
    public String mostrarRenderPApellido(){
    
        this.renderPApellido=true;
        return "List";
       
    
    }
    
    public String borraRenderPNombre(){
    
        this.renderPNombre=false;
        return "List";
       
    
    }
    
    public String mostrarRenderPNombre(){
    
        this.renderPNombre=true;
        return "List";
       
    
    }
    
    public String borraRenderSApellido(){
    
        this.renderSApellido=false;
        return "List";
       
    
    }
    
    public String mostrarRenderSApellido(){
    
        this.renderSApellido=true;
        return "List";
       
    
    }
    
    public String borraRenderSNombre(){
    
        this.renderSNombre=false;
        return "List";
       
    
    }
    
    public String mostrarRenderSNombre(){
    
        this.renderSNombre=true;
        return "List";
       
    
    }
    
    public String borraRenderIdentificacion(){
    
        this.renderIdentificacion=false;
        return "List";
       
    
    }
    
    public String mostrarRenderIdentificacion(){
    
        this.renderIdentificacion=true;
        return "List";
       
    
    }
    
    /**
     * Hides MetodoD, which removes one column, or two when bandera is true.
     */
    public String borraRenderMetodoD(){
    
        this.renderMetodoD=false;
        return "List";
       
    
    }
    
    public String mostrarRenderMetodoD(){
    
        this.renderMetodoD=true;
        return "List";
       
    
    }
 
    public String borraRenderGrado(){
    
        this.renderGrado=false;
        return "List";
       
    
    }
    
    public String mostrarRenderGrado(){
    
        this.renderGrado=true;
        return "List";
       
    
    }
    
        public String borraRenderEstadio(){
    
        this.renderEstadio=false;
        return "List";
       
    
    }
    
    public String mostrarRenderEstadio(){
    
        this.renderEstadio=true;
        return "List";
       
    
    }
    
        public String borraRenderComportamiento(){
    
        this.renderComportamiento=false;
        return "List";
       
    
    }
    
    public String mostrarRenderComportamiento(){
    
        this.renderComportamiento=true;
        return "List";
       
    
    }
    
    public String borraRenderFuentes(){
    
        this.renderFuentes=false;
        return "List";
       
    
    }
    
    public String mostrarRenderFuentes(){
    
        this.renderFuentes=true;
        return "List";
       
    
    }
    
        public String borraRenderBiopsias(){
    
        this.renderBiopsias=false;
        return "List";
       
    
    }
    
    public String mostrarRenderBiopsias(){
    
        this.renderBiopsias=true;
        return "List";
       
    
    }
    
        /**
         * Citologias pair: like Fuentes and Biopsias, this flag is set here and by
         * listarRenderizados.
         */
        public String borraRenderCitologias(){
    
        this.renderCitologias=false;
        return "List";
       
    
    }
    
    public String mostrarRenderCitologias(){
    
        this.renderCitologias=true;
        return "List";
       
    
    }

    
    
      /**
       * Builds the export header row for one case and, as a side effect, the matching value row in
       * datos, which getDatos returns afterwards. Columns come in a fixed order, NoReg,
       * Identificacion, PApellido, SApellido, PNombre, SNombre, Sexo, FechaN, Edad, LugarN,
       * LocalEspecifica, Morfologia, FechaD, MetodoD, Comportamiento, Grado, Estadio,
       * NoRegAntiguo, Anio, whatever the checkbox order, and each appears only when its flag is
       * true. A null field yields an empty string, so headers and values always stay the same
       * length.
       */
      public String [] cabeceras(Casos casoAExportar){
         // Read fresh on each call, so a change of export option takes effect from the next case
         // onward.
         bandera=currentOpcionesExportarController.isSi();
         // New vectors on every call: the previous case's headers and values are dropped, so
         // getDatos must be read before cabeceras runs for the next case.
         cabecerasVector=new Vector();
         datos=new Vector();
         
        
          if(isRenderNoReg()){
              cabecerasVector.add("NoReg");                                       //Estos son los encabezados
              if(casoAExportar.getNoReg()!=null){
              datos.add(casoAExportar.getSerialporanio().toString());   //Y estos son los valores que deben aparecer en las respectivas columnas.
              }
              else{
              datos.add("");
              }
          }
          
        if(isRenderIdentificacion()){
           cabecerasVector.add("Identificacion");    
           // getPaciente() is dereferenced without a null check, so every patient-based column
           // assumes the case has a patient.
           if(casoAExportar.getPaciente().getIdentificacion()==null){
              datos.add("");   //Y estos son los valores que deben aparecer en las respectivas columnas.
              }
           else{   
                 datos.add(casoAExportar.getPaciente().getIdentificacion());  
              }
        }
          if(isRenderPApellido()){
         cabecerasVector.add("PApellido");
         if(casoAExportar.getPaciente().getPapellido()==null){
              datos.add("");   //Y estos son los valores que deben aparecer en las respectivas columnas.
              }      
         else{
               datos.add(casoAExportar.getPaciente().getPapellido());  
              }
           }
         
          // SApellido is exported before PNombre and SNombre, so both surnames come before both
          // given names.
          if(isRenderSApellido()){
         cabecerasVector.add("SApellido");
         if(casoAExportar.getPaciente().getSapellido()==null){
              datos.add("");   //Y estos son los valores que deben aparecer en las respectivas columnas.
              }      
         else{   
               datos.add(casoAExportar.getPaciente().getSapellido());  
             }
         }
         
          if(isRenderPNombre()){
         cabecerasVector.add("PNombre");
         if(casoAExportar.getPaciente().getPnombre()==null)
              datos.add("");   //Y estos son los valores que deben aparecer en las respectivas columnas.
         else
              datos.add(casoAExportar.getPaciente().getPnombre());  
         }
          
          if(isRenderSNombre()){
           cabecerasVector.add("SNombre");
           if(casoAExportar.getPaciente().getSnombre()==null)
              datos.add("");   //Y estos son los valores que deben aparecer en las respectivas columnas.
           else
              datos.add(casoAExportar.getPaciente().getSnombre());  
          }
         
          if(isRenderSexo()){
              
                // Adds the description first. When bandera is true, a second column also headed
                // "Sexo" holds the code as text, so one case adds two headers and two values here.
                cabecerasVector.add("Sexo");
                if(casoAExportar.getPaciente().getSexo()==null)
                   datos.add("");     
                else
                   datos.add(casoAExportar.getPaciente().getSexo().getDescripcion());

                 if(bandera){
                     cabecerasVector.add("Sexo");
                    // The same null check is repeated so the code column also gets an empty string
                    // and the lengths stay equal.
                    if(casoAExportar.getPaciente().getSexo()==null)
                         datos.add("");   
                    else
                         datos.add(""+casoAExportar.getPaciente().getSexo().getCodigo());                      
                     }
        }//Se validan las columnas que deben exportarse
         
         
          // getFechan's value is added without conversion; getDatos later casts every element to
          // String, so the value must already be a String.
          if(isRenderFechaN()){
              cabecerasVector.add("FechaN");
              if(casoAExportar.getPaciente().getFechan()==null)
                 datos.add("");
              else
                 datos.add(casoAExportar.getPaciente().getFechan());            
           }//Se validan las columnas que deben exportarse
         
         
          // Any non-null age is parsed with new Float on its original text, so text that is not a
          // valid float, including an empty string, throws NumberFormatException here.
          if(isRenderEdad()){
              cabecerasVector.add("Edad");
              int i=0;
              String stringEdad="";
              
              //Este for cambia los puntos por comas en stringEdad
              if(casoAExportar.getEdad()==null)
                  datos.add("");
              else{
                // Builds stringEdad with each '.' replaced by ','; for example, "0.7" becomes
                // "0,7".
                for(i=0;i<casoAExportar.getEdad().length();i++){
                  if(casoAExportar.getEdad().charAt(i)=='.')
                       stringEdad+=",";
                  else
                       stringEdad+=casoAExportar.getEdad().charAt(i);
                }
               //Acabo de pasar los puntos por comas 
               Float numeroEdad=new Float(casoAExportar.getEdad());
               // Ages starting with '0' are rounded to a whole year. "0.7" gives 0.7 >= 0.5 and
               // exports "1", while "0.3" exports "0". Any other age, such as "45", is exported as
               // its original text. The first else belongs to the inner if and the second to the
               // outer one.
               if(casoAExportar.getEdad().charAt(0)=='0')
                   if(numeroEdad>=0.5)
                      datos.add("1");
                   else
                      datos.add("0");
               
                    else
                      datos.add(casoAExportar.getEdad());
              
                }
         
         }//Se validan las columnas que deben exportarse
         
         
          if(this.isrenderLugarDeNacimiento()){
              // Adds the municipality name under "LugarN". The bandera column under the same
              // header carries getDeptmuni instead.
              cabecerasVector.add("LugarN");
              if(casoAExportar.getPaciente().getMunicipio1()==null)
                      datos.add("");   
              else
                      datos.add(casoAExportar.getPaciente().getMunicipio1().getNombremunicipio());
             if(this.bandera)//Entonces se entra al if, si el usuario eligio que desde la vista se exportaran datos reales, y si fue el caso, entonces se añade esta nueva linea
             {
                 cabecerasVector.add("LugarN");
                  if(casoAExportar.getPaciente().getMunicipio1()==null)
                      datos.add("");   
                  else
                      datos.add(casoAExportar.getPaciente().getMunicipio1().getDeptmuni());
              }
          }//Se validan las columnas que deben exportarse
         
         
          // Adds the specific location name first; with bandera, its getCodigocieo value follows
          // under the same header.
          if(this.isRenderLocalEspecifica()){
              cabecerasVector.add("LocalEspecifica");
              if(casoAExportar.getLocalespecifica()==null)
                      datos.add("");   
              else
                  datos.add(casoAExportar.getLocalespecifica().getNombrelocalespecifica());
              if(this.bandera)//Entonces se entra al if, si el usuario eligio que desde la vista se exportaran datos reales, y si fue el caso, entonces se añade esta nueva linea
              {
                    cabecerasVector.add("LocalEspecifica");
                   if(casoAExportar.getLocalespecifica()==null)
                      datos.add("");   
                    else
                      datos.add(casoAExportar.getLocalespecifica().getCodigocieo());   
              }
         }//Se validan las columnas que deben exportarse
         
         
        // Adds the description column. With bandera, a second column holds the code, and prefixing
        // it with "" turns it into text so the String cast in getDatos succeeds.
        if(this.isRenderMorfologia())
        {
                 //Aqui se modifican los encabezados dependiendo si se están exportando los datos numéricos o no
                 cabecerasVector.add("Morfologia");
                 if(casoAExportar.getMorfologia()==null){
                    datos.add("");   
                 }
                 else{
                   datos.add(casoAExportar.getMorfologia().getDescripcion());      
                 }   
                if(this.bandera)//Entonces se entra al if, si el usuario eligio que desde la vista se exportaran datos reales, y si fue el caso, entonces se añade esta nueva linea
                {
                    cabecerasVector.add("Morfologia");
                    if(casoAExportar.getMorfologia()==null){
                     datos.add("");   
                    }
                     else{
                       datos.add(""+casoAExportar.getMorfologia().getCodigo());      
                   }                   
                } 
        }
                
        // Added without conversion, like FechaN, and with no coded second column.
        if(isRenderFechad()){
               cabecerasVector.add("FechaD");
               if(casoAExportar.getFechad()==null)
                 datos.add("");
               else
                 datos.add(casoAExportar.getFechad());            
        }
         
        // Same two-column pattern: description first, then the code as text when bandera is true.
        if(isRenderMetodoD()){         
                cabecerasVector.add("MetodoD");
                if(casoAExportar.getMetodod()==null){
                  datos.add("");   
                }
                else{
                   datos.add(casoAExportar.getMetodod().getDescripcion()); 
                }              
                if(this.bandera)//Entonces se entra al if, si el usuario eligio que desde la vista se exportaran datos reales, y si fue el caso, entonces se añade esta nueva linea
                {
                    cabecerasVector.add("MetodoD");
                    if(casoAExportar.getMetodod()==null){
                        datos.add("");
                    }
                    else{
                       datos.add(""+casoAExportar.getMetodod().getCodigo());      
                    }                 
                }
        }
         
        // Same pattern as MetodoD; a null Comportamiento gives empty strings in both columns.
        if(isRenderComportamiento()){
                cabecerasVector.add("Comportamiento");
                if(casoAExportar.getComportamiento()==null)
                  datos.add("");   
                else
                  datos.add(casoAExportar.getComportamiento().getDescripcion());   
                if(this.bandera)//Entonces se entra al if, si el usuario eligio que desde la vista se exportaran datos reales, y si fue el caso, entonces se añade esta nueva linea
                {
                      cabecerasVector.add("Comportamiento");
                      if(casoAExportar.getComportamiento()==null)
                        datos.add("");   
                      else
                        datos.add(""+casoAExportar.getComportamiento().getCodigo());       
                } 
         
        }
         
         
        // Same pattern again, one column for the description and an optional column for the code.
        if(isRenderGrado()){
                 cabecerasVector.add("Grado");
                 if(casoAExportar.getGrado()==null)
                 datos.add("");   
                 else
                 datos.add(casoAExportar.getGrado().getDescripcion());     
                 if(this.bandera)//Entonces se entra al if, si el usuario eligio que desde la vista se exportaran datos reales, y si fue el caso, entonces se añade esta nueva linea
                  {
                      cabecerasVector.add("Grado");
                      if(casoAExportar.getGrado()==null)
                      datos.add("");   
                      else
                      datos.add(""+casoAExportar.getGrado().getCodigo());  
         
                  }
        } 
          
        // Last coded column; after it, only single-value columns remain.
        if(isRenderEstadio()){
                 cabecerasVector.add("Estadio");
                 if(casoAExportar.getEstadio()==null)
                   datos.add("");   
                 else
                   datos.add(casoAExportar.getEstadio().getDescripcion());         
           
                 if(this.bandera)//Entonces se entra al if, si el usuario eligio que desde la vista se exportaran datos reales, y si fue el caso, entonces se añade esta nueva linea
                 {
                   cabecerasVector.add("Estadio");
                   if(casoAExportar.getEstadio()==null)
                   datos.add("");   
                   else
                    datos.add(""+casoAExportar.getEstadio().getCodigo());       
                 }
        }
        
        
        // Always a single column, whatever bandera is.
        if(isRenderNoRegAntiguo()){
                cabecerasVector.add("NoRegAntiguo");
                if(casoAExportar.getNoRegAntiguo()==null)
                    datos.add("");   
                else
                    datos.add(casoAExportar.getNoRegAntiguo());    
          }//Se validan las columnas que deben exportarse
      
         
               
        // Last exported column in the row.
        if(this.isRenderAnio()){
                 cabecerasVector.add("Anio");
                 if(casoAExportar.getAnio()==null){       
                 datos.add("");   
                }
                else{      
                datos.add(casoAExportar.getAnio());     
                }
          }//Se validan las columnas que deben exportarse
      
         // Copies the header Vector into an array of exact size. For example, with all flags at
         // their defaults, bandera false gives 19 headers and bandera true gives 27.
         String  [] vectorCabeceras= new String[cabecerasVector.size()];
         
         int i =0;
         
         for(i=0;i<cabecerasVector.size();i++)
         {
            vectorCabeceras[i]=(String)cabecerasVector.get(i);
         }
         
        return vectorCabeceras;
    }//Fin del metodo cabeceras();

    /**
     * Returns the values from the last cabeceras call, in the same order as its headers. datos is
     * created only in cabeceras, so calling this first throws NullPointerException. Each element
     * is cast to String, so every value added there must be a String.
     */
    public String [] getDatos(){
    
        int i=0;
        String [] datosRetornar=new String[datos.size()];//Se crea un vector de String dinamico igual en tamaño al vector dinamico de datos
        
        for(i=0;i<datos.size();i++)
        {
             datosRetornar[i]=(String)datos.get(i);//Se llena el vector de datos a retornar
        }
    
        return datosRetornar;
    
    }

    /**
     * Read by the first checkbox group. It rebuilds the list from the flags on every read, so the
     * boxes always match the current flags.
     */
    public List<String> getSelectItems() {
        
         llenarListaSeleccionados();
         return selectItems;
         
     } 
     
    /**
     * Stores the submitted values and recomputes every flag from all three lists; the other two
     * lists are searched as they currently stand.
     */
    public void setSelectItems(List<String> selectItems) {
        this.selectItems = selectItems;
        listarRenderizados();
     }
     
         
    public List<String> getSelectItems2() {
        
         llenarListaSeleccionados2();
         return selectItems2;
         
     } 
     
    /**
     * Same as setSelectItems for the second group, and it also recomputes flags of all three
     * groups.
     */
    public void setSelectItems2(List<String> selectItems2) {
        this.selectItems2 = selectItems2;
        listarRenderizados();
     }
    
         
    public List<String> getSelectItems3() {
        
         llenarListaSeleccionados3();
         return selectItems3;
         
     } 
     
    /**
     * Same as setSelectItems for the third group.
     */
    public void setSelectItems3(List<String> selectItems3) {
        this.selectItems3 = selectItems3;
        listarRenderizados();
     }
    

    /**
     * Returns the option array itself rather than a copy.
     */
    public SelectItem[] getRendersParaNoVisualizar() {
        return rendersParaNoVisualizar;
    }

    public SelectItem[] getRendersParaNoVisualizar2() {
        return rendersParaNoVisualizar2;
    }

    public SelectItem[] getRendersParaNoVisualizar3() {
        return rendersParaNoVisualizar3;
    }
    
    
    public boolean isRenderAnio() {
        return renderAnio;
    }

    public void setRenderAnio(boolean renderAnio) {
        this.renderAnio = renderAnio;
    }


    public boolean isRenderComportamiento() {
        return renderComportamiento;
    }

    public void setRenderComportamiento(boolean renderComportamiento) {
        this.renderComportamiento = renderComportamiento;
    }

    public boolean isRenderEdad() {
        return renderEdad;
    }

    public void setRenderEdad(boolean renderEdad) {
        this.renderEdad = renderEdad;
    }

    public boolean isRenderEstadio() {
        return renderEstadio;
    }

    public void setRenderEstadio(boolean renderEstadio) {
        this.renderEstadio = renderEstadio;
    }

    public boolean isRenderFechad() {
        return renderFechad;
    }

    public void setRenderFechad(boolean renderFechad) {
        this.renderFechad = renderFechad;
    }

    public boolean isRenderGrado() {
        return renderGrado;
    }

    public void setRenderGrado(boolean renderGrado) {
        this.renderGrado = renderGrado;
    }

    public boolean isRenderIdentificacion() {
        return renderIdentificacion;
    }

    public void setRenderIdentificacion(boolean renderIdentificacion) {
        this.renderIdentificacion = renderIdentificacion;
    }

    public boolean isRenderLocalEspecifica() {
        return renderLocalEspecifica;
    }

    public void setRenderLocalEspecifica(boolean renderLocalEspecifica) {
        this.renderLocalEspecifica = renderLocalEspecifica;
    }

    /**
     * Same field as isrenderLugarDeNacimiento further down; both names stay in sync automatically.
     */
    public boolean isRenderLugarDeNacimiento() {
        return renderLugarDeNacimiento;
    }

    public void setRenderLugarDeNacimiento(boolean renderLugarDeNacimiento) {
        this.renderLugarDeNacimiento = renderLugarDeNacimiento;
    }

    public boolean isRenderMetodoD() {
        return renderMetodoD;
    }

    public void setRenderMetodoD(boolean renderMetodoD) {
        this.renderMetodoD = renderMetodoD;
    }

    public boolean isRenderMorfologia() {
        return renderMorfologia;
    }

    public void setRenderMorfologia(boolean renderMorfologia) {
        this.renderMorfologia = renderMorfologia;
    }

    public boolean isRenderNoReg() {
        return renderNoReg;
    }

    public void setRenderNoReg(boolean renderNoReg) {
        this.renderNoReg = renderNoReg;
    }

    public boolean isRenderNoRegAntiguo() {
        return renderNoRegAntiguo;
    }

    public void setRenderNoRegAntiguo(boolean renderNoRegAntiguo) {
        this.renderNoRegAntiguo = renderNoRegAntiguo;
    }

    public boolean isRenderPApellido() {
        return renderPApellido;
    }

    public void setRenderPApellido(boolean renderPApellido) {
        this.renderPApellido = renderPApellido;
    }

    public boolean isRenderPNombre() {
        return renderPNombre;
    }

    public void setRenderPNombre(boolean renderPNombre) {
        this.renderPNombre = renderPNombre;
    }

    public boolean isRenderSApellido() {
        return renderSApellido;
    }

    public void setRenderSApellido(boolean renderSApellido) {
        this.renderSApellido = renderSApellido;
    }

    public boolean isRenderSNombre() {
        return renderSNombre;
    }

    public void setRenderSNombre(boolean renderSNombre) {
        this.renderSNombre = renderSNombre;
    }

    /**
     * renderVerificacion is reached only through this getter and setter; no list or action in this
     * class changes it.
     */
    public boolean isRenderVerificacion() {
        return renderVerificacion;
    }

    public void setRenderVerificacion(boolean renderVerificacion) {
        this.renderVerificacion = renderVerificacion;
    }

    /**
     * Lower-case variant used inside this class by llenarListaSeleccionados,
     * cabliarEstadoDeMuchosElementos and cabeceras.
     */
    public boolean isrenderLugarDeNacimiento() {
        return renderLugarDeNacimiento;
    }

    public boolean isRenderBiopsias() {
        return renderBiopsias;
    }

    public void setRenderBiopsias(boolean renderBiopsias) {
        this.renderBiopsias = renderBiopsias;
    }

    public boolean isRenderCitologias() {
        return renderCitologias;
    }

    public void setRenderCitologias(boolean renderCitologias) {
        this.renderCitologias = renderCitologias;
    }

    public boolean isRenderFuentes() {
        return renderFuentes;
    }

    public void setRenderFuentes(boolean renderFuentes) {
        this.renderFuentes = renderFuentes;
    }
    
     
    /**
     * Returns the stored value, 21 unless setNumeroColumnas changed it.
     */
    public int getNumeroColumnas() {
        return numeroColumnas;
    }

    public void setNumeroColumnas(int numeroColumnas) {
        this.numeroColumnas = numeroColumnas;
    }

    /**
     * FechaN and Sexo have no setters here; those two flags change only through listarRenderizados
     * and their borra/mostrar actions.
     */
    public boolean isRenderFechaN() {
        return renderFechaN;
    }

    public boolean isRenderSexo() {
        return renderSexo;
    }
}
