/*
 * Represents one entry with an int code and two strings. Gson binds them to the keys
 * CodigoMensagens, TitleParaRetorno and MensagensParaRetorno, or callers build the entry through
 * the nested fluent builder, whose values the builder-taking constructor copies across. A missing
 * CodigoMensagens key leaves the code at 0, which cannot be told apart from an explicit 0; missing
 * strings stay null.
 */
package educacao.ma.br.erick.interativando.api.model;

import com.google.gson.annotations.SerializedName;

public class MensagensPadroes {

    @SerializedName("CodigoMensagens")
    private int CodigoMensagens;

    @SerializedName("TitleParaRetorno")
    private String TitleParaRetorno;

    @SerializedName("MensagensParaRetorno")
    private String MensagensParaRetorno;

    /**
     * Copies the three builder values; a null builder throws NullPointerException.
     */
    public MensagensPadroes(MensagensPadroesBuilder builder) {
        CodigoMensagens = builder.CodigoMensagens;
        TitleParaRetorno = builder.TitleParaRetorno;
        MensagensParaRetorno = builder.MensagensParaRetorno;
    }

    public MensagensPadroes() {
    }

    public int getCodigoMensagens() {
        return CodigoMensagens;
    }

    public void setCodigoMensagens(int CodigoMensagens) {
        this.CodigoMensagens = CodigoMensagens;
    }

    public String getMensagensParaRetorno() {
        return MensagensParaRetorno;
    }

    public String getTitleParaRetorno() {
        return TitleParaRetorno;
    }

    public void setTitleParaRetorno(String titleParaRetorno) {
        TitleParaRetorno = titleParaRetorno;
    }

    public void setMensagensParaRetorno(String MensagensParaRetorno) {
        this.MensagensParaRetorno = MensagensParaRetorno;
    }

    /**
     * Chain methods return the same builder, so a later call overwrites an earlier value. build()
     * creates a new object from the current values on each call, and unset fields stay 0 or null.
     */
    public static class MensagensPadroesBuilder {
        private int CodigoMensagens;
        private String TitleParaRetorno;
        private String MensagensParaRetorno;

        public MensagensPadroesBuilder() {
        }

        public MensagensPadroesBuilder CodigoMensagens(int val) {
            CodigoMensagens = val;
            return this;
        }

        public MensagensPadroesBuilder TitleParaRetorno(String val) {
            TitleParaRetorno = val;
            return this;
        }

        public MensagensPadroesBuilder MensagensParaRetorno(String val) {
            MensagensParaRetorno = val;
            return this;
        }

        public MensagensPadroes build() {
            return new MensagensPadroes(this);
        }
    }
}
