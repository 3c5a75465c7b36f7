/*
 * Shows the logged-in student's notifications in a list. onCreate binds the views, writes a
 * preference entry and clears the launcher icon's badge count. On each onResume, if the stored
 * login flag is "OKLOGIN", it asks EscolappRequest for the student's notifications, using ids read
 * from PreferencesManager and the private preference file. The answer arrives later as a
 * NotificacaoAppEvent, whose handler builds a new ListaNotificacaoAdapter and puts it on the
 * ListView. The options menu adds a help dialog.
 */
package educacao.ma.br.erick.interativando.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.adapter.ListaNotificacaoAdapter;
import educacao.ma.br.erick.interativando.api.EscolappRequest;
import educacao.ma.br.erick.interativando.api.event.NotificacaoAppEvent;
import educacao.ma.br.erick.interativando.api.model.ListNotificacoesApp;
import educacao.ma.br.erick.interativando.util.BaseActivity;
import educacao.ma.br.erick.interativando.util.EscoalAppClosure;
import educacao.ma.br.erick.interativando.util.EscolaAppDialog;
import educacao.ma.br.erick.interativando.util.PreferencesManager;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.Subscribe;

public class NotificacaoActivity extends BaseActivity {

    @BindView(R.id.lv_notificacoes)
    ListView lv_notificacoes;

    /**
     * Starts as an empty list and is replaced by each response; the adapter is rebuilt from it
     * rather than updated.
     */
    private ListNotificacoesApp listNotificacoesApp = new ListNotificacoesApp();
    private PreferencesManager preferencesManager;
    private SharedPreferences sharedPreferences;
    private ListaNotificacaoAdapter adapter;
    EscolappRequest escolappRequest;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificacoes);
        context = this;
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);

        escolappRequest = new EscolappRequest(context);

        sharedPreferences = getSharedPreferences("ESCOLAPP_PREFS_PRIVATE", Context.MODE_PRIVATE);
        preferencesManager = new PreferencesManager(context);

        SharedPreferences.Editor edt = sharedPreferences.edit();
        // commit writes the entry synchronously before onCreate continues.
        edt.putString("0", "0");
        edt.commit();

        // Removes the numeric badge from the launcher icon whenever this screen is created.
        ShortcutBadger.removeCount(context);

        getSupportActionBar().setTitle("Notificações");

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to this screen requests the list again; with any
        // other flag value no request is made and the list keeps its current adapter.
        if (preferencesManager.isLoggedIn().equals("OKLOGIN")) {
            // A missing preference key defaults to "0" and is passed as 0; Integer.valueOf throws
            // NumberFormatException if a stored value is not a decimal integer.
            escolappRequest.notificacaoAluno(preferencesManager.isTesteIn(),
                    preferencesManager.getAlunoId(),
                    Integer.valueOf(sharedPreferences.getString("COD_ALUNO", "0")),
                    Integer.valueOf(sharedPreferences.getString("ID_ESCOLA", "0")),
                    Integer.valueOf(sharedPreferences.getString("COD_CIDADE", "0")),
                    Integer.valueOf(sharedPreferences.getString("COD_REGIONAL", "0")));
        }

    }

    /**
     * EventBus calls this when a NotificacaoAppEvent is posted while the activity is registered.
     * Any exception inside is caught and ignored, for example a null response failing at the first
     * getter, and the list is left unchanged.
     */
    @Subscribe
    public void onNotificacaoAppEvent(NotificacaoAppEvent event) {

        try {

            listNotificacoesApp = event.getNotificacaoAppResponse().getListNotificacoesApp();

            if (event.getNotificacaoAppResponse() != null) {

                adapter = new ListaNotificacaoAdapter(context, listNotificacoesApp.getNotificacoesApp());
                // A fresh adapter each time replaces the previous list contents entirely.
                lv_notificacoes.setAdapter(adapter);

            }
        } catch (Exception e) {

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Only the saiba_mais item opens the help dialog; every item, that one included, is still
        // passed on to the superclass.
        if (id == R.id.saiba_mais) {
            EscolaAppDialog dialog = new EscolaAppDialog(this);
            dialog.setTitle(Html.fromHtml(getString(R.string.saiba_mais)))
                    .setMessage(R.string.saiba_mais_notificacoes)
                    .setCancelable(false)
                    .seCloseButtonClick(new EscoalAppClosure() {
                        // Nothing runs in the close callback.
                        @Override
                        public void exec() {

                        }
                    }).show();
        }
        return super.onOptionsItemSelected(item);
    }

}
