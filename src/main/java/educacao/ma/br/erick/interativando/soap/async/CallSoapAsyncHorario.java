/*
 * Base for background tasks that return a Horario array while a Dialogs.dialogProgress dialog is
 * on screen; dismissDialog works only after showDialog has assigned the dialog field.
 */
package educacao.ma.br.erick.interativando.soap.async;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import educacao.ma.br.erick.interativando.api.model.Horario;
import educacao.ma.br.erick.interativando.util.Dialogs;

public abstract class CallSoapAsyncHorario extends AsyncTask<String, Void, Horario[]> {
    private Dialog dialog;

    protected void showDialog(Context ctx) {
        dialog = Dialogs.dialogProgress(ctx);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    protected void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
