/*
 * Links a ListaNotificacaoAdapter.ViewHolder to the four TextViews and the ImageView of one notice
 * row, and routes taps on the image to the holder's onClickImage. The constructor finds each view
 * by id, failing if one is absent or of the wrong type. It also keeps the image view, so unbind
 * can detach its listener.
 */
package educacao.ma.br.erick.interativando.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import educacao.ma.br.erick.interativando.R;

public class ListaNotificacaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListaNotificacaoAdapter.ViewHolder target;

  /**
   * The image view that carries the click listener. It is kept separately because unbind nulls the
   * holder's own field before removing the listener.
   */
  private View view2131296582;

  @UiThread
  public ListaNotificacaoAdapter$ViewHolder_ViewBinding(final ListaNotificacaoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_notificao = Utils.findRequiredViewAsType(source, R.id.tv_title_notificao, "field 'tv_title_notificao'", TextView.class);
    target.tv_data_envio = Utils.findRequiredViewAsType(source, R.id.tv_data_envio, "field 'tv_data_envio'", TextView.class);
    target.tv_notificao = Utils.findRequiredViewAsType(source, R.id.tv_notificao, "field 'tv_notificao'", TextView.class);
    target.tv_notificao_link = Utils.findRequiredViewAsType(source, R.id.tv_notificao_link, "field 'tv_notificao_link'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_notificao, "field 'iv_notificao' and method 'onClickImage'");
    target.iv_notificao = Utils.castView(view, R.id.iv_notificao, "field 'iv_notificao'", ImageView.class);
    view2131296582 = view;
    // ButterKnife's debouncing listener drops rapid repeat taps and calls onClickImage for the
    // ones it accepts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListaNotificacaoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_notificao = null;
    target.tv_data_envio = null;
    target.tv_notificao = null;
    target.tv_notificao_link = null;
    target.iv_notificao = null;

    // Removing the listener also drops its captured reference to the holder.
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
  }
}
