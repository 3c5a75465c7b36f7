/*
 * Gson maps the object under "SalvarFaleConoscoResult" into MensagensPadroes. The getter returns
 * null when the reply lacks that key.
 */
package educacao.ma.br.erick.interativando.api.response;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.MensagensPadroes;

/**
 * SalvarFaleConosco's answer.
 */
public class EscolappResponse {

    @SerializedName("SalvarFaleConoscoResult")
    private MensagensPadroes mensagensPadroes;

    public MensagensPadroes getMensagensPadroes() {
        return mensagensPadroes;
    }
}
