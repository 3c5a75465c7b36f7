/*
 * Wraps a FaleConosco so Gson writes it under the JSON key FaleConosco; with Gson's default
 * settings a null value would leave that key out of the body.
 */
package educacao.ma.br.erick.interativando.api.resquest;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.FaleConosco;

public class FaleConoscoRequest {

    @SerializedName("FaleConosco")
    private FaleConosco faleConosco;

    public FaleConoscoRequest(FaleConosco faleConosco) {
        this.faleConosco = faleConosco;
    }

    public FaleConosco getFaleConosco() {
        return faleConosco;
    }

    public void setFaleConosco(FaleConosco faleConosco) {
        this.faleConosco = faleConosco;
    }
}
