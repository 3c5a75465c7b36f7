// Stand-in for the AwesomeDialog library: a dialog with one button.
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.content.Context;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

public class AwesomeErrorDialog extends AwesomeDialogBuilder<AwesomeErrorDialog> {
    public AwesomeErrorDialog(Context context) {
        super(context);
    }

    public AwesomeErrorDialog setErrorButtonClick(Closure click) {
        return setPositiveButtonClick(click);
    }
}
