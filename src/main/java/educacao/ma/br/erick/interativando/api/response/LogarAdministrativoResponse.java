/*
 * Gson reads the JSON key LogarAdministrativoResult into an Administrativo object, returned by the
 * getter, or null if the login response omits that key.
 */
package educacao.ma.br.erick.interativando.api.response;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.Administrativo;

public class LogarAdministrativoResponse {
    @SerializedName("LogarAdministrativoResult")
    private Administrativo administrativo;

    public Administrativo getAdministrativo() {
        return administrativo;
    }

    public void setAdministrativo(Administrativo administrativo) {
        this.administrativo = administrativo;
    }
}
