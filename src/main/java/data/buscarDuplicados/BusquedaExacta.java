/*
 * Scores how alike two PacienteABuscar records are by comparing their name fields as exact text.
 * The best result of BusquedaExacta44, BusquedaExacta34 and BusquedaExacta24 is adjusted by
 * penalties for names empty in both records, the CalcularLevenshtein values for docid and fechan,
 * a nine-tenths scale, and bonuses for equal morfologia and localizacionEsp. Call buscar before
 * getPorcetaje, which returns 0 until then.
 */
package data.buscarDuplicados;

public class BusquedaExacta {
    PacienteABuscar paciente1=null;
    PacienteABuscar paciente2=null;
    private int porcentaje=0;

    public BusquedaExacta(PacienteABuscar paciente1, PacienteABuscar paciente2){
        this.paciente1=paciente1;
        this.paciente2=paciente2;
    }
    public void buscar(){
        porcentaje=0;
        BusquedaExacta44 buscar44=new BusquedaExacta44(paciente1.getpnombre(), paciente1.getsnombre(), paciente1.getpapellido(), paciente1.getsapellido(),
                paciente2.getpnombre(), paciente2.getsnombre(), paciente2.getpapellido(), paciente2.getsapellido());
        BusquedaExacta34 buscar34=new BusquedaExacta34(paciente1.getpnombre(), paciente1.getsnombre(), paciente1.getpapellido(), paciente1.getsapellido(),
                paciente2.getpnombre(), paciente2.getsnombre(), paciente2.getpapellido(), paciente2.getsapellido());
        BusquedaExacta24 buscar24=new BusquedaExacta24(paciente1.getpnombre(), paciente1.getsnombre(), paciente1.getpapellido(), paciente1.getsapellido(),
                paciente2.getpnombre(), paciente2.getsnombre(), paciente2.getpapellido(), paciente2.getsapellido());

        int porcentaje44=buscar44.calcularPorcentaje();
        int porcentaje34=buscar34.calcularPorcentaje();
        int porcentaje24=buscar24.calcularPorcentaje();

        // A tie for the top score fails both strict tests, so the else branch takes porcentaje24
        // even when it is lower.
        if(porcentaje44>porcentaje34 && porcentaje44>porcentaje24)porcentaje=porcentaje44;
        else if(porcentaje34>porcentaje44 && porcentaje34>porcentaje24)porcentaje=porcentaje34;
        else porcentaje=porcentaje24;

        // Two empty strings compare equal in the name classes, so these penalties offset matches
        // that rest only on fields empty in both records.
        if(paciente1.getpnombre().equals("") && paciente2.getpnombre().equals(""))porcentaje=porcentaje-5;
        if(paciente1.getsnombre().equals("") && paciente2.getsnombre().equals(""))porcentaje=porcentaje-5;
        if(paciente1.getpapellido().equals("") && paciente2.getpapellido().equals(""))porcentaje=porcentaje-5;
        if(paciente1.getsapellido().equals("") && paciente2.getsapellido().equals(""))porcentaje=porcentaje-5;

        porcentaje=porcentaje +CalcularLevenshtein.calcularLevenshteinId(paciente1.getdocid(), paciente2.getdocid());
        porcentaje=porcentaje +CalcularLevenshtein.calcularLevenshteinFechan(paciente1.getfechan(), paciente2.getfechan());

        // Integer arithmetic truncates; for example, 100 becomes 90 and 95 becomes 85.
        porcentaje=(porcentaje*9)/10;

        // Applied after scaling, so a full match of both fields adds exactly 3 + 7 = 10.
        if(paciente1.getMorfologia().equals(paciente2.getMorfologia()))porcentaje=porcentaje+3;
        if(paciente1.getLocalizacionEsp().equals(paciente2.getLocalizacionEsp()))porcentaje=porcentaje+7;

    }

    public int getPorcetaje(){
        return porcentaje;
    }
}
