/*
 * Carries a student record for Gson, which maps the JSON keys in @SerializedName onto the fields,
 * including the Debug and MensagensPadroes lists. An instance comes either from the no-argument
 * constructor, filled afterwards by Gson or the setters, or from AlunoBuilder, whose chained
 * setters gather values that build() passes to the Aluno(AlunoBuilder) constructor.
 */
package educacao.ma.br.erick.interativando.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Aluno {

    @SerializedName("ID_ALUNO")
    private String ID_ALUNO;

    @SerializedName("COD_ALUNO")
    private String COD_ALUNO;

    @SerializedName("Debug")
    private java.util.List<Debug> Debug;

    @SerializedName("MensagensPadroes")
    private List<MensagensPadroes> MensagensPadroes;

    public Aluno() {
        super();
    }

    /**
     * Copies COD_ALUNO, Debug and MensagensPadroes from the builder. The builder has no ID_ALUNO,
     * so that field stays null until setID_ALUNO or Gson sets it.
     */
    public Aluno(AlunoBuilder builder){
        this.COD_ALUNO = builder.COD_ALUNO;
        this.Debug = builder.Debug;
        this.MensagensPadroes = builder.MensagensPadroes;
    }

    /**
     * Each setter stores its value and returns this so calls can be chained. Any value never set
     * is passed to the Aluno as null.
     */
    public static class AlunoBuilder {

        private String COD_ALUNO;
        private java.util.List<Debug> Debug;
        private List<MensagensPadroes> MensagensPadroes;

        public AlunoBuilder COD_ALUNO(String COD_ALUNO){
            this.COD_ALUNO = COD_ALUNO;
            return this;
        }

        public AlunoBuilder Debug(java.util.List<Debug> Debug){
            this.Debug = Debug;
            return this;
        }

        public AlunoBuilder MensagensPadroes(List<MensagensPadroes> MensagensPadroes){
            this.MensagensPadroes = MensagensPadroes;
            return this;
        }

        /**
         * Creates a new Aluno on every call, so one builder can produce several instances that
         * share the same list references.
         */
        public Aluno build(){
            return new Aluno(this);
        }

    }

    public String getCOD_ALUNO() {
        return COD_ALUNO;
    }

    public void setCOD_ALUNO(String COD_ALUNO) {
        this.COD_ALUNO = COD_ALUNO;
    }

    public String getID_ALUNO() {
        return ID_ALUNO;
    }

    public void setID_ALUNO(String ID_ALUNO) {
        this.ID_ALUNO = ID_ALUNO;
    }

    public java.util.List<Debug> getDebug() {
        return Debug;
    }

    public void setDebug(java.util.List<Debug> debug) {
        Debug = debug;
    }

    public List<MensagensPadroes> getMensagensPadroes() {
        return MensagensPadroes;
    }

    public void setMensagensPadroes(List<MensagensPadroes> mensagensPadroes) {
        MensagensPadroes = mensagensPadroes;
    }
}
