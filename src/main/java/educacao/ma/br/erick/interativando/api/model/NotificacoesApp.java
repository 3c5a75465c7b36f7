/*
 * Holds five strings for one entry, read by Gson from the keys RESUMO, DETALHAMENTO, LINK, IMAGEM
 * and DATA_ENVIO. They are exposed both as public fields and through plain accessors.
 */
package educacao.ma.br.erick.interativando.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificacoesApp implements Serializable {

    public String getRESUMO() {
        return RESUMO;
    }

    public void setRESUMO(String RESUMO) {
        this.RESUMO = RESUMO;
    }

    public String getDETALHAMENTO() {
        return DETALHAMENTO;
    }

    public void setDETALHAMENTO(String DETALHAMENTO) {
        this.DETALHAMENTO = DETALHAMENTO;
    }

    public String getLINK() {
        return LINK;
    }

    public void setLINK(String LINK) {
        this.LINK = LINK;
    }

    public String getIMAGEM() {
        return IMAGEM;
    }

    public void setIMAGEM(String IMAGEM) {
        this.IMAGEM = IMAGEM;
    }

    /**
     * DATA_ENVIO stays the raw string from the payload; nothing here parses or validates it, and
     * LINK and IMAGEM are likewise passed through unchanged.
     */
    public String getDATA_ENVIO() {
        return DATA_ENVIO;
    }

    public void setDATA_ENVIO(String DATA_ENVIO) {
        this.DATA_ENVIO = DATA_ENVIO;
    }

    /**
     * The fields are public and come after the accessors; a direct write has the same effect as
     * the matching setter.
     */
    @SerializedName("RESUMO")
    public String RESUMO;

    @SerializedName("DETALHAMENTO")
    public String DETALHAMENTO;

    @SerializedName("LINK")
    public String LINK;

    @SerializedName("IMAGEM")
    public String IMAGEM;

    @SerializedName("DATA_ENVIO")
    public String DATA_ENVIO;

}
