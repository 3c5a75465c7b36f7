/*
 * Handles the reply to a DeslogarResponse request. A 2xx reply is posted as a DeslogarEvent
 * carrying response.body(), a non-2xx status is passed to CallbackPadrao, and a transport failure
 * cancels the call and shows the shared failure dialog.
 */
package educacao.ma.br.erick.interativando.api.callback.json;

import android.content.Context;

import educacao.ma.br.erick.interativando.api.callback.CallbackPadrao;
import educacao.ma.br.erick.interativando.api.callback.SeducCallback;
import educacao.ma.br.erick.interativando.api.event.DeslogarEvent;
import educacao.ma.br.erick.interativando.api.response.DeslogarResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeslogarCallback extends SeducCallback implements Callback<DeslogarResponse> {

	private CallbackPadrao callbackPadrao;

	public DeslogarCallback(Context context) {
		super(context);
		callbackPadrao = new CallbackPadrao();
	}

	@Override
	public void onResponse(Call<DeslogarResponse> call, Response<DeslogarResponse> response) {

		// The progress dialog from the superclass constructor is closed first on both response
		// paths.
		this.dismiss();

		if(response.isSuccessful()) {
			// body() may be null for an empty 2xx reply, and it is forwarded unchanged.
			EventBus.getDefault().post(new DeslogarEvent(response.body()));
		} else {
			this.callbackPadrao.callbackPadrao(this.getContext(), response.code(), response.message());
		}
	}

	@Override
	public void onFailure(Call<DeslogarResponse> call, Throwable t) {
		call.cancel();
		MsgFailure();
	}
}
