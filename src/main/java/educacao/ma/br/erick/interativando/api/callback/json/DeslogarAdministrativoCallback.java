/*
 * Handles the reply to a DeslogarAdministrativoResponse request. On a 2xx status the body is
 * posted as a DeslogarAdministrativoEvent on the default EventBus. Other statuses are delegated to
 * CallbackPadrao, and a network failure goes to MsgFailure.
 */
package educacao.ma.br.erick.interativando.api.callback.json;

import android.content.Context;

import educacao.ma.br.erick.interativando.api.callback.CallbackPadrao;
import educacao.ma.br.erick.interativando.api.callback.SeducCallback;
import educacao.ma.br.erick.interativando.api.event.DeslogarAdministrativoEvent;
import educacao.ma.br.erick.interativando.api.response.DeslogarAdministrativoResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeslogarAdministrativoCallback extends SeducCallback implements Callback<DeslogarAdministrativoResponse> {

	private CallbackPadrao callbackPadrao;

	public DeslogarAdministrativoCallback(Context context) {
		super(context);
		callbackPadrao = new CallbackPadrao();
	}

	@Override
	public void onResponse(Call<DeslogarAdministrativoResponse> call, Response<DeslogarAdministrativoResponse> response) {

		// The spinner is closed before branching, so it is already gone when subscribers react or
		// when CallbackPadrao opens its dialog.
		this.dismiss();

		if(response.isSuccessful()) {
			EventBus.getDefault().post(new DeslogarAdministrativoEvent(response.body()));
		} else {
			// A 401 here also runs logout() inside CallbackPadrao.
			this.callbackPadrao.callbackPadrao(this.getContext(), response.code(), response.message());
		}
	}

	@Override
	public void onFailure(Call<DeslogarAdministrativoResponse> call, Throwable t) {
		// MsgFailure both dismisses the spinner and shows the dialog whose OK button exits the
		// process.
		call.cancel();
		MsgFailure();
	}
}
