/*
 * Gson writes the wrapped FotoPerfil under the JSON key FotoPerfil; getPerfilAluno and
 * setPerfilAluno read and replace that one field.
 */
package educacao.ma.br.erick.interativando.api.resquest;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.FotoPerfil;

public class PerfilAlunoRequest {
    @SerializedName("FotoPerfil")
    private FotoPerfil fotoPerfil;

    public PerfilAlunoRequest(FotoPerfil fotoPerfil) {
        this.fotoPerfil = fotoPerfil;
    }

    public FotoPerfil getPerfilAluno() {
        return fotoPerfil;
    }

    public void setPerfilAluno(FotoPerfil fotoPerfil) {
        this.fotoPerfil = fotoPerfil;
    }
}
