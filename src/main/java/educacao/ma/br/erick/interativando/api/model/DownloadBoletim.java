package educacao.ma.br.erick.interativando.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a report download. BoletimPDF, Debug and MensagensPadroes are null when their key
 * is missing from the JSON.
 */
public class DownloadBoletim {

    /**
     * By default Gson reads a byte[] from a JSON array of numbers.
     */
    @SerializedName("BoletimPDF")
    private byte[] BoletimPDF;

    /**
     * Returns the stored array itself, not a copy, so changes made by the caller are seen here.
     */
    public byte[] getBoletimPDF() {
        return BoletimPDF;
    }

    /**
     * método que define o array de bytes da variável BoletimPDF
     * @param boletimPDF (byte[])
     */
    public void setBoletimPDF(byte[] boletimPDF) {
        BoletimPDF = boletimPDF;
    }

    @SerializedName("Debug")
    private java.util.List<Debug> Debug;

    /**
     * método que retorna uma lista de objetos Debug.
     * esses objetos guardam as seguintes informações: (CodigoError, MsgError, ExtrasError)
     * @return
     */
    public java.util.List<Debug> getDebug() {
        return Debug;
    }

    /**
     * método utilizado para definir uma lista de {@link Debug}
     * @param debug
     */
    public void setDebug(java.util.List<Debug> debug) {
        Debug = debug;
    }

    @SerializedName("MensagensPadroes")
    private List<MensagensPadroes> MensagensPadroes;

    /**
     * método que retorna uma lista de {@link MensagensPadroes}
     * @return
     */
    public List<MensagensPadroes> getMensagensPadroes() {
        return MensagensPadroes;
    }

    /**
     * método utilizado para definir uma lista de {@link MensagensPadroes}
     * @param mensagensPadroes
     */
    public void setMensagensPadroes(List<MensagensPadroes> mensagensPadroes) {
        MensagensPadroes = mensagensPadroes;
    }

}
