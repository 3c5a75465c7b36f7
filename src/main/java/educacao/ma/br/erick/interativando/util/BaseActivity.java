/*
 * Base activity that ties its EventBus subscription to the visible lifetime: it registers in
 * onStart and unregisters in onStop, so an OutDateEvent posted while the screen is stopped is not
 * delivered here. On that event it shows a warning that cannot be cancelled, whose only button
 * closes the activity and opens the store page for this app's package. It also offers a permission
 * request that explains itself first when the system asks for a rationale, and a two-button dialog
 * that onStop closes.
 */
package educacao.ma.br.erick.interativando.util;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.api.event.OutDateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseActivity extends AppCompatActivity {
    /**
     * Request codes for requestPermission; the same code comes back in onRequestPermissionsResult.
     */
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    protected static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;
    /**
     * Holds only the latest dialog from showAlertDialog; an earlier one still showing is no longer
     * referenced and onStop does not dismiss it.
     */
    private AlertDialog mAlertDialog;

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the register call in onStart; EventBus throws if the same subscriber is
        // registered twice, so the two calls must stay balanced.
        EventBus.getDefault().unregister(this);

        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    @Subscribe
    public void onOutDateEvent(OutDateEvent outDateEvent) {
        new AwesomeWarningDialog(this)
                .setTitle(R.string.title_atencao)
                .setMessage(R.string.outdate_version)
                .setColoredCircle(R.color.dialogWarningBackgroundColor)
                .setDialogIconAndColor(R.drawable.ic_dialog_warning, R.color.white)
                .setCancelable(false)
                .setButtonText(getString(R.string.atualizar))
                .setButtonBackgroundColor(R.color.dialogWarningBackgroundColor)
                .setWarningButtonClick(new Closure() {
                    @Override
                    public void exec() {
                        // The activity finishes first, then the store page is opened for
                        // getPackageName(), so the link follows this app's own package id.
                        finish();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                })
                .show();
    }

    protected void requestPermission(
            final String permission,
            String rationale,
            final int requestCode) {
        // True when the user has denied this permission before without choosing not to be asked
        // again; then the rationale dialog comes first and only its OK button makes the request,
        // while Cancel requests nothing.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                permission)) {
            showAlertDialog("Permissão negada!", rationale,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(BaseActivity.this,
                                    new String[]{permission},
                                    requestCode);
                        }
                    },
                    "OK", null, "Cancelar");

        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    protected void showAlertDialog(@Nullable String title, @Nullable String message,
                                   @Nullable DialogInterface.OnClickListener onPositiveButtonClickListener,
                                   @NonNull String positiveText,
                                   @Nullable DialogInterface.OnClickListener onNegativeButtonClickListener,
                                   @NonNull String negativeText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, onPositiveButtonClickListener);
        builder.setNegativeButton(negativeText, onNegativeButtonClickListener);
        mAlertDialog = builder.show();
    }
}
