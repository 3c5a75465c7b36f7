/*
 * The JSON key is NotificacoesResult, not NotificacaoAppResult; Gson reads it into a
 * ListNotificacoesApp, which the getter returns, or null when absent.
 */
package educacao.ma.br.erick.interativando.api.response;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.ListNotificacoesApp;

public class NotificacaoAppResponse {
    @SerializedName("NotificacoesResult")
    private ListNotificacoesApp listNotificacoesApp;

    public ListNotificacoesApp getListNotificacoesApp() {
        return listNotificacoesApp;
    }

    public void setListNotificacoesApp(ListNotificacoesApp listNotificacoesApp) {
        this.listNotificacoesApp = listNotificacoesApp;
    }
}
