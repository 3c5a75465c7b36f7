/*
 * Wraps the single string ANO_LETIVO behind index-based accessors shaped like ksoap2's
 * KvmSerializable methods. Index 0 is the only index that maps to a field.
 */
package educacao.ma.br.erick.interativando.api.model;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

public class AnoLetivo {

    public String ANO_LETIVO;

    public AnoLetivo() {
    }

    public AnoLetivo(String ANO_LETIVO) {
        this.ANO_LETIVO = ANO_LETIVO;
    }

    /**
     * Any index other than 0 returns null.
     */
    public Object getProperty(int i) {
        switch (i) {
            case 0:
                return ANO_LETIVO;
        }
        return null;
    }

    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch (index) {

            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "ANO_LETIVO";
                break;
            default:
                break;
        }
    }


    /**
     * Index 0 stores o.toString(), which throws on a null o; other indices change nothing.
     */
    public void setProperty(int index, Object o) {
        switch (index){
            case 0:
                ANO_LETIVO = o.toString();
                break;
        }
    }

    public int getPropertyCount() {
        return 16;
    }
}
