// Stand-in for the AwesomeDialog library (not served by any registry), built on the platform's
// AlertDialog: title, message, a coloured circle with the icon, and buttons that run a Closure.
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.Button;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

@SuppressWarnings("unchecked")
public abstract class AwesomeDialogBuilder<T extends AwesomeDialogBuilder<T>> {

    /** One button: its text, colours (resource ids, 0 for none) and action. */
    static class ButtonSpec {
        CharSequence text;
        int background;
        int textColor;
        Closure click;
    }

    protected final Context context;
    private CharSequence title;
    private CharSequence message;
    private int circleColor;
    private int icon;
    private int iconColor;
    private boolean cancelable = true;
    final ButtonSpec positive = new ButtonSpec();
    final ButtonSpec negative = new ButtonSpec();

    public AwesomeDialogBuilder(Context context) {
        this.context = context;
    }

    public T setTitle(int title) {
        return setTitle(context.getString(title));
    }

    public T setTitle(CharSequence title) {
        this.title = title;
        return (T) this;
    }

    public T setMessage(int message) {
        return setMessage(context.getString(message));
    }

    public T setMessage(CharSequence message) {
        this.message = message;
        return (T) this;
    }

    public T setColoredCircle(int color) {
        circleColor = color;
        return (T) this;
    }

    public T setDialogIconAndColor(int icon, int iconColor) {
        this.icon = icon;
        this.iconColor = iconColor;
        return (T) this;
    }

    public T setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return (T) this;
    }

    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(icon())
                .setCancelable(cancelable);
        if (positive.text != null) {
            builder.setPositiveButton(positive.text, listener(positive.click));
        }
        if (negative.text != null) {
            builder.setNegativeButton(negative.text, listener(negative.click));
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        paint(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positive);
        paint(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negative);
        return dialog;
    }

    private static DialogInterface.OnClickListener listener(final Closure click) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (click != null) {
                    click.exec();
                }
            }
        };
    }

    private void paint(Button button, ButtonSpec spec) {
        if (button == null || spec.background == 0) {
            return;
        }
        button.setBackgroundColor(ContextCompat.getColor(context, spec.background));
        button.setTextColor(spec.textColor == 0 ? Color.WHITE : ContextCompat.getColor(context, spec.textColor));
    }

    private Drawable icon() {
        if (icon == 0) {
            return null;
        }
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.setIntrinsicWidth(96);
        circle.setIntrinsicHeight(96);
        circle.getPaint().setColor(circleColor == 0 ? Color.GRAY : ContextCompat.getColor(context, circleColor));
        Drawable image = ContextCompat.getDrawable(context, icon).mutate();
        if (iconColor != 0) {
            image.setColorFilter(ContextCompat.getColor(context, iconColor), PorterDuff.Mode.SRC_IN);
        }
        LayerDrawable layers = new LayerDrawable(new Drawable[]{circle, image});
        layers.setLayerInset(1, 24, 24, 24, 24);
        return layers;
    }

    // The single button of the warning and error dialogs.

    public T setButtonText(CharSequence text) {
        positive.text = text;
        return (T) this;
    }

    public T setButtonBackgroundColor(int color) {
        positive.background = color;
        return (T) this;
    }

    // The two buttons of the info and success dialogs.

    public T setPositiveButtonText(CharSequence text) {
        positive.text = text;
        return (T) this;
    }

    public T setPositiveButtonbackgroundColor(int color) {
        positive.background = color;
        return (T) this;
    }

    public T setPositiveButtonTextColor(int color) {
        positive.textColor = color;
        return (T) this;
    }

    public T setPositiveButtonClick(Closure click) {
        positive.click = click;
        return (T) this;
    }

    public T setNegativeButtonText(CharSequence text) {
        negative.text = text;
        return (T) this;
    }

    public T setNegativeButtonbackgroundColor(int color) {
        negative.background = color;
        return (T) this;
    }

    public T setNegativeButtonTextColor(int color) {
        negative.textColor = color;
        return (T) this;
    }

    public T setNegativeButtonClick(Closure click) {
        negative.click = click;
        return (T) this;
    }
}
