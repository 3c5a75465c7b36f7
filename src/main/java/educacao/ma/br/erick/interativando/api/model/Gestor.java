/*
 * Exposes four public String fields to ksoap2 as an indexed property list, so a SOAP message can
 * fill or read them by position. getPropertyCount bounds the index range at 0 to 3. getProperty,
 * getPropertyInfo and setProperty must agree on the same order: CARGO, ELEITO, NOMEGESTOR,
 * SITUACAO_GESTORES.
 */
package educacao.ma.br.erick.interativando.api.model;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class Gestor implements KvmSerializable {
    public String CARGO;
    public String ELEITO;
    public String NOMEGESTOR;
    public String SITUACAO_GESTORES;

    public Gestor() {

    }

    public Gestor(String CARGO, String ELEITO, String NOMEGESTOR, String SITUACAO_GESTORES) {
        this.CARGO = CARGO;
        this.ELEITO = ELEITO;
        this.NOMEGESTOR = NOMEGESTOR;
        this.SITUACAO_GESTORES = SITUACAO_GESTORES;
    }

    @Override
    public Object getProperty(int index) {
        // Indexes outside 0 to 3 match no case and return null.
        Object result = null;

        switch (index) {
            case 0:
                result = CARGO;
                break;
            case 1:
                result = ELEITO;
                break;
            case 2:
                result = NOMEGESTOR;
                break;
            case 3:
                result = SITUACAO_GESTORES;
                break;
        }
        return result;
    }

    /**
     * Names each slot so ksoap2 can match element names to indexes; all four are strings, and an
     * unknown index leaves propertyInfo as passed in.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo) {
        switch (index) {
            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "CARGO";
                break;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "ELEITO";
                break;
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "NOMEGESTOR";
                break;
            case 3:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "SITUACAO_GESTORES";
                break;
        }
    }

    /**
     * Stores value.toString(), so any non-null object is accepted as text, while a null value
     * throws NullPointerException; unknown indexes are ignored.
     */
    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            case 0:
                CARGO = value.toString();
                break;
            case 1:
                ELEITO = value.toString();
                break;
            case 2:
                NOMEGESTOR = value.toString();
                break;
            case 3:
                SITUACAO_GESTORES = value.toString();
        }
    }

    @Override
    public int getPropertyCount() {
        return 4;
    }
}
