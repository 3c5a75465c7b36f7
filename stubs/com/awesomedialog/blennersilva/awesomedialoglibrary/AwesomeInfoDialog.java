// Stand-in for the AwesomeDialog library: a dialog with a positive and a negative button.
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.content.Context;

public class AwesomeInfoDialog extends AwesomeDialogBuilder<AwesomeInfoDialog> {
    public AwesomeInfoDialog(Context context) {
        super(context);
    }
}
