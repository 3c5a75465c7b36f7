package educacao.ma.br.erick.interativando.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.StandInTest;
import educacao.ma.br.erick.interativando.api.callback.CallbackPadrao;
import educacao.ma.br.erick.interativando.api.event.FaleConoscoEvent;
import educacao.ma.br.erick.interativando.api.model.FaleConosco;
import educacao.ma.br.erick.interativando.api.model.Logout;
import educacao.ma.br.erick.interativando.api.model.request.RequestAluno;
import educacao.ma.br.erick.interativando.app.AlunoActivity;
import educacao.ma.br.erick.interativando.app.LoginActivity;
import educacao.ma.br.erick.interativando.app.MenuPrincipalActivity;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The server's answers as CallbackPadrao and SeducCallback turn them into dialogs. */
public class EscolappRequestTest extends StandInTest {

    /**
     * Student 2019001 with the birth date written with slashes, as the request carries it. Through
     * the login screen, the same student types the digits 15032008.
     */
    private static RequestAluno ana() {
        RequestAluno aluno = new RequestAluno();
        aluno.setCodigoAluno("2019001");
        aluno.setDatanascimento("15/03/2008");
        aluno.setToken("t");
        return aluno;
    }

    @Test
    public void outdatedVersionShowsTheUpdateDialog() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EscolappRequest request = new EscolappRequest(login);
        // The version is set on this request object, not read from the installed app, so the call
        // reports 0.37 and is expected to get the outdated-version dialog.
        request.versionName = "0.37";
        request.logarAluno(ana());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && login.getString(R.string.outdate_version).equals(message()));
    }

    @Test
    public void reportCardErrorAnswersCloseTheirSpinner() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EscolappRequest request = new EscolappRequest(login);
        request.versionName = "0.37";
        // Two report-card calls get the same check in turn: each must end with the
        // outdated-version dialog and close the spinner it opened.
        for (Runnable call : new Runnable[]{() -> request.boletimAluno("NOTOKTESTE", 101, "2019001", "2019"),
                () -> request.downloadBoletim("NOTOKTESTE", 101, 2019)}) {
            call.run();
            // Captured right after the call, while the call's own spinner is the newest dialog, so
            // it can be checked once the answer arrives.
            Dialog spinner = ShadowDialog.getLatestDialog();
            // Counted before waiting, so the wait ends only when a dialog newer than the spinner
            // has been shown.
            int shown = ShadowDialog.getShownDialogs().size();
            waitFor(() -> ShadowDialog.getShownDialogs().size() > shown);
            assertEquals(login.getString(R.string.outdate_version), message());
            assertFalse(spinner.isShowing());
        }
    }

    @Test
    public void unknownSessionSignsOut() throws Exception {
        prefs().edit().putString("NOTOKLOGIN", "OKLOGIN").putString("ID_ALUNO", "101").putString("COD_ALUNO", "2019001").commit();
        MenuPrincipalActivity menu = Robolectric.buildActivity(MenuPrincipalActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && menu.getString(R.string.usuario_desconectado).equals(message()));
        assertEquals("NOTOKLOGIN", prefs().getString("NOTOKLOGIN", null));
    }

    @Test
    public void timeoutAndOtherCodesShowTheirDialogs() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Called with bare status codes and no request: 504 must give the timeout text and 500 the
        // maintenance text.
        new CallbackPadrao().callbackPadrao(login, 504, "Gateway Timeout");
        assertEquals(login.getString(R.string.server_timeout), message());
        new CallbackPadrao().callbackPadrao(login, 500, "Internal Server Error");
        assertEquals(login.getString(R.string.manutencao), message());
    }

    @Test
    public void noAnswerShowsTheFailureDialog() throws Exception {
        standIn.stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new EscolappRequest(login).logarAluno(ana());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && login.getString(R.string.server_error).equals(message()));
    }

    /**
     * EventBus subscriber that collects FaleConoscoEvents; the class and method are public so the
     * default bus can call on().
     */
    public static class Received {
        final List<FaleConoscoEvent> events = new ArrayList<>();

        @Subscribe
        public void on(FaleConoscoEvent event) {
            events.add(event);
        }
    }

    @Test
    public void salvarFaleConoscoPostsItsEvent() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Received received = new Received();
        // Registered before the request and unregistered after the wait, so the default bus keeps
        // no subscriber from this test.
        EventBus.getDefault().register(received);
        new EscolappRequest(login).salvarFaleConosco(new FaleConosco());
        waitFor(() -> received.events.size() == 1);
        EventBus.getDefault().unregister(received);
        // An empty FaleConosco is posted, and the answer's message code is expected to be 0.
        assertEquals(0, received.events.get(0).getEscolappResponse().getMensagensPadroes().getCodigoMensagens());
    }

    @Test
    public void logoutClosesTheStudentScreen() throws Exception {
        // The sign-in through the screen stores the session that this logout then ends.
        signIn("2019001", "15032008");
        waitForDialog("Bem-vindo!").dismiss();
        AlunoActivity aluno = Robolectric.buildActivity(AlunoActivity.class,
                new android.content.Intent().putExtra("NOME_ALUNO", "ANA")).setup().get();
        Logout logout = new Logout();
        logout.setToken(FirebaseInstanceId.getInstance().getToken());
        new EscolappRequest(aluno).logout(logout);
        // The logout answer must finish the AlunoActivity and reset the login flag to NOTOKLOGIN.
        waitFor(aluno::isFinishing);
        assertEquals("NOTOKLOGIN", prefs().getString("NOTOKLOGIN", null));
    }
}
