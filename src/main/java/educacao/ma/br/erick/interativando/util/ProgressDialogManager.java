package educacao.ma.br.erick.interativando.util;

import android.app.Activity;
import android.app.ProgressDialog;

public class ProgressDialogManager {

    private ProgressDialog instance;
    private Activity context;

    /**
     * Construtor com parametros
     */
    public ProgressDialogManager(Activity context) {
        this.context = context;
        this.instance = getDialog();
    }

    /**
     * Método para obter a instancia do dialogo. Este método é Thread Safe.
     *
     * @return ProgressDialog
     */
    public synchronized ProgressDialog getDialog() {
        // A dialog is reused only while it is showing. Otherwise a new one is built, so stop()
        // without start() dismisses a fresh, unshown dialog.
        if (instance != null && instance.isShowing())
            return instance;
        instance = getDefault();
        return instance;
    }

    /**
     * Método para chamar o dialogo.
     */
    public void start() {
        // No dialog is shown or dismissed once the activity is finishing, because its window may
        // already be gone.
        if (!this.context.isFinishing())
            getDialog().show();
    }

    /**
     * Método para parar o dialogo.
     */
    public void stop() {
        if (!this.context.isFinishing())
            getDialog().dismiss();
    }

    /**
     * Método para atualizar a mensagem do dialogo. Este método é Thread Safe.
     */
    public synchronized void updateMessage(String msg) {
        if (instance != null && instance.isShowing())
            instance.setMessage(msg);
    }

    private ProgressDialog getDefault() {
        ProgressDialog dialog = new ProgressDialog(context);
        // The user cannot cancel the dialog, so only stop() closes it.
        dialog.setCancelable(false);
        dialog.setTitle("Aguarde...");
        dialog.setMessage("Estamos processando sua requisição.");
        return dialog;
    }
}
