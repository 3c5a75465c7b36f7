/*
 * Holds four string values about evaluations: TOTAL_ALUNOSSIAEP, TOTAL_AVALIACOES,
 * PORCENTAGEM_AVALIACOES and SITUACAO_AVALIACAO. Values are passed to the constructor in that
 * order or set one at a time, and each getter returns the stored string unchanged.
 */
package educacao.ma.br.erick.interativando.api.model;

public class CountAvaliacoes {

    private String TOTAL_ALUNOSSIAEP;
    private String TOTAL_AVALIACOES;
    /**
     * Stored as given, not computed from the two totals, so it can disagree with them when they
     * are set separately.
     */
    private String PORCENTAGEM_AVALIACOES;
    private String SITUACAO_AVALIACAO;

    public CountAvaliacoes() {
    }

    /**
     * All four arguments are positional Strings, so passing them out of order compiles without
     * error.
     */
    public CountAvaliacoes(String TOTAL_ALUNOSSIAEP, String TOTAL_AVALIACOES, String PORCENTAGEM_AVALIACOES, String SITUACAO_AVALIACAO) {
        this.TOTAL_ALUNOSSIAEP = TOTAL_ALUNOSSIAEP;
        this.TOTAL_AVALIACOES = TOTAL_AVALIACOES;
        this.PORCENTAGEM_AVALIACOES = PORCENTAGEM_AVALIACOES;
        this.SITUACAO_AVALIACAO = SITUACAO_AVALIACAO;
    }

    public String getTOTAL_ALUNOSSIAEP() {
        return TOTAL_ALUNOSSIAEP;
    }

    public void setTOTAL_ALUNOSSIAEP(String TOTAL_ALUNOSSIAEP) {
        this.TOTAL_ALUNOSSIAEP = TOTAL_ALUNOSSIAEP;
    }

    public String getTOTAL_AVALIACOES() {
        return TOTAL_AVALIACOES;
    }

    public void setTOTAL_AVALIACOES(String TOTAL_AVALIACOES) {
        this.TOTAL_AVALIACOES = TOTAL_AVALIACOES;
    }

    public String getPORCENTAGEM_AVALIACOES() {
        return PORCENTAGEM_AVALIACOES;
    }

    public void setPORCENTAGEM_AVALIACOES(String PORCENTAGEM_AVALIACOES) {
        this.PORCENTAGEM_AVALIACOES = PORCENTAGEM_AVALIACOES;
    }

    public String getSITUACAO_AVALIACAO() {
        return SITUACAO_AVALIACAO;
    }

    public void setSITUACAO_AVALIACAO(String SITUACAO_AVALIACAO) {
        this.SITUACAO_AVALIACAO = SITUACAO_AVALIACAO;
    }
}
