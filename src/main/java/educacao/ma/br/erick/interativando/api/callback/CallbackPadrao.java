/*
 * Turns a non-successful HTTP status from the response callbacks into a reaction the user sees.
 * Status 409 is posted as an OutDateEvent on the default EventBus. Status 401 runs logout() and
 * shows a blocking warning, and 504 shows a blocking timeout error. Every other code shows a
 * maintenance dialog whose buttons either close the screen or open an e-mail composer. The context
 * and the PreferencesManager are kept in fields so the button closures can still reach them after
 * the method has returned; the message argument is not read.
 */
package educacao.ma.br.erick.interativando.api.callback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeErrorDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeInfoDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.api.event.OutDateEvent;
import educacao.ma.br.erick.interativando.util.PreferencesManager;

import org.greenrobot.eventbus.EventBus;

public class CallbackPadrao {

	/**
	 * Held so the anonymous Closure objects can cast it to Activity and finish it; a context that
	 * is not an Activity makes that cast throw a ClassCastException when the button is pressed.
	 */
	private Context contexto;
	private PreferencesManager preferencesManager;

	public void callbackPadrao(final Context context, Integer code, String message) {

		// A new PreferencesManager is built on every call and replaces the one stored by the
		// previous call.
		preferencesManager = new PreferencesManager(context);
		contexto = context;

		// Only 409, 401 and 504 get dedicated handling; any other status, including 5xx codes
		// other than 504, falls through to the maintenance dialog.
		switch (code) {

			case 409:

				// No dialog is shown here, so whatever subscribes to OutDateEvent is responsible
				// for telling the user.
				EventBus.getDefault().post(new OutDateEvent(409));

				break;
			case 401:

				// logout() runs before the dialog appears, so the stored session is cleared even
				// if the dialog is never acknowledged.
				preferencesManager.logout();

				new AwesomeWarningDialog(contexto)
						.setTitle(R.string.attention)
						.setMessage(R.string.usuario_desconectado)
						.setColoredCircle(R.color.dialogWarningBackgroundColor)
						.setDialogIconAndColor(R.drawable.ic_dialog_warning, R.color.white)
						.setCancelable(false)
						.setButtonText("OK")
						.setButtonBackgroundColor(R.color.dialogWarningBackgroundColor)
						.setWarningButtonClick(new Closure() {
							@Override
							public void exec() {
								// setCancelable(false) makes this button the only way out; it runs
								// logout() once more and then finishes the current Activity.
								preferencesManager.logout();
								((Activity) contexto).finish();
							}
						}).show();
				break;
			case 504:
				// A gateway timeout gets a non-cancelable error dialog whose single button
				// finishes the Activity; no session state is touched.
				new AwesomeErrorDialog(contexto)
						.setTitle(R.string.attention)
						.setMessage(R.string.server_timeout)
						.setColoredCircle(R.color.dialogErrorBackgroundColor)
						.setDialogIconAndColor(R.drawable.ic_dialog_error, R.color.white)
						.setCancelable(false)
						.setButtonText("OK")
						.setButtonBackgroundColor(R.color.dialogErrorBackgroundColor)
						.setErrorButtonClick(new Closure() {
							@Override
							public void exec() {
								((Activity) contexto).finish();
							}
						}).show();
				break;
			default:

				// This branch builds the dialog from the parameter context while its closures use
				// the field; both hold the same object during this call.
				new AwesomeInfoDialog(context)
						.setTitle(R.string.attention)
						.setMessage(R.string.manutencao)
						.setColoredCircle(R.color.dialogErrorBackgroundColor)
						.setDialogIconAndColor(R.drawable.ic_dialog_error, R.color.white)
						.setCancelable(false)
						.setPositiveButtonText("OK")
						.setPositiveButtonbackgroundColor(R.color.dialogInfoBackgroundColor)
						.setPositiveButtonClick(new Closure() {
							@Override
							public void exec() {
								((Activity) contexto).finish();
							}
						})
						.setNegativeButtonText("Suporte!")
						.setNegativeButtonbackgroundColor(R.color.dialogWarningBackgroundColor)
						.setNegativeButtonClick(new Closure() {
							@Override
							public void exec() {
								// Both parts are percent-encoded so spaces, line breaks and
								// accented letters survive inside the mailto query, for example a
								// space becomes %20 and a newline %0A.
								String subject = Uri.encode("Erro no aplicativo");
								String body = Uri.encode("Código do Aluno: \nData de Nascimento: \nNome Completo: " +
										"\nNome da Mãe: \nEscola onde Estuda: \nDescreva seu problema: ");

								// The query carries an empty cc value, and the subject value
								// follows a literal space after "subject=".
								String uriText = "mailto:" + "support@helpdesk.example" +
										"?cc=" + "&subject= " +
										subject + "&body=" + body;

								Uri uri = Uri.parse(uriText);

								// ACTION_SENDTO with mailto data limits the chooser to apps that
								// handle mailto links, so ordinary share targets are not offered.
								Intent intent = new Intent(Intent.ACTION_SENDTO);
								intent.setData(uri);
								try {
									context.startActivity(intent);
								} catch (ActivityNotFoundException e) {
									// no e-mail app installed; nothing to do
								}
							}
						}).show();
				break;
		}
	}

}
