/*
 * Holds one record of 24 fields, 22 strings and two lists. Gson fills it from a JSON object by the
 * keys in the annotations, or callers assemble it through the nested builder. Data reaches the
 * private fields in one of two ways: Gson writes them directly after the no-argument constructor
 * runs, or chained builder calls fill the builder's mirror fields and the builder-taking
 * constructor then copies them over in one step. Getters and setters only read or replace single
 * fields. Nothing is validated, converted or defaulted, so any field the source leaves out stays
 * null.
 */
package educacao.ma.br.erick.interativando.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization also walks the two lists, so at run time it succeeds only when their elements can
 * be serialized too.
 */
public class InformacoesAluno implements Serializable {

    /**
     * Each annotation pins the JSON key to the exact field name, so renaming a Java field keeps
     * the wire format. A payload key spelled differently, even only in letter case, is not
     * matched, and the field stays null.
     */
    @SerializedName("ID_ESCOLA")
    private String ID_ESCOLA;
    @SerializedName("NOME_ESCOLA")
    private String NOME_ESCOLA;
    @SerializedName("NOME_ESCOLA_COMPLETO")
    private String NOME_ESCOLA_COMPLETO;
    @SerializedName("INEP_ESCOLA")
    private String INEP_ESCOLA;
    @SerializedName("COD_ALUNO")
    private String COD_ALUNO;
    @SerializedName("NOME_ALUNO")
    private String NOME_ALUNO;
    @SerializedName("INEP_ALUNO")
    private String INEP_ALUNO;
    @SerializedName("COD_MATRICULA")
    private String COD_MATRICULA;
    @SerializedName("DES_STS_MATRICULA")
    private String DES_STS_MATRICULA;
    @SerializedName("ID_ANO_LETIVO")
    private String ID_ANO_LETIVO;
    @SerializedName("ANO_LETIVO")
    private String ANO_LETIVO;
    @SerializedName("ID_TURMA")
    private String ID_TURMA;
    @SerializedName("DES_TURMA")
    private String DES_TURMA;
    @SerializedName("ID_TURNO")
    private String ID_TURNO;
    @SerializedName("TURNO")
    private String TURNO;
    /**
     * Kept as the raw string sent by the source; no date parsing or format check happens anywhere
     * in this class.
     */
    @SerializedName("DATA_STS_ATUAL")
    private String DATA_STS_ATUAL;
    @SerializedName("GRADE")
    private String GRADE;
    @SerializedName("COD_CIDADE")
    private String COD_CIDADE;
    @SerializedName("CIDADE")
    private String CIDADE;
    @SerializedName("COD_REGIONAL")
    private String COD_REGIONAL;
    @SerializedName("REGIONAL")
    private String REGIONAL;
    /**
     * The field shares its name with its element type. Inside the type argument the name resolves
     * to the Debug class, while in expressions such as the getter it resolves to this field.
     */
    @SerializedName("Debug")
    private List<Debug> Debug;
    /**
     * Gson turns each element into a MensagensPadroes object using that class's own annotated
     * keys.
     */
    @SerializedName("MensagensPadroes")
    private List<MensagensPadroes> MensagensPadroes;
    /**
     * Declared after the lists but mapped, copied and exposed like the other strings; declaration
     * order has no effect on JSON key matching.
     */
    @SerializedName("ID_ALUNO")
    private String ID_ALUNO;

    /**
     * Gives Gson a no-argument constructor to create the instance before it writes the fields;
     * every field starts null.
     */
    public InformacoesAluno() {
    }

    /**
     * Copies each builder field one to one. A null builder throws NullPointerException on the
     * first read, and any builder value that was never set arrives here as null.
     */
    public InformacoesAluno(InformacoesAlunoBuilder builder) {
        ID_ESCOLA = builder.ID_ESCOLA;
        NOME_ESCOLA = builder.NOME_ESCOLA;
        NOME_ESCOLA_COMPLETO = builder.NOME_ESCOLA_COMPLETO;
        INEP_ESCOLA = builder.INEP_ESCOLA;
        COD_ALUNO = builder.COD_ALUNO;
        NOME_ALUNO = builder.NOME_ALUNO;
        INEP_ALUNO = builder.INEP_ALUNO;
        COD_MATRICULA = builder.COD_MATRICULA;
        DES_STS_MATRICULA = builder.DES_STS_MATRICULA;
        ID_ANO_LETIVO = builder.ID_ANO_LETIVO;
        ANO_LETIVO = builder.ANO_LETIVO;
        ID_TURMA = builder.ID_TURMA;
        DES_TURMA = builder.DES_TURMA;
        ID_TURNO = builder.ID_TURNO;
        TURNO = builder.TURNO;
        DATA_STS_ATUAL = builder.DATA_STS_ATUAL;
        GRADE = builder.GRADE;
        COD_CIDADE = builder.COD_CIDADE;
        CIDADE = builder.CIDADE;
        COD_REGIONAL = builder.COD_REGIONAL;
        REGIONAL = builder.REGIONAL;
        // Both lists are assigned by reference, not cloned. The built object, the builder and
        // whoever supplied the list all share one list, so later changes to it show through
        // getDebug() and getMensagensPadroes() as well.
        Debug = builder.Debug;
        MensagensPadroes = builder.MensagensPadroes;
        ID_ALUNO = builder.ID_ALUNO;
    }

    public String getID_ALUNO() {
        return ID_ALUNO;
    }

    public void setID_ALUNO(String ID_ALUNO) {
        this.ID_ALUNO = ID_ALUNO;
    }

    public String getID_ESCOLA() {
        return ID_ESCOLA;
    }

    public void setID_ESCOLA(String ID_ESCOLA) {
        this.ID_ESCOLA = ID_ESCOLA;
    }

    public String getNOME_ESCOLA() {
        return NOME_ESCOLA;
    }

    public void setNOME_ESCOLA(String NOME_ESCOLA) {
        this.NOME_ESCOLA = NOME_ESCOLA;
    }

    public String getNOME_ESCOLA_COMPLETO() {
        return NOME_ESCOLA_COMPLETO;
    }

    public void setNOME_ESCOLA_COMPLETO(String NOME_ESCOLA_COMPLETO) {
        this.NOME_ESCOLA_COMPLETO = NOME_ESCOLA_COMPLETO;
    }

    public String getINEP_ESCOLA() {
        return INEP_ESCOLA;
    }

    public void setINEP_ESCOLA(String INEP_ESCOLA) {
        this.INEP_ESCOLA = INEP_ESCOLA;
    }

    public String getCOD_ALUNO() {
        return COD_ALUNO;
    }

    public void setCOD_ALUNO(String COD_ALUNO) {
        this.COD_ALUNO = COD_ALUNO;
    }

    public String getNOME_ALUNO() {
        return NOME_ALUNO;
    }

    public void setNOME_ALUNO(String NOME_ALUNO) {
        this.NOME_ALUNO = NOME_ALUNO;
    }

    public String getINEP_ALUNO() {
        return INEP_ALUNO;
    }

    public void setINEP_ALUNO(String INEP_ALUNO) {
        this.INEP_ALUNO = INEP_ALUNO;
    }

    public String getCOD_MATRICULA() {
        return COD_MATRICULA;
    }

    public void setCOD_MATRICULA(String COD_MATRICULA) {
        this.COD_MATRICULA = COD_MATRICULA;
    }

    public String getDES_STS_MATRICULA() {
        return DES_STS_MATRICULA;
    }

    public void setDES_STS_MATRICULA(String DES_STS_MATRICULA) {
        this.DES_STS_MATRICULA = DES_STS_MATRICULA;
    }

    public String getID_ANO_LETIVO() {
        return ID_ANO_LETIVO;
    }

    public void setID_ANO_LETIVO(String ID_ANO_LETIVO) {
        this.ID_ANO_LETIVO = ID_ANO_LETIVO;
    }

    public String getANO_LETIVO() {
        return ANO_LETIVO;
    }

    public void setANO_LETIVO(String ANO_LETIVO) {
        this.ANO_LETIVO = ANO_LETIVO;
    }

    public String getID_TURMA() {
        return ID_TURMA;
    }

    public void setID_TURMA(String ID_TURMA) {
        this.ID_TURMA = ID_TURMA;
    }

    public String getDES_TURMA() {
        return DES_TURMA;
    }

    public void setDES_TURMA(String DES_TURMA) {
        this.DES_TURMA = DES_TURMA;
    }

    public String getID_TURNO() {
        return ID_TURNO;
    }

    public void setID_TURNO(String ID_TURNO) {
        this.ID_TURNO = ID_TURNO;
    }

    public String getTURNO() {
        return TURNO;
    }

    public void setTURNO(String TURNO) {
        this.TURNO = TURNO;
    }

    public String getDATA_STS_ATUAL() {
        return DATA_STS_ATUAL;
    }

    public void setDATA_STS_ATUAL(String DATA_STS_ATUAL) {
        this.DATA_STS_ATUAL = DATA_STS_ATUAL;
    }

    public String getGRADE() {
        return GRADE;
    }

    public void setGRADE(String GRADE) {
        this.GRADE = GRADE;
    }

    public String getCOD_CIDADE() {
        return COD_CIDADE;
    }

    public void setCOD_CIDADE(String COD_CIDADE) {
        this.COD_CIDADE = COD_CIDADE;
    }

    public String getCIDADE() {
        return CIDADE;
    }

    public void setCIDADE(String CIDADE) {
        this.CIDADE = CIDADE;
    }

    public String getCOD_REGIONAL() {
        return COD_REGIONAL;
    }

    public void setCOD_REGIONAL(String COD_REGIONAL) {
        this.COD_REGIONAL = COD_REGIONAL;
    }

    public String getREGIONAL() {
        return REGIONAL;
    }

    public void setREGIONAL(String REGIONAL) {
        this.REGIONAL = REGIONAL;
    }

    /**
     * Returns the stored list itself. It is null when the key was absent or never set, so check
     * for null before iterating; changing the returned list changes this object's state.
     */
    public List<Debug> getDebug() {
        return Debug;
    }

    /**
     * Replaces the reference without copying; passing null clears the list.
     */
    public void setDebug(List<Debug> debug) {
        Debug = debug;
    }

    public List<MensagensPadroes> getMensagensPadroes() {
        return MensagensPadroes;
    }

    public void setMensagensPadroes(List<MensagensPadroes> mensagensPadroes) {
        MensagensPadroes = mensagensPadroes;
    }

    /**
     * Each method stores one value and returns the same builder, so calls chain in any order. A
     * repeated call overwrites the earlier value: NOME_ALUNO("A").NOME_ALUNO("B") leaves "B".
     */
    public static class InformacoesAlunoBuilder {
        private String ID_ESCOLA;
        private String NOME_ESCOLA;
        private String NOME_ESCOLA_COMPLETO;
        private String INEP_ESCOLA;
        private String COD_ALUNO;
        private String NOME_ALUNO;
        private String INEP_ALUNO;
        private String COD_MATRICULA;
        private String DES_STS_MATRICULA;
        private String ID_ANO_LETIVO;
        private String ANO_LETIVO;
        private String ID_TURMA;
        private String DES_TURMA;
        private String ID_TURNO;
        private String TURNO;
        private String DATA_STS_ATUAL;
        private String GRADE;
        private String COD_CIDADE;
        private String CIDADE;
        private String COD_REGIONAL;
        private String REGIONAL;
        private List<Debug> Debug;
        private List<MensagensPadroes> MensagensPadroes;
        /**
         * Unlike the outer class, these fields carry no annotations; the builder only stages
         * values and is not itself mapped to JSON keys.
         */
        private String ID_ALUNO;

        /**
         * A fresh builder starts with all 24 fields null, so build() with no setters gives the
         * same content as the no-argument constructor.
         */
        public InformacoesAlunoBuilder() {
        }

        /**
         * Each method is named after the field it sets, with no set prefix. The 23 chain methods
         * below follow the same pattern.
         */
        public InformacoesAlunoBuilder ID_ALUNO(String val) {
            ID_ALUNO = val;
            return this;
        }

        public InformacoesAlunoBuilder ID_ESCOLA(String val) {
            ID_ESCOLA = val;
            return this;
        }

        public InformacoesAlunoBuilder NOME_ESCOLA(String val) {
            NOME_ESCOLA = val;
            return this;
        }

        public InformacoesAlunoBuilder NOME_ESCOLA_COMPLETO(String val) {
            NOME_ESCOLA_COMPLETO = val;
            return this;
        }

        public InformacoesAlunoBuilder INEP_ESCOLA(String val) {
            INEP_ESCOLA = val;
            return this;
        }

        public InformacoesAlunoBuilder COD_ALUNO(String val) {
            COD_ALUNO = val;
            return this;
        }

        public InformacoesAlunoBuilder NOME_ALUNO(String val) {
            NOME_ALUNO = val;
            return this;
        }

        public InformacoesAlunoBuilder INEP_ALUNO(String val) {
            INEP_ALUNO = val;
            return this;
        }

        public InformacoesAlunoBuilder COD_MATRICULA(String val) {
            COD_MATRICULA = val;
            return this;
        }

        public InformacoesAlunoBuilder DES_STS_MATRICULA(String val) {
            DES_STS_MATRICULA = val;
            return this;
        }

        public InformacoesAlunoBuilder ID_ANO_LETIVO(String val) {
            ID_ANO_LETIVO = val;
            return this;
        }

        public InformacoesAlunoBuilder ANO_LETIVO(String val) {
            ANO_LETIVO = val;
            return this;
        }

        public InformacoesAlunoBuilder ID_TURMA(String val) {
            ID_TURMA = val;
            return this;
        }

        public InformacoesAlunoBuilder DES_TURMA(String val) {
            DES_TURMA = val;
            return this;
        }

        public InformacoesAlunoBuilder ID_TURNO(String val) {
            ID_TURNO = val;
            return this;
        }

        public InformacoesAlunoBuilder TURNO(String val) {
            TURNO = val;
            return this;
        }

        public InformacoesAlunoBuilder DATA_STS_ATUAL(String val) {
            DATA_STS_ATUAL = val;
            return this;
        }

        public InformacoesAlunoBuilder GRADE(String val) {
            GRADE = val;
            return this;
        }

        public InformacoesAlunoBuilder COD_CIDADE(String val) {
            COD_CIDADE = val;
            return this;
        }

        public InformacoesAlunoBuilder CIDADE(String val) {
            CIDADE = val;
            return this;
        }

        public InformacoesAlunoBuilder COD_REGIONAL(String val) {
            COD_REGIONAL = val;
            return this;
        }

        public InformacoesAlunoBuilder REGIONAL(String val) {
            REGIONAL = val;
            return this;
        }

        /**
         * Keeps the caller's list reference unchanged, so the same list ends up in every object
         * built from this builder afterwards.
         */
        public InformacoesAlunoBuilder Debug(List<Debug> val) {
            Debug = val;
            return this;
        }

        /**
         * Same reference rule as Debug: the list is stored, not copied, and null is accepted.
         */
        public InformacoesAlunoBuilder MensagensPadroes(List<MensagensPadroes> val) {
            MensagensPadroes = val;
            return this;
        }

        /**
         * Each call creates a new InformacoesAluno from the builder's current values, so one
         * builder can produce several objects. Later objects reflect any setters called in
         * between. Earlier objects keep their own strings but still share the list references.
         */
        public InformacoesAluno build() {
            return new InformacoesAluno(this);
        }
    }
}
