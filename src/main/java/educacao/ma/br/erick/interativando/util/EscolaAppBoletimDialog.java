/*
 * Extends EscolaAppDialog and narrows the chained return types, so setLegenda can follow setTitle
 * or setMessage in one chain. Each setLegenda call adds a TextView under the message in the shared
 * vertical layout, so two calls add two lines.
 */
package educacao.ma.br.erick.interativando.util;

import android.content.Context;
import android.widget.TextView;

/**
 * The report card's help dialog, which also shows the legend of the grade colours.
 */
public class EscolaAppBoletimDialog extends EscolaAppDialog {

    public EscolaAppBoletimDialog(Context context) {
        super(context);
    }

    /**
     * Overridden only to return this subclass; the work stays in the parent.
     */
    @Override
    public EscolaAppBoletimDialog setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public EscolaAppBoletimDialog setMessage(int message) {
        super.setMessage(message);
        return this;
    }

    public EscolaAppBoletimDialog setLegenda(CharSequence legenda) {
        TextView text = new TextView(context);
        text.setText(legenda);
        content.addView(text);
        return this;
    }
}
