/*
 * Receives the raw ResponseBody of an upload call through Retrofit and, when the status is 2xx,
 * posts it unconverted inside an UploadEvent on the default EventBus; any other status posts
 * nothing.
 */
package educacao.ma.br.erick.interativando.api.callback.json;

import android.content.Context;

import educacao.ma.br.erick.interativando.api.callback.SeducCallback;
import educacao.ma.br.erick.interativando.api.event.UploadEvent;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadCallback extends SeducCallback implements Callback<ResponseBody> {

    public UploadCallback(Context context) {
        super(context);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        dismiss();
        if (response.isSuccessful()) {
            // The ResponseBody stream is handed over unread, so the subscriber that consumes it
            // must also close it.
            EventBus.getDefault().post(new UploadEvent(response.body()));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        call.cancel();
        MsgFailure();
    }
}
