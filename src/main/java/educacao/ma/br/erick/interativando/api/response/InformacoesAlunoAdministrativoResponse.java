/*
 * Gson reads InformacoesAlunoAdministrativoResult into the same InformacoesAluno type used for the
 * student variant; the accessors carry the Administrativo suffix though the field does not.
 */
package educacao.ma.br.erick.interativando.api.response;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.InformacoesAluno;

public class InformacoesAlunoAdministrativoResponse {
    @SerializedName("InformacoesAlunoAdministrativoResult")
    private InformacoesAluno informacoesAluno;

    public InformacoesAluno getInformacoesAlunoAdministrativo() {
        return informacoesAluno;
    }

    public void setInformacoesAlunoAdministrativo(InformacoesAluno informacoesAluno) {
        this.informacoesAluno = informacoesAluno;
    }
}
