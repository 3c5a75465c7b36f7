/*
 * Gson fills this holder from the JSON key DeslogarAdministrativoResult, giving a MensagensPadroes
 * through the getter; if the key is missing, the getter returns null.
 */
package educacao.ma.br.erick.interativando.api.response;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.MensagensPadroes;

public class DeslogarAdministrativoResponse {

    @SerializedName("DeslogarAdministrativoResult")
    private MensagensPadroes mensagensPadroes;

    public MensagensPadroes getMensagensPadroes() {
        return mensagensPadroes;
    }

    public void setMensagensPadroes(MensagensPadroes mensagensPadroes) {
        this.mensagensPadroes = mensagensPadroes;
    }
}
