/*
 * Carries one row of sixteen string values, all public fields that can be read directly or through
 * matching getters and setters. Nothing converts or checks the content, so the MEDIA_, FALTA_,
 * MOMENTO_ and NOTA_FINAL values stay text and callers parse them as needed. An object is filled
 * either field by field after the no-argument constructor or in one call to the sixteen-argument
 * constructor, and unset fields stay null. It implements Serializable with default behavior, so
 * all sixteen fields are written.
 */
package educacao.ma.br.erick.interativando.api.model;

import java.io.Serializable;

public class TableBoletimAluno implements Serializable {
    public String COD_ALUNO;
    public String DISCIPLINA;
    public String ANO_LETIVO;
    /**
     * The four MEDIA_/FALTA_ pairs follow the suffixes PRI, SEG, TER and QUA in that order; each
     * pair sits side by side and the full constructor takes them in the same order.
     */
    public String MEDIA_PRI_BI;
    public String FALTA_PRI_BI;
    public String MEDIA_SEG_BI;
    public String FALTA_SEG_BI;
    public String MEDIA_TER_BI;
    public String FALTA_TER_BI;
    public String MEDIA_QUA_BI;
    public String FALTA_QUA_BI;
    public String COD_DISCIPLINA;
    public String ENCERRAMENTO_NOTA;
    public String MOMENTO_1;
    public String MOMENTO_2;
    public String NOTA_FINAL;

    /**
     * Leaves every field null until it is assigned.
     */
    public TableBoletimAluno() {
    }

    /**
     * Takes DISCIPLINA first and COD_ALUNO second, the reverse of the field declaration order;
     * because all sixteen parameters are String, swapped arguments still compile and silently land
     * in the wrong fields, so callers must follow this parameter list, not the field list.
     */
    public TableBoletimAluno(String DISCIPLINA, String COD_ALUNO, String ANO_LETIVO, String MEDIA_PRI_BI, String FALTA_PRI_BI, String MEDIA_SEG_BI, String FALTA_SEG_BI, String MEDIA_TER_BI, String FALTA_TER_BI, String MEDIA_QUA_BI, String FALTA_QUA_BI, String COD_DISCIPLINA, String ENCERRAMENTO_NOTA, String MOMENTO_1, String MOMENTO_2, String NOTA_FINAL) {
        this.DISCIPLINA = DISCIPLINA;
        this.COD_ALUNO = COD_ALUNO;
        this.ANO_LETIVO = ANO_LETIVO;
        this.MEDIA_PRI_BI = MEDIA_PRI_BI;
        this.FALTA_PRI_BI = FALTA_PRI_BI;
        this.MEDIA_SEG_BI = MEDIA_SEG_BI;
        this.FALTA_SEG_BI = FALTA_SEG_BI;
        this.MEDIA_TER_BI = MEDIA_TER_BI;
        this.FALTA_TER_BI = FALTA_TER_BI;
        this.MEDIA_QUA_BI = MEDIA_QUA_BI;
        this.FALTA_QUA_BI = FALTA_QUA_BI;
        this.COD_DISCIPLINA = COD_DISCIPLINA;
        this.ENCERRAMENTO_NOTA = ENCERRAMENTO_NOTA;
        this.MOMENTO_1 = MOMENTO_1;
        this.MOMENTO_2 = MOMENTO_2;
        this.NOTA_FINAL = NOTA_FINAL;
    }

    /**
     * Getters and setters touch the same public fields, so a direct write such as row.NOTA_FINAL =
     * x has the same effect as setNOTA_FINAL(x).
     */
    public String getDISCIPLINA() {
        return DISCIPLINA;
    }

    public void setDISCIPLINA(String DISCIPLINA) {
        this.DISCIPLINA = DISCIPLINA;
    }

    public String getCOD_ALUNO() {
        return COD_ALUNO;
    }

    public void setCOD_ALUNO(String COD_ALUNO) {
        this.COD_ALUNO = COD_ALUNO;
    }

    public String getANO_LETIVO() {
        return ANO_LETIVO;
    }

    public void setANO_LETIVO(String ANO_LETIVO) {
        this.ANO_LETIVO = ANO_LETIVO;
    }

    public String getMEDIA_PRI_BI() {
        return MEDIA_PRI_BI;
    }

    public void setMEDIA_PRI_BI(String MEDIA_PRI_BI) {
        this.MEDIA_PRI_BI = MEDIA_PRI_BI;
    }

    public String getFALTA_PRI_BI() {
        return FALTA_PRI_BI;
    }

    public void setFALTA_PRI_BI(String FALTA_PRI_BI) {
        this.FALTA_PRI_BI = FALTA_PRI_BI;
    }

    public String getMEDIA_SEG_BI() {
        return MEDIA_SEG_BI;
    }

    public void setMEDIA_SEG_BI(String MEDIA_SEG_BI) {
        this.MEDIA_SEG_BI = MEDIA_SEG_BI;
    }

    public String getFALTA_SEG_BI() {
        return FALTA_SEG_BI;
    }

    public void setFALTA_SEG_BI(String FALTA_SEG_BI) {
        this.FALTA_SEG_BI = FALTA_SEG_BI;
    }

    public String getMEDIA_TER_BI() {
        return MEDIA_TER_BI;
    }

    public void setMEDIA_TER_BI(String MEDIA_TER_BI) {
        this.MEDIA_TER_BI = MEDIA_TER_BI;
    }

    public String getFALTA_TER_BI() {
        return FALTA_TER_BI;
    }

    public void setFALTA_TER_BI(String FALTA_TER_BI) {
        this.FALTA_TER_BI = FALTA_TER_BI;
    }

    public String getMEDIA_QUA_BI() {
        return MEDIA_QUA_BI;
    }

    public void setMEDIA_QUA_BI(String MEDIA_QUA_BI) {
        this.MEDIA_QUA_BI = MEDIA_QUA_BI;
    }

    public String getFALTA_QUA_BI() {
        return FALTA_QUA_BI;
    }

    public void setFALTA_QUA_BI(String FALTA_QUA_BI) {
        this.FALTA_QUA_BI = FALTA_QUA_BI;
    }

    public String getCOD_DISCIPLINA() {
        return COD_DISCIPLINA;
    }

    public void setCOD_DISCIPLINA(String COD_DISCIPLINA) {
        this.COD_DISCIPLINA = COD_DISCIPLINA;
    }

    public String getENCERRAMENTO_NOTA() {
        return ENCERRAMENTO_NOTA;
    }

    public void setENCERRAMENTO_NOTA(String ENCERRAMENTO_NOTA) {
        this.ENCERRAMENTO_NOTA = ENCERRAMENTO_NOTA;
    }

    public String getMOMENTO_1() {
        return MOMENTO_1;
    }

    public void setMOMENTO_1(String MOMENTO_1) {
        this.MOMENTO_1 = MOMENTO_1;
    }

    public String getMOMENTO_2() {
        return MOMENTO_2;
    }

    public void setMOMENTO_2(String MOMENTO_2) {
        this.MOMENTO_2 = MOMENTO_2;
    }

    public String getNOTA_FINAL() {
        return NOTA_FINAL;
    }

    public void setNOTA_FINAL(String NOTA_FINAL) {
        this.NOTA_FINAL = NOTA_FINAL;
    }
}
