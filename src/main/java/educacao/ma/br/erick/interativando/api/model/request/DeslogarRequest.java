/*
 * The request body with one Token under the JSON key "Token". There is no getter; Gson reads the
 * field directly.
 */
package educacao.ma.br.erick.interativando.api.model.request;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.Token;

public class DeslogarRequest {

    @SerializedName("Token")
    private Token token;

    public DeslogarRequest(Token token) {
        this.token = token;
    }
}
