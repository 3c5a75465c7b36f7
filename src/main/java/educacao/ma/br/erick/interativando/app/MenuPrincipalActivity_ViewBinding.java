/*
 * Wires MenuPrincipalActivity's layout to the activity. The constructor looks up each required
 * view under the source root and stores five of them in the activity's fields. It also attaches
 * debounced click listeners that forward taps on eleven views to matching no-argument handlers on
 * the activity. The clickable views are also kept in this object's own fields, because unbind
 * needs them to detach those listeners after the activity's fields are cleared. Construction comes
 * first, and unbind may run only once; a second call throws.
 */
package educacao.ma.br.erick.interativando.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import educacao.ma.br.erick.interativando.R;

public class MenuPrincipalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MenuPrincipalActivity target;

  /**
   * One field per clickable view, kept so unbind can remove its listener; only ivProfile is also
   * assigned to an activity field.
   */
  private View ivProfileView;

  private View imgAlunoView;

  private View imgHorarioView;

  private View imgAvalieescolaView;

  private View imgOuvidoriaView;

  private View imgSobreView;

  private View imgNotasView;

  private View imgEscolaView;

  private View imgLogoSeducView;

  private View imgNotificacaoView;

  private View imgSuporteView;

  @UiThread
  public MenuPrincipalActivity_ViewBinding(MenuPrincipalActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window;
    // call only after the activity's content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuPrincipalActivity_ViewBinding(final MenuPrincipalActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text only names the field or method in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nome = Utils.findRequiredViewAsType(source, R.id.txt_nome_do_cidadao, "field 'nome'", TextView.class);
    target.badge_notification_1 = Utils.findRequiredViewAsType(source, R.id.badge_notification_1, "field 'badge_notification_1'", TextView.class);
    // Looked up once and used both for the field, through castView, and for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onClickFotoPerfil'");
    target.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    ivProfileView = view;
    // The debouncing listener filters out rapid repeated clicks, so a quick double tap normally
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFotoPerfil();
      }
    });
    target.tv_saudacao = Utils.findRequiredViewAsType(source, R.id.tv_saudacao, "field 'tv_saudacao'", TextView.class);
    // From here on, views are bound only to handlers and no activity field is set; the same
    // look-up, store, attach pattern repeats for each image below.
    view = Utils.findRequiredView(source, R.id.img_aluno, "method 'onClickAluno'");
    imgAlunoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAluno();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_horario, "method 'onClickHorario'");
    imgHorarioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHorario();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_avalieescola, "method 'onClickAvaliacaoEscola'");
    imgAvalieescolaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvaliacaoEscola();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ouvidoria, "method 'onClickFaleConosco'");
    imgOuvidoriaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFaleConosco();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sobre, "method 'onClickSobre'");
    imgSobreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSobre();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notas, "method 'onClickBoletim'");
    imgNotasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBoletim();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_escola, "method 'onClickEscola'");
    imgEscolaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEscola();
      }
    });
    // A tap on the logo view goes to onClickAlunoAdministrativo.
    view = Utils.findRequiredView(source, R.id.img_logo_seduc, "method 'onClickAlunoAdministrativo'");
    imgLogoSeducView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAlunoAdministrativo();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notificacao, "method 'onClickNotificacao'");
    imgNotificacaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotificacao();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_suporte, "method 'onClickSuporte'");
    imgSuporteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSuporte();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuPrincipalActivity target = this.target;
    // Guards against a second unbind; the target reference is cleared before anything else, so the
    // guard holds even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the bound views.
    target.toolbar = null;
    target.nome = null;
    target.badge_notification_1 = null;
    target.ivProfile = null;
    target.tv_saudacao = null;

    // Each anonymous listener captures the activity, so removing them stops the views from keeping
    // the activity reachable.
    ivProfileView.setOnClickListener(null);
    ivProfileView = null;
    imgAlunoView.setOnClickListener(null);
    imgAlunoView = null;
    imgHorarioView.setOnClickListener(null);
    imgHorarioView = null;
    imgAvalieescolaView.setOnClickListener(null);
    imgAvalieescolaView = null;
    imgOuvidoriaView.setOnClickListener(null);
    imgOuvidoriaView = null;
    imgSobreView.setOnClickListener(null);
    imgSobreView = null;
    imgNotasView.setOnClickListener(null);
    imgNotasView = null;
    imgEscolaView.setOnClickListener(null);
    imgEscolaView = null;
    imgLogoSeducView.setOnClickListener(null);
    imgLogoSeducView = null;
    imgNotificacaoView.setOnClickListener(null);
    imgNotificacaoView = null;
    imgSuporteView.setOnClickListener(null);
    imgSuporteView = null;
  }
}
