/*
 * Handles the reply to a HorarioAlunoResponse request. A 2xx reply's body is posted as a
 * HorarioAlunoEvent on the default EventBus. Other statuses are delegated to CallbackPadrao, and a
 * network failure cancels the call and shows the shared failure dialog.
 */
package educacao.ma.br.erick.interativando.api.callback.json;

import android.content.Context;

import educacao.ma.br.erick.interativando.api.callback.CallbackPadrao;
import educacao.ma.br.erick.interativando.api.callback.SeducCallback;
import educacao.ma.br.erick.interativando.api.event.HorarioAlunoEvent;
import educacao.ma.br.erick.interativando.api.response.HorarioAlunoResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HorarioAlunoCallback extends SeducCallback implements Callback<HorarioAlunoResponse> {

	private CallbackPadrao callbackPadrao;

	public HorarioAlunoCallback(Context context) {
		super(context);
		callbackPadrao = new CallbackPadrao();
	}

	@Override
	public void onResponse(Call<HorarioAlunoResponse> call, Response<HorarioAlunoResponse> response) {

		// Dismissing first ensures the spinner is gone on both the success path and the error
		// path.
		this.dismiss();

		if(response.isSuccessful()) {
			EventBus.getDefault().post(new HorarioAlunoEvent(response.body()));
		} else {
			// For example, a 504 reply lands in CallbackPadrao's timeout dialog, whose button
			// finishes the Activity.
			this.callbackPadrao.callbackPadrao(this.getContext(), response.code(), response.message());
		}
	}

	@Override
	public void onFailure(Call<HorarioAlunoResponse> call, Throwable t) {
		call.cancel();
		MsgFailure();
	}
}
