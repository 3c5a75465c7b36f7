/*
 * A Gson-mapped device registration with six fields, each read and written directly by Gson under
 * the JSON key in its annotation. Code can only set them, through the setters, before the object
 * goes into a logout request body.
 */
package educacao.ma.br.erick.interativando.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The device registration that Deslogar and DeslogarAdministrativo remove.
 */
public class Token {

    @SerializedName("Codigo")
    private int codigo;
    @SerializedName("CodigoAplicativo")
    private int codigoAplicativo;
    /**
     * Boxed, unlike the two int fields, so it can be left null. Gson then leaves the key out by
     * default instead of sending 0.
     */
    @SerializedName("CodigoID")
    private Integer codigoID;
    @SerializedName("Token")
    private String token;
    @SerializedName("Data")
    private String data;
    @SerializedName("IdDispositivo")
    private String iddispositivo;

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public void setCodigoAplicativo(int codigoAplicativo) {
        this.codigoAplicativo = codigoAplicativo;
    }

    public void setCodigoID(Integer codigoID) {
        this.codigoID = codigoID;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIddispositivo(String iddispositivo) {
        this.iddispositivo = iddispositivo;
    }
}
