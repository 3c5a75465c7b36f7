/*
 * Although the class is named for the student profile, the key Gson reads is
 * SalvarFotoPerfilResult, deserialized into a MensagensPadroes; null when the response lacks it.
 */
package educacao.ma.br.erick.interativando.api.response;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.MensagensPadroes;

public class PerfilAlunoResponse {

    @SerializedName("SalvarFotoPerfilResult")
    private MensagensPadroes mensagensPadroes;

    public MensagensPadroes getMensagensPadroes() {
        return mensagensPadroes;
    }

    public void setMensagensPadroes(MensagensPadroes mensagensPadroes) {
        this.mensagensPadroes = mensagensPadroes;
    }
}
