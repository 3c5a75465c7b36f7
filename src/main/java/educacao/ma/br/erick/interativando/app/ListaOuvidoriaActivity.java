/*
 * Shows the student's list of ombudsman complaints and lets the user open the screen for filing a
 * new one. onCreate inflates the layout, binds views with ButterKnife and creates the preferences
 * helper and the request helper. onResume asks the server for the list, using the stored student
 * id and test flag. The reply arrives as a ListarOuvidoriaEvent on the EventBus subscriber, which
 * either installs a fresh adapter or clears the list and shows an empty layout.
 */
package educacao.ma.br.erick.interativando.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.adapter.ListaOuvidoriaAdapter;
import educacao.ma.br.erick.interativando.api.EscolappRequest;
import educacao.ma.br.erick.interativando.api.event.ListarOuvidoriaEvent;
import educacao.ma.br.erick.interativando.util.ActivityLauncher;
import educacao.ma.br.erick.interativando.util.BaseActivity;
import educacao.ma.br.erick.interativando.util.PreferencesManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * Activity para listar as reclamações
 */

public class ListaOuvidoriaActivity extends BaseActivity{

    /**
     * Filled by ButterKnife.bind in onCreate, so it is null until then.
     */
    @BindView(R.id.list_item_ouvidoria)
    ListView list_item_ouvidoria;
    private PreferencesManager preferencesManager;
    private Context context;
    private ListaOuvidoriaAdapter adapter;
    EscolappRequest escolappRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_listaouvidoria);
        context = this;
        // Binding has to come after setContentView, because the views are looked up in the layout
        // that call inflated.
        ButterKnife.bind(this);

        preferencesManager = new PreferencesManager(context);
        escolappRequest = new EscolappRequest(context);
        // Atualizar a lista usando invalidate() e invalidateViews()
        list_item_ouvidoria.invalidate();
        list_item_ouvidoria.invalidateViews();
        getSupportActionBar().setTitle("Ouvidoria");
    }

    @OnClick(R.id.floatingActionButton2)
    public void onClickAddReclamacao() {
        // Uses the same stored student id as the list request in onResume.
        ActivityLauncher.viewFaleConoscoCadastro(context, preferencesManager.getAlunoId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only on creation, so the list is requested again whenever
        // the user comes back from the registration screen.
        escolappRequest.listarOuvidoria(preferencesManager.isTesteIn(),
                preferencesManager.getAlunoId());
    }

    @Subscribe
    public void onListarOuvidoriaEvent(ListarOuvidoriaEvent event){

        // When items are present, a new adapter is built over the received list and replaces any
        // previous one.
        if(event.getListarOuvidoriaResponse().getListaOuvidoria().getOuvidoria().size() > 0 ){
            adapter =
                     new ListaOuvidoriaAdapter(
                             this, event.getListarOuvidoriaResponse().getListaOuvidoria().getOuvidoria() );
            list_item_ouvidoria.setAdapter(adapter);
        }else{
            // With zero items the adapter is removed. The empty layout is added to the list's
            // parent once, and that layout, not the parent, becomes the empty view.
            list_item_ouvidoria.setAdapter(null);
            if (list_item_ouvidoria.getEmptyView() == null) {
                // Inflating with the parent and attachToRoot false gives the view the parent's
                // layout params without attaching it, and addView then attaches it.
                View view = getLayoutInflater().inflate(
                        R.layout.layout_empty_list,
                        (ViewGroup) list_item_ouvidoria.getParent(), false);
                ((ViewGroup) list_item_ouvidoria.getParent()).addView(view);
                list_item_ouvidoria.setEmptyView(view);
            }

        }
    }
}
