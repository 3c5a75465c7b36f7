/*
 * Student login screen with an administrative login hidden behind a tap on the logo. The student
 * enters a code and a masked birth date, and tapping login sends a RequestAluno with the device
 * id, model and Firebase token through EscolappRequest. The logo opens a dialog for CPF and
 * password that sends a RequestAdministrativo in the same way. Replies arrive as EventBus events:
 * the handler reads the first standard message, shows an error dialog for a nonzero code, and
 * otherwise saves ids, the token and a login flag to private preferences before offering a button
 * that opens the main screen. The token field links a request to its handler, so the token saved
 * is the one that was sent.
 */
package educacao.ma.br.erick.interativando.app;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeInfoDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeSuccessDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.google.firebase.iid.FirebaseInstanceId;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.api.EscolappRequest;
import educacao.ma.br.erick.interativando.api.event.LogarAdministrativoEvent;
import educacao.ma.br.erick.interativando.api.event.LogarAlunoEvent;
import educacao.ma.br.erick.interativando.api.model.Administrativo;
import educacao.ma.br.erick.interativando.api.model.Aluno;
import educacao.ma.br.erick.interativando.api.model.Debug;
import educacao.ma.br.erick.interativando.api.model.MensagensPadroes;
import educacao.ma.br.erick.interativando.api.model.request.RequestAdministrativo;
import educacao.ma.br.erick.interativando.api.model.request.RequestAluno;
import educacao.ma.br.erick.interativando.util.ActivityLauncher;
import educacao.ma.br.erick.interativando.util.BaseActivity;
import educacao.ma.br.erick.interativando.util.ClassMask;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Tela de Login do Aluno
 */


public class LoginActivity extends BaseActivity {

  @BindView(R.id.txtCodigoAluno)
  EditText txtCodigoAluno;
  @BindView(R.id.txtDataNascimentoAluno)
  EditText txtDataNascimentoAluno;
  @BindView(R.id.btnLogin)
  Button btnLogin;
  @BindView(R.id.tv_urlsiaepantigo)
  TextView tv_urlsiaepantigo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    context = this;
    // Private preferences file that both login handlers write their ids, the token and the login
    // flag into.
    sharedPreferences = getSharedPreferences("ESCOLAPP_PREFS_PRIVATE", Context.MODE_PRIVATE);
    escolappRequest = new EscolappRequest(context);
    // Binding must follow setContentView, and bindControls must follow binding, because it uses
    // txtDataNascimentoAluno.
    ButterKnife.bind(this);
    tv_urlsiaepantigo.setText( Html.fromHtml("<font color='#428DFF'>Para acessar informações<br/>até o ano de 2018<br/><br/></font>" + "<a href=\"http://siaep.educacao.ma.gov.br/frmLoginAluno.aspx\">Clique aqui</a>."));
    // Without LinkMovementMethod the anchor produced by Html.fromHtml would be drawn but would not
    // respond to taps.
    tv_urlsiaepantigo.setMovementMethod(LinkMovementMethod.getInstance());
    bindControls();
  }

  private void bindControls() {
    // The text watcher from ClassMask applies the day/month/year pattern as the user types.
    txtDataNascimentoAluno.addTextChangedListener(ClassMask.insert("##/##/####", txtDataNascimentoAluno));

  }

  @Override
  protected void onResume() {
    super.onResume();
  }
  @OnClick(R.id.iv_logo_maranhao) public void onClickLogo() {
    // Each logo tap inflates a fresh dialog view, and et_cpf and et_Senha are repointed at that
    // dialog's inputs.
    dialogView = LayoutInflater.from(this).inflate(R.layout.activity_login_administrativo, null);
    et_cpf = dialogView.findViewById(R.id.et_Cpf);
    et_Senha = dialogView.findViewById(R.id.et_Senha);
    AlertDialog alertDialog = new AlertDialog.Builder(LoginActivity.this)
        .setIcon(R.drawable.ic_alert_info)
        .setView(dialogView)
        .setPositiveButton("Fechar",null)
        .create();
    alertDialog.show();
    et_cpf.addTextChangedListener(ClassMask.insert("###.###.###-##", et_cpf));
    Button btn_Acesso = dialogView.findViewById(R.id.btn_Acesso);
    btn_Acesso.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // If the permission is missing, it is requested with code 101 and the method returns
        // without sending, so the user has to tap again.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ) {
          if ( ActivityCompat.checkSelfPermission( LoginActivity.this, Manifest.permission.INTERNET ) != PackageManager.PERMISSION_GRANTED ) {
            LoginActivity.this.requestPermission( Manifest.permission.INTERNET, "Se você rejeitar a permissão, você não conseguirá anexar fotos\n\nAtive a permissão em [Configurações] > [Permissão]", 101);
            return;
          }
        }
        // Any exception while building or sending the request is caught and only printed.
        try {
          RequestAdministrativo requestAdministrativo= new RequestAdministrativo();
          requestAdministrativo.setCPF(et_cpf.getText().toString());
          requestAdministrativo.setSenha(et_Senha.getText().toString());
          requestAdministrativo.setIdDispositivo( Settings.Secure.getString(getContentResolver(),
              Settings.Secure.ANDROID_ID));
          requestAdministrativo.setModeloDispositivo( android.os.Build.MODEL);
          // getToken can return null before Firebase has issued a token, so null becomes an empty
          // string and the token field never holds null.
          token = (FirebaseInstanceId.getInstance().getToken() != null)?
              FirebaseInstanceId.getInstance().getToken() : "";
          requestAdministrativo.setToken(token);
          escolappRequest.logarAdministrativo(requestAdministrativo);
        } catch ( Exception e) {
          e.printStackTrace();
        }
      }
    });
  }
  @OnClick(R.id.btnLogin) public void onClickLogin() {
    // The same permission check as the administrative login, written as a single condition with
    // the send in the else branch.
    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
        && ActivityCompat.checkSelfPermission(this, Manifest.permission.INTERNET ) != PackageManager.PERMISSION_GRANTED ) {
      this.requestPermission( Manifest.permission.INTERNET, "Se você rejeitar a permissão, você não conseguirá anexar fotos\n\nAtive a permissão em [Configurações] > [Permissão]", 101);
    }else {
      RequestAluno aluno = new RequestAluno();
      aluno.setCodigoAluno(txtCodigoAluno.getText().toString());
      // The field's text is sent as displayed, including any characters the mask inserted.
      aluno.setDatanascimento(txtDataNascimentoAluno.getText().toString());
      aluno.setIdDispositivo( Settings.Secure.getString(this.getContentResolver(),
          Settings.Secure.ANDROID_ID));
      aluno.setModeloDispositivo( android.os.Build.MODEL);
      // Same null-to-empty rule as the administrative login.
      token = (FirebaseInstanceId.getInstance().getToken() != null)? FirebaseInstanceId.getInstance().getToken() : "";
      aluno.setToken(token);
      escolappRequest.logarAluno(aluno);
    }
  }
  public void SairDaAplicacao(){
    // Exit confirmation that cannot be dismissed by back or an outside tap. The positive button
    // finishes this activity, and the negative closure is empty, so it only closes the dialog.
    new AwesomeInfoDialog(this)
        .setTitle(R.string.title_atencao)
        .setMessage(R.string.exit_message_app)
        .setColoredCircle(R.color.dialogWarningBackgroundColor)
        .setDialogIconAndColor(R.drawable.ic_dialog_warning,
            R.color.white)
        .setCancelable(false)
        .setPositiveButtonText(getString(R.string.OK))
        .setPositiveButtonbackgroundColor(
            R.color.dialogInfoBackgroundColor)
        .setPositiveButtonTextColor(R.color.white)
        .setNegativeButtonText(getString(R.string.no))
        .setNegativeButtonbackgroundColor(
            R.color.dialogInfoBackgroundColor)
        .setNegativeButtonTextColor(R.color.white)
        .setPositiveButtonClick(new Closure() {
          @Override public void exec() {
            finish();
          }
        })
        .setNegativeButtonClick(new Closure() {
          @Override public void exec() {
          }
        })
        .show();


  }

  @Override
  public void onBackPressed() {
    // Back never leaves the screen directly and always goes through the confirmation dialog.
    SairDaAplicacao();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data){
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Subscribe
  public void onLogarAlunoEvent(LogarAlunoEvent event) {
    // A reply with no student object shows nothing and saves nothing.
    if (event.getLogarAlunoResponse().getAluno()!=null)
    {
    // Kept in fields because the Continue closure later reads aluno.getCOD_ALUNO().
    aluno = event.getLogarAlunoResponse().getAluno();
    mensagensPadroes = aluno.getMensagensPadroes();
    debug = aluno.getDebug();
    // Only the first standard message decides the outcome: a nonzero code takes the failure path
    // with a support offer, and zero is success.
    if (mensagensPadroes.get(0).getCodigoMensagens()!=0){
      new AwesomeSuccessDialog(this)
        .setTitle(mensagensPadroes.get(0).getTitleParaRetorno())
        .setMessage(mensagensPadroes.get(0).getMensagensParaRetorno())
        .setColoredCircle(R.color.dialogWarningBackgroundColor)
        .setDialogIconAndColor(R.drawable.ic_dialog_warning,
                R.color.white)
        .setCancelable(true)
        .setNegativeButtonText("Quero Não!")
        .setNegativeButtonbackgroundColor(R.color.dialogWarningBackgroundColor)
        .setNegativeButtonClick(new Closure() {
          @Override
          public void exec() {
          }
        })
        .setPositiveButtonText("Suporte!")
        .setPositiveButtonbackgroundColor(R.color.dialogWarningBackgroundColor)
        .setPositiveButtonClick(new Closure() {
          @Override
          public void exec() {
            // A nested dialog that lets the user pick between the website and e-mail for support.
            new AwesomeSuccessDialog(LoginActivity.this)
                .setTitle("SUPORTE")
                .setMessage(Html.fromHtml("Escolha seu meio de Comunicação, mais antes tente o SITE, na maioria das vezes você consegue resolver mais rapido por lá!"))
                .setColoredCircle(R.color.dialogInfoBackgroundColor)
                .setDialogIconAndColor(R.drawable.ic_alert_info,
                R.color.white)
                .setCancelable(true)
                .setNegativeButtonText("SITE")
                .setNegativeButtonbackgroundColor(R.color.dialogInfoBackgroundColor)
                .setNegativeButtonClick(new Closure() {
                  @Override
                  public void exec() {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://sistemas.educacao.ma.gov.br/MinhaEscolapp/"));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                // If no app can handle the intent, the exception is swallowed and
                                // the tap does nothing.
                                try {
                                    startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                }
                  }
                })
                .setPositiveButtonText("E-MAIL")
                .setPositiveButtonbackgroundColor(R.color.dialogInfoBackgroundColor)
                .setPositiveButtonClick(new Closure() {
                  @Override
                  public void exec() {
                    // Uri.encode escapes the subject and body, so, for example, each newline in
                    // the template becomes %0A and the field labels arrive on separate lines.
                    String uriText = "mailto:minhaescolapp@educacao.ma.gov.br" +
                        "?cc=" + "" +
                        "&subject= " + Uri.encode("Error ao logar") +
                        "&body=" + Uri.encode("Código do Aluno: " +
                        "\nData de Nascimento: " +
                        "\nNome Completo: " +
                        "\nNome da Mãe: " +
                        "\nEscola onde Estuda: " +
                        "\nDescreva seu problema: " );

                    // ACTION_SENDTO with mailto data limits the choice to e-mail apps.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse(uriText));
                    try {
                      startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                  }
                })
                .show();
          }
        })
        .show();
    }else{
      SharedPreferences.Editor editor = sharedPreferences.edit();
      editor.putString("ID_ALUNO", aluno.getID_ALUNO());
      editor.putString("COD_ALUNO", aluno.getCOD_ALUNO());
      // Stores the token sent with the request.
      editor.putString("Token", token);
      editor.putString("NOTOKLOGIN", "OKLOGIN");
      // commit writes synchronously, so the ids and flag are stored before the Continue dialog
      // appears.
      editor.commit();
      new AwesomeWarningDialog(this)
          .setTitle(mensagensPadroes.get(0).getTitleParaRetorno())
          .setMessage(mensagensPadroes.get(0).getMensagensParaRetorno())
          .setColoredCircle(R.color.dialogSuccessBackgroundColor)
          .setDialogIconAndColor(
              R.drawable.ic_alert_success,
              R.color.white)
          .setCancelable(false)
          .setButtonText(getString(R.string.continuo))
          .setButtonBackgroundColor(R.color.dialogSuccessBackgroundColor)
          .setWarningButtonClick(new Closure() {
            @Override public void exec() {
              ActivityLauncher.viewMainAfterLogin(context, aluno.getCOD_ALUNO());
            }
          })
          .show();
    }
    }
  }
  @Subscribe
  public void onLogarAdministrativoEvent(LogarAdministrativoEvent event) {
    // Same flow as the student handler, except that a failure shows only an OK button.
    if (event.getLogarAdministrativoResponse().getAdministrativo()!=null)
    {
      administrativo = event.getLogarAdministrativoResponse().getAdministrativo();
      mensagensPadroes = administrativo.getMensagensPadroes();
      debug = administrativo.getDebug();
      if (mensagensPadroes.get(0).getCodigoMensagens()!=0){
          new AwesomeSuccessDialog(this)
              .setTitle(mensagensPadroes.get(0).getTitleParaRetorno())
              .setMessage(mensagensPadroes.get(0).getMensagensParaRetorno())
              .setColoredCircle(R.color.dialogWarningBackgroundColor)
              .setDialogIconAndColor(R.drawable.ic_dialog_warning,
                  R.color.white)
              .setCancelable(true)
              .setNegativeButtonText("OK!")
              .setNegativeButtonbackgroundColor(R.color.dialogWarningBackgroundColor)
              .setNegativeButtonClick(new Closure() {
                @Override
                public void exec() {
                }
              })
              .show();
      }else{
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The administrative id is stored under its own key, and an extra flag marks this as an
        // administrative session.
        editor.putString("Id", administrativo.getID_PESSOA());
        editor.putString("NOTOKTESTE", "OKTESTE");
        editor.putString("Token", token);
        editor.putString("NOTOKLOGIN", "OKLOGIN");
        editor.commit();
        new AwesomeWarningDialog(this)
            .setTitle(mensagensPadroes.get(0).getTitleParaRetorno())
            .setMessage(mensagensPadroes.get(0).getMensagensParaRetorno())
            .setColoredCircle(R.color.dialogSuccessBackgroundColor)
            .setDialogIconAndColor(
                R.drawable.ic_alert_success,
                R.color.white)
            .setCancelable(false)
            .setButtonText(getString(R.string.continuo))
            .setButtonBackgroundColor(R.color.dialogSuccessBackgroundColor)
            .setWarningButtonClick(new Closure() {
              @Override public void exec() {
                ActivityLauncher.viewMainAfterLoginAdministrativo(context);
              }
            })
            .show();
      }
    }
  }

  /**
   * context is assigned in onCreate, and the handlers and closures use it as the activity.
   */
  private Context context;
  EscolappRequest escolappRequest;
  private SharedPreferences sharedPreferences;
  /**
   * Placeholder instances, replaced by the objects from a non-null login reply.
   */
  Aluno aluno = new Aluno();
  Administrativo administrativo = new Administrativo();
  View dialogView;
  List<MensagensPadroes> mensagensPadroes;
  List<Debug> debug;
  @BindView(R.id.iv_logo_maranhao)      ImageView iv_logo_maranhao;
  /**
   * Null until the logo dialog has been opened at least once.
   */
  EditText et_cpf;
  EditText et_Senha;
  /**
   * Written on each login tap and read by the response handlers when saving to preferences.
   */
  private String token;

}
