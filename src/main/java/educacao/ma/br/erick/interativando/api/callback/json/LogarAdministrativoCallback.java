/*
 * Handles the reply to a LogarAdministrativoResponse request. The superclass spinner is closed on
 * arrival. A 2xx body is then posted on the default EventBus as a LogarAdministrativoEvent, a
 * non-2xx status goes to CallbackPadrao, and a network failure goes to MsgFailure.
 */
package educacao.ma.br.erick.interativando.api.callback.json;

import android.content.Context;

import educacao.ma.br.erick.interativando.api.callback.CallbackPadrao;
import educacao.ma.br.erick.interativando.api.callback.SeducCallback;
import educacao.ma.br.erick.interativando.api.event.LogarAdministrativoEvent;
import educacao.ma.br.erick.interativando.api.response.LogarAdministrativoResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogarAdministrativoCallback extends SeducCallback implements Callback<LogarAdministrativoResponse> {

	private CallbackPadrao callbackPadrao;

	public LogarAdministrativoCallback(Context context) {
		super(context);
		callbackPadrao = new CallbackPadrao();
	}

	@Override
	public void onResponse(Call<LogarAdministrativoResponse> call, Response<LogarAdministrativoResponse> response) {

		// Closing first keeps the spinner from remaining under any dialog opened next.
		this.dismiss();

		if(response.isSuccessful()) {
			EventBus.getDefault().post(new LogarAdministrativoEvent(response.body()));
		} else {
			// The context passed here is the one currently held by the base class, which
			// setContext may have replaced.
			this.callbackPadrao.callbackPadrao(this.getContext(), response.code(), response.message());
		}
	}

	@Override
	public void onFailure(Call<LogarAdministrativoResponse> call, Throwable t) {
		call.cancel();
		MsgFailure();
	}
}
