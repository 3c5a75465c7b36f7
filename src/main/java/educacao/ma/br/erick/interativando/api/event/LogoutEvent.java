/*
 * Wraps the LogoutResponse body that LogoutCallback posts on the default EventBus after a 2xx
 * logout response, so subscribers receive it by this type.
 */
package educacao.ma.br.erick.interativando.api.event;

import educacao.ma.br.erick.interativando.api.response.LogoutResponse;

public class LogoutEvent {
    private LogoutResponse logoutResponse;

    public LogoutEvent(LogoutResponse logoutResponse) {
        this.logoutResponse = logoutResponse;
    }

    public LogoutResponse getLogoutResponse() {
        return logoutResponse;
    }

    public void setLogoutResponse(LogoutResponse logoutResponse) {
        this.logoutResponse = logoutResponse;
    }
}
