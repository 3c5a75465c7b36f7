/*
 * Gson places the JSON object under InformacoesAlunoResult into an InformacoesAluno, read through
 * getInformacoesAluno; a response missing the key leaves it null.
 */
package educacao.ma.br.erick.interativando.api.response;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.InformacoesAluno;

public class InformacoesAlunoResponse {
    @SerializedName("InformacoesAlunoResult")
    private InformacoesAluno informacoesAluno;

    public InformacoesAluno getInformacoesAluno() {
        return informacoesAluno;
    }

    public void setInformacoesAluno(InformacoesAluno informacoesAluno) {
        this.informacoesAluno = informacoesAluno;
    }
}
