/*
 * Binds the notifications ListView from the activity's window into NotificacaoActivity's field and
 * clears it again on unbind. A second unbind throws IllegalStateException, because the first one
 * nulls the target reference.
 */
package educacao.ma.br.erick.interativando.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import educacao.ma.br.erick.interativando.R;

public class NotificacaoActivity_ViewBinding implements Unbinder {
  private NotificacaoActivity target;

  @UiThread
  public NotificacaoActivity_ViewBinding(NotificacaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificacaoActivity_ViewBinding(NotificacaoActivity target, View source) {
    this.target = target;

    // Throws if the layout has no lv_notificacoes view or that view is not a ListView.
    target.lv_notificacoes = Utils.findRequiredViewAsType(source, R.id.lv_notificacoes, "field 'lv_notificacoes'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificacaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_notificacoes = null;
  }
}
