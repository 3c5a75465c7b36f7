/*
 * Holds the identity of an administrative user along with the Debug and MensagensPadroes lists
 * that come with it. Each field is bound by Gson's @SerializedName to a JSON key spelled the same
 * way, so parsed JSON fills the fields by reflection rather than through the setters. Getters
 * return the stored list itself, with no copy and no null check.
 */
package educacao.ma.br.erick.interativando.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Administrativo {

    /**
     * Gson matches these key names case-sensitively, so each annotation must keep the exact
     * spelling used in the JSON.
     */
    @SerializedName("ID_PESSOA")
    private String ID_PESSOA;

    @SerializedName("ID_USUARIO")
    private String ID_USUARIO;

    @SerializedName("NOME_USUARIO")
    private String NOME_USUARIO;

    /**
     * Gson fills this from a JSON array under the key Debug; if that key is absent the field stays
     * null.
     */
    @SerializedName("Debug")
    private java.util.List<Debug> Debug;

    @SerializedName("MensagensPadroes")
    private List<MensagensPadroes> MensagensPadroes;

    public String getID_PESSOA() {
        return ID_PESSOA;
    }

    public void setID_PESSOA(String ID_PESSOA) {
        this.ID_PESSOA = ID_PESSOA;
    }

    public String getID_USUARIO() {
        return ID_USUARIO;
    }

    public void setID_USUARIO(String ID_USUARIO) {
        this.ID_USUARIO = ID_USUARIO;
    }

    public String getNOME_USUARIO() {
        return NOME_USUARIO;
    }

    public void setNOME_USUARIO(String NOME_USUARIO) {
        this.NOME_USUARIO = NOME_USUARIO;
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
