/*
 * Connects an AvaliacaoActivity to its send button. The constructor finds the view, stores it in
 * the activity's field and routes its clicks to onClickEnviarRelatorio, and unbind undoes both,
 * once.
 */
package educacao.ma.br.erick.interativando.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import educacao.ma.br.erick.interativando.R;

public class AvaliacaoActivity_ViewBinding implements Unbinder {
  private AvaliacaoActivity target;

  private View btnEnviarRelatorioView;

  @UiThread
  public AvaliacaoActivity_ViewBinding(AvaliacaoActivity target) {
    // Uses the window's decor view as the root searched for the button.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvaliacaoActivity_ViewBinding(final AvaliacaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.btn_EnviarRelatorio, "field 'btn_EnviarRelatorio' and method 'onClickEnviarRelatorio'");
    target.btn_EnviarRelatorio = Utils.castView(view, R.id.btn_EnviarRelatorio, "field 'btn_EnviarRelatorio'", ImageView.class);
    btnEnviarRelatorioView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which limits double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnviarRelatorio();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AvaliacaoActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_EnviarRelatorio = null;

    // Removing the listener drops the view's reference to the activity.
    btnEnviarRelatorioView.setOnClickListener(null);
    btnEnviarRelatorioView = null;
  }
}
