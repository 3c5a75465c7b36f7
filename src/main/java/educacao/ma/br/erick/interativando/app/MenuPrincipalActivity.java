/*
 * Serves as the home screen of a student app: it greets the user by time of day, loads the
 * signed-in student's record and sends the menu buttons to other screens. On each onResume it
 * checks the login and OKTESTE flags from PreferencesManager. It then asks EscolappRequest either
 * for the student's own record or, with code 0, for the OKTESTE session's record. The @Subscribe
 * handlers below replace informacoesAluno, save its fields to private SharedPreferences, show the
 * name and reload the photo. Profile photos go from the picker to uCrop, then Compressor, then an
 * encoded upload, and signing out clears the local login only when the reply code is 0.
 */
package educacao.ma.br.erick.interativando.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeErrorDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeInfoDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.yalantis.ucrop.UCrop;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.api.EscolappRequest;
import educacao.ma.br.erick.interativando.api.event.DeslogarAdministrativoEvent;
import educacao.ma.br.erick.interativando.api.event.DeslogarEvent;
import educacao.ma.br.erick.interativando.api.event.InformacoesAlunoAdministrativoEvent;
import educacao.ma.br.erick.interativando.api.event.InformacoesAlunoEvent;
import educacao.ma.br.erick.interativando.api.event.PerfilAlunoEvent;
import educacao.ma.br.erick.interativando.api.model.Debug;
import educacao.ma.br.erick.interativando.api.model.FotoPerfil;
import educacao.ma.br.erick.interativando.api.model.InformacoesAluno;
import educacao.ma.br.erick.interativando.api.model.MensagensPadroes;
import educacao.ma.br.erick.interativando.api.model.Token;
import educacao.ma.br.erick.interativando.util.ActivityLauncher;
import educacao.ma.br.erick.interativando.util.BaseActivity;
import educacao.ma.br.erick.interativando.util.Constants;
import educacao.ma.br.erick.interativando.util.FileUtil;
import educacao.ma.br.erick.interativando.util.PreferencesManager;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MenuPrincipalActivity extends BaseActivity {

    /**
     * Base name of the cropped picture in the cache directory; every crop writes the same
     * SampleCropImage.jpg and replaces the previous one.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";
    /**
     * Kept as a field so the Buscar listener created in onClickAlunoAdministrativo can dismiss the
     * dialog it sits in.
     */
    AlertDialog alertDialog;
    private Context context;
    EscolappRequest escolappRequest;
    private PreferencesManager preferencesManager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.badge_notification_1)
    TextView badge_notification_1;
    @BindView(R.id.iv_profile)
    ImageView ivProfile;
    @BindView(R.id.txt_nome_do_cidadao)
    TextView nome;
    @BindView(R.id.tv_saudacao)
    TextView tv_saudacao;
    /**
     * Server messages from the last record received; only element 0 is ever read, and its code 0
     * means success.
     */
    List<MensagensPadroes> mensagensPadroes;
    List<Debug> debug;
    private SharedPreferences sharedPreferences;
    EditText et_CodigoAluno;
    View codigoAlunoView;
    /**
     * Starts as an empty record so the button handlers have an object to read before the first
     * record event replaces it.
     */
    InformacoesAluno informacoesAluno = new InformacoesAluno();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView so ButterKnife can find the views of activity_main; the
        // toolbar would otherwise still be null on the next line.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.app_name));
        context = this;
        preferencesManager = new PreferencesManager(context);
        escolappRequest = new EscolappRequest(context);
        // Private preference file that the record handlers write the student's school, class and
        // region fields into.
        sharedPreferences = getSharedPreferences("ESCOLAPP_PREFS_PRIVATE", MODE_PRIVATE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Maps periodoDoDia() to a greeting: "dia" is morning, "tarde" afternoon, "noite" evening
        // or night. Any other result, such as the empty string returned at an exact boundary
        // minute, falls through to the generic welcome. Each comparison calls periodoDoDia() again
        // and so reads the clock again.
        if (periodoDoDia() == "dia") {
            tv_saudacao.setText("Bom dia!");
        } else if (periodoDoDia() == "tarde") {
            tv_saudacao.setText("Boa tarde!");
        } else if (periodoDoDia() == "noite") {
            tv_saudacao.setText("Boa noite!");
        } else {
            tv_saudacao.setText("Bem Vindo! ");
        }

        // Runs on every resume, not only at creation, so coming back from another screen reloads
        // the record and the notification badge. A logged-in user without OKTESTE asks for their
        // own record by id and code. An OKTESTE session asks with code 0. Anyone not logged in is
        // logged out and the screen closes.
        if (preferencesManager.isLoggedIn().equals("OKLOGIN") && preferencesManager.isTesteIn().equals("NOTOKTESTE")) {
            escolappRequest.informacoesAluno(preferencesManager.getAlunoId(), preferencesManager.getAlunoCodigo());
            badge_notification_1.setText(preferencesManager.getCountNoti());
        } else if (preferencesManager.isLoggedIn().equals("OKLOGIN") && preferencesManager.isTesteIn().equals("OKTESTE")) {
            // Passes the flag string itself as the first argument and 0 as the student code,
            // unlike the student request, which passes the stored id and code.
            escolappRequest.informacoesAlunoAdministrativo(preferencesManager.isTesteIn(), 0);
            badge_notification_1.setText(preferencesManager.getCountNoti());
        } else {
            preferencesManager.logout();
            finish();
        }
    }

    /**
     * Request code used by startActivityForResult in pickFromGallery and tested first in
     * onActivityResult. It has to differ from UCrop.REQUEST_CROP, or the picker and crop results
     * could not be told apart.
     */
    private int requestMode = Constants.RequestMode;// request code for the image picker

    @OnClick(R.id.iv_profile)
    public void onClickFotoPerfil() {

        // OKTESTE sessions only see a warning whose OK button does nothing; only other sessions
        // reach the photo picker.
        if (preferencesManager.isTesteIn().equals("OKTESTE")) {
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

        // Without read access it asks through the inherited requestPermission and returns without
        // opening the picker, so after granting the user has to tap the photo again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && ActivityCompat.checkSelfPermission(MenuPrincipalActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Se a permissão foi rejeitada, mostra uma mensagem a o usuario ativar a permissão
            String message = "Se você rejeitar a permissão, você não conseguirá anexar fotos\n\nAtive a permissão em [Configurações] > [Permissão]";
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, message, REQUEST_STORAGE_READ_ACCESS_PERMISSION);
            return;
        } else {
            // CATEGORY_OPENABLE limits the choice to items that can be opened as a stream, which
            // uCrop needs in order to read the source picture.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                String[] mimeTypes = {"image/jpeg", "image/png"};
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
            // The chooser's result returns to onActivityResult with requestMode as its request
            // code.
            startActivityForResult(Intent.createChooser(intent, "Selecione uma foto"), requestMode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Two-stage flow: the picker result (requestMode) starts uCrop, and uCrop's result
        // (UCrop.REQUEST_CROP) goes to handleCropResult. Cancelled results match neither test and
        // are dropped without a message.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == requestMode) {

                // getData holds the Uri of the chosen picture; when the picker returns no Uri, the
                // user gets a toast instead of the crop screen.
                final Uri imageUri = data.getData();
                String imageName = SAMPLE_CROPPED_IMAGE_NAME + ".jpg";
                if (imageUri != null) {

                    // The circular dimmed layer shows a round guide over the crop area, matching
                    // the circle crop used when updatePhoto displays the photo.
                    UCrop.Options options = new UCrop.Options();
                    options.setCircleDimmedLayer(true);

                    // Fixes the crop frame at 4:3 and scales the output so neither side exceeds
                    // 320 pixels, writing it to the cache file. start(this) reports back through
                    // onActivityResult with UCrop.REQUEST_CROP.
                    UCrop.of(imageUri, Uri.fromFile(new File(getCacheDir(), imageName)))
                            .withAspectRatio(4, 3)
                            .withMaxResultSize(320, 320)
                            .withOptions(options)
                            .start(this);
                } else {
                    Toast.makeText(this, "Não conseguimos pegar a imagem selecionada!", Toast.LENGTH_SHORT).show();
                }
            }
            else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            }

        }

        // Tested outside the RESULT_OK block because uCrop signals a failed crop with its own
        // result code, so a failure never reaches the branches above.
        if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(this, "Não conseguimos pegar a imagem selecionada!", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCropResult(@NonNull Intent result) {
        // UCrop.getOutput returns the destination Uri given when the crop started, that is, the
        // cache file.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {

            try {
                // Compressor shrinks the cropped file into a Bitmap before it is converted to the
                // string sent in the request, which keeps the upload small.
                Bitmap bitmap = new Compressor(context).compressToBitmap(FileUtil.from(context, resultUri));
                String encodedImage = FileUtil.bitmapToBase64(bitmap);

                // The student code is kept as a string in preferences and is converted to Integer
                // here. The outcome of the upload arrives in onPerfilAlunoEvent.
                FotoPerfil perfilAluno = new FotoPerfil.PerfilAlunoBuilder()
                        .codigoAluno(new Integer(preferencesManager.getAlunoCodigo()))
                        .imagem(encodedImage)
                        .build();

                escolappRequest.salvarPerfilAluno(preferencesManager.getAlunoId(), perfilAluno);

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Não conseguimos pegar a imagem selecionada!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Não conseguimos pegar a imagem selecionada!", Toast.LENGTH_SHORT).show();
        }
    }

    private void updatePhoto() {

        // Loads the photo from the server by student code, crops it to a circle and falls back to
        // the default profile icon on failure. Both Glide caches are skipped, so each call fetches
        // again: after an upload, onPerfilAlunoEvent calls this method and shows the new picture
        // rather than a cached old one. thumbnail(0.5f) first shows a half-size version while the
        // full image loads.
        Glide
                .with(MenuPrincipalActivity.this)
                .load("http://sistemas.escola.example/WebServiceSiaepNovoAluno/frmFoto.aspx?id=" + preferencesManager.getAlunoCodigo())
                .error(R.drawable.ic_profile)
                .thumbnail(0.5f)
                .apply(RequestOptions.circleCropTransform())
                .transition(new DrawableTransitionOptions().crossFade())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(ivProfile);

    }

    @OnClick(R.id.btn_aluno)
    public void onClickAluno() {
        // Passes the whole current record, which is still the empty instance if no record event
        // has arrived yet.
        ActivityLauncher.viewAlunoActivity(context, informacoesAluno);
    }

    @OnClick(R.id.btn_horario)
    public void onClickHorario() {
        // Until the student's information has arrived its ids are null: nothing opens and a
        // short message asks the user to wait.
        try {
            ActivityLauncher.viewHorarioActivity(context, Integer.parseInt(informacoesAluno.getID_ESCOLA()), Integer.parseInt(informacoesAluno.getID_TURNO()), Integer.parseInt(informacoesAluno.getID_TURMA()));
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Aguarde as informações do aluno.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * OKTESTE sessions get the warning and everyone else a maintenance toast, so this button never
     * opens a screen.
     */
    @OnClick(R.id.btn_avaliacao)
    public void onClickAvaliacaoEscola() {

        if (preferencesManager.isTesteIn().equals("OKTESTE")) {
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
        } else
            Toast.makeText(context, "Funcionalidade em Manutenção!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns "dia", "tarde", "noite" or "" for the current local time. The time is formatted as
     * HH:mm:ss and parsed back with HH:mm, which reads hours and minutes and ignores the seconds,
     * so every Date compared here lies on the same base day. The bounds are strict. For example,
     * 14:35 gives "tarde", and 19:10 and 03:00 give "noite". Exactly 06:00, 12:00, 18:00 or 00:00,
     * at any second, matches no branch and returns "".
     */
    public static String periodoDoDia() {
        String day = "";

        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

        Date date = new Date();

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        String currentTime = sdf.format(cal.getTime());

        // If parsing fails the result stays empty, which onResume shows as the generic welcome.
        try {
            Date currentDate = dateFormat.parse(currentTime);
            Date sixPm = dateFormat.parse("18:00");
            Date sixAm = dateFormat.parse("06:00");
            Date twelvePm = dateFormat.parse("12:00");
            Date zeroHrs = dateFormat.parse("00:00");


            // From 18:00 to midnight the third test matches, and after 00:00 until 06:00 the
            // fourth does; both give "noite".
            if (currentDate.after(sixAm) && currentDate.before(twelvePm)) {
                day = "dia";
            } else if (currentDate.after(twelvePm) && currentDate.before(sixPm)) {
                day = "tarde";
            } else if (currentDate.after(sixPm)) {
                day = "noite";
            } else if (currentDate.after(zeroHrs) && currentDate.before(sixAm)) {
                day = "noite";
            }

        } catch (ParseException e) {

        }
        return day;
    }

    @OnClick(R.id.btn_faleconosco)
    public void onClickFaleConosco() {

        // OKTESTE sessions see the warning. Otherwise the contact screen opens with the record's
        // student id, taken from the empty instance if no record has arrived.
        if (preferencesManager.isTesteIn().equals("OKTESTE")) {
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
        } else
            ActivityLauncher.viewFaleConosco(context, informacoesAluno.getID_ALUNO());

    }

    @OnClick(R.id.btn_sobre)
    public void onClickSobre() {

        // Inflated with a null parent because the AlertDialog becomes its container through
        // setView.
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.info_geral, null);

        TextView txtIdDispositivo = view.findViewById(R.id.txt_id_dispositivo);
        TextView txtVersaoApp = view.findViewById(R.id.txt_versao_app);

        // Shows the device's ANDROID_ID, read from secure system settings, next to the fixed
        // version text.
        txtIdDispositivo.setText(Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID));

        txtVersaoApp.setText("Versão: 0.38");

        new AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_alert_info)
                .setView(view)
                .setPositiveButton("Voltar", null)
                .create()
                .show();
    }

    @OnClick(R.id.btn_boletim)
    public void onClickBoletim() {
        // Passes the code, school year and name straight from the current record, without checking
        // that a record has arrived.
        ActivityLauncher.viewBoletimActivity(context, informacoesAluno.getCOD_ALUNO(), informacoesAluno.getANO_LETIVO(), informacoesAluno.getNOME_ALUNO());
    }

    @OnClick(R.id.btn_escola)
    public void onClickEscola() {
        // This button only ever shows the maintenance toast.
        Toast.makeText(context, "Funcionalidade em Manutenção!", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btn_alunoAdministrativo)
    public void onClickAlunoAdministrativo() {
        // Only OKTESTE sessions get the lookup dialog; for any other session the tap does nothing.
        if (preferencesManager.isTesteIn().equals("OKTESTE")) {
            LayoutInflater inflater = LayoutInflater.from(this);
            // The inflated view and its EditText go into fields so that the Buscar listener,
            // attached after show(), can read the typed code.
            codigoAlunoView = inflater.inflate(R.layout.activity_codigoaluno, null);

            et_CodigoAluno = codigoAlunoView.findViewById(R.id.et_CodigoAluno);

            // "Fechar" has no listener and just closes the dialog; the search itself is started by
            // the separate Buscar button inside the layout.
            alertDialog = new AlertDialog.Builder(this)
                    .setIcon(R.drawable.ic_alert_info)
                    .setView(codigoAlunoView)
                    .setPositiveButton("Fechar", null)
                    .create();

            alertDialog.show();

            Button btnBuscar = codigoAlunoView.findViewById(R.id.btn_Buscar);

            btnBuscar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Works like the storage check in pickFromGallery: when the permission is not
                    // granted it asks through requestPermission with code 101 and returns.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && ActivityCompat.checkSelfPermission(MenuPrincipalActivity.this, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
                        // Se a permissão foi rejeitada, mostra uma mensagem a o usuario ativar a permissão
                        String message = "Se você rejeitar a permissão, você não conseguirá anexar fotos\n\nAtive a permissão em [Configurações] > [Permissão]";
                        requestPermission(Manifest.permission.INTERNET, message, 101);
                        return;
                    } else {
                        try {
                            // The typed code must parse as an int. A blank or non-numeric entry
                            // throws, the exception is only printed and the dialog stays open. On
                            // success the dialog closes and the record arrives through
                            // onInformacoesAlunoAdministrativoEvent.
                            escolappRequest.informacoesAlunoAdministrativo(preferencesManager.isTesteIn(), Integer.parseInt(et_CodigoAluno.getText().toString()));
                            alertDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                }
            });
        }
    }

    @OnClick(R.id.btn_notificacao)
    public void onClickNotificacao() {
        // Opens the notification list; the badge on this screen is refreshed from preferences on
        // each onResume.
        ActivityLauncher.viewNotificacaoActivity(context);
    }

    @OnClick(R.id.btn_suporte)
    public void onClickSuporte() {

        // OKTESTE sessions see the warning; other sessions get the pre-filled support e-mail
        // below.
        if (preferencesManager.isTesteIn().equals("OKTESTE")) {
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

            // Builds a mailto URI with an empty cc, a fixed subject and a body pre-filled with the
            // student's code, name and full school name. Uri.encode escapes spaces, accents and
            // newlines so the query stays a valid URI. Birth date, mother's name and the problem
            // description are left blank for the user to fill in.
            String uriText = "mailto:suporte@escola.example" +
                    "?cc=" +
                    "&subject= " + Uri.encode("Preciso de ajuda com o aplicativo") +
                    "&body=" + Uri.encode("Código do Aluno: " + informacoesAluno.getCOD_ALUNO() +
                    "\nData de Nascimento: " +
                    "\nNome Completo: " + informacoesAluno.getNOME_ALUNO() +
                    "\nNome da Mãe: " +
                    "\nEscola onde Estuda: " + informacoesAluno.getNOME_ESCOLA_COMPLETO() +
                    "\nDescreva seu problema: ");

            // ACTION_SENDTO with a mailto: URI is offered only to e-mail apps. When none is
            // installed, startActivity throws ActivityNotFoundException, which the catch below
            // turns into a toast.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(uriText));

            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(context, "O celular não possui aplicativo de e-mail!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it always goes through the exit confirmation.
        SairDaAplicacao();
    }

    public void SairDaAplicacao() {

        // The positive button ends the whole process with System.exit(1), not just this activity;
        // the negative button only closes the dialog.
        new AwesomeInfoDialog(this)
                .setTitle(R.string.title_atencao)
                .setMessage(R.string.exit_message)
                .setColoredCircle(R.color.dialogWarningBackgroundColor)
                .setDialogIconAndColor(R.drawable.ic_dialog_warning, R.color.white)
                .setCancelable(false)
                .setPositiveButtonText(getString(R.string.OK))
                .setPositiveButtonbackgroundColor(R.color.dialogInfoBackgroundColor)
                .setPositiveButtonTextColor(R.color.white)
                .setNegativeButtonText(getString(R.string.no))
                .setNegativeButtonbackgroundColor(R.color.dialogInfoBackgroundColor)
                .setNegativeButtonTextColor(R.color.white)
                .setPositiveButtonClick(new Closure() {
                    @Override
                    public void exec() {
                        System.exit(1);

                    }
                })
                .setNegativeButtonClick(new Closure() {
                    @Override
                    public void exec() {
                    }
                })
                .show();
    }

    /**
     * Handles the student's own record. A null record is ignored and the previous one stays in
     * place. The message list must hold at least one entry, because element 0 decides the outcome.
     * A non-zero code clears the login at once and again when the dialog's button closes the
     * screen. Code 0 saves the fields and updates the name and photo.
     */
    @Subscribe
    public void onInformacoesAlunoEvent(InformacoesAlunoEvent event) {

        if (event.getInformacoesAlunoResponse().getInformacoesAluno() != null) {
            informacoesAluno = event.getInformacoesAlunoResponse().getInformacoesAluno();
            mensagensPadroes = informacoesAluno.getMensagensPadroes();
            debug = informacoesAluno.getDebug();

            if (mensagensPadroes.get(0).getCodigoMensagens() != 0) {

                preferencesManager.logout();

                new AwesomeWarningDialog(this)
                        .setTitle(mensagensPadroes.get(0).getTitleParaRetorno())
                        .setMessage(mensagensPadroes.get(0).getMensagensParaRetorno())
                        .setColoredCircle(R.color.dialogWarningBackgroundColor)
                        .setDialogIconAndColor(R.drawable.ic_dialog_warning, R.color.white)
                        .setCancelable(false)
                        .setButtonText(getString(R.string.yes))
                        .setButtonBackgroundColor(R.color.dialogWarningBackgroundColor)
                        .setWarningButtonClick(new Closure() {
                            @Override
                            public void exec() {
                                preferencesManager.logout();
                                finish();
                            }
                        })
                        .show();
            } else {
                // commit() writes synchronously, so any code reading these keys after this handler
                // returns sees the new values. This path stores neither ID_ALUNO nor COD_ALUNO,
                // unlike onInformacoesAlunoAdministrativoEvent.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("ID_ESCOLA", informacoesAluno.getID_ESCOLA());
                editor.putString("NOME_ESCOLA", informacoesAluno.getNOME_ESCOLA());
                editor.putString("NOME_ESCOLA_COMPLETO", informacoesAluno.getNOME_ESCOLA_COMPLETO());
                editor.putString("INEP_ESCOLA", informacoesAluno.getINEP_ESCOLA());
                editor.putString("NOME_ALUNO", informacoesAluno.getNOME_ALUNO());
                editor.putString("INEP_ALUNO", informacoesAluno.getINEP_ALUNO());
                editor.putString("COD_MATRICULA", informacoesAluno.getCOD_MATRICULA());
                editor.putString("DES_STS_MATRICULA", informacoesAluno.getDES_STS_MATRICULA());
                editor.putString("ID_ANO_LETIVO", informacoesAluno.getID_ANO_LETIVO());
                editor.putString("ANO_LETIVO", informacoesAluno.getANO_LETIVO());
                editor.putString("ID_TURMA", informacoesAluno.getID_TURMA());
                editor.putString("DES_TURMA", informacoesAluno.getDES_TURMA());
                editor.putString("ID_TURNO", informacoesAluno.getID_TURNO());
                editor.putString("TURNO", informacoesAluno.getTURNO());
                editor.putString("DATA_STS_ATUAL", informacoesAluno.getDATA_STS_ATUAL());
                editor.putString("GRADE", informacoesAluno.getGRADE());
                editor.putString("COD_CIDADE", informacoesAluno.getCOD_CIDADE());
                editor.putString("CIDADE", informacoesAluno.getCIDADE());
                editor.putString("COD_REGIONAL", informacoesAluno.getCOD_REGIONAL());
                editor.putString("REGIONAL", informacoesAluno.getREGIONAL());
                editor.commit();

                nome.setText(informacoesAluno.getNOME_ALUNO());
                // Runs only after the record is saved. updatePhoto builds its request from the
                // code in PreferencesManager, not from this record.
                updatePhoto();
            }
        }
    }
    
    /**
     * Handles the record looked up by an OKTESTE session. It matches onInformacoesAlunoEvent
     * except that a refusal closes the screen without clearing the login, and a success also
     * stores the student's id and code.
     */
    @Subscribe
    public void onInformacoesAlunoAdministrativoEvent(InformacoesAlunoAdministrativoEvent event) {

        if (event.getInformacoesAlunoAdministrativoResponse().getInformacoesAlunoAdministrativo() != null) {
            informacoesAluno = event.getInformacoesAlunoAdministrativoResponse().getInformacoesAlunoAdministrativo();
            mensagensPadroes = informacoesAluno.getMensagensPadroes();
            debug = informacoesAluno.getDebug();

            if (mensagensPadroes.get(0).getCodigoMensagens() != 0) {

                new AwesomeWarningDialog(this)
                        .setTitle(mensagensPadroes.get(0).getTitleParaRetorno())
                        .setMessage(mensagensPadroes.get(0).getMensagensParaRetorno())
                        .setColoredCircle(R.color.dialogWarningBackgroundColor)
                        .setDialogIconAndColor(R.drawable.ic_dialog_warning, R.color.white)
                        .setCancelable(false)
                        .setButtonText(getString(R.string.yes))
                        .setButtonBackgroundColor(R.color.dialogWarningBackgroundColor)
                        .setWarningButtonClick(new Closure() {
                            @Override
                            public void exec() {
                                finish();
                            }
                        })
                        .show();
            } else {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // These two keys are written only by this handler.
                editor.putString("ID_ALUNO", informacoesAluno.getID_ALUNO());
                editor.putString("COD_ALUNO", informacoesAluno.getCOD_ALUNO());
                editor.putString("ID_ESCOLA", informacoesAluno.getID_ESCOLA());
                editor.putString("NOME_ESCOLA", informacoesAluno.getNOME_ESCOLA());
                editor.putString("NOME_ESCOLA_COMPLETO", informacoesAluno.getNOME_ESCOLA_COMPLETO());
                editor.putString("INEP_ESCOLA", informacoesAluno.getINEP_ESCOLA());
                editor.putString("NOME_ALUNO", informacoesAluno.getNOME_ALUNO());
                editor.putString("INEP_ALUNO", informacoesAluno.getINEP_ALUNO());
                editor.putString("COD_MATRICULA", informacoesAluno.getCOD_MATRICULA());
                editor.putString("DES_STS_MATRICULA", informacoesAluno.getDES_STS_MATRICULA());
                editor.putString("ID_ANO_LETIVO", informacoesAluno.getID_ANO_LETIVO());
                editor.putString("ANO_LETIVO", informacoesAluno.getANO_LETIVO());
                editor.putString("ID_TURMA", informacoesAluno.getID_TURMA());
                editor.putString("DES_TURMA", informacoesAluno.getDES_TURMA());
                editor.putString("ID_TURNO", informacoesAluno.getID_TURNO());
                editor.putString("TURNO", informacoesAluno.getTURNO());
                editor.putString("DATA_STS_ATUAL", informacoesAluno.getDATA_STS_ATUAL());
                editor.putString("GRADE", informacoesAluno.getGRADE());
                editor.putString("COD_CIDADE", informacoesAluno.getCOD_CIDADE());
                editor.putString("CIDADE", informacoesAluno.getCIDADE());
                editor.putString("COD_REGIONAL", informacoesAluno.getCOD_REGIONAL());
                editor.putString("REGIONAL", informacoesAluno.getREGIONAL());
                editor.commit();

                nome.setText(informacoesAluno.getNOME_ALUNO());
                // The name comes from the looked-up record, while updatePhoto still uses the code
                // stored in PreferencesManager.
                updatePhoto();
            }
        }
    }
    
    /**
     * Receives the result of the upload started in handleCropResult. Code 0 reloads the photo,
     * bypassing Glide's caches, and shows the server's message. Any other code shows that message
     * as an error whose OK button closes the screen. A null response is ignored.
     */
    @Subscribe
    public void onPerfilAlunoEvent(PerfilAlunoEvent event) {


        if (event.getPerfilAlunoResponse() != null) {
            MensagensPadroes mensagensPadroes = event.getPerfilAlunoResponse().getMensagensPadroes();
            if (mensagensPadroes.getCodigoMensagens() == 0) {

                updatePhoto();

                new AwesomeInfoDialog(this)
                        .setTitle(mensagensPadroes.getTitleParaRetorno())
                        .setMessage(mensagensPadroes.getMensagensParaRetorno())
                        .setColoredCircle(R.color.dialogWarningBackgroundColor)
                        .setDialogIconAndColor(R.drawable.ic_dialog_warning, R.color.white)
                        .setCancelable(false)
                        .setPositiveButtonText(getString(R.string.yes))
                        .setPositiveButtonbackgroundColor(R.color.dialogWarningBackgroundColor)
                        .setPositiveButtonClick(new Closure() {
                            @Override
                            public void exec() {

                            }
                        })
                        .show();
            } else {

                new AwesomeErrorDialog(context)
                        .setTitle(mensagensPadroes.getTitleParaRetorno())
                        .setMessage(mensagensPadroes.getMensagensParaRetorno())
                        .setColoredCircle(R.color.dialogErrorBackgroundColor)
                        .setDialogIconAndColor(R.drawable.ic_dialog_error, R.color.white)
                        .setCancelable(false)
                        .setButtonText("OK")
                        .setButtonBackgroundColor(R.color.dialogErrorBackgroundColor)
                        .setErrorButtonClick(new Closure() {
                            @Override
                            public void exec() {
                                finish();
                            }
                        })
                        .show();

            }
        }
    }

    /**
     * Receives the reply to the student sign-out sent from the options menu. The local login is
     * cleared only on code 0, but the dialog's button finishes the activity either way. A reply
     * without a message is ignored.
     */
    @Subscribe
    public void onDeslogarEvent(DeslogarEvent event) {

        if (event.getDeslogarResponse().getMensagensPadroes() != null) {
            MensagensPadroes mensagensPadroes = event.getDeslogarResponse().getMensagensPadroes();

            if (mensagensPadroes.getCodigoMensagens() == 0) {

                preferencesManager.logout();

                new AwesomeInfoDialog(this)
                        .setTitle(mensagensPadroes.getTitleParaRetorno())
                        .setMessage(mensagensPadroes.getMensagensParaRetorno())
                        .setColoredCircle(R.color.dialogWarningBackgroundColor)
                        .setDialogIconAndColor(R.drawable.ic_dialog_warning, R.color.white)
                        .setCancelable(false)
                        .setPositiveButtonText(getString(R.string.yes))
                        .setPositiveButtonbackgroundColor(R.color.dialogWarningBackgroundColor)
                        .setPositiveButtonClick(new Closure() {
                            @Override
                            public void exec() {
                                finish();
                            }
                        })
                        .show();
            } else {
                new AwesomeErrorDialog(context)
                        .setTitle(mensagensPadroes.getTitleParaRetorno())
                        .setMessage(mensagensPadroes.getMensagensParaRetorno())
                        .setColoredCircle(R.color.dialogErrorBackgroundColor)
                        .setDialogIconAndColor(R.drawable.ic_dialog_error, R.color.white)
                        .setCancelable(false)
                        .setButtonText("OK")
                        .setButtonBackgroundColor(R.color.dialogErrorBackgroundColor)
                        .setErrorButtonClick(new Closure() {
                            @Override
                            public void exec() {
                                finish();

                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Same handling as onDeslogarEvent, for the sign-out sent by an OKTESTE session.
     */
    @Subscribe
    public void onDeslogarAdministrativoEvent(DeslogarAdministrativoEvent event) {

        if (event.getDeslogarAdministrativoResponse().getMensagensPadroes() != null) {
            MensagensPadroes mensagensPadroes = event.getDeslogarAdministrativoResponse().getMensagensPadroes();

            if (mensagensPadroes.getCodigoMensagens() == 0) {

                preferencesManager.logout();

                new AwesomeInfoDialog(this)
                        .setTitle(mensagensPadroes.getTitleParaRetorno())
                        .setMessage(mensagensPadroes.getMensagensParaRetorno())
                        .setColoredCircle(R.color.dialogWarningBackgroundColor)
                        .setDialogIconAndColor(R.drawable.ic_dialog_warning, R.color.white)
                        .setCancelable(false)
                        .setPositiveButtonText(getString(R.string.yes))
                        .setPositiveButtonbackgroundColor(R.color.dialogWarningBackgroundColor)
                        .setPositiveButtonClick(new Closure() {
                            @Override
                            public void exec() {
                                finish();

                            }
                        })
                        .show();
            } else {
                new AwesomeErrorDialog(context)
                        .setTitle(mensagensPadroes.getTitleParaRetorno())
                        .setMessage(mensagensPadroes.getMensagensParaRetorno())
                        .setColoredCircle(R.color.dialogErrorBackgroundColor)
                        .setDialogIconAndColor(R.drawable.ic_dialog_error, R.color.white)
                        .setCancelable(false)
                        .setButtonText("OK")
                        .setButtonBackgroundColor(R.color.dialogErrorBackgroundColor)
                        .setErrorButtonClick(new Closure() {
                            @Override
                            public void exec() {
                                finish();
                            }
                        })
                        .show();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the menu that holds the sair item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.sair, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Both branches ask for confirmation, then send a Token; they differ only in the id put
        // into CodigoID and in the request called. The local logout waits for the reply event.
        if (item.getItemId() == R.id.sair) {

            if (preferencesManager.isTesteIn().equals("OKTESTE")) {

                new AwesomeInfoDialog(this)
                        .setTitle(R.string.title_atencao)
                        .setMessage(R.string.desvincular_app)
                        .setColoredCircle(R.color.dialogWarningBackgroundColor)
                        .setDialogIconAndColor(R.drawable.ic_dialog_warning, R.color.white)
                        .setCancelable(false)
                        .setPositiveButtonText(getString(R.string.OK))
                        .setPositiveButtonbackgroundColor(R.color.dialogInfoBackgroundColor)
                        .setPositiveButtonTextColor(R.color.white)
                        .setNegativeButtonText(getString(R.string.no))
                        .setNegativeButtonbackgroundColor(R.color.dialogInfoBackgroundColor)
                        .setNegativeButtonTextColor(R.color.white)
                        .setPositiveButtonClick(new Closure() {
                            @Override
                            public void exec() {

                                // Fills the token with codigo 0, the constant 18 as
                                // CodigoAplicativo, the stored administrative id, the current
                                // FirebaseInstanceId token, an empty date and the device's
                                // ANDROID_ID.
                                Token token = new Token();
                                token.setCodigo(0);
                                token.setCodigoAplicativo(18);
                                token.setCodigoID(new Integer(preferencesManager.getAdministrativoId()));
                                token.setToken(FirebaseInstanceId.getInstance().getToken());
                                token.setData("");
                                token.setIddispositivo(Settings.Secure.getString(getContentResolver(),
                                        Settings.Secure.ANDROID_ID));

                                escolappRequest.deslogarAdministrativo(preferencesManager.isTesteIn(), token);

                            }
                        })
                        .setNegativeButtonClick(new Closure() {
                            @Override
                            public void exec() {
                            }
                        })
                        .show();
            } else {
                new AwesomeInfoDialog(this)
                        .setTitle(R.string.title_atencao)
                        .setMessage(R.string.desvincular_app)
                        .setColoredCircle(R.color.dialogWarningBackgroundColor)
                        .setDialogIconAndColor(R.drawable.ic_dialog_warning, R.color.white)
                        .setCancelable(false)
                        .setPositiveButtonText(getString(R.string.OK))
                        .setPositiveButtonbackgroundColor(R.color.dialogInfoBackgroundColor)
                        .setPositiveButtonTextColor(R.color.white)
                        .setNegativeButtonText(getString(R.string.no))
                        .setNegativeButtonbackgroundColor(R.color.dialogInfoBackgroundColor)
                        .setNegativeButtonTextColor(R.color.white)
                        .setPositiveButtonClick(new Closure() {
                            @Override
                            public void exec() {

                                // Same token as the OKTESTE branch except that CodigoID holds the
                                // student id, which is also the first argument of the request.
                                Token token = new Token();
                                token.setCodigo(0);
                                token.setCodigoAplicativo(18);
                                token.setCodigoID(new Integer(preferencesManager.getAlunoId()));
                                token.setToken(FirebaseInstanceId.getInstance().getToken());
                                token.setData("");
                                token.setIddispositivo(Settings.Secure.getString(getContentResolver(),
                                        Settings.Secure.ANDROID_ID));

                                escolappRequest.deslogar(preferencesManager.getAlunoId(), token);

                            }
                        })
                        .setNegativeButtonClick(new Closure() {
                            @Override
                            public void exec() {
                            }
                        })
                        .show();
            }

        }

        // Returning the superclass result keeps the default handling for any other menu item, such
        // as the toolbar's up button.
        return super.onOptionsItemSelected(item);
    }

}
