/*
 * Handles the reply to a BoletimAlunoResponse request. A 2xx reply is wrapped in a
 * BoletimAlunoEvent and posted on the default EventBus. Any other status goes to CallbackPadrao
 * with its code and message, and a transport failure goes to MsgFailure.
 */
package educacao.ma.br.erick.interativando.api.callback.json;

import android.content.Context;

import educacao.ma.br.erick.interativando.api.callback.CallbackPadrao;
import educacao.ma.br.erick.interativando.api.callback.SeducCallback;
import educacao.ma.br.erick.interativando.api.event.BoletimAlunoEvent;
import educacao.ma.br.erick.interativando.api.response.BoletimAlunoResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BoletimAlunoCallback extends SeducCallback implements Callback<BoletimAlunoResponse> {

	private CallbackPadrao callbackPadrao;

	public BoletimAlunoCallback(Context context) {
		super(context);
		callbackPadrao = new CallbackPadrao();
	}

	@Override
	public void onResponse(Call<BoletimAlunoResponse> call, Response<BoletimAlunoResponse> response) {

		if(response.isSuccessful()) {
			// With greenrobot's default POSTING mode, subscribers run inside this post call, so
			// they execute while the spinner is still on screen.
			EventBus.getDefault().post(new BoletimAlunoEvent(response.body()));
			// The spinner is closed after the event is posted, or before an error status is handled.
			dismiss();
		} else {
			dismiss();
			this.callbackPadrao.callbackPadrao(this.getContext(), response.code(), response.message());
		}
	}

	@Override
	public void onFailure(Call<BoletimAlunoResponse> call, Throwable t) {
		// The Call is cancelled before MsgFailure closes the spinner and shows the fatal error
		// dialog.
		call.cancel();
		MsgFailure();
	}
}
