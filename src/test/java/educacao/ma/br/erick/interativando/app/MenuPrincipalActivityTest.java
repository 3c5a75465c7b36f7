package educacao.ma.br.erick.interativando.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.EditText;
import android.widget.TextView;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.StandInTest;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.EscolappStandIn;

public class MenuPrincipalActivityTest extends StandInTest {

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private MenuPrincipalActivity staffMenu() throws Exception {
        signInStaff("seduc2019");
        waitForDialog("Bem-vindo!").dismiss();
        MenuPrincipalActivity menu = Robolectric.buildActivity(MenuPrincipalActivity.class).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return menu;
    }

    @Test
    public void studentMenuLoadsAndStoresTheStudent() throws Exception {
        MenuPrincipalActivity menu = studentMenu();
        // The greeting depends on the clock at test time, so any of the four texts passes; the
        // last one has a trailing space.
        assertTrue(text(menu, R.id.tv_saudacao).matches("Bom dia!|Boa tarde!|Boa noite!|Bem Vindo! "));
        assertEquals("0", text(menu, R.id.badge_notification_1));
        // Loading the student stores school id 10 and school year 2019 for later screens to read.
        assertEquals("10", prefs().getString("ID_ESCOLA", null));
        assertEquals("2019", prefs().getString("ANO_LETIVO", null));
    }

    @Test
    public void studentScreenShowsTheLoadedStudent() throws Exception {
        MenuPrincipalActivity menu = studentMenu();
        click(menu.findViewById(R.id.img_aluno));
        // The tap only records the start. AlunoActivity is built from that recorded intent so it
        // gets the same extras the menu put in.
        Intent started = shadowOf(menu).getNextStartedActivity();
        AlunoActivity aluno = Robolectric.buildActivity(AlunoActivity.class, started).setup().get();
        assertEquals("ANA BEATRIZ SOUZA", text(aluno, R.id.tv_nome_aluno));
        assertEquals("1º ANO A", text(aluno, R.id.tv_turma));
        assertEquals("CENTRO DE ENSINO GONÇALVES DIAS", text(aluno, R.id.tv_nome_escola));
    }

    @Test
    public void aboutSupportSchoolAndBack() throws Exception {
        MenuPrincipalActivity menu = studentMenu();
        click(menu.findViewById(R.id.img_sobre));
        // The version line sits in the about dialog's custom view, so it is found by id, not read
        // as the dialog message.
        assertEquals("Versão: 0.38", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txt_versao_app)).getText().toString());

        click(menu.findViewById(R.id.img_suporte));
        Intent mail = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Support opens a mail client through an ACTION_SENDTO intent with a mailto: address.
        assertTrue(mail.getDataString().startsWith("mailto:"));

        menu.onBackPressed();
        // Back asks with the exit message instead of finishing at once.
        assertEquals(menu.getString(R.string.exit_message), message());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void studentPhotoIsCroppedSentAndServed() throws Exception {
        MenuPrincipalActivity menu = studentMenu();
        pickAndCropPhoto(menu, menu.findViewById(R.id.iv_profile));
        waitForDialog("Foto de perfil");
        try (InputStream served = new URL("http://sistemas.escola.example/WebServiceSiaepNovoAluno/frmFoto.aspx?id=2019001").openStream()) {
            Bitmap photo = BitmapFactory.decodeStream(served);
            // 400 by 300 is the size pickAndCropPhoto created, and the crop result is that same
            // file, so the served picture must keep it.
            assertEquals(400, photo.getWidth());
            assertEquals(300, photo.getHeight());
        }
    }

    @Test
    public void studentSignsOut() throws Exception {
        MenuPrincipalActivity menu = studentMenu();
        // The sign-out item is passed straight to the handler with no menu inflated; the first
        // dialog asks for confirmation.
        menu.onOptionsItemSelected(new RoboMenuItem(R.id.sair));
        tap(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);

        // Tapping the goodbye dialog completes the sign-out; the flag must then read NOTOKLOGIN
        // and the menu must be finishing.
        tap(waitForDialog("Até logo!"), DialogInterface.BUTTON_POSITIVE);
        assertEquals("NOTOKLOGIN", prefs().getString("NOTOKLOGIN", null));
        assertTrue(menu.isFinishing());

        // A screen that reads the student's id when it resumes asks with none and is told so.
        ListaOuvidoriaActivity lista = Robolectric.buildActivity(ListaOuvidoriaActivity.class).setup().get();
        waitFor(() -> lista.getString(R.string.usuario_desconectado).equals(message()));
    }

    @Test
    public void studentSignsOutAfterTheirInformationFailed() throws Exception {
        signIn("2019001", "15032008");
        waitForDialog("Bem-vindo!").dismiss();
        int port = standIn.port();
        standIn.stop();
        MenuPrincipalActivity menu = Robolectric.buildActivity(MenuPrincipalActivity.class).setup().get();
        // With nothing listening, loading the student ends in the server-error dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && menu.getString(R.string.server_error).equals(message()));
        // The negative button is tapped, and the menu stays open for the sign-out below.
        tap(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);

        // The server is back, without the session it had.
        standIn = new EscolappStandIn(port);
        // Sign-out now reaches a server with no session, gets the disconnected message, and the
        // flag still ends as NOTOKLOGIN.
        menu.onOptionsItemSelected(new RoboMenuItem(R.id.sair));
        tap(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> menu.getString(R.string.usuario_desconectado).equals(message()));
        assertEquals("NOTOKLOGIN", prefs().getString("NOTOKLOGIN", null));
    }

    @Test
    public void staffSearchesAStudentAndSignsOut() throws Exception {
        MenuPrincipalActivity menu = staffMenu();
        // The SEDUC logo opens the staff's student search dialog.
        click(menu.findViewById(R.id.img_logo_seduc));
        AlertDialog search = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) search.findViewById(R.id.et_CodigoAluno)).setText("2019002");
        click(search.findViewById(R.id.btn_Buscar));
        waitFor(() -> "CARLOS EDUARDO LIMA".equals(text(menu, R.id.txt_nome_do_cidadao)));
        // The student found, 2019002, is stored under id 102 and shown by name in the menu.
        assertEquals("102", prefs().getString("ID_ALUNO", null));

        menu.onOptionsItemSelected(new RoboMenuItem(R.id.sair));
        tap(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        waitForDialog("Até logo!");
        // Staff sign-out resets NOTOKTESTE, the flag that staff sign-in set to OKTESTE.
        assertEquals("NOTOKTESTE", prefs().getString("NOTOKTESTE", null));
    }

    @Test
    public void staffIsBarredFromStudentEntries() throws Exception {
        MenuPrincipalActivity menu = staffMenu();
        // Each student-only entry must show the administrative-user message. Each dialog is
        // dismissed so the next check reads a new one.
        for (int entry : new int[]{R.id.img_ouvidoria, R.id.img_suporte, R.id.img_avalieescola, R.id.iv_profile}) {
            click(menu.findViewById(entry));
            assertEquals(menu.getString(R.string.usuario_adm), message());
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
        // Before a search there is no student, so the schedule does not open.
        click(menu.findViewById(R.id.img_horario));
        // No student has been searched yet, so the schedule tap starts no activity.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
