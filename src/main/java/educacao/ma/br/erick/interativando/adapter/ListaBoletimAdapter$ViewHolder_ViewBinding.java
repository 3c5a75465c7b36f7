/*
 * Wires a ListaBoletimAdapter.ViewHolder to the fourteen TextViews of one report-card row, and
 * later cuts those links. The constructor runs once per holder, while the row view is in hand. It
 * looks up each id under the given source view and stores the view in the matching holder field.
 * unbind then releases the holder and nulls every field, so the holder no longer keeps the row's
 * views reachable. It runs once, after which the binding is spent.
 */
package educacao.ma.br.erick.interativando.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import educacao.ma.br.erick.interativando.R;

public class ListaBoletimAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private ListaBoletimAdapter.ViewHolder target;

  @UiThread
  public ListaBoletimAdapter$ViewHolder_ViewBinding(ListaBoletimAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TextView, and the quoted text names the field in that error. A layout lacking any of these
    // ids therefore fails here, at bind time, rather than later when getView sets text.
    target.tv_materia = Utils.findRequiredViewAsType(source, R.id.tv_materia, "field 'tv_materia'", TextView.class);
    target.tv_total_faltas_materia = Utils.findRequiredViewAsType(source, R.id.tv_total_faltas_materia, "field 'tv_total_faltas_materia'", TextView.class);
    target.tv_nota_1_periodo = Utils.findRequiredViewAsType(source, R.id.tv_nota_1_periodo, "field 'tv_nota_1_periodo'", TextView.class);
    target.tv_falta_1_periodo = Utils.findRequiredViewAsType(source, R.id.tv_falta_1_periodo, "field 'tv_falta_1_periodo'", TextView.class);
    target.tv_nota_2_periodo = Utils.findRequiredViewAsType(source, R.id.tv_nota_2_periodo, "field 'tv_nota_2_periodo'", TextView.class);
    target.tv_falta_2_periodo = Utils.findRequiredViewAsType(source, R.id.tv_falta_2_periodo, "field 'tv_falta_2_periodo'", TextView.class);
    target.tv_nota_3_periodo = Utils.findRequiredViewAsType(source, R.id.tv_nota_3_periodo, "field 'tv_nota_3_periodo'", TextView.class);
    target.tv_falta_3_periodo = Utils.findRequiredViewAsType(source, R.id.tv_falta_3_periodo, "field 'tv_falta_3_periodo'", TextView.class);
    target.tv_nota_4_periodo = Utils.findRequiredViewAsType(source, R.id.tv_nota_4_periodo, "field 'tv_nota_4_periodo'", TextView.class);
    target.tv_falta_4_periodo = Utils.findRequiredViewAsType(source, R.id.tv_falta_4_periodo, "field 'tv_falta_4_periodo'", TextView.class);
    target.tv_nota_encerramento_periodo = Utils.findRequiredViewAsType(source, R.id.tv_nota_encerramento_periodo, "field 'tv_nota_encerramento_periodo'", TextView.class);
    target.tv_nota_momento1_periodo = Utils.findRequiredViewAsType(source, R.id.tv_nota_momento1_periodo, "field 'tv_nota_momento1_periodo'", TextView.class);
    target.tv_nota_momento2_periodo = Utils.findRequiredViewAsType(source, R.id.tv_nota_momento2_periodo, "field 'tv_nota_momento2_periodo'", TextView.class);
    target.tv_nota_final_periodo = Utils.findRequiredViewAsType(source, R.id.tv_nota_final_periodo, "field 'tv_nota_final_periodo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListaBoletimAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above and throws instead of
    // touching the holder again.
    this.target = null;

    target.tv_materia = null;
    target.tv_total_faltas_materia = null;
    target.tv_nota_1_periodo = null;
    target.tv_falta_1_periodo = null;
    target.tv_nota_2_periodo = null;
    target.tv_falta_2_periodo = null;
    target.tv_nota_3_periodo = null;
    target.tv_falta_3_periodo = null;
    target.tv_nota_4_periodo = null;
    target.tv_falta_4_periodo = null;
    target.tv_nota_encerramento_periodo = null;
    target.tv_nota_momento1_periodo = null;
    target.tv_nota_momento2_periodo = null;
    target.tv_nota_final_periodo = null;
  }
}
