/*
 * Handles the reply to a LogarAlunoResponse request. A 2xx reply is posted as a LogarAlunoEvent on
 * the default EventBus. Any other status goes to CallbackPadrao with its code and message, and a
 * transport failure goes to MsgFailure.
 */
package educacao.ma.br.erick.interativando.api.callback.json;

import android.content.Context;

import educacao.ma.br.erick.interativando.api.callback.CallbackPadrao;
import educacao.ma.br.erick.interativando.api.callback.SeducCallback;
import educacao.ma.br.erick.interativando.api.event.LogarAlunoEvent;
import educacao.ma.br.erick.interativando.api.response.LogarAlunoResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogarAlunoCallback extends SeducCallback implements Callback<LogarAlunoResponse> {

	private CallbackPadrao callbackPadrao;

	public LogarAlunoCallback(Context context) {
		super(context);
		callbackPadrao = new CallbackPadrao();
	}

	@Override
	public void onResponse(Call<LogarAlunoResponse> call, Response<LogarAlunoResponse> response) {

		// The spinner is dismissed before either outcome is handled.
		this.dismiss();

		if(response.isSuccessful()) {
			EventBus.getDefault().post(new LogarAlunoEvent(response.body()));
		} else {
			this.callbackPadrao.callbackPadrao(this.getContext(), response.code(), response.message());
		}
	}

	@Override
	public void onFailure(Call<LogarAlunoResponse> call, Throwable t) {
		// The Call is cancelled before the shared failure dialog appears; its OK button exits the
		// process.
		call.cancel();
		MsgFailure();
	}
}
