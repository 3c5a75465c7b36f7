/*
 * Represents one member record with SEGMENTO, NOME, CPF and CELULAR, exposed to ksoap2 through
 * KvmSerializable. getProperty, getPropertyInfo and setProperty use index 0 for SEGMENTO, 1 for
 * NOME, 2 for CPF and 3 for CELULAR, and getPropertyCount returns 4. The three switches and the
 * count have to change together.
 */
package educacao.ma.br.erick.interativando.api.model;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class Colegiado implements KvmSerializable{

    public String SEGMENTO;
    public String NOME;
    public String CPF;
    public String CELULAR;

    public Colegiado() {}

    /**
     * The arguments follow the index order, and all four are Strings, so swapping two of them is
     * not caught at compile time.
     */
    public Colegiado(String SEGMENTO, String NOME, String CPF, String CELULAR) {
        this.SEGMENTO = SEGMENTO;
        this.NOME = NOME;
        this.CPF = CPF;
        this.CELULAR = CELULAR;
    }

    @Override
    public Object getProperty(int index) {
        // Any index outside 0 to 3 returns null.
        switch (index) {
            case 0:
                return SEGMENTO;
            case 1:
                return NOME;
            case 2:
                return CPF;
            case 3:
                return CELULAR;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo propertyInfo) {
        // Sets the name and string type for the index. Any other index leaves propertyInfo
        // unchanged.
        switch (index) {

            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "SEGMENTO";
                break;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "NOME";
                break;
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "CPF";
                break;
            case 3:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "CELULAR";
                break;
        }
    }


    @Override
    public void setProperty(int index, Object o) {
        // Values are stored through toString, so a null o throws NullPointerException. Unknown
        // indices are ignored.
        switch (index) {
            case 0:
                SEGMENTO = o.toString();
                break;
            case 1:
                NOME = o.toString();
                break;
            case 2:
                CPF = o.toString();
                break;
            case 3:
                CELULAR = o.toString();
                break;
        }
    }

    @Override
    public int getPropertyCount() {
        return 4;
    }
}
