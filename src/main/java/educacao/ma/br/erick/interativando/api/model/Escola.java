/*
 * Holds a school's data as seven strings: NOME_ESCOLA, INEP_ESCOLA, CEP_ESCOLA, ENDERECO_ESCOLA,
 * CIDADE_ESCOLA, REGIONAL_ESCOLA and SITUACAO_ESCOLA. An instance is built either empty and filled
 * by the setters, or with all seven values at once. Nothing is checked or derived, so each getter
 * returns whatever was last stored, or null if nothing was.
 */
package educacao.ma.br.erick.interativando.api.model;

public class Escola {

    private String NOME_ESCOLA;
    private String INEP_ESCOLA;
    private String CEP_ESCOLA;
    private String ENDERECO_ESCOLA;
    private String CIDADE_ESCOLA;
    private String REGIONAL_ESCOLA;
    /**
     * Kept as free text; this class enforces no set of allowed values.
     */
    private String SITUACAO_ESCOLA;

    public Escola() {
    }

    /**
     * Takes the seven values in field declaration order. Because all are Strings, a swapped
     * argument is not caught at compile time.
     */
    public Escola(String NOME_ESCOLA, String INEP_ESCOLA, String CEP_ESCOLA, String ENDERECO_ESCOLA, String CIDADE_ESCOLA, String REGIONAL_ESCOLA, String SITUACAO_ESCOLA) {
        this.NOME_ESCOLA = NOME_ESCOLA;
        this.INEP_ESCOLA = INEP_ESCOLA;
        this.CEP_ESCOLA = CEP_ESCOLA;
        this.ENDERECO_ESCOLA = ENDERECO_ESCOLA;
        this.CIDADE_ESCOLA = CIDADE_ESCOLA;
        this.REGIONAL_ESCOLA = REGIONAL_ESCOLA;
        this.SITUACAO_ESCOLA = SITUACAO_ESCOLA;
    }

    public String getNOME_ESCOLA() {
        return NOME_ESCOLA;
    }

    public void setNOME_ESCOLA(String NOME_ESCOLA) {
        this.NOME_ESCOLA = NOME_ESCOLA;
    }

    public String getINEP_ESCOLA() {
        return INEP_ESCOLA;
    }

    public void setINEP_ESCOLA(String INEP_ESCOLA) {
        this.INEP_ESCOLA = INEP_ESCOLA;
    }

    public String getCEP_ESCOLA() {
        return CEP_ESCOLA;
    }

    public void setCEP_ESCOLA(String CEP_ESCOLA) {
        this.CEP_ESCOLA = CEP_ESCOLA;
    }

    public String getENDERECO_ESCOLA() {
        return ENDERECO_ESCOLA;
    }

    public void setENDERECO_ESCOLA(String ENDERECO_ESCOLA) {
        this.ENDERECO_ESCOLA = ENDERECO_ESCOLA;
    }

    public String getCIDADE_ESCOLA() {
        return CIDADE_ESCOLA;
    }

    public void setCIDADE_ESCOLA(String CIDADE_ESCOLA) {
        this.CIDADE_ESCOLA = CIDADE_ESCOLA;
    }

    public String getREGIONAL_ESCOLA() {
        return REGIONAL_ESCOLA;
    }

    public void setREGIONAL_ESCOLA(String REGIONAL_ESCOLA) {
        this.REGIONAL_ESCOLA = REGIONAL_ESCOLA;
    }

    public String getSITUACAO_ESCOLA() {
        return SITUACAO_ESCOLA;
    }

    public void setSITUACAO_ESCOLA(String SITUACAO_ESCOLA) {
        this.SITUACAO_ESCOLA = SITUACAO_ESCOLA;
    }
}
