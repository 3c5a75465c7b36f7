/*
 * Sends app start to the main screen or the sign-in screen based on a stored login flag. Both
 * branches finish this activity, so it does not stay on the back stack.
 */
package educacao.ma.br.erick.interativando.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import educacao.ma.br.erick.interativando.util.ActivityLauncher;
import educacao.ma.br.erick.interativando.util.PreferencesManager;

public class SplashActivity extends AppCompatActivity {

    private SharedPreferences sharedPreferences;
    private PreferencesManager preferencesManager;
    private String isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedPreferences = getSharedPreferences("ESCOLAPP_PREFS_PRIVATE", Context.MODE_PRIVATE);

        // The flag is read from the key "NOTOKLOGIN", with that same text as the default; only a
        // stored "OKLOGIN" leads to the main screen, and a missing key leads to sign-in.
        isLoggedIn = sharedPreferences.getString("NOTOKLOGIN", "NOTOKLOGIN");

        if (isLoggedIn.equals("OKLOGIN")) {

            ActivityLauncher.viewMain(this);
            finish();
        } else {
            ActivityLauncher.viewSignIn(this);
            finish();
        }
    }
}
