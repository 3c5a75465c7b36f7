/*
 * Presents three public String fields, ANO, SERIE and NOTA, to ksoap2 as indexed properties 0, 1
 * and 2. getPropertyCount returns 3, so those are the only indexes in range. The three switch
 * methods must keep the same order.
 */
package educacao.ma.br.erick.interativando.api.model;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class Ideb implements KvmSerializable {
    public String ANO;
    public String SERIE;
    public String NOTA;

    public Ideb() {

    }

    public Ideb(String ANO, String SERIE, String NOTA) {
        this.ANO = ANO;
        this.SERIE = SERIE;
        this.NOTA = NOTA;
    }

    /**
     * An index other than 0, 1 or 2 matches no case and yields null.
     */
    @Override
    public Object getProperty(int index) {
        Object result = null;

        switch (index) {
            case 0:
                result = ANO;
                break;
            case 1:
                result = SERIE;
                break;
            case 2:
                result = NOTA;
                break;
        }
        return result;
    }

    /**
     * Marks each slot as a string under its field name, which ksoap2 uses to match elements to
     * indexes; an unmatched index leaves propertyInfo untouched.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo) {
        switch (index) {
            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "ANO";
                break;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "SERIE";
                break;
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "NOTA";
                break;
        }
    }

    /**
     * Converts value with toString(), so a null value throws NullPointerException; for example, an
     * Integer 5 at index 2 is stored in NOTA as "5".
     */
    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                ANO = value.toString();
                break;
            case 1:
                SERIE = value.toString();
                break;
            case 2:
                NOTA = value.toString();
        }
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }
}
