/*
 * Links a ListaHorarioAdapter.ViewHolder to the two TextViews of one timetable row, and later
 * releases them. The constructor looks each id up under the source view, throwing if one is
 * missing or is not a TextView. unbind nulls the target before the fields, so a second call throws
 * instead of repeating.
 */
package educacao.ma.br.erick.interativando.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import educacao.ma.br.erick.interativando.R;

public class ListaHorarioAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListaHorarioAdapter.ViewHolder target;

  @UiThread
  public ListaHorarioAdapter$ViewHolder_ViewBinding(ListaHorarioAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_horario = Utils.findRequiredViewAsType(source, R.id.tv_horario, "field 'tv_horario'", TextView.class);
    target.tv_materia_professor = Utils.findRequiredViewAsType(source, R.id.tv_materia_professor, "field 'tv_materia_professor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListaHorarioAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_horario = null;
    target.tv_materia_professor = null;
  }
}
