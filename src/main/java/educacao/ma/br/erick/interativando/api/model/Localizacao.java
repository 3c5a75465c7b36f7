/*
 * Holds a single LOCALIZACAO string, set through either the one-argument constructor or the
 * setter; the empty constructor leaves it null.
 */
package educacao.ma.br.erick.interativando.api.model;

public class Localizacao {

    private String LOCALIZACAO;

    public Localizacao() {
    }

    public Localizacao(String localizacao) {
        LOCALIZACAO = localizacao;
    }

    public String getLOCALIZACAO() {
        return LOCALIZACAO;
    }

    public void setLOCALIZACAO(String LOCALIZACAO) {
        this.LOCALIZACAO = LOCALIZACAO;
    }

}
