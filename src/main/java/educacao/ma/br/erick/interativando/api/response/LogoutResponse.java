/*
 * Gson fills the nested Result from "DeletarTokenResult" and its flag from "Sucesso". getResult is
 * null when the outer key is absent, and isSuccessful is false when "Sucesso" is missing.
 */
package educacao.ma.br.erick.interativando.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * DeletarToken's answer: whether the token was removed.
 */
public class LogoutResponse {

    @SerializedName("DeletarTokenResult")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("Sucesso")
        private boolean successful;

        public boolean isSuccessful() {
            return successful;
        }
    }
}
