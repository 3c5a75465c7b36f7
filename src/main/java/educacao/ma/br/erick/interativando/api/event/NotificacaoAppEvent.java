/*
 * Carries the NotificacaoAppResponse that NotificacaoAppCallback posts on the default EventBus
 * after a 2xx reply; error replies go to CallbackPadrao instead and never produce this event from
 * that callback.
 */
package educacao.ma.br.erick.interativando.api.event;

import educacao.ma.br.erick.interativando.api.response.NotificacaoAppResponse;

public class NotificacaoAppEvent {
    private NotificacaoAppResponse notificacaoAppResponse;

    public NotificacaoAppEvent(NotificacaoAppResponse notificacaoAppResponse) {
        this.notificacaoAppResponse = notificacaoAppResponse;
    }

    public NotificacaoAppResponse getNotificacaoAppResponse() {
        return notificacaoAppResponse;
    }

    public void setNotificacaoAppResponse(NotificacaoAppResponse notificacaoAppResponse) {
        this.notificacaoAppResponse = notificacaoAppResponse;
    }
}
