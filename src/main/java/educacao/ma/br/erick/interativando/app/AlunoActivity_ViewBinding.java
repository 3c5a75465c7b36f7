/*
 * Connects AlunoActivity's annotated view fields to views in its layout: a constructor looks up
 * each id and assigns the typed view, and unbind later sets them all to null. The one-argument
 * constructor searches the activity's window decor view.
 */
package educacao.ma.br.erick.interativando.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import educacao.ma.br.erick.interativando.R;

public class AlunoActivity_ViewBinding implements Unbinder {
  private AlunoActivity target;

  @UiThread
  public AlunoActivity_ViewBinding(AlunoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlunoActivity_ViewBinding(AlunoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type; the quoted
    // field name appears in that error.
    target.tvNomeAluno = Utils.findRequiredViewAsType(source, R.id.tv_nome_aluno, "field 'tvNomeAluno'", TextView.class);
    target.tvMatricula = Utils.findRequiredViewAsType(source, R.id.tv_matricula, "field 'tvMatricula'", TextView.class);
    target.tvNomeEscola = Utils.findRequiredViewAsType(source, R.id.tv_nome_escola, "field 'tvNomeEscola'", TextView.class);
    target.tvAnoLetivo = Utils.findRequiredViewAsType(source, R.id.tv_anoletivo, "field 'tvAnoLetivo'", TextView.class);
    target.tvTurma = Utils.findRequiredViewAsType(source, R.id.tv_turma, "field 'tvTurma'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvSituacao = Utils.findRequiredViewAsType(source, R.id.tv_situacao, "field 'tvSituacao'", TextView.class);
    target.tvCidade = Utils.findRequiredViewAsType(source, R.id.tv_cidade, "field 'tvCidade'", TextView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlunoActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views.
    target.tvNomeAluno = null;
    target.tvMatricula = null;
    target.tvNomeEscola = null;
    target.tvAnoLetivo = null;
    target.tvTurma = null;
    target.tvGrade = null;
    target.tvSituacao = null;
    target.tvCidade = null;
    target.ivProfile = null;
  }
}
