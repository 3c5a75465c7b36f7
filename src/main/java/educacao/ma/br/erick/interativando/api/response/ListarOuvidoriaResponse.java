/*
 * Gson maps the JSON key ListarOuvidoriaResult onto the listaOuvidoria field of type
 * ListOuvidoria; it remains null when that key is not present.
 */
package educacao.ma.br.erick.interativando.api.response;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.ListOuvidoria;

public class ListarOuvidoriaResponse {
    @SerializedName("ListarOuvidoriaResult")
    private ListOuvidoria listaOuvidoria;

    public ListOuvidoria getListaOuvidoria() {
        return listaOuvidoria;
    }

    public void setListaOuvidoria(ListOuvidoria listaOuvidoria) {
        this.listaOuvidoria = listaOuvidoria;
    }
}
