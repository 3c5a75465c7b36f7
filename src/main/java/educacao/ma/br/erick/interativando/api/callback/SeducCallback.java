/*
 * Serves as the base class for the Retrofit callbacks. Constructing one at once creates and shows
 * a progress dialog, and subclasses close it through dismiss() when a response or a failure
 * arrives. The stored context is used to build the follow-up dialogs and to start the e-mail
 * intent. MsgFailure is the shared network-failure path: it closes the spinner, then shows a
 * dialog whose OK button ends the process and whose support button opens a mailto composer.
 */
package educacao.ma.br.erick.interativando.api.callback;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeInfoDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.util.Dialogs;

public class SeducCallback {

	/**
	 * Created once per instance, so each request needs its own callback object to get its own
	 * spinner.
	 */
	private final Dialog dialog;
	protected Context context;

	public SeducCallback(Context context) {
		this.dialog = Dialogs.dialogProgress(context);
		this.context = context;
		// The spinner becomes visible as soon as the callback is constructed.
		show();
	}

	public Context getContext()
	{
		return context;
	}

	/**
	 * Changes only where later dialogs and intents go; the progress dialog stays bound to the
	 * context given to the constructor.
	 */
	public void setContext(Context context)
	{
		this.context = context;
	}

	protected void dismiss()
	{
		// The isShowing checks make repeated dismiss or show calls do nothing extra.
		if (dialog.isShowing())
			dialog.dismiss();
	}

	protected void show()
	{
		if (!dialog.isShowing())
			dialog.show();
	}

	protected void MsgFailure() {

		this.dismiss();

		new AwesomeInfoDialog(context)
				.setTitle(R.string.attention)
				.setMessage(R.string.server_error)
				.setColoredCircle(R.color.dialogErrorBackgroundColor)
				.setDialogIconAndColor(R.drawable.ic_dialog_error, R.color.white)
				.setCancelable(false)
				.setPositiveButtonText("OK")
				.setPositiveButtonbackgroundColor(R.color.dialogInfoBackgroundColor)
				.setPositiveButtonClick(new Closure() {
					@Override
					public void exec() {
						// System.exit(1) terminates the whole process rather than just the current
						// Activity.
						System.exit(1);
					}
				})
				.setNegativeButtonText("Suporte!")
				.setNegativeButtonbackgroundColor(R.color.dialogWarningBackgroundColor)
				.setNegativeButtonClick(new Closure() {
					@Override
					public void exec() {
						String subject = Uri.encode("Erro no aplicativo");
						String body = Uri.encode("Código do Aluno: \nData de Nascimento: \nNome Completo: " +
								"\nNome da Mãe: \nEscola onde Estuda: \nDescreva seu problema: ");

						String uriText = "mailto:" + "support@helpdesk.example" +
								"?cc=" + "&subject= " +
								subject + "&body=" + body;

						Uri uri = Uri.parse(uriText);

						Intent intent = new Intent(Intent.ACTION_SENDTO);
						intent.setData(uri);
						try {
							context.startActivity(intent);
						} catch (ActivityNotFoundException e) {
							// Here, when no app handles mailto, the user is told through a short
							// toast instead of nothing happening.
							Toast.makeText(context,"O celular não possui aplicativo de e-mail!",Toast.LENGTH_SHORT).show();
						}
					}
				}).show();

	}
}
