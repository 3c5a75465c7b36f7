/*
 * Opens the schedule, report card and notification screens from the main menu as a signed-in
 * student, waits for each list's adapter, and checks rows built through getView. The open helper
 * ties a menu entry to the activity it must start, and the row helper reads one text from a
 * freshly inflated row. The report card test also downloads the PDF and reads it back with PDFBox.
 * The push tests deliver a RECEIVE intent straight to MyFirebaseMessagingService, then check the
 * posted notification and the unread counter that prefs holds under key "0".
 */
package educacao.ma.br.erick.interativando.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.StandInTest;
import educacao.ma.br.erick.interativando.push.MyFirebaseMessagingService;

import java.io.File;
import java.nio.file.Files;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Schedule, report card, notifications and push messages of a signed-in student. */
public class StudentScreensTest extends StandInTest {

    /**
     * Clicks the entry, takes the intent the menu started, checks that it names the expected
     * class, and builds that activity from the same intent so the menu's extras reach it. A failed
     * assert here means the entry opened some other screen.
     */
    private static <T extends android.app.Activity> T open(MenuPrincipalActivity menu, int entry, Class<T> screen) {
        click(menu.findViewById(entry));
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /**
     * A null convertView makes getView inflate a new row on each call, so reading a row never
     * disturbs the views the ListView shows.
     */
    private static String row(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void scheduleShowsTheChosenDay() throws Exception {
        HorarioActivity horario = open(studentMenu(), R.id.img_horario, HorarioActivity.class);
        ListView list = horario.findViewById(R.id.listview_horario);
        // Two rows are expected for the day shown at first, before any day button is pressed.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        // Each day button replaces the list's content, so the rows are read again after every
        // click.
        click(horario.findViewById(R.id.btn_segunda));
        assertEquals("SEGUNDA", ((TextView) horario.findViewById(R.id.tv_dia_semana)).getText().toString());
        assertEquals("07:15 - 08:05", row(list, 0, R.id.tv_horario));
        assertTrue(row(list, 0, R.id.tv_materia_professor).startsWith("MATEMÁTICA"));
        click(horario.findViewById(R.id.btn_terca));
        assertTrue(row(list, 0, R.id.tv_materia_professor).startsWith("HISTÓRIA"));
        click(horario.findViewById(R.id.btn_domingo));
        // Sunday gives a single row whose whole subject text is SEM AULA.
        assertEquals("SEM AULA", row(list, 0, R.id.tv_materia_professor));

        horario.onOptionsItemSelected(new RoboMenuItem(R.id.saiba_mais));
        assertEquals("Saiba mais", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void reportCardListsGradesAndDownloadsThePdf() throws Exception {
        // Write permission is granted up front so the download can store the PDF in the public
        // folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BoletimActivity boletim = open(studentMenu(), R.id.img_notas, BoletimActivity.class);
        ListView list = boletim.findViewById(R.id.listview_boletim);
        waitFor(() -> list.getAdapter() != null);
        // The report card is expected to hold three subjects, with Portuguese second and History
        // third.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("AULAS 200", ((TextView) boletim.findViewById(R.id.tv_count_aulas)).getText().toString());
        View portugues = list.getAdapter().getView(1, null, list);
        // The two Portuguese terms get different colours: the first-term grade in red and the
        // second in the green #129806.
        assertEquals(Color.RED, ((TextView) portugues.findViewById(R.id.tv_nota_1_periodo)).getCurrentTextColor());
        assertEquals(Color.parseColor("#129806"), ((TextView) portugues.findViewById(R.id.tv_nota_2_periodo)).getCurrentTextColor());
        // History's fourth term is not held yet: its absences are a dash, counted as none.
        View historia = list.getAdapter().getView(2, null, list);
        assertEquals("Total de Faltas 1", ((TextView) historia.findViewById(R.id.tv_total_faltas_materia)).getText().toString());

        boletim.onOptionsItemSelected(new RoboMenuItem(R.id.saiba_mais));
        assertEquals("Saiba mais", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The help dialog is closed so it does not stay open over the download that follows.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // The PDF is expected as Boletim.pdf in the public Download folder. mkdirs makes sure that
        // folder exists before the app writes there.
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Boletim.pdf");
        pdf.getParentFile().mkdirs();
        // As on a device, the public Download folder lies in external storage, where the provider's paths look.
        ShadowEnvironment.setExternalStorageDirectory(pdf.getParentFile().getParentFile().toPath());
        click(boletim.findViewById(R.id.flotbtn_download_boletim));
        // peekNextStartedActivity leaves the intent in place, so the next call still returns it.
        waitFor(() -> shadowOf(boletim).peekNextStartedActivity() != null);
        Intent view = shadowOf(boletim).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The data is a content URI whose authority is the app's package name, not a plain file
        // path.
        assertEquals("educacao.ma.br.erick.interativando", view.getData().getAuthority());
        // The assertion's message is the whole extracted text, so a failure prints what the PDF
        // held.
        try (PDDocument document = PDDocument.load(Files.readAllBytes(pdf.toPath()))) {
            String text = new PDFTextStripper().getText(document);
            // Each grade line holds the subject followed by its four term grades joined by " | ".
            assertTrue(text, text.contains("ANA BEATRIZ SOUZA") && text.contains("MATEMÁTICA: 7.5 | 8.0 | 6.5 | 9.0"));
        }
    }

    @Test
    public void reportCardMessageCodeShowsItsDialog() throws Exception {
        studentMenu();
        // Built with school year 2018, for which the answer is expected to be a message instead of
        // grades, shown in a dialog titled Atenção!.
        BoletimActivity boletim = Robolectric.buildActivity(BoletimActivity.class, new Intent()
                .putExtra("COD_ALUNO", "2019001").putExtra("ANO_LETIVO", "2018").putExtra("NOME_ALUNO", "ANA")).setup().get();
        waitForDialog("Atenção!");
        assertEquals("Boletim não disponível para este ano letivo.", message());
    }

    @Test
    public void notificationsListTheStudentsAndResetTheCount() throws Exception {
        // Key "0" holds the unread count as text. It is set to 3 so the test can see opening the
        // screen reset it to "0".
        prefs().edit().putString("0", "3").commit();
        NotificacaoActivity notificacoes = open(studentMenu(), R.id.img_notificacao, NotificacaoActivity.class);
        // The reset is checked right after the screen opens, before its list has loaded.
        assertEquals("0", prefs().getString("0", null));
        ListView list = notificacoes.findViewById(R.id.lv_notificacoes);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        View reuniao = list.getAdapter().getView(0, null, list);
        assertEquals("Reunião de pais", ((TextView) reuniao.findViewById(R.id.tv_title_notificao)).getText().toString());
        // The meeting has no link, so its link view is invisible, which keeps its space in the
        // row, unlike GONE.
        assertEquals(View.INVISIBLE, reuniao.findViewById(R.id.tv_notificao_link).getVisibility());
        View calendario = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, calendario.findViewById(R.id.tv_notificao_link).getVisibility());
        assertEquals("", ((TextView) calendario.findViewById(R.id.tv_data_envio)).getText().toString());
        TextView link = calendario.findViewById(R.id.tv_notificao_link);
        URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
        assertEquals(1, spans.length);
        assertEquals("http://calendario.escola.example/2019", spans[0].getURL());
        // Calling onClick on the span acts as a tap: URLSpan starts an ACTION_VIEW intent for its
        // URL, which the activity's shadow records.
        spans[0].onClick(link);
        Intent browse = shadowOf(notificacoes).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("http://calendario.escola.example/2019", browse.getDataString());

        click(reuniao.findViewById(R.id.iv_notificao));
        // Tapping a row's picture is expected to open a dialog holding the large user icon.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.usericon_large));

        // The list's row for the meeting, once its picture is in, is recycled for the calendar.
        ImageView picture = list.getChildAt(0).findViewById(R.id.iv_notificao);
        // The visible row is reused only after its picture has loaded, so the check below starts
        // from a row that does hold a drawable.
        waitFor(() -> picture.getDrawable() != null);
        // Passing that child as convertView makes the adapter rebind it to the calendar item. Its
        // drawable is expected to be cleared, so a reused row never keeps the previous item's
        // picture.
        View recycled = list.getAdapter().getView(1, list.getChildAt(0), list);
        assertEquals("", ((TextView) recycled.findViewById(R.id.tv_data_envio)).getText().toString());
        assertNull(picture.getDrawable());
    }

    private static MyFirebaseMessagingService deliver(Intent message) {
        // Creates the service and hands it the intent through startCommand, with flags 0 and start
        // id 1. The message fields travel as intent extras, with the title and body under the
        // gcm.notification keys.
        return Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1).get();
    }

    @Test
    public void pushMessageCountsAndNotifies() throws Exception {
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("id_notificacao", "1").putExtra("codigo_aluno", "2019001")
                .putExtra("gcm.notification.title", "Reunião de pais").putExtra("gcm.notification.body", "Sábado, 9h"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(manager).size() == 1);
        // The counter under "0" goes from absent to "1" for this first message.
        assertEquals("1", prefs().getString("0", null));
        // The saved intent is the one the notification's PendingIntent would send when the
        // notification is tapped.
        Intent open = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("NOTIFICACAO", open.getAction());
        // Resolving the intent through the package manager checks that the NOTIFICACAO action
        // leads to NotificacaoActivity.
        assertEquals(NotificacaoActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0).activityInfo.name);
    }

    @Test
    public void dataOnlyMessagePostsNoNotification() throws Exception {
        // The message carries only a data extra, with no gcm.notification title or body.
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("extra_information", "x"));
        // Nothing signals when the message has been handled, so the test sleeps 300 ms and then
        // checks that no notification was posted and the counter was never written.
        Thread.sleep(300);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
        assertFalse(prefs().contains("0"));
    }
}
