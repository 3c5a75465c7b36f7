/*
 * Exposes two string properties to ksoap2 through KvmSerializable, which reads and writes them by
 * index rather than by name. getProperty, getPropertyInfo and setProperty all treat index 0 as
 * DESCRICAO_CUSTOM and index 1 as INEP, and getPropertyCount returns 2 to match.
 */
package educacao.ma.br.erick.interativando.api.model;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class Anexo implements KvmSerializable{

    public String DESCRICAO_CUSTOM;
    public String INEP;

    public Anexo() {
    }

    public Anexo(String DESCRICAO_CUSTOM, String INEP) {
        this.DESCRICAO_CUSTOM = DESCRICAO_CUSTOM;
        this.INEP = INEP;
    }

    @Override
    public Object getProperty(int index) {
        // Any index other than 0 or 1 falls through and returns null.
        switch (index) {
            case 0:
                return DESCRICAO_CUSTOM;
            case 1:
                return INEP;

        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch (index) {

            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "DESCRICAO_CUSTOM";
                break;

            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "INEP";
                break;

        }
    }

    @Override
    public void setProperty(int index, Object o) {
        // Stores o.toString(), so a null o throws NullPointerException. Indices other than 0 and 1
        // change nothing.
        switch (index) {

            case 0:
                DESCRICAO_CUSTOM = o.toString();
                break;

            case 1:
                INEP = o.toString();
                break;

        }
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }
}
