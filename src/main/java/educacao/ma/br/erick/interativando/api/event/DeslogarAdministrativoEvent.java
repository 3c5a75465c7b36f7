/*
 * Wraps a DeslogarAdministrativoResponse in a distinct event type, holding the reference as given
 * with a getter and setter.
 */
package educacao.ma.br.erick.interativando.api.event;

import educacao.ma.br.erick.interativando.api.response.DeslogarAdministrativoResponse;

public class DeslogarAdministrativoEvent {
    private DeslogarAdministrativoResponse deslogarAdministrativoResponse;

    public DeslogarAdministrativoEvent(DeslogarAdministrativoResponse deslogarAdministrativoResponse) {
        this.deslogarAdministrativoResponse = deslogarAdministrativoResponse;
    }

    public DeslogarAdministrativoResponse getDeslogarAdministrativoResponse() {
        return deslogarAdministrativoResponse;
    }

    /**
     * Replacing the response affects every holder of this same event object, since the instance is
     * shared, not copied.
     */
    public void setDeslogarAdministrativoResponse(DeslogarAdministrativoResponse deslogarAdministrativoResponse) {
        this.deslogarAdministrativoResponse = deslogarAdministrativoResponse;
    }
}
