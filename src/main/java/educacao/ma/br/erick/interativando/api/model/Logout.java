/*
 * Carries four values under the JSON keys Codigo, CodigoAluno, Token and IdDispositivo. These
 * differ in letter case from the Java field names, and the annotations bridge that difference.
 */
package educacao.ma.br.erick.interativando.api.model;

import com.google.gson.annotations.SerializedName;

public class Logout {

    @SerializedName("Codigo")
    private int codigo;
    @SerializedName("CodigoAluno")
    private int codigoAluno;
    @SerializedName("Token")
    private String token;
    @SerializedName("IdDispositivo")
    private String iddispositivo;

    /**
     * codigo is a primitive int behind Integer accessors. The getter boxes the value, an unset
     * value reads as 0, and setCodigo(null) throws NullPointerException when unboxing.
     */
    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public int getCodigoAluno() {
        return codigoAluno;
    }

    public void setCodigoAluno(int codigoAluno) {
        this.codigoAluno = codigoAluno;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIdDispositivo() {
        return iddispositivo;
    }

    public void setIdDispositivo(String iddispositivo) {
        this.iddispositivo = iddispositivo;
    }
}
