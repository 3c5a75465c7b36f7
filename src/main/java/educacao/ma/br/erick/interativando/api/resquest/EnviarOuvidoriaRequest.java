/*
 * Wraps a RequestOuvidoria so that Gson serializes it as the JSON object under the key
 * RequestOuvidoria; the constructor sets it, and the get/set pair names it EnviarOuvidoria.
 */
package educacao.ma.br.erick.interativando.api.resquest;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.request.RequestOuvidoria;

public class EnviarOuvidoriaRequest {
    @SerializedName("RequestOuvidoria")
    private RequestOuvidoria requestOuvidoria;

    public EnviarOuvidoriaRequest(RequestOuvidoria requestOuvidoria) {
        this.requestOuvidoria = requestOuvidoria;
    }

    public RequestOuvidoria getEnviarOuvidoria() {
        return requestOuvidoria;
    }

    public void setEnviarOuvidoria(RequestOuvidoria requestOuvidoria) {
        this.requestOuvidoria = requestOuvidoria;
    }
}
