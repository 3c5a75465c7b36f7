/*
 * Holds one string, SITUACAO_ACESSO, supplied by the constructor or setter and null until then.
 */
package educacao.ma.br.erick.interativando.api.model;

public class ControleDeAcesso {

    private String SITUACAO_ACESSO;

    public ControleDeAcesso() {
    }

    public ControleDeAcesso(String SITUACAO_ACESSO) {
        this.SITUACAO_ACESSO = SITUACAO_ACESSO;
    }

    public String getSITUACAO_ACESSO() {
        return SITUACAO_ACESSO;
    }

    public void setSITUACAO_ACESSO(String SITUACAO_ACESSO) {
        this.SITUACAO_ACESSO = SITUACAO_ACESSO;
    }
}
