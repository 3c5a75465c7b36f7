/*
 * Holds one string, SITUACAO_AVALICAO (spelled that way in the field and accessors), which is null
 * until the constructor or setter supplies it.
 */
package educacao.ma.br.erick.interativando.api.model;

public class Avaliacao {

    private String SITUACAO_AVALICAO;

    public Avaliacao() {
    }

    public Avaliacao(String SITUACAO_AVALICAO) {
        this.SITUACAO_AVALICAO = SITUACAO_AVALICAO;
    }

    public String getSITUACAO_AVALICAO() {
        return SITUACAO_AVALICAO;
    }

    public void setSITUACAO_AVALICAO(String SITUACAO_AVALICAO) {
        this.SITUACAO_AVALICAO = SITUACAO_AVALICAO;
    }
}
