/*
 * Binds ListaOuvidoriaActivity to its views in ButterKnife's binding style. It looks up the list
 * field, hooks the floating button to onClickAddReclamacao, and undoes both in unbind.
 */
package educacao.ma.br.erick.interativando.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import educacao.ma.br.erick.interativando.R;

public class ListaOuvidoriaActivity_ViewBinding implements Unbinder {
  private ListaOuvidoriaActivity target;

  private View viewAddReclamacao;

  @UiThread
  public ListaOuvidoriaActivity_ViewBinding(ListaOuvidoriaActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListaOuvidoriaActivity_ViewBinding(final ListaOuvidoriaActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the id is missing or the view has
    // the wrong type.
    target.list_item_ouvidoria = Utils.findRequiredViewAsType(source, R.id.list_item_ouvidoria, "field 'list_item_ouvidoria'", ListView.class);
    view = Utils.findRequiredView(source, R.id.floatingActionButton2, "method 'onClickAddReclamacao'");
    viewAddReclamacao = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so one burst of taps
    // opens the registration screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddReclamacao();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListaOuvidoriaActivity target = this.target;
    // Calling unbind a second time throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_item_ouvidoria = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewAddReclamacao.setOnClickListener(null);
    viewAddReclamacao = null;
  }
}
