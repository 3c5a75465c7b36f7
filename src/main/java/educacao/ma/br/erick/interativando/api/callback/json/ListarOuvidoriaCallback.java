/*
 * Handles the reply to a ListarOuvidoriaResponse request. A 2xx body is posted as a
 * ListarOuvidoriaEvent on the default EventBus, other statuses are delegated to CallbackPadrao,
 * and a transport failure cancels the call and shows the failure dialog.
 */
package educacao.ma.br.erick.interativando.api.callback.json;

import android.content.Context;

import educacao.ma.br.erick.interativando.api.callback.CallbackPadrao;
import educacao.ma.br.erick.interativando.api.callback.SeducCallback;
import educacao.ma.br.erick.interativando.api.event.ListarOuvidoriaEvent;
import educacao.ma.br.erick.interativando.api.response.ListarOuvidoriaResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListarOuvidoriaCallback extends SeducCallback implements Callback<ListarOuvidoriaResponse> {

	private CallbackPadrao callbackPadrao;

	public ListarOuvidoriaCallback(Context context) {
		super(context);
		callbackPadrao = new CallbackPadrao();
	}

	@Override
	public void onResponse(Call<ListarOuvidoriaResponse> call, Response<ListarOuvidoriaResponse> response) {

		// Runs first so the spinner is gone whatever the status turns out to be.
		this.dismiss();

		if(response.isSuccessful()) {
			EventBus.getDefault().post(new ListarOuvidoriaEvent(response.body()));
		} else {
			// A status code without a dedicated case, for example 500, ends in the maintenance
			// dialog with its support e-mail button.
			this.callbackPadrao.callbackPadrao(this.getContext(), response.code(), response.message());
		}
	}

	@Override
	public void onFailure(Call<ListarOuvidoriaResponse> call, Throwable t) {
		call.cancel();
		MsgFailure();
	}
}
