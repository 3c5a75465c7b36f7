/*
 * Connects BoletimActivity to its layout. The constructor looks up each required view under a root
 * view, assigns it to the matching activity field, and routes download-button clicks to
 * onClickDownloadBoletim through a debouncing listener. unbind clears those fields and the
 * listener, and it can run only once.
 */
package educacao.ma.br.erick.interativando.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import educacao.ma.br.erick.interativando.R;

public class BoletimActivity_ViewBinding implements Unbinder {
  private BoletimActivity target;

  private View downloadBoletimView;

  @UiThread
  public BoletimActivity_ViewBinding(BoletimActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoletimActivity_ViewBinding(final BoletimActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The
    // description string names the field in that error.
    target.txt_nome_usuario = Utils.findRequiredViewAsType(source, R.id.txt_nome_usuario, "field 'txt_nome_usuario'", TextView.class);
    target.tv_count_aulas = Utils.findRequiredViewAsType(source, R.id.tv_count_aulas, "field 'tv_count_aulas'", TextView.class);
    target.tv_count_faltas = Utils.findRequiredViewAsType(source, R.id.tv_count_faltas, "field 'tv_count_faltas'", TextView.class);
    target.tv_count_faltas_aulas = Utils.findRequiredViewAsType(source, R.id.tv_count_faltas_aulas, "field 'tv_count_faltas_aulas'", TextView.class);
    target.listview_boletim = Utils.findRequiredViewAsType(source, R.id.listview_boletim, "field 'listview_boletim'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.flotbtn_download_boletim, "method 'onClickDownloadBoletim'");
    downloadBoletimView = view;

    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap sends one download request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.onClickDownloadBoletim();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BoletimActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_nome_usuario = null;
    target.tv_count_aulas = null;
    target.tv_count_faltas = null;
    target.tv_count_faltas_aulas = null;
    target.listview_boletim = null;

    // Removing the listener drops the button's reference to the activity through the click
    // callback.
    downloadBoletimView.setOnClickListener(null);
    downloadBoletimView = null;
  }
}
