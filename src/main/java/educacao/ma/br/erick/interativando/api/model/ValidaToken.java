/*
 * Holds three private strings, Token, id_dispositivo and SITUACAO_VALIDATOKEN, each with a getter
 * and setter; only the implicit no-argument constructor exists, so every field starts null until a
 * setter fills it.
 */
package educacao.ma.br.erick.interativando.api.model;

public class ValidaToken {

    private String Token;
    private String id_dispositivo;
    private String SITUACAO_VALIDATOKEN;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getId_dispositivo() {
        return id_dispositivo;
    }

    public void setId_dispositivo(String id_dispositivo) {
        this.id_dispositivo = id_dispositivo;
    }

    public String getSITUACAO_VALIDATOKEN() {
        return SITUACAO_VALIDATOKEN;
    }

    public void setSITUACAO_VALIDATOKEN(String SITUACAO_VALIDATOKEN) {
        this.SITUACAO_VALIDATOKEN = SITUACAO_VALIDATOKEN;
    }
}
