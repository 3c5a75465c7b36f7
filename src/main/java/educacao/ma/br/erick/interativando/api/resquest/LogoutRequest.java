/*
 * Gson writes the wrapped Logout object under the JSON key Token, so the body nests the Logout
 * fields inside Token.
 */
package educacao.ma.br.erick.interativando.api.resquest;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.Logout;

public class LogoutRequest {
    @SerializedName("Token")
    private Logout logout;

    public LogoutRequest(Logout logout) {
        this.logout = logout;
    }

    public Logout getLogout() {
        return logout;
    }

    public void setLogout(Logout logout) {
        this.logout = logout;
    }
}
