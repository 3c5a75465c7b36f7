/*
 * Holds one record as seventeen public String fields: ID_HORARIO, HORARIO, seven COD_ and value
 * pairs from COD_DOM/DOM to COD_SAB/SAB, and SITUACAO_HORARIO. Every field has a plain getter and
 * setter. Because the fields are also public, code may read or write them directly, and both
 * routes touch the same storage. Unlike Gestor and Ideb, it does not implement KvmSerializable.
 */
package educacao.ma.br.erick.interativando.api.model;

public class Horario {
    public String ID_HORARIO;
    public String HORARIO;
    /**
     * Each COD_ field sits beside the field with the same suffix, and all seven pairs follow one
     * pattern, so adding or renaming a pair means a field, a getter and a setter for each half.
     */
    public String COD_DOM;
    public String DOM;
    public String COD_SEG;
    public String SEG;
    public String COD_TER;
    public String TER;
    public String COD_QUA;
    public String QUA;
    public String COD_QUI;
    public String QUI;
    public String COD_SEX;
    public String SEX;
    public String COD_SAB;
    public String SAB;
    public String SITUACAO_HORARIO;

    /**
     * Leaves all seventeen fields null; no constructor takes arguments, so values arrive only
     * through setters or direct field writes.
     */
    public Horario() {
    }

    public String getID_HORARIO() {
        return ID_HORARIO;
    }

    public void setID_HORARIO(String ID_HORARIO) {
        this.ID_HORARIO = ID_HORARIO;
    }

    public String getHORARIO() {
        return HORARIO;
    }

    public void setHORARIO(String HORARIO) {
        this.HORARIO = HORARIO;
    }

    public String getCOD_DOM() {
        return COD_DOM;
    }

    public void setCOD_DOM(String COD_DOM) {
        this.COD_DOM = COD_DOM;
    }

    public String getDOM() {
        return DOM;
    }

    public void setDOM(String DOM) {
        this.DOM = DOM;
    }

    public String getCOD_SEG() {
        return COD_SEG;
    }

    public void setCOD_SEG(String COD_SEG) {
        this.COD_SEG = COD_SEG;
    }

    public String getSEG() {
        return SEG;
    }

    public void setSEG(String SEG) {
        this.SEG = SEG;
    }

    public String getCOD_TER() {
        return COD_TER;
    }

    public void setCOD_TER(String COD_TER) {
        this.COD_TER = COD_TER;
    }

    public String getTER() {
        return TER;
    }

    public void setTER(String TER) {
        this.TER = TER;
    }

    public String getCOD_QUA() {
        return COD_QUA;
    }

    public void setCOD_QUA(String COD_QUA) {
        this.COD_QUA = COD_QUA;
    }

    public String getQUA() {
        return QUA;
    }

    public void setQUA(String QUA) {
        this.QUA = QUA;
    }

    public String getCOD_QUI() {
        return COD_QUI;
    }

    public void setCOD_QUI(String COD_QUI) {
        this.COD_QUI = COD_QUI;
    }

    public String getQUI() {
        return QUI;
    }

    public void setQUI(String QUI) {
        this.QUI = QUI;
    }

    public String getCOD_SEX() {
        return COD_SEX;
    }

    public void setCOD_SEX(String COD_SEX) {
        this.COD_SEX = COD_SEX;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public String getCOD_SAB() {
        return COD_SAB;
    }

    public void setCOD_SAB(String COD_SAB) {
        this.COD_SAB = COD_SAB;
    }

    public String getSAB() {
        return SAB;
    }

    public void setSAB(String SAB) {
        this.SAB = SAB;
    }

    /**
     * Setters store whatever string they get, including null, with no check on format.
     */
    public String getSITUACAO_HORARIO() {
        return SITUACAO_HORARIO;
    }

    public void setSITUACAO_HORARIO(String SITUACAO_HORARIO) {
        this.SITUACAO_HORARIO = SITUACAO_HORARIO;
    }


}
