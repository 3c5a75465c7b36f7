/*
 * Signs in through LoginActivity's own views, as students and staff would, and checks the dialogs
 * shown and the values left in the private preferences. Students use the code and birth-date
 * fields; staff use the dialog that the logo opens. Successful paths end by tapping the welcome
 * dialog and finding MenuPrincipalActivity as the next started activity. Failing paths check that
 * no id was stored.
 */
package educacao.ma.br.erick.interativando.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginActivityTest extends StandInTest {

    @Test
    public void studentSignsInAndOpensTheMenu() throws Exception {
        LoginActivity login = signIn("2019001", "15032008");
        // The eight typed digits read back as 15/03/2008, so the field formats the date as it is
        // typed.
        assertEquals("15/03/2008", ((EditText) login.findViewById(R.id.txtDataNascimentoAluno)).getText().toString());

        AlertDialog welcome = waitForDialog("Bem-vindo!");
        // Checked while the welcome dialog is still showing, so the student's values are stored
        // before the user confirms.
        assertEquals("101", prefs().getString("ID_ALUNO", null));
        assertEquals("2019001", prefs().getString("COD_ALUNO", null));
        assertEquals("OKLOGIN", prefs().getString("NOTOKLOGIN", null));

        // Tapping the welcome dialog's positive button is what starts the menu here.
        tap(welcome, DialogInterface.BUTTON_POSITIVE);
        assertEquals(MenuPrincipalActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownCodeShowsTheFailureDialogWithSupport() throws Exception {
        signIn("2099999", "15032008");

        AlertDialog failure = waitForDialog("Aluno não encontrado");
        // The failure dialog's positive button reads Suporte! rather than a plain OK.
        assertEquals("Suporte!", failure.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertFalse(prefs().contains("ID_ALUNO"));
    }

    @Test
    public void staffSignsInFromTheLogo() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.iv_logo_maranhao));
        AlertDialog staff = ShadowAlertDialog.getLatestAlertDialog();
        EditText cpf = staff.findViewById(R.id.et_Cpf);
        cpf.setText("12345678909");
        // The CPF field masks the eleven digits as 000.000.000-00 while they are typed.
        assertEquals("123.456.789-09", cpf.getText().toString());
        ((EditText) staff.findViewById(R.id.et_Senha)).setText("seduc2019");
        click(staff.findViewById(R.id.btn_Acesso));

        tap(waitForDialog("Bem-vindo!"), DialogInterface.BUTTON_POSITIVE);
        // Staff sign-in stores its own keys, Id 900 and NOTOKTESTE, alongside the login flag that
        // students also use.
        assertEquals("900", prefs().getString("Id", null));
        assertEquals("OKTESTE", prefs().getString("NOTOKTESTE", null));
        assertEquals("OKLOGIN", prefs().getString("NOTOKLOGIN", null));
        assertEquals(MenuPrincipalActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongStaffPasswordStoresNothing() throws Exception {
        signInStaff("errada");

        waitForDialog("Acesso negado");
        // A refused password leaves no staff Id behind.
        assertFalse(prefs().contains("Id"));
    }

    @Test
    public void backAsksBeforeLeaving() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Back does not finish at once. It first asks with the exit message, and the positive
        // answer finishes the screen.
        login.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(login.getString(R.string.exit_message_app), shadowOf(ask).getMessage().toString());
        tap(ask, DialogInterface.BUTTON_POSITIVE);
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongBirthDateShowsTheFailureDialogAndStoresNothing() throws Exception {
        // Same code with the day off by one, 16 instead of 15, so the server's check fails.
        signIn("2019001", "16032008");

        waitForDialog("Dados não conferem");
        assertFalse(prefs().contains("ID_ALUNO"));
        // Neither the id nor the login flag is written on this failure.
        assertFalse(prefs().contains("NOTOKLOGIN"));
    }
}
