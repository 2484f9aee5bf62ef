/*
 * Flags age-dependent unusual cases, setting validez to "3" from fixed rules or to a stored code
 * from database rules. Callers set edad, localgen, localesp and morfologia as integers, then run
 * either the fixed-rule searches or the database-backed methods ending in "Bien", and read
 * getValidez. The fixed rules only ever raise validez to "3" and never reset it. The database
 * methods reset it to "1" first and then apply the first matching row.
 */
package data.buscarCasosRaros;

import data.vo.Casosrarosdedadlocal;
import data.vo.Casosrarosdedadlocalmorf;
import data.vo.Casosrarosdedadmorf;
import data.vo.Comparaciones;

import java.util.List;

public class HaberCasosRarosD {

    /**
     * Defaults to "1"; the fixed-rule methods never set it back, so once "3" it stays "3" for the
     * life of the instance.
     */
    private String validez="1";
    private int edad;
    private int localgen;
    private int morfologia;
    private int localesp;

    
	
    public void buscarCasosRarosD(){
        // All three rule groups run in full; any match leaves "3", whatever order they come in.
        edadLocalgenMorf();
        edadMorfologia();
        edadLocalEsp();
    }
    
    public void edadLocalgenMorf(){
        // Integer division by 10 drops the last digit, so morfologia 8145 gives 814 and matches
        // codes 8140 to 8149.
        if(edad>15 && edad<40 && localgen==61 && morfologia / 10 == 814){
            validez = "3";
        }
        if(edad>15 && edad<20 && localgen==17 && morfologia < 9590){
            validez = "3";
        }
        // Localgen 33, 34 or 18 with age 16 to 19 is flagged unless morfologia falls in 8240 to
        // 8249.
        if(edad>15 && edad<20 &&((localgen >= 33 && localgen <= 34) || localgen == 18) && morfologia / 10 != 824){
            validez = "3";
        }
        if(edad>45 && localgen==58 && morfologia==9100){
            validez = "3";
        }
    }
    
    public void edadMorfologia(){
        if(edad>15 && edad<=25 &&(morfologia==9732 || morfologia==9823)){
            validez = "3";
        }
        // Any age above 15 is enough here; morfologia / 10 == 951 covers 9510 to 9519.
        if(edad>15 &&(
        morfologia==8910 ||
        morfologia==8960 ||
        morfologia==8970 ||
        morfologia==8981 ||
        morfologia==8991 ||
        morfologia==9072 ||
        morfologia==9470 ||
        morfologia / 10 == 951 ||
        morfologia==9687)){
            validez = "3";
        }
    }
    
    public void edadLocalEsp(){
        if(edad>15 &&edad<=20 &&(
        localgen==15||
        localgen==19 ||
        localgen==20 ||
        localgen==21 ||
        localgen==23 ||
        localgen==24 ||
        localgen==50 ||
        localgen==53 ||
        localgen==54 ||
        localgen==55)){
            validez = "3";
        }
        if(edad>15 && edad<=20 && localesp==384){
            validez = "3";
        }
    }
    
    public void buscarCasosRarosDBien(){
        // Each later group runs only while validez is neither "2" nor "3", so the first group that
        // flags stops the chain.
        edadLocalgenMorf();
        if(!validez.equals("2") && !validez.equals("3")){
            edadMorfologia();
            if(!validez.equals("2") && !validez.equals("3")){
                edadLocalEsp();
            }
        }
    }
    
    // comparison codes: '1' exclusive / '2' inclusive lower bound, '3' exclusive / '4' inclusive upper bound
    public boolean comparadorEdad(
    Character compIni, Character compFin, int edadIni, int edadFin){
        boolean retorno = false;
        System.out.println("compini: "+compIni+
                " compfin: "+compFin+
                " edadini: "+edadIni+
                " edadfin: "+ edadFin);
        // A pair of codes outside '1'/'2' with '3'/'4' never matches and returns false. For
        // example, '2' and '3' with a range of 15 to 20 match edad 15 but not edad 20.
        if(compIni.charValue()=='1' && compFin.charValue()=='3')
            {
                System.out.println("entro en 1 3");
            if (edad>edadIni && edad<edadFin)
                {
                    System.out.println("se fue");
                return true;
            }
        }
        if (compIni.charValue()=='1' && compFin.charValue()=='4')
            {
                System.out.println("entro en 1 4");
            if (edad>edadIni && edad<=edadFin)
                {
                    System.out.println("se fue");
                return true;
            }
        }
        if (compIni.charValue()=='2' && compFin.charValue()=='3')
            {
                System.out.println("entro en 2 3");
            if (edad>=edadIni && edad<edadFin)
                {
                    System.out.println("se fue");
                return true;
            }
        }
        if (compIni.charValue()=='2' && compFin.charValue()=='4')
            {
                System.out.println("entro en 2 4");
            if (edad>=edadIni && edad<=edadFin)
                {
                    System.out.println("se fue");
                return true;
            }
        }
        return retorno;
    }

    /**
     * Resets validez to "1", then the first row whose age range contains edad sets validez from
     * its Validez. Later rows are ignored. The range starts at edadi with the comparison of column
     * comparadori (getComparaciones1) and ends at edadf with that of comparadorf (getComparaciones).
     */
    public void edadLocalEspBien() {
        validez="1";
        CasosrarosdedadlocalJpaController casosrarosdedadlocalJpaController =
        new CasosrarosdedadlocalJpaController();
        
        Casosrarosdedadlocal casosRarosDEdadLocal=null;
        List<Casosrarosdedadlocal> listado =
                casosrarosdedadlocalJpaController.findByLocal(
                localesp+"");
        if(listado!=null)
            {
            for(int i=0;i<listado.size();i++)
                {
                casosRarosDEdadLocal=listado.get(i);

                Comparaciones compinicial,compfinal;
                compinicial=casosRarosDEdadLocal.getComparaciones1();
                compfinal=casosRarosDEdadLocal.getComparaciones();

                String edadini,edadfin;
                edadini=casosRarosDEdadLocal.getEdadi();
                edadfin=casosRarosDEdadLocal.getEdadf();
                
                System.out.println("  inicial: "+compinicial+"  final: "+compfinal);
                
                // new Integer parses the stored age strings and throws NumberFormatException if
                // one is not numeric.
                if(comparadorEdad(
                        compinicial.getCodigo(),
                        compfinal.getCodigo(),
                        new Integer(edadini),
                        new Integer(edadfin))
                        )
                    {
                    validez=casosRarosDEdadLocal.getValidez().getCodigo()+"";
                    return;
                }
            }
        }
    }

    public void edadLocalgenMorfBien() {
        validez="1";
        CasosrarosdedadlocalmorfJpaController casosrarosdedadlocalmorfJpaController =
        new CasosrarosdedadlocalmorfJpaController();
        
        Casosrarosdedadlocalmorf casosRarosDEdadLocalMorf=null;
        List<Casosrarosdedadlocalmorf> listado =
                casosrarosdedadlocalmorfJpaController.findByLocalMorf(
                localesp+"", morfologia+"");
        
        if(listado!=null)
            {
            for(int i=0;i<listado.size();i++)
                {
                casosRarosDEdadLocalMorf=listado.get(i);

                Comparaciones compinicial,compfinal;
                compinicial=casosRarosDEdadLocalMorf.getComparaciones1();
                compfinal=casosRarosDEdadLocalMorf.getComparaciones();

                String edadini,edadfin;
                edadini=casosRarosDEdadLocalMorf.getEdadi();
                edadfin=casosRarosDEdadLocalMorf.getEdadf();
                if(comparadorEdad(
                        compinicial.getCodigo(),
                        compfinal.getCodigo(),
                        new Integer(edadini),
                        new Integer(edadfin))
                        )
                    {
                    validez=casosRarosDEdadLocalMorf.getValidez().getCodigo()+"";
                    return;
                }
            }
        }
    }

    public void edadMorfologiaBien() {
        // Same first-match rule as edadLocalEspBien, but rows are selected by morfologia alone.
        validez="1";
        CasosrarosdedadmorfJpaController casosrarosdedadmorfJpaController =
        new CasosrarosdedadmorfJpaController();
        
        Casosrarosdedadmorf casosRarosDEdadMorf=null;
        List<Casosrarosdedadmorf> listado =
                casosrarosdedadmorfJpaController.findByMorf(
                morfologia+"");
        
        if(listado!=null)
            {
            for(int i=0;i<listado.size();i++)
                {
                casosRarosDEdadMorf=listado.get(i);

                Comparaciones compinicial,compfinal;
                compinicial=casosRarosDEdadMorf.getComparaciones1();
                compfinal=casosRarosDEdadMorf.getComparaciones();

                String edadini,edadfin;
                edadini=casosRarosDEdadMorf.getEdadi();
                edadfin=casosRarosDEdadMorf.getEdadf();
                if(comparadorEdad(
                        compinicial.getCodigo(),
                        compfinal.getCodigo(),
                        new Integer(edadini),
                        new Integer(edadfin))
                        )
                    {
                    validez=casosRarosDEdadMorf.getValidez().getCodigo()+"";
                    return;
                }
            }
        }
    }
    
    public String getValidez(){
        return validez;
    }
    
    public void setEdad(int edad){
    this.edad=edad;
    }
    
    public void setMorfologia(int morfologia){
    this.morfologia=morfologia;
    }
    
    public void setLocalesp(int localesp){
    this.localesp=localesp;
    }
    
    public void setLocalgen(int localgen){
    this.localgen=localgen;
    }
}
