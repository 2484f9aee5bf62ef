/*
 * Checks a grado and morfologia pair against fixed numeric rules and sets validez to "3" when any
 * rule matches; otherwise it stays "1". Callers set both values as numeric strings first. The
 * setters keep the text for the JPA lookup in buscarCasosRarosHBien and the parsed int for the
 * rules in buscarCasosRarosH. No method sets validez back to "1".
 */
package data.buscarCasosRaros;

import data.vo.Casosraroshmorfgrado;

public class HaberCasosRarosH {
    /**
     * buscarCasosRarosH only ever writes "3", so this initial value is the result when no rule
     * matches.
     */
    private String validez="1";
    private int morfologia;
    private int grado;
    private String gradoString=null;
    private String morfologiaString=null;


    public HaberCasosRarosH(){
        gradoString=null;
    }

    public void buscarCasosRarosH(){
        // Each rule can only raise the result to "3" and none clears it, so one matching rule is
        // enough and their order does not matter. For example, grado 6 with morfologia 8000
        // matches this first rule.
        if(grado>=5 && grado<=8 && morfologia<9590)validez="3";
        if(grado>=1 && grado<=4 && morfologia>=9590)validez="3";
        if(grado!=5 && (morfologia==9702 || morfologia==9705 || morfologia==9708 || morfologia==9709 || morfologia==9717 || morfologia==9718 || morfologia==9729 || morfologia==9827 || morfologia==9834 || morfologia==9837))validez="3";
        if(grado!=5 && grado!=7 && (morfologia==9714 || morfologia==9831))validez="3";
        if(grado!=5 && grado!=8 && grado!=9 && ((morfologia>=9700 && morfologia<=9719) && morfologia!=9702 && morfologia!=9705 && morfologia!=9708 && morfologia!=9709 && morfologia!=9714 && morfologia!=9717 && morfologia!=9718))validez="3";
        if(grado!=6 && ((morfologia>=9670 && morfologia<=9699) || morfologia==9702 || morfologia==9705 || morfologia==9708 || morfologia==9709 || morfologia==9714))validez="3";
        // For example, morfologia 9948 with grado 8 passes every rule and stays "1", while the
        // same morfologia with grado 7 is flagged here.
        if(grado!=8 && morfologia==9948)validez="3";
        // For example, morfologia 8331 stays "1" with grado 1 but becomes "3" with grado 2.
        if(grado!=1 && (morfologia==8331 || morfologia==9187 || morfologia==9511))validez="3";
        if(grado!=2 && (morfologia== 8332 || morfologia==8858 || morfologia==9083 || morfologia==9243 || morfologia==9372))validez="3";
        if(grado!=3 && (morfologia== 8631 || morfologia==8634))validez="3";
        if(grado!=4 && (morfologia== 8020 || morfologia==8021 || morfologia==8805 || morfologia==9062 || morfologia==9082 || morfologia==9390 || morfologia==9392 || morfologia==9401 || morfologia==9451 || morfologia==9505 || morfologia==9512))validez="3";

    }
    public void buscarCasosRarosHBien(){
        CasosraroshmorfgradoJpaController casosraroshmorfgradoJpaController=new CasosraroshmorfgradoJpaController();
        // gradoString must be set and non-empty. validez changes only when a row is found;
        // otherwise it keeps the rule result.
        Casosraroshmorfgrado casosrarosHBien=casosraroshmorfgradoJpaController.findByMorfGrado(gradoString.charAt(0), morfologiaString);
        if(casosrarosHBien!=null)validez=casosrarosHBien.getValidez().getCodigo()+"";
    }
    public String getValidez(){
        return validez;
    }

    public void setMorfologia(String morfologia) {
        this.morfologiaString=morfologia;
        // The Integer constructor throws NumberFormatException for non-numeric text, so the setter
        // fails before the rules run.
        this.morfologia=new Integer(morfologiaString);
    }
    public void setGrado(String grado) {
        this.gradoString=grado;
        this.grado=new Integer(gradoString);
    }

}
