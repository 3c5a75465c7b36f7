/*
 * Wraps a ListarOuvidoriaResponse in its own event type, holding one reference that is stored and
 * returned without copying.
 */
package educacao.ma.br.erick.interativando.api.event;

import educacao.ma.br.erick.interativando.api.response.ListarOuvidoriaResponse;

public class ListarOuvidoriaEvent {
    private ListarOuvidoriaResponse listarOuvidoriaResponse;

    public ListarOuvidoriaEvent(ListarOuvidoriaResponse listarOuvidoriaResponse) {
        this.listarOuvidoriaResponse = listarOuvidoriaResponse;
    }

    public ListarOuvidoriaResponse getListarOuvidoriaResponse() {
        return listarOuvidoriaResponse;
    }

    /**
     * Overwrites the stored reference with no check, so null is accepted.
     */
    public void setListarOuvidoriaResponse(ListarOuvidoriaResponse listarOuvidoriaResponse) {
        this.listarOuvidoriaResponse = listarOuvidoriaResponse;
    }
}
