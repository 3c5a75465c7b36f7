/*
 * Pairs a student code with an image string under the JSON keys CodigoAluno and Imagem, read and
 * written by Gson. Its sole constructor takes a PerfilAlunoBuilder, so code creates it through the
 * builder's chained methods followed by build().
 */
package educacao.ma.br.erick.interativando.api.model;

import com.google.gson.annotations.SerializedName;

public class FotoPerfil {
    public static final int NEW_REGISTER = 0;

    @SerializedName("CodigoAluno")
    private int codigoAluno;

    @SerializedName("Imagem")
    private String imagem;

    public FotoPerfil(PerfilAlunoBuilder builder) {
        this.codigoAluno = builder.codigoAluno;
        this.imagem = builder.imagem;

    }

    public int getCodigoAluno() {
        return codigoAluno;
    }

    public void setCodigoAluno(int codigoAluno) {
        this.codigoAluno = codigoAluno;
    }

    public String getImagem() {
        return imagem;
    }

    public void setImagem(String imagem) {
        this.imagem = imagem;
    }


    public static class PerfilAlunoBuilder {
        private int codigoAluno;
        private String imagem;

        public PerfilAlunoBuilder codigoAluno(int codigoAluno) {
            this.codigoAluno = codigoAluno;
            return this;
        }

        public PerfilAlunoBuilder imagem(String imagem){
            this.imagem = imagem;
            return this;
        }

        /**
         * Each call returns a new FotoPerfil; an unset codigoAluno stays 0, equal to NEW_REGISTER,
         * and an unset imagem stays null.
         */
        public FotoPerfil build() {
            return new FotoPerfil(this);
        }
    }
}
