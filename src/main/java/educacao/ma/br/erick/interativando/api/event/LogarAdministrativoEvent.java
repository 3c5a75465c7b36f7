/*
 * Wraps a LogarAdministrativoResponse in its own event type so it can be dispatched and received
 * by class; the response reference is stored, returned and replaced as given.
 */
package educacao.ma.br.erick.interativando.api.event;

import educacao.ma.br.erick.interativando.api.response.LogarAdministrativoResponse;

public class LogarAdministrativoEvent {
    private LogarAdministrativoResponse logarAdministrativoResponse;

    /**
     * Any argument, null included, is kept.
     */
    public LogarAdministrativoEvent(LogarAdministrativoResponse logarAdministrativoResponse) {
        this.logarAdministrativoResponse = logarAdministrativoResponse;
    }

    public LogarAdministrativoResponse getLogarAdministrativoResponse() {
        return logarAdministrativoResponse;
    }

    public void setLogarAdministrativoResponse(LogarAdministrativoResponse logarAdministrativoResponse) {
        this.logarAdministrativoResponse = logarAdministrativoResponse;
    }
}
