/*
 * Carries one record in JSON form through Gson, which maps each field to the capitalized key in
 * its @SerializedName; Serializable lets the object also travel in a Java serialization stream.
 * Objects come either from the no-arg constructor plus setters or from the nested
 * FaleConoscoBuilder. The builder's chained methods fill its own ten fields, then build() copies
 * them across in one step. The builder and the built object keep separate fields, so later builder
 * calls do not change an object already built.
 */
package educacao.ma.br.erick.interativando.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FaleConosco implements Serializable {

    /**
     * Equals the default of an unset int, so a record whose codigo was never set, directly or
     * through the builder, compares equal to NEW_REGISTER.
     */
    public static final int NEW_REGISTER = 0;

    /**
     * Key names must match the JSON exactly, including case; a key missing from the JSON leaves
     * the int fields at 0 and the object fields at null after Gson parsing.
     */
    @SerializedName("Codigo")
    private int codigo;

    @SerializedName("CodigoAluno")
    private int codigoAluno;

    @SerializedName("CodigoAssunto")
    private int codigoAssunto;

    @SerializedName("CodigoManifestacao")
    private int codigoManifestacao;

    @SerializedName("Data")
    private String data;

    @SerializedName("DescricaoAssunto")
    private String descricaoAssunto;
    @SerializedName("DescricaoFaleConosco")
    private String descricaoFaleConosco;

    /**
     * Holds the list reference as given; neither the setter nor the builder copies it, so changes
     * made through the caller's list show here too.
     */
    @SerializedName("FotosFaleConosco")
    private List<FotosFaleConosco> fotosFaleConosco;

    @SerializedName("Email")
    private String email;

    @SerializedName("NumeroProtocolo")
    private String numeroprotocolo;

    /**
     * Lets Gson and callers create an empty record to fill through setters.
     */
    public FaleConosco() {
    }

    /**
     * Copies each of the ten builder fields by assignment; the builder may be reused, and each
     * build gets the values the builder holds at that moment.
     */
    public FaleConosco(FaleConoscoBuilder builder) {
        this.codigo = builder.codigo;
        this.codigoAluno = builder.codigoAluno;
        this.codigoAssunto = builder.codigoAssunto;
        this.codigoManifestacao = builder.codigoManifestacao;
        this.data = builder.data;
        this.descricaoAssunto = builder.descricaoAssunto;
        this.descricaoFaleConosco = builder.descricaoFaleConosco;
        this.fotosFaleConosco = builder.fotosFaleConosco;
        this.email = builder.email;
        this.numeroprotocolo = builder.numeroprotocolo;

    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public int getCodigoAluno() {
        return codigoAluno;
    }

    public void setCodigoAluno(int codigoAluno) {
        this.codigoAluno = codigoAluno;
    }

    public int getCodigoAssunto() {
        return codigoAssunto;
    }

    public void setCodigoAssunto(int codigoAssunto) {
        this.codigoAssunto = codigoAssunto;
    }

    public int getCodigoManifestacao() {
        return codigoManifestacao;
    }

    public void setCodigoManifestacao(int codigoManifestacao) {
        this.codigoManifestacao = codigoManifestacao;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDescricaoAssunto() {
        return descricaoAssunto;
    }

    public void setDescricaoAssunto(String descricaoAssunto) {
        this.descricaoAssunto = descricaoAssunto;
    }

    public String getDescricaoFaleConosco() {
        return descricaoFaleConosco;
    }

    public void setDescricaoFaleConosco(String descricaoFaleConosco) {
        this.descricaoFaleConosco = descricaoFaleConosco;
    }

    public List<FotosFaleConosco> getFotosFaleConosco() {
        return fotosFaleConosco;
    }

    public void setFotosFaleConosco(List<FotosFaleConosco> fotosFaleConosco) {
        this.fotosFaleConosco = fotosFaleConosco;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNumeroProtocolo() {
        return numeroprotocolo;
    }

    public void setNumeroProtocolo(String numerProtocolo) {
        this.numeroprotocolo = numerProtocolo;
    }

    /**
     * Fields mirror the outer class one to one and start at 0 or null; any method left uncalled
     * leaves its field at that default in the built record, e.g. skipping codigo(...) yields
     * codigo 0.
     */
    public static class FaleConoscoBuilder {
        private int codigo;
        private int codigoAluno;
        private int codigoAssunto;
        private int codigoManifestacao;
        private String data;
        private String descricaoAssunto;
        private String descricaoFaleConosco;
        private List<FotosFaleConosco> fotosFaleConosco;
        private String email;
        private String numeroprotocolo;


        public FaleConoscoBuilder codigo(int codigo) {
            this.codigo = codigo;
            return this;
        }

        public FaleConoscoBuilder codigoAluno(int codigoAluno) {
            this.codigoAluno = codigoAluno;
            return this;
        }

        public FaleConoscoBuilder codigoAssunto(int codigoAssunto) {
            this.codigoAssunto = codigoAssunto;
            return this;
        }

        public FaleConoscoBuilder codigoManifestacao(int codigoManifestacao) {
            this.codigoManifestacao = codigoManifestacao;
            return this;
        }

        public FaleConoscoBuilder data(String data) {
            this.data = data;
            return this;
        }

        public FaleConoscoBuilder descricaoAssunto(String descricaoAssunto) {
            this.descricaoAssunto = descricaoAssunto;
            return this;
        }

        public FaleConoscoBuilder descricaoFaleConosco(String descricaoFaleConosco) {
            this.descricaoFaleConosco = descricaoFaleConosco;
            return this;
        }

        public FaleConoscoBuilder fotosFaleConosco(List<FotosFaleConosco> fotosFaleConosco) {
            this.fotosFaleConosco = fotosFaleConosco;
            return this;
        }

        public FaleConoscoBuilder email(String email) {
            this.email = email;
            return this;
        }

        public FaleConoscoBuilder numeroprotocolo(String numerProtocolo) {
            this.numeroprotocolo = numerProtocolo;
            return this;
        }


        /**
         * Returns a new FaleConosco on each call; repeated calls share the same fotosFaleConosco
         * list reference.
         */
        public FaleConosco build() {
            return new FaleConosco(this);
        }
    }

}
