/*
 * Scores how alike two PacienteABuscar records are as an integer in porcentaje, which getPorcetaje
 * reads after buscar. Each patient's four name fields are turned into Soundex codes and given to
 * BusquedaExacta44, BusquedaExacta34 and BusquedaExacta24, and the highest of their scores is
 * kept. That score is lowered for names empty on both sides, raised by CalcularLevenshtein's
 * values for docid and fechan, scaled to nine tenths, and then raised for equal morfologia and
 * localizacionEsp.
 */
package data.buscarDuplicados;

// Same scoring as BusquedaExacta, but the names are compared by their Soundex codes
public class BusquedaAproximada {
    PacienteABuscar paciente1=null;
    PacienteABuscar paciente2=null;
    private int porcentaje=0;

    public BusquedaAproximada(PacienteABuscar paciente1, PacienteABuscar paciente2){
        this.paciente1=paciente1;
        this.paciente2=paciente2;
    }
    public void buscar(){
        BusquedaExacta44 buscar44=new BusquedaExacta44(Soundex.convertir(paciente1.getpnombre()), Soundex.convertir(paciente1.getsnombre()), Soundex.convertir(paciente1.getpapellido()), Soundex.convertir(paciente1.getsapellido()),
                Soundex.convertir(paciente2.getpnombre()), Soundex.convertir(paciente2.getsnombre()), Soundex.convertir(paciente2.getpapellido()), Soundex.convertir(paciente2.getsapellido()));
        BusquedaExacta34 buscar34=new BusquedaExacta34(Soundex.convertir(paciente1.getpnombre()), Soundex.convertir(paciente1.getsnombre()), Soundex.convertir(paciente1.getpapellido()), Soundex.convertir(paciente1.getsapellido()),
                Soundex.convertir(paciente2.getpnombre()), Soundex.convertir(paciente2.getsnombre()), Soundex.convertir(paciente2.getpapellido()), Soundex.convertir(paciente2.getsapellido()));
        BusquedaExacta24 buscar24=new BusquedaExacta24(Soundex.convertir(paciente1.getpnombre()), Soundex.convertir(paciente1.getsnombre()), Soundex.convertir(paciente1.getpapellido()), Soundex.convertir(paciente1.getsapellido()),
                Soundex.convertir(paciente2.getpnombre()), Soundex.convertir(paciente2.getsnombre()), Soundex.convertir(paciente2.getpapellido()), Soundex.convertir(paciente2.getsapellido()));

        int porcentaje44=buscar44.calcularPorcentaje();
        int porcentaje34=buscar34.calcularPorcentaje();
        int porcentaje24=buscar24.calcularPorcentaje();

        // Strict comparisons mean a shared top score falls through to porcentaje24. For example,
        // if 44 and 34 both returned 75 while 24 returned 50, the result would be 50.
        if(porcentaje44>porcentaje34 && porcentaje44>porcentaje24)porcentaje=porcentaje44;
        else if(porcentaje34>porcentaje44 && porcentaje34>porcentaje24)porcentaje=porcentaje34;
        else porcentaje=porcentaje24;

        // Tests the raw names, not their Soundex codes, so each name field that is empty in both
        // records costs 5 points.
        if(paciente1.getpnombre().equals("") && paciente2.getpnombre().equals(""))porcentaje=porcentaje-5;
        if(paciente1.getsnombre().equals("") && paciente2.getsnombre().equals(""))porcentaje=porcentaje-5;
        if(paciente1.getpapellido().equals("") && paciente2.getpapellido().equals(""))porcentaje=porcentaje-5;
        if(paciente1.getsapellido().equals("") && paciente2.getsapellido().equals(""))porcentaje=porcentaje-5;

        // Both Levenshtein terms are added before the scaling, so they are scaled too.
        porcentaje=porcentaje +CalcularLevenshtein.calcularLevenshteinId(paciente1.getdocid(), paciente2.getdocid());
        porcentaje=porcentaje +CalcularLevenshtein.calcularLevenshteinFechan(paciente1.getfechan(), paciente2.getfechan());

        // Integer division truncates; for example, a sum of 95 becomes 855 / 10 = 85.
        porcentaje=(porcentaje*9)/10;

        // The bonuses come after scaling and add whole points, up to 10 in total. paciente1's
        // morfologia and localizacionEsp must be non-null, since equals is called on them.
        if(paciente1.getMorfologia().equals(paciente2.getMorfologia()))porcentaje=porcentaje+3;
        if(paciente1.getLocalizacionEsp().equals(paciente2.getLocalizacionEsp()))porcentaje=porcentaje+7;
        

        
    }

    public int getPorcetaje(){
        return porcentaje;
    }
}
