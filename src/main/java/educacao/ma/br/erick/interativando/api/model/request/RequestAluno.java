/*
 * Groups five strings, CodigoAluno, Datanascimento, Token, IdDispositivo and ModeloDispositivo,
 * each tied by @SerializedName to a JSON key spelled the same way. Callers either set fields one
 * by one on an empty instance or chain RequestAlunoBuilder calls and finish with build(), which
 * hands the builder to the constructor that copies every value across. Nothing validates the
 * values, and Datanascimento is kept as an unparsed string in whatever format the caller supplies.
 */
package educacao.ma.br.erick.interativando.api.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestAluno {

    @SerializedName("CodigoAluno")
    private String CodigoAluno;

    /**
     * The key is Datanascimento with a lowercase n, so changing its casing changes the JSON member
     * name.
     */
    @SerializedName("Datanascimento")
    private String Datanascimento;

    @SerializedName("Token")
    private String Token;

    @SerializedName("IdDispositivo")
    private String IdDispositivo;

    @SerializedName("ModeloDispositivo")
    private String ModeloDispositivo;

    public RequestAluno() {
    }

    public RequestAluno(RequestAlunoBuilder requestAlunoBuilder) {

        CodigoAluno = requestAlunoBuilder.CodigoAluno;
        Datanascimento  = requestAlunoBuilder.Datanascimento ;
        Token = requestAlunoBuilder.Token;
        IdDispositivo = requestAlunoBuilder.IdDispositivo;
        ModeloDispositivo = requestAlunoBuilder.ModeloDispositivo;
    }

    /**
     * Each chained method returns this, so calls can come in any order and a later call for the
     * same field overwrites an earlier one; build() can be called repeatedly, and each call yields
     * a separate RequestAluno holding the values present at that moment.
     */
    public static class RequestAlunoBuilder {

        private String CodigoAluno;

        private String Datanascimento ;

        private String Token;

        private String IdDispositivo;

        private String ModeloDispositivo;

        public RequestAlunoBuilder CodigoAluno(String codigoAluno) {
            this.CodigoAluno = codigoAluno;
            return this;
        }

        public RequestAlunoBuilder Datanascimento (String datanascimento) {
            this.Datanascimento  = datanascimento;
            return this;

        }

        public RequestAlunoBuilder Token(String token) {
            this.Token = token;
            return this;
        }

        public RequestAlunoBuilder IdDispositivo(String idDispositivo) {
            this.IdDispositivo = idDispositivo;
            return this;
        }

        public RequestAlunoBuilder ModeloDispositivo(String modeloDispositivo) {
            this.ModeloDispositivo = modeloDispositivo;
            return this;
        }


        public RequestAluno build() {
            return new RequestAluno(this);
        }

    }

    public String getCodigoAluno() {
        return CodigoAluno;
    }

    public void setCodigoAluno(String codigoAluno) {
        CodigoAluno = codigoAluno;
    }

    public String getDatanascimento() {
        return Datanascimento;
    }

    public void setDatanascimento(String datanascimento) {
        Datanascimento = datanascimento;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getIdDispositivo() {
        return IdDispositivo;
    }

    public void setIdDispositivo(String idDispositivo) {
        IdDispositivo = idDispositivo;
    }

    public String getModeloDispositivo() {
        return ModeloDispositivo;
    }

    public void setModeloDispositivo(String modeloDispositivo) {
        ModeloDispositivo = modeloDispositivo;
    }


}
