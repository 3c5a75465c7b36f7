/*
 * Handles the reply to an InformacoesAlunoResponse request. A 2xx reply is posted as an
 * InformacoesAlunoEvent on the default EventBus. Non-2xx statuses are handed to CallbackPadrao,
 * and failures without any HTTP reply end in MsgFailure.
 */
package educacao.ma.br.erick.interativando.api.callback.json;

import android.content.Context;

import educacao.ma.br.erick.interativando.api.callback.CallbackPadrao;
import educacao.ma.br.erick.interativando.api.callback.SeducCallback;
import educacao.ma.br.erick.interativando.api.event.InformacoesAlunoEvent;
import educacao.ma.br.erick.interativando.api.response.InformacoesAlunoResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InformacoesAlunoCallback extends SeducCallback implements Callback<InformacoesAlunoResponse> {

	private CallbackPadrao callbackPadrao;

	public InformacoesAlunoCallback(Context context) {
		super(context);
		callbackPadrao = new CallbackPadrao();
	}

	@Override
	public void onResponse(Call<InformacoesAlunoResponse> call, Response<InformacoesAlunoResponse> response) {

		// The progress dialog is closed before the outcome is inspected.
		this.dismiss();

		if(response.isSuccessful()) {
			EventBus.getDefault().post(new InformacoesAlunoEvent(response.body()));
		} else {
			// A 401 here clears the stored session through logout() and shows a warning whose
			// button finishes the Activity.
			this.callbackPadrao.callbackPadrao(this.getContext(), response.code(), response.message());
		}
	}

	@Override
	public void onFailure(Call<InformacoesAlunoResponse> call, Throwable t) {
		call.cancel();
		MsgFailure();
	}
}
