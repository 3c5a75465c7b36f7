package educacao.ma.br.erick.interativando.api.response;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.Aluno;

public class LogarAlunoResponse {
    /**
     * Read only from "LogarAlunoResult"; callers get null from the getter when the key is absent.
     */
    @SerializedName("LogarAlunoResult")
    private Aluno aluno;

    public Aluno getAluno() {
        return aluno;
    }
}
