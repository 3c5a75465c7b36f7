/*
 * Receives the outcome of a Retrofit call that yields a PerfilAlunoResponse and posts a 2xx body
 * as a PerfilAlunoEvent on the default EventBus, where any subscriber to that type receives it.
 */
package educacao.ma.br.erick.interativando.api.callback.json;

import android.content.Context;

import educacao.ma.br.erick.interativando.api.callback.SeducCallback;
import educacao.ma.br.erick.interativando.api.event.PerfilAlunoEvent;
import educacao.ma.br.erick.interativando.api.response.PerfilAlunoResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PerfilAlunoCallback extends SeducCallback implements Callback<PerfilAlunoResponse> {
    public PerfilAlunoCallback(Context context) {
        super(context);
    }

    @Override
    public void onResponse(Call<PerfilAlunoResponse> call, Response<PerfilAlunoResponse> response) {
        // dismiss() runs before the status check, so it happens for every response code, including
        // the ones that post nothing.
        dismiss();
        if (response.isSuccessful()){
            EventBus.getDefault().post(new PerfilAlunoEvent(response.body()));
        }

    }

    @Override
    public void onFailure(Call<PerfilAlunoResponse> call, Throwable throwable) {
        call.cancel();
        MsgFailure();
    }
}
