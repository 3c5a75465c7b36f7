package educacao.ma.br.erick.interativando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import educacao.ma.br.erick.interativando.api.EscolappRequest;
import educacao.ma.br.erick.interativando.app.LoginActivity;
import educacao.ma.br.erick.interativando.app.MenuPrincipalActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.EscolappStandIn;

/**
 * Runs the app against the backend stand-in: the JSON service through EscolappRequest.apiBaseUrl,
 * the fixed SOAP and photo hosts through the JVM's HTTP proxy settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected EscolappStandIn standIn;

    @Before
    public void startStandIn() throws Exception {
        // Retrofit hands answers to the main thread only on Android's VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        standIn = new EscolappStandIn(0);
        EscolappRequest.apiBaseUrl = standIn.serviceUrl();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(standIn.port()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // ButterKnife takes one tap a frame through a static flag; a tap on a row never attached
        // to a window leaves it down, so each test starts with it up.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopStandIn() {
        standIn.stop();
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ESCOLAPP_PREFS_PRIVATE", Context.MODE_PRIVATE);
    }

    /** The message of the latest dialog. */
    protected static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
        }
        assertTrue("timed out", condition.call());
    }

    /** Signs a student in through LoginActivity, as a person would, up to the welcome dialog. */
    protected static LoginActivity signIn(String code, String birthDigits) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.txtCodigoAluno)).setText(code);
        ((EditText) login.findViewById(R.id.txtDataNascimentoAluno)).setText(birthDigits);
        click(login.findViewById(R.id.btnLogin));
        return login;
    }

    /** Signs staff in through the logo's dialog on LoginActivity, with the shipped CPF. */
    protected static LoginActivity signInStaff(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.iv_logo_maranhao));
        AlertDialog staff = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) staff.findViewById(R.id.et_Cpf)).setText("12345678909");
        ((EditText) staff.findViewById(R.id.et_Senha)).setText(password);
        click(staff.findViewById(R.id.btn_Acesso));
        return login;
    }

    /** A signed-in student's menu, with the student's information loaded. */
    protected static MenuPrincipalActivity studentMenu() throws Exception {
        signIn("2019001", "15032008");
        waitForDialog("Bem-vindo!").dismiss();
        final MenuPrincipalActivity menu = Robolectric.buildActivity(MenuPrincipalActivity.class).setup().get();
        waitFor(() -> "ANA BEATRIZ SOUZA".equals(((TextView) menu.findViewById(R.id.txt_nome_do_cidadao)).getText().toString()));
        return menu;
    }

    /** Taps a view and lets the main looper run, as ButterKnife takes one tap a frame. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of a dialog and lets the main looper run its action. */
    protected static void tap(AlertDialog dialog, int button) {
        click(dialog.getButton(button));
    }

    /** Waits for a dialog with this title to show, and returns it. */
    protected static AlertDialog waitForDialog(final String title) throws Exception {
        waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && title.equals(String.valueOf(shadowOf(dialog).getTitle()));
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Taps a screen's photo button and answers its gallery pick with a 400x300 JPEG and uCrop's
     * crop with that picture, as the two started activities would.
     */
    protected static void pickAndCropPhoto(Activity screen, View button) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(button);
        ShadowActivity shadow = shadowOf(screen);
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        File picked = new File(screen.getCacheDir(), "galeria.jpg");
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        assertTrue(picked.renameTo(new File(output.getPath())));
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
