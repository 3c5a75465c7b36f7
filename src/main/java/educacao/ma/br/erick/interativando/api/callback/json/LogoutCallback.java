/*
 * Receives the outcome of a logout call made through Retrofit and turns a successful response into
 * a LogoutEvent on the default EventBus; both outcomes use helpers inherited from SeducCallback.
 */
package educacao.ma.br.erick.interativando.api.callback.json;

import android.content.Context;

import educacao.ma.br.erick.interativando.api.callback.SeducCallback;
import educacao.ma.br.erick.interativando.api.event.LogoutEvent;
import educacao.ma.br.erick.interativando.api.response.LogoutResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogoutCallback extends SeducCallback implements Callback<LogoutResponse> {
    public LogoutCallback(Context context) {
        super(context);
    }

    @Override
    public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
        dismiss();
        // Only 2xx codes post the event; any other code ends here with no event.
        if (response.isSuccessful()){
            EventBus.getDefault().post(new LogoutEvent(response.body()));
        }

    }

    @Override
    public void onFailure(Call<LogoutResponse> call, Throwable throwable) {
        call.cancel();
        MsgFailure();
    }
}
