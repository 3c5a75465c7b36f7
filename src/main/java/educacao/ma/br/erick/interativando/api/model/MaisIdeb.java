/*
 * Plain holder of five strings with public fields and matching accessors; reading or writing
 * either way has the same effect.
 */
package educacao.ma.br.erick.interativando.api.model;

public class MaisIdeb {

    public MaisIdeb() {
    }

    /**
     * All five parameters are strings, so swapped arguments still compile. The order is
     * RANK_ESTADUAL, RANK_REGIONAL, REGIONAL, MEDIA, SITUACAO_RANK.
     */
    public MaisIdeb(String RANK_ESTADUAL, String RANK_REGIONAL, String REGIONAL, String MEDIA, String SITUACAO_RANK) {
        this.RANK_ESTADUAL = RANK_ESTADUAL;
        this.RANK_REGIONAL = RANK_REGIONAL;
        this.REGIONAL = REGIONAL;
        this.MEDIA = MEDIA;
        this.SITUACAO_RANK = SITUACAO_RANK;
    }

    public String getRANK_ESTADUAL() {
        return RANK_ESTADUAL;
    }

    public void setRANK_ESTADUAL(String RANK_ESTADUAL) {
        this.RANK_ESTADUAL = RANK_ESTADUAL;
    }

    public String getRANK_REGIONAL() {
        return RANK_REGIONAL;
    }

    public void setRANK_REGIONAL(String RANK_REGIONAL) {
        this.RANK_REGIONAL = RANK_REGIONAL;
    }

    public String getREGIONAL() {
        return REGIONAL;
    }

    public void setREGIONAL(String REGIONAL) {
        this.REGIONAL = REGIONAL;
    }

    public String getMEDIA() {
        return MEDIA;
    }

    public void setMEDIA(String MEDIA) {
        this.MEDIA = MEDIA;
    }

    public String getSITUACAO_RANK() {
        return SITUACAO_RANK;
    }

    public void setSITUACAO_RANK(String SITUACAO_RANK) {
        this.SITUACAO_RANK = SITUACAO_RANK;
    }

    /**
     * The fields are public and sit after the accessors. Writing them directly bypasses the
     * setters, which add no checks anyway.
     */
    public String RANK_ESTADUAL;
    public String RANK_REGIONAL;
    public String REGIONAL;
    public String MEDIA;
    public String SITUACAO_RANK;
}
