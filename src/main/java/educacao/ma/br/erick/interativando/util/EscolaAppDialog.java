/*
 * Builds an AlertDialog around a vertical LinearLayout that already holds the message TextView;
 * subclasses add views below it through the protected context and content. The setters only record
 * state in the builder or the views and return this for chaining. show() attaches the close button
 * and builds the dialog, so it comes last in the chain.
 */
package educacao.ma.br.erick.interativando.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import educacao.ma.br.erick.interativando.R;

/**
 * The help dialog of a screen: a title, a text and a close button.
 */
public class EscolaAppDialog {

    protected final Context context;
    protected final LinearLayout content;
    private final AlertDialog.Builder builder;
    private final TextView message;
    private EscoalAppClosure closeClick;

    public EscolaAppDialog(Context context) {
        this.context = context;
        message = new TextView(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Raw pixels, not dp: 48 on the left and right, 24 on top and none at the bottom.
        content.setPadding(48, 24, 48, 0);
        content.addView(message);
        builder = new AlertDialog.Builder(context).setIcon(R.drawable.ic_alert_info).setView(content);
    }

    public EscolaAppDialog setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    /**
     * Resolves the resource with Context.getText, which keeps any styling in the string, then
     * hands it to the CharSequence overload.
     */
    public EscolaAppDialog setMessage(int message) {
        return setMessage(context.getText(message));
    }

    public EscolaAppDialog setMessage(CharSequence message) {
        this.message.setText(message);
        return this;
    }

    public EscolaAppDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /**
     * The action is read when the button is tapped, not when show() runs, so it can be set or
     * replaced after show().
     */
    public EscolaAppDialog seCloseButtonClick(EscoalAppClosure closeClick) {
        this.closeClick = closeClick;
        return this;
    }

    public AlertDialog show() {
        // The button is attached here, not in the constructor, so each show() sets it again. A tap
        // runs closeClick only when one is set, and the dialog then closes as a positive button
        // does.
        builder.setPositiveButton("Fechar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (closeClick != null) {
                    closeClick.exec();
                }
            }
        });
        // Each call builds and shows a new dialog from the builder, so calling show() twice gives
        // two dialogs.
        return builder.show();
    }
}
