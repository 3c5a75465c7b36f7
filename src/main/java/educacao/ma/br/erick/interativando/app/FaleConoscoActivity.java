/*
 * Runs the ombudsman ("Ouvidoria") form: the user picks a manifestation type and a subject from
 * two button groups, writes a text, gives e-mail, DDD and phone, and may attach photos. Click
 * handlers store the chosen ids in idTipoManifestacao and idAssuntoEOV, and crop results append to
 * anexosOuvidorialist. onClickEnviar reads all three when it builds the request. Sending goes
 * through EscolappRequest, and the reply comes back as an EnviarOuvidoriaEvent handled by the
 * @Subscribe method, which shows the server's message and closes the screen. For logged-in users,
 * the e-mail is filled from the first Google account on the device.
 */
package educacao.ma.br.erick.interativando.app;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.yalantis.ucrop.UCrop;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.api.EscolappRequest;
import educacao.ma.br.erick.interativando.api.event.EnviarOuvidoriaEvent;
import educacao.ma.br.erick.interativando.api.model.MensagensPadroes;
import educacao.ma.br.erick.interativando.api.model.request.AnexosOuvidoria;
import educacao.ma.br.erick.interativando.api.model.request.RequestOuvidoria;
import educacao.ma.br.erick.interativando.util.BaseActivity;
import educacao.ma.br.erick.interativando.util.ClassMask;
import educacao.ma.br.erick.interativando.util.Constants;
import educacao.ma.br.erick.interativando.util.EscoalAppClosure;
import educacao.ma.br.erick.interativando.util.EscolaAppDialog;
import educacao.ma.br.erick.interativando.util.FileUtil;
import educacao.ma.br.erick.interativando.util.PreferencesManager;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Screen state lives in fields that persist between clicks, so the user can choose type, subject
 * and attachments in any order before sending.
 */
public class FaleConoscoActivity extends BaseActivity {
    /**
     * Set to this in onCreate and used wherever a Context is needed, including the compressor and
     * the account lookup.
     */
    private Context context;
    /**
     * Built in onCreate; onClickEnviar uses it to post the manifestation.
     */
    EscolappRequest escolappRequest;
    /*Tipo de manifestação: Crítica = 2, Elogio = 3, Sugestão = 4*/
    int idTipoManifestacao = 0;
    /*Caso seja um assunto (Merenda, Infraestrutura etc.)*/
    int idAssuntoEOV = 0;

    /**
     * Base name of the crop output in the cache dir; every crop writes to the same file, which is
     * safe because its content is turned into Base64 right after cropping.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";
    //criar botões , elogio, sugestao e critica
    @BindView(R.id.btn_elogio)
    Button btn_elogio;
    @BindView(R.id.btn_sugestao)
    Button btn_sugestao;
    @BindView(R.id.btn_critica)
    Button btn_critica;
    //botões de assuntos: infraestrutura, gestão escolar, merenda, professores, outros
    @BindView(R.id.btn_infraestrutura)
    Button btn_infraestrutura;
    @BindView(R.id.btn_gestaoescola)
    Button btn_gestaoescola;
    @BindView(R.id.btn_merenda)
    Button btn_merenda;
    @BindView(R.id.btn_professores)
    Button btn_professores;
    @BindView(R.id.btn_outros)
    Button btn_outros;
    /**
     * Gets a "####-#####" input mask in onCreate, so its text length includes whatever the mask
     * inserts.
     */
    @BindView(R.id.et_telefone)
    EditText et_telefone;
    @BindView(R.id.et_ddd)
    EditText et_ddd;
    @BindView(R.id.et_observacao)
    EditText et_observacao;
    @BindView(R.id.etemail)
    EditText etemail;
    /**
     * Keeps the title and message from the last submission reply that carried them.
     */
    MensagensPadroes mensagensPadroes;
    private PreferencesManager preferencesManager;
    /**
     * Request code for the gallery chooser; onActivityResult tests it before UCrop.REQUEST_CROP,
     * so if the two were equal the crop branch would never run.
     */
    private int requestMode = Constants.RequestMode;
    /**
     * Grows by one entry per successful crop and is passed whole to the request; nothing in this
     * class removes entries.
     */
    List<AnexosOuvidoria> anexosOuvidorialist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up the
        // @BindView ids in it.
        setContentView(R.layout.activity_fale_conosco);
        context = this;
        ButterKnife.bind(this);
        // Must exist before onResume, which reads the login flag from it.
        preferencesManager = new PreferencesManager(context);
        escolappRequest = new EscolappRequest(context);

        //mudar o título da Activity
        getSupportActionBar().setTitle("Ouvidoria");

        // Attached once here, so it formats every later edit of the phone field.
        et_telefone.addTextChangedListener(ClassMask.insert("####-#####", et_telefone));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume while the e-mail field is empty, so whatever was typed in it
        // stays.
        if (preferencesManager.isLoggedIn().equals("OKLOGIN") && TextUtils.isEmpty(etemail.getText())) {
            // Only runs when the stored flag is exactly "OKLOGIN"; any other value leaves the
            // field untouched.
            getEmail();
        }
    }



    //função para setar style para os botões do tipo de manifestação
    public void ChangeColorButtonTipoManifestacao(int valor) {
        //começa passando todos os botões para default no caso outras cores
        btn_elogio.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.defaultcolorouvidoria));
        btn_elogio.setTextColor(ContextCompat.getColorStateList(this, R.color.textcolorouvidoriadefault));
        btn_sugestao.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.defaultcolorouvidoria));
        btn_sugestao.setTextColor(ContextCompat.getColorStateList(this, R.color.textcolorouvidoriadefault));
        btn_critica.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.defaultcolorouvidoria));
        btn_critica.setTextColor(ContextCompat.getColorStateList(this, R.color.textcolorouvidoriadefault));

        //depois seta o valor do botão clicado
        switch (valor) {
            //1 Elogio
            case 1:
                // The case numbers are visual positions, not the ids sent: Elogio is position 1
                // but id 3, Sugestão position 2 but id 4, Crítica position 3 but id 2. Any other
                // value leaves all three buttons in the default colors.
                btn_elogio.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.selectcolorouvidoria));
                btn_elogio.setTextColor(ContextCompat.getColorStateList(this, R.color.textcolorouvidoriaselect));
                break;
            //2 SUGESTÃO
            case 2:
                btn_sugestao.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.selectcolorouvidoria));
                btn_sugestao.setTextColor(ContextCompat.getColorStateList(this, R.color.textcolorouvidoriaselect));
                break;
            //3 CRITICA
            case 3:
                btn_critica.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.selectcolorouvidoria));
                btn_critica.setTextColor(ContextCompat.getColorStateList(this, R.color.textcolorouvidoriaselect));
                break;
        }
    }

    @OnClick(R.id.btn_elogio)
    public void onClickElogio() {
        ChangeColorButtonTipoManifestacao(1);
        // Elogio is sent as 3, matching the field comment's mapping; 0 would mean no type chosen.
        idTipoManifestacao = 3;
    }

    @OnClick(R.id.btn_sugestao)
    public void onClickSugestao() {
        ChangeColorButtonTipoManifestacao(2);
        // Sugestão is sent as 4.
        idTipoManifestacao = 4;
    }


    @OnClick(R.id.btn_critica)
    public void onClickCritica() {
        ChangeColorButtonTipoManifestacao(3);
        // Crítica is sent as 2.
        idTipoManifestacao = 2;
    }

    public void ChangeColorButtonAssunto(int valor) {
        // All five subject buttons are reset before the switch, so only the last tapped one stays
        // highlighted.
        btn_merenda.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.defaultcolorouvidoria));
        btn_merenda.setTextColor(ContextCompat.getColorStateList(this, R.color.textcolorouvidoriadefault));
        btn_infraestrutura.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.defaultcolorouvidoria));
        btn_infraestrutura.setTextColor(ContextCompat.getColorStateList(this, R.color.textcolorouvidoriadefault));
        btn_professores.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.defaultcolorouvidoria));
        btn_professores.setTextColor(ContextCompat.getColorStateList(this, R.color.textcolorouvidoriadefault));
        btn_gestaoescola.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.defaultcolorouvidoria));
        btn_gestaoescola.setTextColor(ContextCompat.getColorStateList(this, R.color.textcolorouvidoriadefault));
        btn_outros.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.defaultcolorouvidoria));
        btn_outros.setTextColor(ContextCompat.getColorStateList(this, R.color.textcolorouvidoriadefault));

        switch (valor) {
            //1 Merenda
            case 1:
                // Subject positions 1 to 5 only drive colors; the ids sent are set separately in
                // the click handlers below.
                btn_merenda.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.selectcolorouvidoria));
                btn_merenda.setTextColor(ContextCompat.getColorStateList(this, R.color.textcolorouvidoriaselect));
                break;
            //2 Infraestrutura
            case 2:
                btn_infraestrutura.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.selectcolorouvidoria));
                btn_infraestrutura.setTextColor(ContextCompat.getColorStateList(this, R.color.textcolorouvidoriaselect));
                break;
            //3 Professores
            case 3:
                btn_professores.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.selectcolorouvidoria));
                btn_professores.setTextColor(ContextCompat.getColorStateList(this, R.color.textcolorouvidoriaselect));
                break;
            //4 Gestão Escolar
            case 4:
                btn_gestaoescola.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.selectcolorouvidoria));
                btn_gestaoescola.setTextColor(ContextCompat.getColorStateList(this, R.color.textcolorouvidoriaselect));
                break;
            //5 Outros
            case 5:
                btn_outros.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.selectcolorouvidoria));
                btn_outros.setTextColor(ContextCompat.getColorStateList(this, R.color.textcolorouvidoriaselect));
                break;
        }

    }

    @OnClick(R.id.btn_merenda)
    public void onClickMerenda() {
        ChangeColorButtonAssunto(1);
        // Each subject handler pairs a color position with the id sent as idAssunto, and these
        // numbers differ from the positions.
        idAssuntoEOV = 2150;
    }

    @OnClick(R.id.btn_infraestrutura)
    public void onClickInfraestrutura() {
        ChangeColorButtonAssunto(2);
        idAssuntoEOV = 1069;
    }

    @OnClick(R.id.btn_professores)
    public void onClickprofessores() {
        ChangeColorButtonAssunto(3);
        idAssuntoEOV = 2151;
    }

    @OnClick(R.id.btn_gestaoescola)
    public void onClickGestaoEscola() {
        ChangeColorButtonAssunto(4);
        idAssuntoEOV = 2152;
    }

    @OnClick(R.id.btn_outros)
    public void onClickOutros() {
        ChangeColorButtonAssunto(5);
        idAssuntoEOV = 1106;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        // The menu is inflated into the passed Menu before the superclass decides whether it is
        // shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the "saiba mais" item opens the help dialog, whose title and body are HTML string
        // resources; the empty close callback means closing just dismisses it.
        if (item.getItemId() == R.id.saiba_mais) {
            new EscolaAppDialog(this)
                    .setTitle(Html.fromHtml(getString(R.string.saiba_mais)))
                    .setMessage(Html.fromHtml(getString(R.string.saiba_mais_faleconosco)))
                    .setCancelable(false)
                    .seCloseButtonClick(new EscoalAppClosure() {
                        @Override
                        public void exec() {
                        }
                    })
                    .show();
        }
        // Reached for every item, including saiba_mais, so the superclass still sees the
        // selection.
        return super.onOptionsItemSelected(item);
    }

    /*Chamar API para enviar a Manifestação*/
    @OnClick(R.id.btnSair)
    public void onClickEnviar() {
        // Reads every field before validating, so all checks run and each field gets its error
        // marker even when an earlier one failed.
        String observacao = et_observacao.getText().toString();
        String email = etemail.getText().toString();
        String ddd = et_ddd.getText().toString();
        String telefone = et_telefone.getText().toString();

        boolean error = false;
        // Each failing check overwrites message, so the dialog shows only the last failure in
        // check order. Example: with an empty text and a bad e-mail, the e-mail message wins, but
        // both fields get their error marker.
        String message = "";
        if (TextUtils.isEmpty(observacao)) {
            message = getString(R.string.observation_required);
            setErrorTextColor(et_observacao, true);
            error = true;
        } else {
            setErrorTextColor(et_observacao, false);
        }

        // Zero means no subject button was tapped since the screen opened; the ids set by the
        // handlers are never zero.
        if (idAssuntoEOV == 0) {
            message = getString(R.string.subject_required);
            error = true;
        }
        // These two checks show a message but mark no field, because they come from buttons, not
        // EditTexts.
        if (idTipoManifestacao == 0) {
            message = getString(R.string.manifestation_required);
            error = true;
        }
        // A phone shorter than 10 characters is rejected. For example, "1234-567" has 8 characters
        // and fails.
        if (TextUtils.isEmpty(telefone) || telefone.length() < 10) {
            message = getString(R.string.telefone_required);
            setErrorTextColor(et_telefone, true);
            error = true;
        } else {
            setErrorTextColor(et_telefone, false);
        }


        // The DDD needs at least 2 characters.
        if (TextUtils.isEmpty(ddd) || ddd.length() < 2) {
            message = getString(R.string.ddd_required);
            setErrorTextColor(et_ddd, true);
            error = true;
        } else {
            setErrorTextColor(et_ddd, false);
        }

        // The e-mail check uses isValidEmail, so empty text counts as invalid and gets the same
        // "Campo obrigatório!" marker.
        if (!isValidEmail(email)) {
            message = getString(R.string.email_invalidet);
            setErrorTextColor(etemail, true);
            error = true;
        } else {
            setErrorTextColor(etemail, false);
        }


        // On any failure one warning dialog with the last message is shown and nothing is sent;
        // its OK callback is empty, so the form stays as typed.
        if (error) {
            new AwesomeWarningDialog(this)
                    .setTitle(R.string.app_name)
                    .setMessage(message)
                    .setColoredCircle(R.color.dialogWarningBackgroundColor)
                    .setDialogIconAndColor(R.drawable.ic_dialog_warning, R.color.white)
                    .setCancelable(false)
                    .setButtonText(getString(R.string.dialog_ok_button))
                    .setButtonBackgroundColor(R.color.dialogWarningBackgroundColor)
                    .setWarningButtonClick(new Closure() {
                        @Override
                        public void exec() {

                        }
                    })
                    .show();

            return;
        } else {
            //campos válidos: envia a manifestação
            RequestOuvidoria request = new RequestOuvidoria.RequestOuvidoriaBuilder()
                    .idAluno(preferencesManager.getAlunoId())
                    .idTipoManifestacao(idTipoManifestacao)
                    .idAssunto(idAssuntoEOV)
                    .textoManifestacao(observacao)
                    .email(email)
                    .ddd(ddd)
                    .numero_telefone(telefone)
                    .AnexosOuvidoria(anexosOuvidorialist)
                    .build();

            // The student id is passed both in the request body and as a separate argument. The
            // outcome arrives later through onEnviarOuvidoriaEvent, not as a return value.
            escolappRequest.enviarOuvidoria(preferencesManager.getAlunoId(), request);
        }
    }

    /*Parte de enviar foto*/
    @OnClick(R.id.btn_anexar)
    public void onClickUploadFotos() {

        /*Caso o usuário seja o login de teste*/
        if (preferencesManager.isTesteIn().equals("OKTESTE")) {
            // When the stored test flag is exactly "OKTESTE", attaching is refused with a warning
            // and the gallery is never opened.
            new AwesomeWarningDialog(this)
                    .setTitle(R.string.atencao)
                    .setMessage(R.string.usuario_adm)
                    .setColoredCircle(R.color.dialogWarningBackgroundColor)
                    .setDialogIconAndColor(R.drawable.ic_dialog_warning, R.color.white)
                    .setCancelable(false)
                    .setButtonText(getString(R.string.ok))
                    .setButtonBackgroundColor(R.color.dialogWarningBackgroundColor)
                    .setWarningButtonClick(new Closure() {
                        @Override
                        public void exec() {
                        }
                    })
                    .show();
        } else {
            pickFromGallery();

        }
    }


    private void pickFromGallery() {
        // Without read storage permission it asks for it, passing an explanatory text and the
        // inherited request code, and does not open the picker on this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && ActivityCompat.checkSelfPermission(this, Manifest.permission
                .READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, "Se você rejeitar a permissão, você não conseguirá anexar fotos\n\nAtive a permissão em [Configurações] > [Permissão]", REQUEST_STORAGE_READ_ACCESS_PERMISSION);
        } else {
            // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for any image that can be opened as a
            // stream.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
            }
            // The result returns to onActivityResult under requestMode.
            startActivityForResult(Intent.createChooser(intent, "Selecione uma foto"), requestMode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Successful results either start a crop (picker result) or turn a finished crop into an
        // attachment (crop result).
        if (resultCode == RESULT_OK) {
            if (requestCode == requestMode) {
                // A picker result whose Intent carries no Uri only shows a toast, and no crop is
                // started.
                final Uri selectedUri = data.getData();
                String fileName = SAMPLE_CROPPED_IMAGE_NAME + (".jpg");
                if (selectedUri != null) {
                    // Starts UCrop with this activity as the receiver, so its result comes back
                    // here under UCrop.REQUEST_CROP.
                    UCrop.of(selectedUri, Uri.fromFile(new File(getCacheDir(), fileName)))
                            .start(this);
                } else {
                    Toast.makeText(this, "Não conseguimos pegar a imagem selecionada!", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);

            }
        }
        // Checked outside the RESULT_OK block because UCrop reports failure with its own result
        // code, which is never RESULT_OK.
        if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(this, "Não conseguimos pegar a imagem selecionada!", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCropResult(@NonNull Intent result) {
        // The cropped image's Uri is read from the result Intent; a null Uri only shows the toast.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            String resultBase64 = "";
            try {
                // The cropped file is copied via FileUtil.from, compressed into a Bitmap by
                // Compressor, then encoded to Base64. If any step throws IOException, nothing is
                // added.
                resultBase64 = FileUtil.bitmapToBase64(new Compressor(context).compressToBitmap(FileUtil.from(context, resultUri)));
                // Every attachment gets the same name "Anexo.jpg" and 0L as its third value;
                // entries differ only by their Base64 content.
                anexosOuvidorialist.add(new AnexosOuvidoria(resultBase64, "Anexo.jpg", 0L));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Não conseguimos pegar a imagem selecionada!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Não conseguimos pegar a imagem selecionada!", Toast.LENGTH_SHORT).show();
        }
    }

    /*Preencher email*/
    private String getEmail() {
        // Without GET_ACCOUNTS it only requests the permission with request code 101, so the field
        // stays empty; since onResume calls this again while the field is empty, the fill can
        // happen on a later resume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && ActivityCompat.checkSelfPermission(this, Manifest.permission
                .GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.GET_ACCOUNTS, "Se você rejeitar a permissão, você não conseguirá dar continuidade na sua manifestação\n\nAtive a permissão em [Configurações] > [Permissão]", 101);
        } else {
            // Reads accounts and writes the first Google account's name into the e-mail field,
            // which the user can still edit.
            AccountManager manager = AccountManager.get(context);
            Account account = getAccount(manager);
            if (account != null)
                etemail.setText(account.name);
        }
        return null;
    }

    private static Account getAccount(AccountManager accountManager) {
        // Only accounts of type "com.google" are considered.
        Account[] accounts = accountManager.getAccountsByType("com.google");
        Account account;
        // The first account returned is used; with no accounts, null is returned and the caller
        // leaves the field as it is.
        if (accounts.length > 0) {
            account = accounts[0];
        } else {
            account = null;
        }
        return account;
    }

    private static boolean isValidEmail(String email) {
        // Empty or null text is rejected before the Android EMAIL_ADDRESS pattern is tried, and
        // the pattern must match the whole string.
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    //Mensagem de Erro
    public static void setErrorTextColor(EditText editText, Boolean val) {

        // true shows the fixed "Campo obrigatório!" error on the field, and anything else clears
        // it with setError(null); exceptions are only printed, so validation goes on.
        if (val == true) {
            try {
                editText.setError("Campo obrigatório!");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            try {
                editText.setError(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*Manipulate response*/
    @Subscribe
    public void onEnviarOuvidoriaEvent(EnviarOuvidoriaEvent event) {
        // A reply without standard messages is ignored, and the screen stays open.
        if (event.getEnviarOuvidoriaResponse().getMensagensPadroes() != null) {
            // The dialog is shown first, because its message TextView can be found only after
            // show(); a LinkMovementMethod is then set on it so links in the HTML message can be
            // tapped.
            mensagensPadroes = event.getEnviarOuvidoriaResponse().getMensagensPadroes();

            ((TextView) new AlertDialog.Builder(this)
                    .setTitle(mensagensPadroes.getTitleParaRetorno())
                    .setMessage(Html.fromHtml(mensagensPadroes.getMensagensParaRetorno()))
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog cannot be cancelled, so OK is the only way out, and it
                            // closes this screen.
                            finish();
                        }
                    })
                    .show()
                    .findViewById(android.R.id.message))
                    .setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
