/*
 * Collects four star ratings, shows a word label under each bar as it changes, and submits them
 * through CallSoapAvaliacao together with the COD_ALUNO and ID_ESCOLA extras of the launching
 * intent. onCreate looks up the views and then registers one change listener per bar. The send
 * button's click reaches onClickEnviarRelatorio through the ButterKnife binding. A dialog blocks
 * submission until all four bars are above zero. The server reply goes to the callback built by
 * avaliacaoResponse, which picks a dialog from the returned SITUACAO_AVALICAO value and closes the
 * activity once that dialog's button is pressed.
 */
package educacao.ma.br.erick.interativando.app;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeErrorDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeInfoDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.api.model.Avaliacao;
import educacao.ma.br.erick.interativando.soap.CallSoapAvaliacao;

import org.ksoap2.serialization.SoapObject;

public class AvaliacaoActivity extends AppCompatActivity {

    /**
     * Assigned twice: first by bindControls, then by ButterKnife.bind, which also attaches the
     * click handler. It is package-private so the binding class can write to it.
     */
    @BindView(R.id.btn_EnviarRelatorio)
    ImageView btn_EnviarRelatorio;

    /**
     * Holds this activity so the SOAP call can be given a Context. It is set in onCreate, so it is
     * null before that runs.
     */
    private Context context;

    /**
     * Each bar's value feeds one label through its listener and one rating argument of the
     * submission.
     */
    private RatingBar mBarMerenda, mBarInfraestrutura, mBarGestao, mBarProfessor;

    /**
     * One label per bar, rewritten only by that bar's change listener.
     */
    private TextView txtLegendaMerenda, txtLegendaInfraestrutura, txtLegendaGestaoEscolar, txtLegendaProfessores;


    /**
     * Replaced with a new instance on each non-null server reply, and only its status field is
     * read back.
     */
    Avaliacao avaliacao = new Avaliacao();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avaliacao);

        // Must follow setContentView, because findViewById searches the layout just set. It must
        // also come before the listener setup below, which dereferences the bars and labels.
        bindControls();

        context = this;

        // Wires the send button's click to onClickEnviarRelatorio; without this call the button
        // does nothing.
        ButterKnife.bind(this);

        // All four listeners share one scheme. The rating is turned into its Float.toString form
        // and matched as a string: 0 gives "0.0" and clears the label, and 1 through 5 give "1.0"
        // to "5.0" and pick one of five words. A fractional value such as 2.5 yields "2.5",
        // matches no case, and leaves the label as it was.
        mBarMerenda.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

                String resultado = Float.toString(ratingBar.getRating());

                switch (resultado) {
                    case "0.0":
                        txtLegendaMerenda.setText("");
                        break;
                    case "1.0":
                        txtLegendaMerenda.setText("Péssimo");
                        break;
                    case "2.0":
                        txtLegendaMerenda.setText("Ruim");
                        break;
                    case "3.0":
                        txtLegendaMerenda.setText("Regular");
                        break;
                    case "4.0":
                        txtLegendaMerenda.setText("Bom");
                        break;
                    case "5.0":
                        txtLegendaMerenda.setText("Ótimo");
                        break;
                }
            }
        });

        // Same string mapping as the bar above, written into txtLegendaInfraestrutura.
        mBarInfraestrutura.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

                String resultado = Float.toString(ratingBar.getRating());

                switch (resultado) {
                    case "0.0":
                        txtLegendaInfraestrutura.setText("");
                        break;
                    case "1.0":
                        txtLegendaInfraestrutura.setText("Péssimo");
                        break;
                    case "2.0":
                        txtLegendaInfraestrutura.setText("Ruim");
                        break;
                    case "3.0":
                        txtLegendaInfraestrutura.setText("Regular");
                        break;
                    case "4.0":
                        txtLegendaInfraestrutura.setText("Bom");
                        break;
                    case "5.0":
                        txtLegendaInfraestrutura.setText("Ótimo");
                        break;
                }
            }
        });

        // Same string mapping, written into txtLegendaGestaoEscolar.
        mBarGestao.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

                String resultado = Float.toString(ratingBar.getRating());

                switch (resultado) {
                    case "0.0":
                        txtLegendaGestaoEscolar.setText("");
                        break;
                    case "1.0":
                        txtLegendaGestaoEscolar.setText("Péssimo");
                        break;
                    case "2.0":
                        txtLegendaGestaoEscolar.setText("Ruim");
                        break;
                    case "3.0":
                        txtLegendaGestaoEscolar.setText("Regular");
                        break;
                    case "4.0":
                        txtLegendaGestaoEscolar.setText("Bom");
                        break;
                    case "5.0":
                        txtLegendaGestaoEscolar.setText("Ótimo");
                        break;
                }
            }
        });

        // Same string mapping, written into txtLegendaProfessores.
        mBarProfessor.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

                String resultado = Float.toString(ratingBar.getRating());

                switch (resultado) {
                    case "0.0":
                        txtLegendaProfessores.setText("");
                        break;
                    case "1.0":
                        txtLegendaProfessores.setText("Péssimo");
                        break;
                    case "2.0":
                        txtLegendaProfessores.setText("Ruim");
                        break;
                    case "3.0":
                        txtLegendaProfessores.setText("Regular");
                        break;
                    case "4.0":
                        txtLegendaProfessores.setText("Bom");
                        break;
                    case "5.0":
                        txtLegendaProfessores.setText("Ótimo");
                        break;
                }
            }
        });

    }

    /**
     * Validates and submits the ratings. Each rating is compared as text against "0.0", so the
     * call is made only when every bar holds a value above zero; otherwise an info dialog is shown
     * and nothing is sent.
     */
    @OnClick(R.id.btn_EnviarRelatorio)
    public void onClickEnviarRelatorio() {

        String notaMerenda = Float.toString(mBarMerenda.getRating());
        String notaInfra = Float.toString(mBarInfraestrutura.getRating());
        String notaGestao = Float.toString(mBarGestao.getRating());
        String notaProfessor = Float.toString(mBarProfessor.getRating());

        if (!notaMerenda.equals("0.0") && !notaInfra.equals("0.0") && !notaGestao.equals("0.0") && !notaProfessor.equals("0.0")) {
            // The launching intent has to carry COD_ALUNO and ID_ESCOLA; their string values are
            // passed through unchanged.
            Bundle extras = getIntent().getExtras();

            // Arguments go in a fixed order: COD_ALUNO, the merenda, infraestrutura, gestao and
            // professor ratings, then ID_ESCOLA. Each rating is cast to int before sending, so a
            // bar showing 3.5 is sent as "3". The result is delivered to the callback from
            // avaliacaoResponse.
            new CallSoapAvaliacao(context, avaliacaoResponse()).execute(extras.getString("COD_ALUNO"),
                    String.valueOf((int) mBarMerenda.getRating()), String.valueOf((int) mBarInfraestrutura.getRating()),
                    String.valueOf((int) mBarGestao.getRating()), String.valueOf((int) mBarProfessor.getRating()),
                    extras.getString("ID_ESCOLA"));
        }
        else {
            // Focus goes to the infraestrutura bar whichever bar is actually unrated.
            mBarInfraestrutura.requestFocus();
            String erorMsg = "DÊ UM RANK EM TODAS AS OPÇÕES!";
            // The dialog cannot be cancelled and its button action is empty, so the activity stays
            // open for the user to finish rating.
            new AwesomeInfoDialog(this)
                    .setTitle(R.string.title_atencao)
                    .setMessage(erorMsg)
                    .setColoredCircle(R.color.dialogWarningBackgroundColor)
                    .setDialogIconAndColor(R.drawable.ic_dialog_warning, R.color.white)
                    .setCancelable(false)
                    .setPositiveButtonText(getString(R.string.OK))
                    .setPositiveButtonbackgroundColor(R.color.dialogInfoBackgroundColor)
                    .setPositiveButtonTextColor(R.color.white)
                    .setPositiveButtonClick(new Closure() {
                        @Override
                        public void exec() {

                        }
                    })
                    .show();
        }
    }

    /**
     * Builds the callback for the submission. A null reply shows the server_error dialog.
     * Otherwise the SITUACAO_AVALICAO property selects one of three known outcomes, and any other
     * value gets the same dialog as ERRO. Every dialog in this method is non-cancelable and its
     * only button calls finish, so the activity closes after any reply.
     */
    private CallSoapAvaliacao.CallSoapAvaliacaoResponse avaliacaoResponse() {
        return new CallSoapAvaliacao.CallSoapAvaliacaoResponse() {
            @Override
            public void onResponse(SoapObject objeto) {

                if (objeto != null){

                    avaliacao = new Avaliacao();
                    // The lookup key must match the field name in the reply exactly.
                    avaliacao.setSITUACAO_AVALICAO(objeto.getPropertyAsString("SITUACAO_AVALICAO"));

                    // Matching uses equals on the stored string, so it is case-sensitive: "erro"
                    // would fall through to the final else.
                    if (avaliacao.getSITUACAO_AVALICAO().equals("ERRO")) {

                        new AwesomeErrorDialog(AvaliacaoActivity.this)
                                .setTitle(R.string.attention)
                                .setMessage(R.string.error_avaliacao)
                                .setColoredCircle(R.color.dialogErrorBackgroundColor)
                                .setDialogIconAndColor(R.drawable.ic_dialog_error, R.color.white)
                                .setCancelable(false)
                                .setButtonText(getString(R.string.yes))
                                .setButtonBackgroundColor(R.color.dialogErrorBackgroundColor)
                                .setErrorButtonClick(new Closure() {
                                    @Override
                                    public void exec() {
                                        finish();
                                    }
                                })
                                .show();

                    }
                    else if (avaliacao.getSITUACAO_AVALICAO().equals("JACADASTRADO")) {


                        // JACADASTRADO gets a warning with the avaliacao_ja_feita message and
                        // still closes the screen.
                        new AwesomeWarningDialog(AvaliacaoActivity.this)
                                .setTitle(R.string.attention)
                                .setMessage(R.string.avaliacao_ja_feita)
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

                    }
                    else if (avaliacao.getSITUACAO_AVALICAO().equals("SALVO")) {

                        // Success reuses the warning dialog class, restyled with success colours
                        // and icon, and its title is a literal string rather than a resource.
                        new AwesomeWarningDialog(AvaliacaoActivity.this)
                                .setTitle("SUCESSO")
                                .setMessage(R.string.sucesso_avaliacao)
                                .setColoredCircle(R.color.dialogSuccessBackgroundColor)
                                .setDialogIconAndColor(R.drawable.ic_alert_success, R.color.white)
                                .setCancelable(false)
                                .setButtonText(getString(R.string.OK))
                                .setButtonBackgroundColor(R.color.dialogSuccessBackgroundColor)
                                .setWarningButtonClick(new Closure() {
                                    @Override
                                    public void exec() {
                                        finish();
                                    }
                                })
                                .show();

                    }
                    else {

                        // Any unrecognised status is reported with the same error_avaliacao dialog
                        // as ERRO.
                        new AwesomeErrorDialog(AvaliacaoActivity.this)
                                .setTitle(R.string.attention)
                                .setMessage(R.string.error_avaliacao)
                                .setColoredCircle(R.color.dialogErrorBackgroundColor)
                                .setDialogIconAndColor(R.drawable.ic_dialog_error, R.color.white)
                                .setCancelable(false)
                                .setButtonText(getString(R.string.yes))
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
                else {

                    // A null reply is reported as server_error rather than as an evaluation error.
                    new AwesomeErrorDialog(AvaliacaoActivity.this)
                            .setTitle(R.string.attention)
                            .setMessage(R.string.server_error)
                            .setColoredCircle(R.color.dialogErrorBackgroundColor)
                            .setDialogIconAndColor(R.drawable.ic_dialog_error, R.color.white)
                            .setCancelable(false)
                            .setButtonText(getString(R.string.yes))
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
        };
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // The super call's return value decides whether the inflated menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Only saiba_mais is handled here. The info dialog's button has a null listener, so
        // pressing it only dismisses the dialog.
        if (id == R.id.saiba_mais) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.saiba_mais)
                    .setMessage(R.string.saiba_mais_avaliacao)
                    .setIcon(R.drawable.ic_alert_info)
                    .setNeutralButton("OK", null)
                    .create()
                    .show();
        }

        // Every item, including saiba_mais, still falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up every bar, label and the send button by id. An id missing from activity_avaliacao
     * leaves its field null, and the listener setup in onCreate would then fail.
     */
    private void bindControls(){

        btn_EnviarRelatorio = findViewById(R.id.btn_EnviarRelatorio);
        mBarMerenda = findViewById(R.id.ratingBarMerenda);
        mBarInfraestrutura = findViewById(R.id.ratingBarInfraestrutura);
        mBarGestao = findViewById(R.id.ratingBarGestao);
        mBarProfessor = findViewById(R.id.ratingBarProfessor);
        txtLegendaMerenda = findViewById(R.id.txtLegendaMerenda);
        txtLegendaInfraestrutura = findViewById(R.id.txtLegendaInfraestrutura);
        txtLegendaGestaoEscolar = findViewById(R.id.txtLegendaGestaoEscolar);
        txtLegendaProfessores = findViewById(R.id.txtLegendaProfessores);

    }

}
