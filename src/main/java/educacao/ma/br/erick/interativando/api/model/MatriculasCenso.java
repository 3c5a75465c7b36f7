/*
 * Keeps seven strings in public fields and exposes them to ksoap2 as an indexed property set.
 * getProperty, setProperty and getPropertyInfo each map indices 0 to 6 to the same fields in the
 * same order, and getPropertyCount reports 7. The order is INFANTIL, FUNDAMENTAL, EJA,
 * PROFISSIONAL, MAGISTERIO, TOTAL, MEDIO, so all four methods must change together when a field is
 * added or reordered.
 */
package educacao.ma.br.erick.interativando.api.model;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

public class MatriculasCenso {

    public MatriculasCenso() {
    }

    /**
     * TOTAL comes before MEDIO here, as in the index order. All arguments are strings, so swapped
     * arguments still compile.
     */
    public MatriculasCenso(String INFANTIL, String FUNDAMENTAL, String EJA, String PROFISSIONAL, String MAGISTERIO, String TOTAL, String MEDIO) {
        this.INFANTIL = INFANTIL;
        this.FUNDAMENTAL = FUNDAMENTAL;
        this.EJA = EJA;
        this.PROFISSIONAL = PROFISSIONAL;
        this.MAGISTERIO = MAGISTERIO;
        this.TOTAL = TOTAL;
        this.MEDIO = MEDIO;
    }

    public String INFANTIL;
    public String FUNDAMENTAL;
    public String EJA;
    public String PROFISSIONAL;
    public String MAGISTERIO;
    public String TOTAL;
    public String MEDIO;

    /**
     * Returns the field for a valid index, for example getProperty(5) returns TOTAL; any index
     * outside 0 to 6 returns null.
     */
    public Object getProperty(int i) {
        switch (i){
            case 0:
                return INFANTIL;
            case 1:
                return FUNDAMENTAL;
            case 2:
                return EJA;
            case 3:
                return PROFISSIONAL;
            case 4:
                return MAGISTERIO;
            case 5:
                return TOTAL;
            case 6:
                return MEDIO;
        }
        return null;
    }

    /**
     * Must equal the number of cases in the other three methods; a larger count would make the
     * extra indices read as null.
     */
    public int getPropertyCount() {
        return 7;
    }

    /**
     * Stores o.toString(), so non-string values become text: an Integer 12 becomes "12". A null o
     * throws NullPointerException, and an out-of-range index changes nothing.
     */
    public void setProperty(int i, Object o) {

        switch (i){
            case 0:
                INFANTIL = o.toString();
                break;
            case 1:
                FUNDAMENTAL = o.toString();
                break;
            case 2:
                EJA = o.toString();
                break;
            case 3:
                PROFISSIONAL = o.toString();
                break;
            case 4:
                MAGISTERIO = o.toString();
                break;
            case 5:
                TOTAL = o.toString();
                break;
            case 6:
                MEDIO = o.toString();
                break;

        }

    }

    /**
     * Fills the caller's PropertyInfo in place, typing each property as a string and naming it
     * exactly like its field. For an index outside 0 to 6 the object is left as it was passed in.
     */
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch (i){
            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "INFANTIL";
                break;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "FUNDAMENTAL";
                break;
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "EJA";
                break;
            case 3:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "PROFISSIONAL";
                break;
            case 4:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "MAGISTERIO";
                break;
            case 5:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "TOTAL";
                break;
            case 6:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "MEDIO";
                break;
        }

    }

}
