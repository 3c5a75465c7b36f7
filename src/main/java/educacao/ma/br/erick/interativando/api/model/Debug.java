/*
 * Holds one error entry as an int code with a message and extra text, the element type of the
 * Debug lists in the response models. Built with the no-argument constructor, CodigoError is 0 and
 * both strings are null until set.
 */
package educacao.ma.br.erick.interativando.api.model;

public class Debug {

    /**
     * A primitive int, so a missing value reads as 0 rather than null.
     */
    private int CodigoError;
    private String MsgError;
    private String ExtrasError;

    public Debug() {
    }

    public Debug(int CodigoError, String MsgError, String ExtrasError) {
        this.CodigoError = CodigoError;
        this.MsgError = MsgError;
        this.ExtrasError = ExtrasError;
    }

    public int getCodigoError() {
        return CodigoError;
    }

    public void setCodigoError(int codigoError) {
        CodigoError = codigoError;
    }

    public String getMsgError() {
        return MsgError;
    }

    public void setMsgError(String msgError) {
        MsgError = msgError;
    }

    public String getExtrasError() {
        return ExtrasError;
    }

    public void setExtrasError(String extrasError) {
        ExtrasError = extrasError;
    }
}
