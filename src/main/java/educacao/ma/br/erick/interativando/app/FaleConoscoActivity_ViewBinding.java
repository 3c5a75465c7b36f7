/*
 * Connects a FaleConoscoActivity to its layout. The constructor looks up four text inputs and ten
 * buttons under a root view, stores eight of the buttons in the activity's fields, and attaches
 * click listeners that forward to the activity's handler methods. Each view that gets a listener
 * is also kept in a private field so that unbind can later detach that listener. unbind must
 * follow construction and may run only once: it clears the activity's view fields and every
 * listener, and a second call throws.
 */
package educacao.ma.br.erick.interativando.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import educacao.ma.br.erick.interativando.R;

public class FaleConoscoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose handlers receive clicks; unbind sets it to null and
   * uses that null to detect a repeated call.
   */
  private FaleConoscoActivity target;

  /**
   * Views that received a click listener, kept only so unbind can remove it; the Enviar and Upload
   * views have no matching field on the activity.
   */
  private View btnElogioView;
  private View btnSugestaoView;
  private View btnCriticaView;
  private View btnMerendaView;
  private View btnInfraestruturaView;
  private View btnProfessoresView;
  private View btnGestaoEscolaView;
  private View btnOutrosView;
  private View btEnviarView;
  private View btUploadView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view or the lookups below fail.
   */
  @UiThread
  public FaleConoscoActivity_ViewBinding(FaleConoscoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaleConoscoActivity_ViewBinding(final FaleConoscoActivity target, View source) {
    this.target = target;

    // Reused for each button: found once as a plain View, then cast for the activity field and
    // given a listener.
    View view;
    // Each findRequired call throws if the id is absent or the view has another type; the quoted
    // text names the field or method in that error message.
    target.et_observacao = Utils.findRequiredViewAsType(source, R.id.et_observacao, "field 'et_observacao'", EditText.class);
    target.etemail = Utils.findRequiredViewAsType(source, R.id.etemail, "field 'etemail'", EditText.class);
    target.et_ddd = Utils.findRequiredViewAsType(source, R.id.et_ddd, "field 'et_ddd'", EditText.class);
    target.et_telefone = Utils.findRequiredViewAsType(source, R.id.et_telefone, "field 'et_telefone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_elogio, "field 'btn_elogio' and method 'onClickElogio'");
    target.btn_elogio = Utils.castView(view, R.id.btn_elogio, "field 'btn_elogio'", Button.class);
    btnElogioView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap normally calls
    // onClickElogio only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickElogio();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sugestao, "field 'btn_sugestao' and method 'onClickSugestao'");
    target.btn_sugestao = Utils.castView(view, R.id.btn_sugestao, "field 'btn_sugestao'", Button.class);
    btnSugestaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSugestao();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_critica, "field 'btn_critica' and method 'onClickCritica'");
    target.btn_critica = Utils.castView(view, R.id.btn_critica, "field 'btn_critica'", Button.class);
    btnCriticaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCritica();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_merenda, "field 'btn_merenda' and method 'onClickMerenda'");
    target.btn_merenda = Utils.castView(view, R.id.btn_merenda, "field 'btn_merenda'", Button.class);
    btnMerendaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMerenda();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_infraestrutura, "field 'btn_infraestrutura' and method 'onClickInfraestrutura'");
    target.btn_infraestrutura = Utils.castView(view, R.id.btn_infraestrutura, "field 'btn_infraestrutura'", Button.class);
    btnInfraestruturaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfraestrutura();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_professores, "field 'btn_professores' and method 'onClickprofessores'");
    target.btn_professores = Utils.castView(view, R.id.btn_professores, "field 'btn_professores'", Button.class);
    btnProfessoresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickprofessores();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gestaoescola, "field 'btn_gestaoescola' and method 'onClickGestaoEscola'");
    target.btn_gestaoescola = Utils.castView(view, R.id.btn_gestaoescola, "field 'btn_gestaoescola'", Button.class);
    btnGestaoEscolaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGestaoEscola();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_outros, "field 'btn_outros' and method 'onClickOutros'");
    target.btn_outros = Utils.castView(view, R.id.btn_outros, "field 'btn_outros'", Button.class);
    btnOutrosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOutros();
      }
    });
    // Enviar and Upload are bound only for clicks; the activity has no field for them, so nothing
    // is cast or assigned.
    view = Utils.findRequiredView(source, R.id.btEnviar, "method 'onClickEnviar'");
    btEnviarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnviar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btUpload, "method 'onClickUploadFotos'");
    btUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadFotos();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the method can still null the
    // activity's views after marking the binding as cleared.
    FaleConoscoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_observacao = null;
    target.etemail = null;
    target.et_ddd = null;
    target.et_telefone = null;
    target.btn_elogio = null;
    target.btn_sugestao = null;
    target.btn_critica = null;
    target.btn_merenda = null;
    target.btn_infraestrutura = null;
    target.btn_professores = null;
    target.btn_gestaoescola = null;
    target.btn_outros = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which holds
    // the activity; the view reference is then dropped as well.
    btnElogioView.setOnClickListener(null);
    btnElogioView = null;
    btnSugestaoView.setOnClickListener(null);
    btnSugestaoView = null;
    btnCriticaView.setOnClickListener(null);
    btnCriticaView = null;
    btnMerendaView.setOnClickListener(null);
    btnMerendaView = null;
    btnInfraestruturaView.setOnClickListener(null);
    btnInfraestruturaView = null;
    btnProfessoresView.setOnClickListener(null);
    btnProfessoresView = null;
    btnGestaoEscolaView.setOnClickListener(null);
    btnGestaoEscolaView = null;
    btnOutrosView.setOnClickListener(null);
    btnOutrosView = null;
    btEnviarView.setOnClickListener(null);
    btEnviarView = null;
    btUploadView.setOnClickListener(null);
    btUploadView = null;
  }
}
