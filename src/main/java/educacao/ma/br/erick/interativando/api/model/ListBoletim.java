/*
 * Wraps one response with lists under the keys TableBoletimAluno, FaltasAluno, Debug and
 * MensagensPadroes, which Gson fills through the annotated fields. Any key missing from the JSON
 * leaves its list null.
 */
package educacao.ma.br.erick.interativando.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListBoletim implements Serializable {

    /**
     * Exposed as getBoletim and setBoletim, although the field and its JSON key are
     * TableBoletimAluno. In the return statement that name resolves to the field, not the type.
     */
    public List<TableBoletimAluno> getBoletim() {
        return TableBoletimAluno;
    }

    public void setBoletim(List<TableBoletimAluno> boletimAluno) {
        this.TableBoletimAluno = boletimAluno;
    }

    @SerializedName("TableBoletimAluno")
    private List<TableBoletimAluno> TableBoletimAluno;

    public List<FaltasAluno> getFaltasAluno() {
        return FaltasAluno;
    }

    public void setFaltasAluno(List<FaltasAluno> faltasAluno) {
        FaltasAluno = faltasAluno;
    }

    @SerializedName("FaltasAluno")
    private List<FaltasAluno> FaltasAluno;


    @SerializedName("Debug")
    private List<Debug> Debug;

    @SerializedName("MensagensPadroes")
    private List<MensagensPadroes> MensagensPadroes;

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
