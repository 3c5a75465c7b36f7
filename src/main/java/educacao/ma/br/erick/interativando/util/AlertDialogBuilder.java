/*
 * Factory methods that return configured but unshown AlertDialogs, so callers must call show()
 * themselves; each pairs a fixed title and icon with a string resource or the given message, and
 * every button has a null listener, which just closes the dialog when tapped.
 */
package educacao.ma.br.erick.interativando.util;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;

import educacao.ma.br.erick.interativando.R;

public class AlertDialogBuilder {
    public static final AlertDialog createNewAlertDialogWithDefaultSucessMessage(final Context context) {
        return new AlertDialog.Builder(context).setTitle("Parabéns..").setMessage(context.getString(R.string.default_success)).setIcon(R.drawable.ic_alert_success).setNeutralButton("OK", null).create();
    }

    /**
     * A null throwable is allowed and only skips printing the stack trace; the text shown is
     * always the default_erro resource, never the throwable's message.
     */
    public static final AlertDialog createNewAlertDialogWithDefaultErrorMessage(final Context context, final Throwable throwable) {
        if (throwable != null) throwable.printStackTrace();
        return new AlertDialog.Builder(context).setTitle("Desculpe..").setMessage(context.getString(R.string.default_erro)).setIcon(R.drawable.ic_alert_danger).setNeutralButton("OK", null).create();
    }

    public static final AlertDialog createNewInfoDialogWithCustomLayout(final Context context, @LayoutRes int layout) {
        // Inflating with a null parent lets the dialog supply the parent, but layout_ attributes
        // on the layout's root view are ignored.
        View v = LayoutInflater.from(context).inflate(layout, null);
        return new AlertDialog.Builder(context).setTitle("Ajuda.").setIcon(R.drawable.ic_alert_info).setView(v).setPositiveButton("OK! Entendi..", null).create();
    }

    public static final AlertDialog createNewInfoDialog(final Context context, String message) {
        return new AlertDialog.Builder(context).setTitle("Ola!").setMessage(message).setIcon(R.drawable.ic_alert_info).setNeutralButton("OK", null).create();
    }

    public static final AlertDialog createWarnDialog(final Context context, String message) {
        return new AlertDialog.Builder(context).setTitle("Atenção!").setMessage(message).setIcon(R.drawable.ic_alert_warn).setNeutralButton("OK", null).create();
    }

    public static final AlertDialog createNewErroDialog(final Context context, String message) {
        return new AlertDialog.Builder(context).setTitle("Desculpe..").setMessage(message).setIcon(R.drawable.ic_alert_danger).setNeutralButton("OK", null).create();
    }

    /**
     * Same title and icon as the default success dialog, but with the caller's message.
     */
    public static final AlertDialog createNewSuccessDialog(final Context context, String message) {
        return new AlertDialog.Builder(context).setTitle("Parabéns..").setMessage(message).setIcon(R.drawable.ic_alert_success).setNeutralButton("OK", null).create();
    }
}
