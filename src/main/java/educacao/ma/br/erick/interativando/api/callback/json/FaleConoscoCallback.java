/*
 * Handles the reply to an EscolappResponse request. A 2xx reply is posted on the default EventBus
 * as a FaleConoscoEvent, and a transport failure goes to MsgFailure.
 */
package educacao.ma.br.erick.interativando.api.callback.json;

import android.content.Context;

import educacao.ma.br.erick.interativando.api.callback.SeducCallback;
import educacao.ma.br.erick.interativando.api.event.FaleConoscoEvent;
import educacao.ma.br.erick.interativando.api.response.EscolappResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaleConoscoCallback extends SeducCallback implements Callback<EscolappResponse> {

	public FaleConoscoCallback(Context context) {
		super(context);
	}

	@Override
	public void onResponse(Call<EscolappResponse> call, Response<EscolappResponse> response) {

		// This is the only step taken for a non-2xx status.
		this.dismiss();

		// There is no else branch and no CallbackPadrao here, so an HTTP error closes the spinner
		// and then posts nothing.
		if(response.isSuccessful()) {
			EventBus.getDefault().post(new FaleConoscoEvent(response.body()));
		}
	}

	@Override
	public void onFailure(Call<EscolappResponse> call, Throwable t) {
		call.cancel();
		MsgFailure();
	}
}
