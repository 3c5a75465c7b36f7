/*
 * Receives the outcome of a Retrofit call that yields a NotificacaoAppResponse. A 2xx response is
 * posted as a NotificacaoAppEvent on the default EventBus, while a non-2xx response is handed with
 * its status code and message to a CallbackPadrao. A call failure cancels the call and uses the
 * inherited failure helper.
 */
package educacao.ma.br.erick.interativando.api.callback.json;

import android.content.Context;

import educacao.ma.br.erick.interativando.api.callback.CallbackPadrao;
import educacao.ma.br.erick.interativando.api.callback.SeducCallback;
import educacao.ma.br.erick.interativando.api.event.NotificacaoAppEvent;
import educacao.ma.br.erick.interativando.api.response.NotificacaoAppResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificacaoAppCallback extends SeducCallback implements Callback<NotificacaoAppResponse> {

    /**
     * One helper is created per callback instance, at construction.
     */
    private CallbackPadrao callbackPadrao = new CallbackPadrao();

    public NotificacaoAppCallback(Context context){
        super(context);
    }

    @Override
    public void onResponse(Call<NotificacaoAppResponse> call, Response<NotificacaoAppResponse> response) {
        dismiss();
        if (response.isSuccessful()){
            EventBus.getDefault().post(new NotificacaoAppEvent(response.body()));
        }else callbackPadrao.callbackPadrao(context, response.code(), response.message());
    }

    @Override
    public void onFailure(Call<NotificacaoAppResponse> call, Throwable throwable) {
        call.cancel();
        MsgFailure();
    }
}
