/*
 * Connects a HorarioActivity to its layout. The constructor finds the timetable list, the day
 * label and the seven day buttons under a root view, writes them into the activity's fields and
 * routes each button's clicks to the matching day handler. Button views are kept privately so that
 * unbind can remove their listeners. unbind clears the activity's fields and listeners, and it
 * throws if called a second time.
 */
package educacao.ma.br.erick.interativando.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import educacao.ma.br.erick.interativando.R;

public class HorarioActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private HorarioActivity target;

  /**
   * One retained view per day button, used only so unbind can detach its listener.
   */
  private View btnDomingoView;
  private View btnSegundaView;
  private View btnTercaView;
  private View btnQuartaView;
  private View btnQuintaView;
  private View btnSextaView;
  private View btnSabadoView;

  /**
   * Searches from the window's decor view, which requires the content view to be set first, as
   * HorarioActivity.onCreate does before ButterKnife.bind.
   */
  @UiThread
  public HorarioActivity_ViewBinding(HorarioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HorarioActivity_ViewBinding(final HorarioActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw if an id is missing or the view is not the requested type; the quoted label
    // names the field or method in that error.
    target.listview_horario = Utils.findRequiredViewAsType(source, R.id.listview_horario, "field 'listview_horario'", ListView.class);
    target.tv_dia_semana = Utils.findRequiredViewAsType(source, R.id.tv_dia_semana, "field 'tv_dia_semana'", TextView.class);
    // Buttons need both a field and a listener, so the view is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_domingo, "field 'btn_domingo' and method 'onClickDomingo'");
    target.btn_domingo = Utils.castView(view, R.id.btn_domingo, "field 'btn_domingo'", Button.class);
    btnDomingoView = view;
    // The debouncing wrapper suppresses rapid repeat clicks, so a double tap normally switches the
    // day only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDomingo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_segunda, "field 'btn_segunda' and method 'onClickSegunda'");
    target.btn_segunda = Utils.castView(view, R.id.btn_segunda, "field 'btn_segunda'", Button.class);
    btnSegundaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSegunda();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_terca, "field 'btn_terca' and method 'onClickTerca'");
    target.btn_terca = Utils.castView(view, R.id.btn_terca, "field 'btn_terca'", Button.class);
    btnTercaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTerca();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quarta, "field 'btn_quarta' and method 'onClickQuarta'");
    target.btn_quarta = Utils.castView(view, R.id.btn_quarta, "field 'btn_quarta'", Button.class);
    btnQuartaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuarta();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quinta, "field 'btn_quinta' and method 'onClickQuinta'");
    target.btn_quinta = Utils.castView(view, R.id.btn_quinta, "field 'btn_quinta'", Button.class);
    btnQuintaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuinta();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sexta, "field 'btn_sexta' and method 'onClickSexta'");
    target.btn_sexta = Utils.castView(view, R.id.btn_sexta, "field 'btn_sexta'", Button.class);
    btnSextaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSexta();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sabado, "field 'btn_sabado' and method 'onClickSabado'");
    target.btn_sabado = Utils.castView(view, R.id.btn_sabado, "field 'btn_sabado'", Button.class);
    btnSabadoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSabado();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, which makes a second
    // call fail fast.
    HorarioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview_horario = null;
    target.tv_dia_semana = null;
    target.btn_domingo = null;
    target.btn_segunda = null;
    target.btn_terca = null;
    target.btn_quarta = null;
    target.btn_quinta = null;
    target.btn_sexta = null;
    target.btn_sabado = null;

    // Detaching listeners stops each button from holding the activity through its anonymous
    // listener.
    btnDomingoView.setOnClickListener(null);
    btnDomingoView = null;
    btnSegundaView.setOnClickListener(null);
    btnSegundaView = null;
    btnTercaView.setOnClickListener(null);
    btnTercaView = null;
    btnQuartaView.setOnClickListener(null);
    btnQuartaView = null;
    btnQuintaView.setOnClickListener(null);
    btnQuintaView = null;
    btnSextaView.setOnClickListener(null);
    btnSextaView = null;
    btnSabadoView.setOnClickListener(null);
    btnSabadoView = null;
  }
}
