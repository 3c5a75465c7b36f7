/*
 * Wraps a single list read by Gson from the NotificacoesApp key. The getter returns the stored
 * reference, which is null when the key was absent.
 */
package educacao.ma.br.erick.interativando.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListNotificacoesApp implements Serializable {

    @SerializedName("NotificacoesApp")
    private List<NotificacoesApp> NotificacoesApp;

    public List<NotificacoesApp> getNotificacoesApp() {
        return NotificacoesApp;
    }

    public void setNotificacoesApp(List<NotificacoesApp> notificacoesApp) {
        NotificacoesApp = notificacoesApp;
    }
}
