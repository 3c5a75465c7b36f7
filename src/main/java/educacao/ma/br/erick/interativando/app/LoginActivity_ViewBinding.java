/*
 * Binds LoginActivity to its views in ButterKnife's binding style. It fills the login button, the
 * two input fields, the link text and the logo image, and routes clicks on the button and the logo
 * to onClickLogin and onClickLogo. unbind clears the target's fields and both listeners, and it
 * may be called only once.
 */
package educacao.ma.br.erick.interativando.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import educacao.ma.br.erick.interativando.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewBtnLogin;
  private View viewLogoMaranhao;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the search root, so every id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing view points
    // at both bindings.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClickLogin'");
    // castView checks that the view found is a Button before assigning it to the field.
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    // The debouncing listener suppresses rapid repeated taps, which keeps a quick double tap from
    // sending two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    target.txtCodigoAluno = Utils.findRequiredViewAsType(source, R.id.txtCodigoAluno, "field 'txtCodigoAluno'", EditText.class);
    target.txtDataNascimentoAluno = Utils.findRequiredViewAsType(source, R.id.txtDataNascimentoAluno, "field 'txtDataNascimentoAluno'", EditText.class);
    target.tv_urlsiaepantigo = Utils.findRequiredViewAsType(source, R.id.tv_urlsiaepantigo, "field 'tv_urlsiaepantigo'", TextView.class);
    // One lookup serves both the image field and the click handler that opens the administrative
    // dialog.
    view = Utils.findRequiredView(source, R.id.iv_logo_maranhao, "field 'iv_logo_maranhao' and method 'onClickLogo'");
    target.iv_logo_maranhao = Utils.castView(view, R.id.iv_logo_maranhao, "field 'iv_logo_maranhao'", ImageView.class);
    viewLogoMaranhao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.txtCodigoAluno = null;
    target.txtDataNascimentoAluno = null;
    target.tv_urlsiaepantigo = null;
    target.iv_logo_maranhao = null;

    // Removing the listeners releases the anonymous classes' references to the activity once it is
    // unbound.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewLogoMaranhao.setOnClickListener(null);
    viewLogoMaranhao = null;
  }
}
