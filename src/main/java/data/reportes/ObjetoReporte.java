/*
 * Collects a report row's counts as strings in two buffers, then copies them into named fields
 * that a view reads through the getters. The buffers are filled one call at a time in year or
 * month order. Each sacar method reads fixed positions and then empties its buffer, so the next
 * pass starts again at index 0. A field stays null until its sacar method has run.
 */
package data.reportes;

import java.util.Vector;

/**
 * One row of a report: its name, a count for each year from 1998 to 2020 (or for each month of a
 * year) and the total. The counts are added in order with addVectorAnios or addVectorMeses and
 * then moved into their fields with sacarDeVector or sacarDeVectorMeses.
 */
public class ObjetoReporte {

    private String nombre;
    /**
     * Set directly through setTodo rather than through a buffer.
     */
    private String todo;
    /**
     * Must hold at least 23 entries before sacarDeVector runs; with fewer, Vector.get throws
     * ArrayIndexOutOfBoundsException.
     */
    private Vector<String> vectorAnios = new Vector<String>();
    /**
     * Must hold at least 12 entries before sacarDeVectorMeses runs, or Vector.get throws.
     */
    private Vector<String> vectorMeses = new Vector<String>();
    /**
     * A year's field takes buffer index year minus 1998; for example, anio2010 comes from index
     * 12.
     */
    String anio1998, anio1999, anio2000, anio2001, anio2002, anio2003, anio2004, anio2005,
           anio2006, anio2007, anio2008, anio2009, anio2010, anio2011, anio2012, anio2013,
           anio2014, anio2015, anio2016, anio2017, anio2018, anio2019, anio2020;
    /**
     * A month's field takes buffer index month number minus one; for example, junio comes from
     * index 5.
     */
    String enero, febrero, marzo, abril, mayo, junio,
           julio, agosto, septiembre, octubre, noviembre, diciembre;

    /**
     * Appends in call order, with no check on the count, so the calls must follow the years from
     * 1998 on.
     */
    public void addVectorAnios(String cantidad) {
        vectorAnios.add(cantidad);
    }

    /**
     * Moves the counts added so far into the year fields, the first into anio1998.
     */
    public void sacarDeVector() {
        // Positions are fixed, so the seventh value added (index 6) lands in anio2004.
        anio1998 = vectorAnios.get(0);
        anio1999 = vectorAnios.get(1);
        anio2000 = vectorAnios.get(2);
        anio2001 = vectorAnios.get(3);
        anio2002 = vectorAnios.get(4);
        anio2003 = vectorAnios.get(5);
        anio2004 = vectorAnios.get(6);
        anio2005 = vectorAnios.get(7);
        anio2006 = vectorAnios.get(8);
        anio2007 = vectorAnios.get(9);
        anio2008 = vectorAnios.get(10);
        anio2009 = vectorAnios.get(11);
        anio2010 = vectorAnios.get(12);
        anio2011 = vectorAnios.get(13);
        anio2012 = vectorAnios.get(14);
        anio2013 = vectorAnios.get(15);
        anio2014 = vectorAnios.get(16);
        anio2015 = vectorAnios.get(17);
        anio2016 = vectorAnios.get(18);
        anio2017 = vectorAnios.get(19);
        anio2018 = vectorAnios.get(20);
        anio2019 = vectorAnios.get(21);
        anio2020 = vectorAnios.get(22);
        // Clearing lets the next set of counts start at index 0. Entries past index 22 are dropped
        // unread. If a get throws, this line is not reached and the buffer keeps its entries.
        vectorAnios.clear();
    }

    /**
     * Appends in call order, so the calls must follow the months from January on.
     */
    public void addVectorMeses(String cantidad) {
        vectorMeses.add(cantidad);
    }

    /**
     * Moves the twelve counts added so far into the month fields, the first into enero.
     */
    public void sacarDeVectorMeses() {
        // Index 0 is January; the tenth value added (index 9) goes to octubre.
        enero = vectorMeses.get(0);
        febrero = vectorMeses.get(1);
        marzo = vectorMeses.get(2);
        abril = vectorMeses.get(3);
        mayo = vectorMeses.get(4);
        junio = vectorMeses.get(5);
        julio = vectorMeses.get(6);
        agosto = vectorMeses.get(7);
        septiembre = vectorMeses.get(8);
        octubre = vectorMeses.get(9);
        noviembre = vectorMeses.get(10);
        diciembre = vectorMeses.get(11);
        // Empties the buffer for the next set of months; any entries past index 11 are discarded.
        vectorMeses.clear();
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getTodo() {
        return todo;
    }

    public void setTodo(String todo) {
        this.todo = todo;
    }

    /**
     * Null until sacarDeVector has run.
     */
    public String getAnio1998() {
        return anio1998;
    }

    public String getAnio1999() {
        return anio1999;
    }

    public String getAnio2000() {
        return anio2000;
    }

    public String getAnio2001() {
        return anio2001;
    }

    public String getAnio2002() {
        return anio2002;
    }

    public String getAnio2003() {
        return anio2003;
    }

    public String getAnio2004() {
        return anio2004;
    }

    public String getAnio2005() {
        return anio2005;
    }

    public String getAnio2006() {
        return anio2006;
    }

    public String getAnio2007() {
        return anio2007;
    }

    public String getAnio2008() {
        return anio2008;
    }

    public String getAnio2009() {
        return anio2009;
    }

    public String getAnio2010() {
        return anio2010;
    }

    public String getAnio2011() {
        return anio2011;
    }

    public String getAnio2012() {
        return anio2012;
    }

    public String getAnio2013() {
        return anio2013;
    }

    public String getAnio2014() {
        return anio2014;
    }

    public String getAnio2015() {
        return anio2015;
    }

    public String getAnio2016() {
        return anio2016;
    }

    public String getAnio2017() {
        return anio2017;
    }

    public String getAnio2018() {
        return anio2018;
    }

    public String getAnio2019() {
        return anio2019;
    }

    public String getAnio2020() {
        return anio2020;
    }

    /**
     * Null until sacarDeVectorMeses has run.
     */
    public String getEnero() {
        return enero;
    }

    public String getFebrero() {
        return febrero;
    }

    public String getMarzo() {
        return marzo;
    }

    public String getAbril() {
        return abril;
    }

    public String getMayo() {
        return mayo;
    }

    public String getJunio() {
        return junio;
    }

    public String getJulio() {
        return julio;
    }

    public String getAgosto() {
        return agosto;
    }

    public String getSeptiembre() {
        return septiembre;
    }

    public String getOctubre() {
        return octubre;
    }

    public String getNoviembre() {
        return noviembre;
    }

    public String getDiciembre() {
        return diciembre;
    }
}
