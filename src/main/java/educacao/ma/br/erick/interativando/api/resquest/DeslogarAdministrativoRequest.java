/*
 * Same JSON shape as DeslogarRequest: one Token under "Token", with no getter, serialized by Gson
 * from the field itself.
 */
package educacao.ma.br.erick.interativando.api.resquest;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.Token;

public class DeslogarAdministrativoRequest {

    @SerializedName("Token")
    private Token token;

    public DeslogarAdministrativoRequest(Token token) {
        this.token = token;
    }
}
