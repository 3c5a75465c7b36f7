/*
 * Carries the Ouvidoria list plus the Debug and MensagensPadroes lists, each bound by Gson to the
 * JSON key of the same name. Fields and accessors are interleaved, but declaration order does not
 * affect the mapping.
 */
package educacao.ma.br.erick.interativando.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListOuvidoria implements Serializable {

    @SerializedName("Ouvidoria")
    private List<Ouvidoria> Ouvidoria;

    public List<Ouvidoria> getOuvidoria() {
        return Ouvidoria;
    }

    public void setOuvidoria(List<Ouvidoria> ouvidoria) {
        Ouvidoria = ouvidoria;
    }

    @SerializedName("Debug")
    private List<Debug> Debug;

    public List<Debug> getDebug() {
        return Debug;
    }

    public void setDebug(List<Debug> debug) {
        Debug = debug;
    }

    public List<MensagensPadroes> getMensagensPadroes() {
        return MensagensPadroes;
    }

    public void setMensagensPadroes(List<MensagensPadroes> mensagensPadroes) {
        MensagensPadroes = mensagensPadroes;
    }

    /**
     * Declared after its accessors; a field is visible anywhere in its class, so the getter above
     * returns it.
     */
    @SerializedName("MensagensPadroes")
    private List<MensagensPadroes> MensagensPadroes;

}
