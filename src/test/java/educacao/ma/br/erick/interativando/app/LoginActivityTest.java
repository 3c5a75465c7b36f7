package educacao.ma.br.erick.interativando.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends StandInTest {

    private LoginActivity signIn(String code, String birthDigits) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.txtCodigoAluno)).setText(code);
        ((EditText) login.findViewById(R.id.txtDataNascimentoAluno)).setText(birthDigits);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void studentSignsInAndOpensTheMenu() throws Exception {
        LoginActivity login = signIn("2019001", "15032008");
        assertEquals("15/03/2008", ((EditText) login.findViewById(R.id.txtDataNascimentoAluno)).getText().toString());

        AlertDialog welcome = waitForDialog("Bem-vindo!");
        assertEquals("101", prefs().getString("ID_ALUNO", null));
        assertEquals("2019001", prefs().getString("COD_ALUNO", null));
        assertEquals("OKLOGIN", prefs().getString("NOTOKLOGIN", null));

        tap(welcome, DialogInterface.BUTTON_POSITIVE);
        assertEquals(MenuPrincipalActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongBirthDateShowsTheFailureDialogAndStoresNothing() throws Exception {
        signIn("2019001", "16032008");

        waitForDialog("Dados não conferem");
        assertFalse(prefs().contains("ID_ALUNO"));
        assertFalse(prefs().contains("NOTOKLOGIN"));
    }
}
