/*
 * Bundles five strings, CPF, Senha, Token, IdDispositivo and ModeloDispositivo, under Gson-mapped
 * JSON keys of the same names. Instances come from the no-argument constructor plus setters, or
 * from RequestAdministrativoBuilder, whose chained methods record values and whose build() passes
 * the builder to the constructor that copies all five. No field is checked or trimmed, so empty or
 * null values pass through as given.
 */
package educacao.ma.br.erick.interativando.api.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestAdministrativo {

    @SerializedName("CPF")
    private String CPF;

    @SerializedName("Senha")
    private String Senha;

    @SerializedName("Token")
    private String Token;

    @SerializedName("IdDispositivo")
    private String IdDispositivo;

    @SerializedName("ModeloDispositivo")
    private String ModeloDispositivo;

    public RequestAdministrativo() {
    }

    /**
     * Reads the builder's private fields directly, which the nesting allows; later calls on the
     * builder do not change this object, because each field holds its own reference to an
     * immutable String.
     */
    public RequestAdministrativo(RequestAdministrativoBuilder requestAdministrativoBuilder) {

        CPF = requestAdministrativoBuilder.CPF;
        Senha = requestAdministrativoBuilder.Senha;
        Token = requestAdministrativoBuilder.Token;
        IdDispositivo = requestAdministrativoBuilder.IdDispositivo;
        ModeloDispositivo = requestAdministrativoBuilder.ModeloDispositivo;
    }

    /**
     * Starts with all five fields null; any method not called leaves its field null in the built
     * request, and a Gson instance with default settings leaves null fields out of its output.
     */
    public static class RequestAdministrativoBuilder {

        private String CPF;

        private String Senha;

        private String Token;

        private String IdDispositivo;

        private String ModeloDispositivo;

        public RequestAdministrativoBuilder CPF(String cpf) {
            this.CPF = cpf;
            return this;
        }

        public RequestAdministrativoBuilder Senha(String senha) {
            this.Senha = senha;
            return this;

        }

        public RequestAdministrativoBuilder Token(String token) {
            this.Token = token;
            return this;
        }

        public RequestAdministrativoBuilder IdDispositivo(String idDispositivo) {
            this.IdDispositivo = idDispositivo;
            return this;
        }

        public RequestAdministrativoBuilder ModeloDispositivo(String modeloDispositivo) {
            this.ModeloDispositivo = modeloDispositivo;
            return this;
        }


        public RequestAdministrativo build() {
            return new RequestAdministrativo(this);
        }

    }

    public String getCPF() {
        return CPF;
    }

    public void setCPF(String cpf) {
        CPF = cpf;
    }

    public String getSenha() {
        return Senha;
    }

    public void setSenha(String senha) {
        Senha = senha;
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
