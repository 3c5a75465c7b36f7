/*
 * Holds a single string, CodigoINEP, set through the constructor or setter and null otherwise.
 */
package educacao.ma.br.erick.interativando.api.model;

public class CodigoImovel {

    private String CodigoINEP;

    public CodigoImovel() {
    }

    public CodigoImovel(String codigoINEP) {
        CodigoINEP = codigoINEP;
    }

    public String getCodigoINEP() {
        return CodigoINEP;
    }

    public void setCodigoINEP(String codigoINEP) {
        CodigoINEP = codigoINEP;
    }
}
