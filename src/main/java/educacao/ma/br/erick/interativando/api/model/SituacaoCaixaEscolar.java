/*
 * Wraps one public string and exposes it through index-based accessors of the kind ksoap2
 * serialization works with: index 0 is the only property, named SITUACAO_CAIXA_ESCOLAR and typed
 * PropertyInfo.STRING_CLASS.
 */
package educacao.ma.br.erick.interativando.api.model;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

public class SituacaoCaixaEscolar {
    public String SITUACAO_CAIXA_ESCOLAR;

    public SituacaoCaixaEscolar() {
    }

    public SituacaoCaixaEscolar(String SITUACAO_CAIXA_ESCOLAR) {
        this.SITUACAO_CAIXA_ESCOLAR = SITUACAO_CAIXA_ESCOLAR;
    }

    public Object getProperty(int i) {
        if (i != 0) return null;

        return SITUACAO_CAIXA_ESCOLAR;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        if (i == 0) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "SITUACAO_CAIXA_ESCOLAR";
        }
    }

    public void setProperty(int i, Object o) {
        // Stores o.toString(), so a null value at index 0 throws NullPointerException; other
        // indexes are ignored.
        if (i == 0) SITUACAO_CAIXA_ESCOLAR = o.toString();
    }

    public int getPropertyCount() {
        return 1;
    }
}
