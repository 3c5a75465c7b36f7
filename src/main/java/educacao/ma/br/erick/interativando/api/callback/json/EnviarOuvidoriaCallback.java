/*
 * Handles the reply to an EnviarOuvidoriaResponse request. The spinner is closed on arrival. A 2xx
 * body is then posted as an EnviarOuvidoriaEvent, while any other status is routed to
 * CallbackPadrao, and a transport failure goes to MsgFailure.
 */
package educacao.ma.br.erick.interativando.api.callback.json;

import android.content.Context;

import educacao.ma.br.erick.interativando.api.callback.CallbackPadrao;
import educacao.ma.br.erick.interativando.api.callback.SeducCallback;
import educacao.ma.br.erick.interativando.api.event.EnviarOuvidoriaEvent;
import educacao.ma.br.erick.interativando.api.response.EnviarOuvidoriaResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnviarOuvidoriaCallback extends SeducCallback implements Callback<EnviarOuvidoriaResponse> {

	private CallbackPadrao callbackPadrao;

	public EnviarOuvidoriaCallback(Context context) {
		super(context);
		callbackPadrao = new CallbackPadrao();
	}

	@Override
	public void onResponse(Call<EnviarOuvidoriaResponse> call, Response<EnviarOuvidoriaResponse> response) {

		// The spinner is closed before branching so CallbackPadrao's dialogs never appear on top
		// of it.
		this.dismiss();

		if(response.isSuccessful()) {
			EventBus.getDefault().post(new EnviarOuvidoriaEvent(response.body()));
		} else {
			// Only the code decides the reaction in CallbackPadrao; the message string is passed
			// along but not read there.
			this.callbackPadrao.callbackPadrao(this.getContext(), response.code(), response.message());
		}
	}

	@Override
	public void onFailure(Call<EnviarOuvidoriaResponse> call, Throwable t) {
		call.cancel();
		MsgFailure();
	}
}
