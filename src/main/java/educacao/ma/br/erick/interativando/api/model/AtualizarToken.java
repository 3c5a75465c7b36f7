/*
 * Holds one string, SITUACAO_ATUALIZACAO, set by the one-argument constructor or the setter. It
 * stays null when the no-argument constructor is used and nothing sets it.
 */
package educacao.ma.br.erick.interativando.api.model;

public class AtualizarToken {

    private String SITUACAO_ATUALIZACAO;

    public AtualizarToken() {
    }

    public AtualizarToken(String SITUACAO_ATUALIZACAO) {
        this.SITUACAO_ATUALIZACAO = SITUACAO_ATUALIZACAO;
    }

    public String getSITUACAO_ATUALIZACAO() {
        return SITUACAO_ATUALIZACAO;
    }

    public void setSITUACAO_ATUALIZACAO(String SITUACAO_ATUALIZACAO) {
        this.SITUACAO_ATUALIZACAO = SITUACAO_ATUALIZACAO;
    }
}
