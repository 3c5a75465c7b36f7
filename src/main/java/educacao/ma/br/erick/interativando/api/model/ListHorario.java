/*
 * Holds the Horario, Debug and MensagensPadroes lists that Gson reads from the matching JSON keys.
 * A key missing from the payload leaves its list null, and the accessors hand out and store list
 * references without copying.
 */
package educacao.ma.br.erick.interativando.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListHorario {

    @SerializedName("Horario")
    private List<Horario> Horario;

    @SerializedName("Debug")
    private List<Debug> Debug;

    @SerializedName("MensagensPadroes")
    private List<MensagensPadroes> MensagensPadroes;

    public List<Horario> getHorario() {
        return Horario;
    }

    public void setHorario(List<Horario> horario) {
        Horario = horario;
    }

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

}
