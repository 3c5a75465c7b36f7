/*
 * Handles the reply to an InformacoesAlunoAdministrativoResponse request. The progress dialog is
 * closed on arrival. A 2xx body is then posted on the default EventBus as an
 * InformacoesAlunoAdministrativoEvent, any other status goes to CallbackPadrao with its code and
 * message, and a transport failure goes to MsgFailure.
 */
package educacao.ma.br.erick.interativando.api.callback.json;

import android.content.Context;

import educacao.ma.br.erick.interativando.api.callback.CallbackPadrao;
import educacao.ma.br.erick.interativando.api.callback.SeducCallback;
import educacao.ma.br.erick.interativando.api.event.InformacoesAlunoAdministrativoEvent;
import educacao.ma.br.erick.interativando.api.response.InformacoesAlunoAdministrativoResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InformacoesAlunoAdministrativoCallback extends SeducCallback implements Callback<InformacoesAlunoAdministrativoResponse> {

	private CallbackPadrao callbackPadrao;

	public InformacoesAlunoAdministrativoCallback(Context context) {
		super(context);
		callbackPadrao = new CallbackPadrao();
	}

	@Override
	public void onResponse(Call<InformacoesAlunoAdministrativoResponse> call, Response<InformacoesAlunoAdministrativoResponse> response) {

		// The spinner is dismissed before any branch so neither subscribers nor CallbackPadrao's
		// dialogs compete with it.
		this.dismiss();

		if(response.isSuccessful()) {
			EventBus.getDefault().post(new InformacoesAlunoAdministrativoEvent(response.body()));
		} else {
			// A 409 here produces an OutDateEvent rather than a dialog.
			this.callbackPadrao.callbackPadrao(this.getContext(), response.code(), response.message());
		}
	}

	@Override
	public void onFailure(Call<InformacoesAlunoAdministrativoResponse> call, Throwable t) {
		call.cancel();
		MsgFailure();
	}
}
