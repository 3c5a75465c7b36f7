// Stand-in for the AwesomeDialog library: a dialog with one button.
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.content.Context;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

public class AwesomeWarningDialog extends AwesomeDialogBuilder<AwesomeWarningDialog> {
    public AwesomeWarningDialog(Context context) {
        super(context);
    }

    public AwesomeWarningDialog setWarningButtonClick(Closure click) {
        return setPositiveButtonClick(click);
    }
}
