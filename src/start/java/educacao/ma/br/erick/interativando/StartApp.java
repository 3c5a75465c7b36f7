package educacao.ma.br.erick.interativando;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import educacao.ma.br.erick.interativando.api.EscolappRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.EscolappStandIn;

/**
 * Starts the app as the launcher does, in Robolectric: the manifest's LAUNCHER activity, then each
 * activity that gets started. Reports the screen it reached and writes target/start/screen.png.
 * The backend stand-in runs beside it: the JSON service through EscolappRequest.apiBaseUrl, the
 * fixed SOAP and photo hosts through the JVM's HTTP proxy settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Retrofit hands answers to the main thread only on Android's VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        EscolappStandIn standIn = new EscolappStandIn(0);
        EscolappRequest.apiBaseUrl = standIn.serviceUrl();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(standIn.port()));

        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // Each pass builds the activity the previous one started, runs pending main-thread work so
        // its answers and delays complete, then reads the next start. The loop ends when nothing
        // was started or after ten passes, so two screens that start each other cannot loop
        // forever; screen then holds the last one built.
        for (int hops = 0; intent != null && hops < 10; hops++) {
            // The intent must name its component, since the class is loaded from that name.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, so its views
            // are laid out before the text walk and the drawing.
            screen = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(screen).getNextStartedActivity();
        }

        // Needs at least one built screen, which requires the manifest to declare a LAUNCHER
        // activity.
        StringBuilder report = new StringBuilder("Screen: ").append(screen.getClass().getName()).append('\n');
        // Prefers the AppCompat action bar title, which is what such screens show, and falls back
        // to the window title when there is no support bar.
        CharSequence title = screen instanceof AppCompatActivity && ((AppCompatActivity) screen).getSupportActionBar() != null
                ? ((AppCompatActivity) screen).getSupportActionBar().getTitle() : screen.getTitle();
        report.append("Title: ").append(title).append('\n');
        View root = screen.getWindow().getDecorView();
        texts(root, report);
        // Only the most recently created dialog is reported, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            report.append("Dialog:\n");
            texts(dialog.getWindow().getDecorView(), report);
        }

        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, "screen.png");
        // Sized from the laid-out decor view; with the configured 360x640 dp at mdpi, that is 360
        // by 640 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        report.append("PNG: ").append(png.getAbsolutePath());
        System.out.println(report);
        standIn.stop();
    }

    /**
     * Depth-first walk that appends each visible TextView's text, or its hint when the text is
     * empty, one per line, with line breaks turned into spaces. A view that is not VISIBLE cuts
     * off its whole subtree. Buttons and EditTexts extend TextView, so they are reported too.
     */
    private static void texts(View view, StringBuilder report) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                report.append("  ").append(shown.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), report);
            }
        }
    }
}
