/*
 * Handles the reply to a DownloadBoletimResponse request. A 2xx reply is wrapped in a
 * DownloadBoletimEvent and posted on the default EventBus. Other statuses go to CallbackPadrao
 * with their code and message, and network errors reach MsgFailure.
 */
package educacao.ma.br.erick.interativando.api.callback.json;

import android.content.Context;

import educacao.ma.br.erick.interativando.api.callback.CallbackPadrao;
import educacao.ma.br.erick.interativando.api.callback.SeducCallback;
import educacao.ma.br.erick.interativando.api.event.DownloadBoletimEvent;
import educacao.ma.br.erick.interativando.api.response.DownloadBoletimResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadBoletimCallback extends SeducCallback implements Callback<DownloadBoletimResponse> {

	private CallbackPadrao callbackPadrao;

	public DownloadBoletimCallback(Context context) {
		super(context);
		callbackPadrao = new CallbackPadrao();
	}

	@Override
	public void onResponse(Call<DownloadBoletimResponse> call, Response<DownloadBoletimResponse> response) {

		if(response.isSuccessful()) {
			// Subscribers in the default POSTING mode run synchronously here, before the spinner
			// is dismissed on the next line.
			EventBus.getDefault().post(new DownloadBoletimEvent(response.body()));
			// The dismiss comes after the post, or before an error status is handled.
			dismiss();
		} else {
			dismiss();
			this.callbackPadrao.callbackPadrao(this.getContext(), response.code(), response.message());
		}
	}

	@Override
	public void onFailure(Call<DownloadBoletimResponse> call, Throwable t) {
		// After cancelling, MsgFailure takes over both the spinner and the error dialog.
		call.cancel();
		MsgFailure();
	}
}
