package educacao.ma.br.erick.interativando.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialogs shown while a request or a download runs. The user cannot cancel them.
 */
public class Dialogs {

    public static Dialog dialogProgress(Context context) {
        return progress(context, "Carregando...");
    }

    public static Dialog dialogProgressDownload(Context context) {
        return progress(context, "Baixando o boletim...");
    }

    private static Dialog progress(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        return dialog;
    }
}
