/*
 * Shows one student's report card (a list of grades plus class and absence counts) and lets the
 * user fetch it as a PDF. onResume reads the student's name, code and school year from the intent
 * extras and, when the stored login flag is set, asks EscolappRequest for the grades. The reply
 * arrives in onBoletimAlunoEvent, which either shows the server's warning and closes the screen or
 * fills the list and counters. The download button checks storage write access, then requests the
 * PDF, and onDownloadBoletimEvent writes the returned bytes to Downloads/Boletim.pdf and hands the
 * file to a PDF viewer. A separate DownloadManager path (beginDownload and the onDownloadComplete
 * receiver) shares downloadID and the progress dialog.
 */
package educacao.ma.br.erick.interativando.app;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeInfoDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.adapter.ListaBoletimAdapter;
import educacao.ma.br.erick.interativando.api.EscolappRequest;
import educacao.ma.br.erick.interativando.api.event.BoletimAlunoEvent;
import educacao.ma.br.erick.interativando.api.event.DownloadBoletimEvent;
import educacao.ma.br.erick.interativando.api.model.DownloadBoletim;
import educacao.ma.br.erick.interativando.api.model.FaltasAluno;
import educacao.ma.br.erick.interativando.api.model.ListBoletim;
import educacao.ma.br.erick.interativando.api.model.MensagensPadroes;
import educacao.ma.br.erick.interativando.util.BaseActivity;
import educacao.ma.br.erick.interativando.util.Dialogs;
import educacao.ma.br.erick.interativando.util.EscoalAppClosure;
import educacao.ma.br.erick.interativando.util.EscolaAppBoletimDialog;
import educacao.ma.br.erick.interativando.util.PreferencesManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.greenrobot.eventbus.Subscribe;

/**
 * requestPermission and REQUEST_STORAGE_WRITE_ACCESS_PERMISSION are not declared or imported here,
 * so they come from BaseActivity.
 */
public class BoletimActivity extends BaseActivity {

    /**
     * The view fields are assigned directly by BoletimActivity_ViewBinding in the same package, so
     * they cannot be private.
     */
    @BindView(R.id.txt_nome_usuario)
    TextView txt_nome_usuario;
    @BindView(R.id.tv_count_aulas)
    TextView tv_count_aulas;
    @BindView(R.id.tv_count_faltas)
    TextView tv_count_faltas;
    @BindView(R.id.tv_count_faltas_aulas)
    TextView tv_count_faltas_aulas;
    @BindView(R.id.listview_boletim)
    ListView listview_boletim;
    /**
     * Stays null until the first onResume; onClickDownloadBoletim reads ANO_LETIVO from it and
     * needs a numeric value.
     */
    Bundle extras;
    /**
     * Starts empty and is replaced by onBoletimAlunoEvent when a non-null list arrives.
     */
    ListBoletim listBoletim = new ListBoletim();
    MensagensPadroes mensagensPadroes = new MensagensPadroes();
    EscolappRequest escolappRequest;
    private ListaBoletimAdapter adapter;
    DownloadBoletim downloadBoletim;
    private Context context;
    /**
     * Set only by beginDownload from DownloadManager.enqueue. A broadcast without the id extra
     * yields -1, which never matches the initial 0.
     */
    private long downloadID;
    /**
     * Created once in onCreate, shown by beginDownload, and hidden either on the matching
     * completion broadcast or in onDestroy.
     */
    private Dialog dialog;
    private PreferencesManager preferencesManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boletim);
        context = this;
        ButterKnife.bind(this);
        // Both helpers must exist before onResume runs, because it calls them right away.
        preferencesManager = new PreferencesManager(context);
        escolappRequest = new EscolappRequest(context);
        getSupportActionBar().setTitle("Notas");
        // Registered here and unregistered in onDestroy, so the pair spans the activity's whole
        // life. It hears every DownloadManager completion in the system, and onReceive filters by
        // downloadID.
        registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Dismissed right after it is built so it starts hidden while the field is still non-null
        // for beginDownload and onDestroy.
        dialog = Dialogs.dialogProgressDownload(context);
        dialog.dismiss();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The extras are re-read on every resume, so the grades request repeats each time the
        // screen comes back to the foreground.
        extras = getIntent().getExtras();
        // Only the exact value OKLOGIN counts as logged in; with any other value nothing is
        // requested and the views keep their layout text.
        if (preferencesManager.isLoggedIn().equals("OKLOGIN")) {
            txt_nome_usuario.setText(extras.getString("NOME_ALUNO"));
            escolappRequest.boletimAluno(
                    preferencesManager.isTesteIn(),
                    preferencesManager.getAlunoId(),
                    extras.getString("COD_ALUNO"),
                    extras.getString("ANO_LETIVO"));
        }
    }

    @OnClick(R.id.flotbtn_download_boletim)
    public void onClickDownloadBoletim() {

        // On JELLY_BEAN or later without write access, this tap only asks for the permission and
        // starts no request. Integer.parseInt throws NumberFormatException if ANO_LETIVO is
        // missing or not numeric.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, "Se você rejeitar a permissão, você não conseguirá fazer downloads\n\nAtive a permissão em [Configurações] > [Permissão]", REQUEST_STORAGE_WRITE_ACCESS_PERMISSION);
        } else {
            escolappRequest.downloadBoletim(
                    preferencesManager.isTesteIn(),
                    preferencesManager.getAlunoId(),
                    Integer.parseInt(extras.getString("ANO_LETIVO")));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //stop downloadComplete broadcast receiver
        unregisterReceiver(onDownloadComplete);

        // The guard skips dismissing a dialog that is not currently shown.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

    }


    /**
     * Completion broadcasts carry the finished download's id. Only a match with downloadID hides
     * the progress dialog and shows the toast.
     */
    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            //Fetching the download id received with the broadcast
            long mID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            //Checking if the received broadcast is for our enqueued download by matching download id
            if (downloadID == mID) {
                dialog.dismiss();
                Toast.makeText(BoletimActivity.this, "Download Completo!", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Shows the progress dialog and queues a system download into a file named Dummy in the
     * app-specific external files directory. The query puts the stored student id and ANO_LETIVO
     * parsed as an int into idAluno and AnoAluno; for example, id 42 and year "2019" give
     * idAluno=42&AnoAluno=2019.
     */
    private void beginDownload() {
        dialog.show();
        File file = new File(getExternalFilesDir(null), "Dummy");
        Bundle extras = getIntent().getExtras();
        final String url_base = "http://servidor.example/";
        String url = url_base + "WebServiceSiaepNovoAluno/frmDownloadBoletim.aspx?idAluno=" + preferencesManager.getAlunoId() + "&AnoAluno=" + Integer.parseInt(extras.getString("ANO_LETIVO"));
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle("Boletim.pdf")
                .setDescription("Downloading")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(Uri.fromFile(file))
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true);

        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // The returned id is kept so onDownloadComplete can recognise this download among all the
        // others.
        downloadID = downloadManager.enqueue(request);//enqueue puts the download request in the queue.
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        // Returning the superclass result keeps the framework's handling of the inflated menu.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the saiba_mais item opens the help dialog, whose close action does nothing. Every
        // item still falls through to the superclass.
        if (id == R.id.saiba_mais) {
            EscolaAppBoletimDialog escolaAppBoletimDialog = new EscolaAppBoletimDialog(this);
            escolaAppBoletimDialog.setTitle(Html.fromHtml(getString(R.string.saiba_mais)))
                    .setMessage(R.string.saiba_mais_notas)
                    .setLegenda(Html.fromHtml(getString(R.string.legendas_saibamais)))
                    .setCancelable(false)
                    .seCloseButtonClick(new EscoalAppClosure() {
                        @Override
                        public void exec() {
                        }
                    }).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onBoletimAlunoEvent(BoletimAlunoEvent event) {
        // A null list leaves the screen untouched. The first MensagensPadroes entry decides the
        // outcome, so at least one entry is assumed.
        if (event.getBoletimAlunoResponse().getListBoletim() != null) {
            listBoletim = event.getBoletimAlunoResponse().getListBoletim();
            mensagensPadroes = event.getBoletimAlunoResponse().getListBoletim().getMensagensPadroes().get(0);
            // A non-zero code means the server sent a message instead of grades: its title and
            // text are shown, and confirming calls finish() to close the screen.
            if (listBoletim.getMensagensPadroes().get(0).getCodigoMensagens() != 0) {
                new AwesomeWarningDialog(this)
                        .setTitle(mensagensPadroes.getTitleParaRetorno())
                        .setMessage(mensagensPadroes.getMensagensParaRetorno())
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
                // Code 0 fills the list from getBoletim, and the three counters come from the
                // first FaltasAluno entry.
                adapter = new ListaBoletimAdapter(this, event.getBoletimAlunoResponse().getListBoletim().getBoletim());
                listview_boletim.setAdapter(adapter);
                tv_count_aulas.setText(Html.fromHtml("AULAS " + listBoletim.getFaltasAluno().get(0).getAULAS()));
                tv_count_faltas.setText(Html.fromHtml("FALTAS " + listBoletim.getFaltasAluno().get(0).getFALTAS()));
                // For example, STS_FALTAS_ANO 12 renders as "FALTAS/AULAS 12%"; the value is shown
                // as received and is not computed here.
                tv_count_faltas_aulas.setText(Html.fromHtml("FALTAS/AULAS " + listBoletim.getFaltasAluno().get(0).getSTS_FALTAS_ANO() + "%"));
            }
        }
    }

    @Subscribe
    public void onDownloadBoletimEvent(DownloadBoletimEvent event) {

        // Writes the returned bytes to Boletim.pdf in the public Downloads directory, replacing
        // any earlier file of that name, then asks another app to display it.
        if (event.getDownloadBoletimResponse().getDownloadBoletim() != null) {

            downloadBoletim = event.getDownloadBoletimResponse().getDownloadBoletim();
            try {
                File pdfFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Boletim.pdf");
                OutputStream output = new FileOutputStream(pdfFile);
                output.write(downloadBoletim.getBoletimPDF());
                output.flush();
                output.close();

                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    uri = FileProvider.getUriForFile(context, "educacao.ma.br.erick.interativando", pdfFile);
                } else {
                    uri = Uri.fromFile(pdfFile);
                }
                Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                pdfOpenintent.setDataAndType(uri, "application/pdf");
                pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The read grant lets the viewer open the content Uri without holding storage
                // permission itself.
                pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                pdfOpenintent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                // If no PDF viewer is installed, only a toast is shown and the file stays in
                // Downloads.
                try {
                    startActivity(pdfOpenintent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "Nenhum aplicativo disponível para visualizar o PDF", Toast.LENGTH_SHORT).show();

                }

            } catch (Exception e) {
                // Reached when writing the file or building the Uri throws, for example an
                // IOException or an authority unknown to FileProvider. OK ends the process with
                // System.exit(1), and Suporte! opens the support path.
                new AwesomeInfoDialog(context)
                        .setTitle(R.string.attention)
                        .setMessage(R.string.server_error)
                        .setColoredCircle(R.color.dialogErrorBackgroundColor)
                        .setDialogIconAndColor(R.drawable.ic_dialog_error, R.color.white)
                        .setCancelable(false)
                        .setPositiveButtonText("OK")
                        .setPositiveButtonbackgroundColor(R.color.dialogInfoBackgroundColor)
                        .setPositiveButtonClick(new Closure() {
                            @Override
                            public void exec() {
                                System.exit(1);
                            }
                        })
                        .setNegativeButtonText("Suporte!")
                        .setNegativeButtonbackgroundColor(R.color.dialogWarningBackgroundColor)
                        .setNegativeButtonClick(new Closure() {
                            @Override
                            public void exec() {
                                // Users whose test flag equals OKTESTE get a warning instead of a
                                // mail draft.
                                if (preferencesManager.isTesteIn().equals("OKTESTE")) {

                                    new AwesomeWarningDialog(BoletimActivity.this)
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
                                    // The subject and body are Uri-encoded so spaces, line breaks
                                    // and accented letters survive in the mailto query. If no app
                                    // handles SENDTO, the exception is swallowed and nothing
                                    // happens.
                                    String url = "mailto:suporte@servidor.example?cc=&subject= " + Uri.encode("Erro no download do Boletim") + "&body=" + Uri.encode("Código do Aluno: \nData de Nascimento: \nNome Completo: \nNome da Mãe: \nEscola onde Estuda: \nDescreva seu problema: ");
                                    Intent iSend = new Intent(Intent.ACTION_SENDTO);
                                    iSend.setData(Uri.parse(url));
                                    try {
                                        context.startActivity(iSend);
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                    }
                                }
                            }
                        }).show();
            }
        }
    }


}
