/*
 * Gson reads the JSON key EnviarOuvidoriaResult into a MensagensPadroes, the same message type the
 * logout responses use; it is null when the key is missing.
 */
package educacao.ma.br.erick.interativando.api.response;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.MensagensPadroes;

public class EnviarOuvidoriaResponse {

    @SerializedName("EnviarOuvidoriaResult")
    private MensagensPadroes mensagensPadroes;

    public MensagensPadroes getMensagensPadroes() {
        return mensagensPadroes;
    }

    public void setMensagensPadroes(MensagensPadroes mensagensPadroes) {
        this.mensagensPadroes = mensagensPadroes;
    }
}
