/*
 * Wraps the administrative login object so that Gson serializes it as the value of the JSON key
 * RequestAdministrativo. The constructor takes it directly; the accessors are named
 * LogarAdministrativo although they read and write the same single field.
 */
package educacao.ma.br.erick.interativando.api.resquest;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.request.RequestAdministrativo;

public class LogarAdministrativoRequest {
    @SerializedName("RequestAdministrativo")
    private RequestAdministrativo requestAdministrativo;

    public LogarAdministrativoRequest(RequestAdministrativo requestAdministrativo) {
        this.requestAdministrativo = requestAdministrativo;
    }

    public RequestAdministrativo getLogarAdministrativo() {
        return requestAdministrativo;
    }

    public void setLogarAdministrativo(RequestAdministrativo requestAdministrativo) {
        this.requestAdministrativo = requestAdministrativo;
    }
}
