/*
 * Wraps an EscolappResponse under the FaleConoscoEvent type, so the class name rather than the
 * response type is what distinguishes this event.
 */
package educacao.ma.br.erick.interativando.api.event;

import educacao.ma.br.erick.interativando.api.response.EscolappResponse;

public class FaleConoscoEvent {
    private EscolappResponse escolappResponse;

    public FaleConoscoEvent(EscolappResponse escolappResponse) {
        this.escolappResponse = escolappResponse;
    }

    public EscolappResponse getEscolappResponse() {
        return escolappResponse;
    }

    public void setEscolappResponse(EscolappResponse escolappResponse) {
        this.escolappResponse = escolappResponse;
    }
}
