/*
 * Starts SplashActivity in Robolectric and reads the intent it starts next, to check where the
 * user is sent. With no saved login the user goes to LoginActivity, and once the private
 * preferences hold NOTOKLOGIN set to OKLOGIN the user goes to MenuPrincipalActivity.
 */
package educacao.ma.br.erick.interativando.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import educacao.ma.br.erick.interativando.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Intent startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so each test calls this helper
        // once.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void signedOutUserReachesLogin() {
        Intent next = startSplash();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.txtCodigoAluno));
        assertNotNull(login.findViewById(R.id.txtDataNascimentoAluno));
        assertNotNull(login.findViewById(R.id.btnLogin));
    }

    @Test
    public void signedInUserReachesMenu() {
        // commit writes at once, so the flag is in place before the splash reads it. The file name
        // and the key must match those the splash reads.
        RuntimeEnvironment.getApplication().getSharedPreferences("ESCOLAPP_PREFS_PRIVATE", Context.MODE_PRIVATE)
                .edit().putString("NOTOKLOGIN", "OKLOGIN").commit();

        Intent next = startSplash();
        assertEquals(MenuPrincipalActivity.class.getName(), next.getComponent().getClassName());
    }
}
