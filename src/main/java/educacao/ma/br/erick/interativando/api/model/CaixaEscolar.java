/*
 * Carries a record of eight string properties to and from ksoap2 through KvmSerializable, which
 * reads and writes fields by index instead of by name. getProperty, getPropertyInfo and
 * setProperty share one index order from 0 to 7: DES_CAIXA_ESCOLAR, CNPJ, DES_TIPO_REPASSE, VALOR,
 * DATA_PARCELA, DATA_PAGO, ANO, SITUACAO_CAIXA_ESCOLA. getPropertyCount returns 8 to match.
 * Changing one switch without the others would pair a property name with the wrong value.
 */
package educacao.ma.br.erick.interativando.api.model;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class CaixaEscolar implements KvmSerializable{

    public String DES_CAIXA_ESCOLAR;

    public String CNPJ;

    public String DES_TIPO_REPASSE;

    /**
     * VALOR and the two date fields are plain strings; this class parses no number or date.
     */
    public String VALOR;

    public String DATA_PARCELA;

    public String DATA_PAGO;

    public String SITUACAO_CAIXA_ESCOLA;

    public String ANO;

    public CaixaEscolar() {
    }

    /**
     * The parameters put ANO before SITUACAO_CAIXA_ESCOLA, which is the property index order,
     * while the fields are declared the other way round. Positional callers must follow the
     * parameter order, because every argument is a String and a swap still compiles.
     */
    public CaixaEscolar(String DES_CAIXA_ESCOLAR, String CNPJ, String DES_TIPO_REPASSE, String VALOR, String DATA_PARCELA, String DATA_PAGO, String ANO, String SITUACAO_CAIXA_ESCOLA) {
        this.DES_CAIXA_ESCOLAR = DES_CAIXA_ESCOLAR;
        this.CNPJ = CNPJ;
        this.DES_TIPO_REPASSE = DES_TIPO_REPASSE;
        this.VALOR = VALOR;
        this.DATA_PARCELA = DATA_PARCELA;
        this.DATA_PAGO = DATA_PAGO;
        this.SITUACAO_CAIXA_ESCOLA = SITUACAO_CAIXA_ESCOLA;
        this.ANO = ANO;
    }

    @Override
    public Object getProperty(int i) {
        // Index 6 is ANO and index 7 is SITUACAO_CAIXA_ESCOLA, the same as in getPropertyInfo. Any
        // index outside 0 to 7 returns null.
        switch (i) {
            case 0:
                return DES_CAIXA_ESCOLAR;
            case 1:
                return CNPJ;
            case 2:
                return DES_TIPO_REPASSE;
            case 3:
                return VALOR;
            case 4:
                return DATA_PARCELA;
            case 5:
                return DATA_PAGO;
            case 6:
                return ANO;
            case 7:
                return SITUACAO_CAIXA_ESCOLA;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo propertyInfo) {
        // Each case gives the name used for that index and marks it as a string. An index outside
        // 0 to 7 leaves propertyInfo as it was passed in.
        switch (index) {
            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "DES_CAIXA_ESCOLAR";
                break;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "CNPJ";
                break;
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "DES_TIPO_REPASSE";
                break;
            case 3:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "VALOR";
                break;
            case 4:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "DATA_PARCELA";
                break;
            case 5:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "DATA_PAGO";
                break;
            case 6:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "ANO";
                break;
            case 7:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "SITUACAO_CAIXA_ESCOLA";
                break;
        }
    }


    @Override
    public void setProperty(int index, Object o) {
        // Every case stores o.toString(), so non-string values arrive as text and a null o throws
        // NullPointerException. Unknown indices are ignored.
        switch (index) {
            case 0:
                DES_CAIXA_ESCOLAR = o.toString();
                break;
            case 1:
                CNPJ = o.toString();
                break;
            case 2:
                DES_TIPO_REPASSE = o.toString();
                break;
            case 3:
                VALOR = o.toString();
                break;
            case 4:
                DATA_PARCELA = o.toString();
                break;
            case 5:
                DATA_PAGO = o.toString();
                break;
            case 6:
                ANO = o.toString();
                break;
            case 7:
                SITUACAO_CAIXA_ESCOLA = o.toString();
                break;
        }
    }

    /**
     * Must equal the number of cases in the switches above. A higher count without a matching case
     * would make the extra index read as null.
     */
    @Override
    public int getPropertyCount() {
        return 8;
    }
}
