/*
 * Wraps a DeslogarResponse in a distinct event type; the constructor keeps the reference without
 * copying or checking it, so a null response is stored as null.
 */
package educacao.ma.br.erick.interativando.api.event;

import educacao.ma.br.erick.interativando.api.response.DeslogarResponse;

public class DeslogarEvent {
    private DeslogarResponse deslogarResponse;

    public DeslogarEvent(DeslogarResponse deslogarResponse) {
        this.deslogarResponse = deslogarResponse;
    }

    public DeslogarResponse getDeslogarResponse() {
        return deslogarResponse;
    }

    public void setDeslogarResponse(DeslogarResponse deslogarResponse) {
        this.deslogarResponse = deslogarResponse;
    }
}
