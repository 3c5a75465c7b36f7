/*
 * Same shape as the administrative logout holder but keyed on DeslogarResult; Gson puts that JSON
 * object into a MensagensPadroes, or leaves null when absent.
 */
package educacao.ma.br.erick.interativando.api.response;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.MensagensPadroes;

public class DeslogarResponse {
    @SerializedName("DeslogarResult")
    private MensagensPadroes mensagensPadroes;

    public MensagensPadroes getMensagensPadroes() {
        return mensagensPadroes;
    }

    public void setMensagensPadroes(MensagensPadroes mensagensPadroes) {
        this.mensagensPadroes = mensagensPadroes;
    }
}
