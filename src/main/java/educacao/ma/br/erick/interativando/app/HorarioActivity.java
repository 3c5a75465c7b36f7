/*
 * Shows a student's weekly class timetable one day at a time. On each resume, a logged-in user
 * triggers a timetable request with school, class and shift ids from the launching intent. The
 * subscriber onHorarioAlunoEvent stores the returned ListHorario and then either shows a warning
 * dialog that closes the screen or selects today's tab. Every day handler builds a new
 * ListaHorarioAdapter from the shared listHorario with a day index from 0 (Sunday) to 6
 * (Saturday), updates the day label and highlights the matching button through ChangeColorButton.
 */
package educacao.ma.br.erick.interativando.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.adapter.ListaHorarioAdapter;
import educacao.ma.br.erick.interativando.api.EscolappRequest;
import educacao.ma.br.erick.interativando.api.event.HorarioAlunoEvent;
import educacao.ma.br.erick.interativando.api.model.ListHorario;
import educacao.ma.br.erick.interativando.api.model.MensagensPadroes;
import educacao.ma.br.erick.interativando.util.BaseActivity;
import educacao.ma.br.erick.interativando.util.EscoalAppClosure;
import educacao.ma.br.erick.interativando.util.EscolaAppDialog;
import educacao.ma.br.erick.interativando.util.PreferencesManager;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;

public class HorarioActivity extends BaseActivity {

    @BindView(R.id.listview_horario) ListView listview_horario;
    @BindView(R.id.tv_dia_semana) TextView tv_dia_semana;

    @BindView(R.id.btn_domingo) Button btn_domingo;
    @BindView(R.id.btn_segunda) Button btn_segunda;
    @BindView(R.id.btn_terca) Button btn_terca;
    @BindView(R.id.btn_quarta) Button btn_quarta;
    @BindView(R.id.btn_quinta) Button btn_quinta;
    @BindView(R.id.btn_sexta) Button btn_sexta;
    @BindView(R.id.btn_sabado) Button btn_sabado;

    private ListaHorarioAdapter adapter;
    EscolappRequest escolappRequest;
    private PreferencesManager preferencesManager;
    private Context context;
    /**
     * Starts as an empty object and is replaced by the event handler, so tapping a day before a
     * response arrives builds the adapter from this initial object.
     */
    ListHorario listHorario = new ListHorario();
    /**
     * First entry of the response's message list; its code decides between the warning dialog and
     * the timetable.
     */
    MensagensPadroes mensagensPadroes = new MensagensPadroes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horario);
        context = this;
        // Binding must follow setContentView, because the view lookups search the window's
        // content.
        ButterKnife.bind(this);
        // Both helpers take the context assigned just above, so that assignment has to come first.
        preferencesManager  = new PreferencesManager(context);
        escolappRequest = new EscolappRequest(context);
        getSupportActionBar().setTitle("Aulas da Semana");
    }

    @Override
    protected void onResume() {
       super.onResume();
        // Read here rather than in onCreate, so each return to the screen repeats the request with
        // the same ids; getInt yields 0 for any missing id.
        Bundle bundle = getIntent().getExtras();
        // Only the exact string OKLOGIN counts as logged in; any other value skips the request and
        // leaves the current list unchanged.
        if (preferencesManager.isLoggedIn().equals("OKLOGIN")){
            escolappRequest.horarioAluno(preferencesManager.isTesteIn(),preferencesManager.getAlunoId(),
                                         bundle.getInt("ID_ESCOLA"),bundle.getInt("ID_TURMA"),
                                         bundle.getInt("ID_TURNO"));
        }
    }

    /**
     * Maps Calendar's 1-based day numbers to the handlers: for example, Calendar.WEDNESDAY (4)
     * calls onClickQuarta, which uses index 3.
     */
    public void SelectWeek(){
        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:onClickDomingo() ;break;
            case Calendar.MONDAY:onClickSegunda() ;break;
            case Calendar.TUESDAY:onClickTerca() ;break;
            case Calendar.WEDNESDAY:onClickQuarta() ;break;
            case Calendar.THURSDAY:onClickQuinta() ;break;
            case Calendar.FRIDAY:onClickSexta() ;break;
            case Calendar.SATURDAY:onClickSabado() ;break;
            default: onClickSegunda();
        }
    }

    /**
     * Resets all seven buttons to gray before tinting one, so exactly one stays highlighted; an
     * opt outside 0 to 6 leaves all of them gray.
     */
    public void ChangeColorButton(int opt){
        ViewCompat.setBackgroundTintList(btn_domingo, ContextCompat.getColorStateList(HorarioActivity.this,android.R.color.darker_gray));
        ViewCompat.setBackgroundTintList(btn_segunda, ContextCompat.getColorStateList(HorarioActivity.this,android.R.color.darker_gray));
        ViewCompat.setBackgroundTintList(btn_terca, ContextCompat.getColorStateList(HorarioActivity.this,android.R.color.darker_gray));
        ViewCompat.setBackgroundTintList(btn_quarta, ContextCompat.getColorStateList(HorarioActivity.this,android.R.color.darker_gray));
        ViewCompat.setBackgroundTintList(btn_quinta, ContextCompat.getColorStateList(HorarioActivity.this,android.R.color.darker_gray));
        ViewCompat.setBackgroundTintList(btn_sexta, ContextCompat.getColorStateList(HorarioActivity.this,android.R.color.darker_gray));
        ViewCompat.setBackgroundTintList(btn_sabado, ContextCompat.getColorStateList(HorarioActivity.this,android.R.color.darker_gray));
        switch (opt){
            case 0:
                ViewCompat.setBackgroundTintList(btn_domingo, ContextCompat.getColorStateList(HorarioActivity.this,R.color.defaultcolorsemana));break;
            case 1:
                ViewCompat.setBackgroundTintList(btn_segunda, ContextCompat.getColorStateList(HorarioActivity.this,R.color.defaultcolorsemana));break;
            case 2:
                ViewCompat.setBackgroundTintList(btn_terca, ContextCompat.getColorStateList(HorarioActivity.this,R.color.defaultcolorsemana));break;
            case 3:
                ViewCompat.setBackgroundTintList(btn_quarta, ContextCompat.getColorStateList(HorarioActivity.this,R.color.defaultcolorsemana));break;
            case 4:
                ViewCompat.setBackgroundTintList(btn_quinta, ContextCompat.getColorStateList(HorarioActivity.this,R.color.defaultcolorsemana));break;
            case 5:
                ViewCompat.setBackgroundTintList(btn_sexta, ContextCompat.getColorStateList(HorarioActivity.this,R.color.defaultcolorsemana));break;
            case 6:
                ViewCompat.setBackgroundTintList(btn_sabado, ContextCompat.getColorStateList(HorarioActivity.this,R.color.defaultcolorsemana));break;
        }
    }

    @OnClick (R.id.btn_segunda)
    public void onClickSegunda(){
        // A new adapter replaces the old one on every tap; the last argument is the day index, 1
        // for Monday, matching ChangeColorButton(1).
        adapter = new ListaHorarioAdapter(HorarioActivity.this,listHorario.getHorario(),1);
        listview_horario.setAdapter(adapter);
        tv_dia_semana.setText("SEGUNDA");
        ChangeColorButton(1);
    }

    @OnClick (R.id.btn_terca)
    public void onClickTerca(){
        adapter = new ListaHorarioAdapter(HorarioActivity.this,listHorario.getHorario(),2);
        listview_horario.setAdapter(adapter);
        tv_dia_semana.setText("TER\u00c7A");
        ChangeColorButton(2);
    }

    @OnClick (R.id.btn_quarta)
    public void onClickQuarta(){
        adapter = new ListaHorarioAdapter(HorarioActivity.this, listHorario.getHorario(),3);
        listview_horario.setAdapter(adapter);
        tv_dia_semana.setText("QUARTA");
        ChangeColorButton(3);
    }

    @OnClick (R.id.btn_quinta)
    public void onClickQuinta(){
        adapter = new ListaHorarioAdapter(HorarioActivity.this,listHorario.getHorario(),4);
        listview_horario.setAdapter(adapter);
        tv_dia_semana.setText("QUINTA");
        ChangeColorButton(4);
    }

    @OnClick (R.id.btn_sexta)
    public void onClickSexta(){
        adapter = new ListaHorarioAdapter(HorarioActivity.this,listHorario.getHorario(),5);
        listview_horario.setAdapter(adapter);
        tv_dia_semana.setText("SEXTA");
        ChangeColorButton(5);
    }

    @OnClick (R.id.btn_sabado)
    public void onClickSabado(){
        adapter = new ListaHorarioAdapter(HorarioActivity.this,listHorario.getHorario(),6);
        listview_horario.setAdapter(adapter);
        tv_dia_semana.setText("SABADO");
        ChangeColorButton(6);
    }

    @OnClick (R.id.btn_domingo)
    public void onClickDomingo(){
        // Sunday uses index 0, the same index ChangeColorButton gives btn_domingo.
        adapter = new ListaHorarioAdapter(HorarioActivity.this,listHorario.getHorario(),0);
        listview_horario.setAdapter(adapter);
        tv_dia_semana.setText("DOMINGO");
        ChangeColorButton(0);
    }

    /**
     * EventBus calls this when a HorarioAlunoEvent is posted while this activity is registered; a
     * null ListHorario in the response is ignored and the screen stays as it was.
     */
    @Subscribe
    public void onHorarioAlunoEvent(HorarioAlunoEvent horarioAlunoEvent){
        if (horarioAlunoEvent.getHorarioAlunoResponse().getListHorario() != null) {
            listHorario = horarioAlunoEvent.getHorarioAlunoResponse().getListHorario();

            // Requires the message list to hold at least one entry; both this line and the check
            // below read index 0.
            mensagensPadroes = horarioAlunoEvent.getHorarioAlunoResponse().getListHorario()
                    .getMensagensPadroes().get(0);

            // A nonzero code shows the response's title and message in a dialog that back cannot
            // dismiss; its only button finishes the activity.
            if (listHorario.getMensagensPadroes().get(0).getCodigoMensagens() != 0) {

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

                // Sets Monday's adapter first, then SelectWeek immediately swaps in the adapter,
                // label and highlight for the current day.
                adapter =  new ListaHorarioAdapter(HorarioActivity.this, listHorario.getHorario(),1);
                listview_horario.setAdapter(adapter);
                SelectWeek();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the saiba_mais item handled below.
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Html.fromHtml with a single String argument is deprecated on newer Android versions, which
     * this annotation silences.
     */
    @SuppressWarnings("deprecation")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The info item opens a non-cancelable dialog whose close callback is empty; every item,
        // including this one, still goes to the superclass handler.
        if(item.getItemId() == R.id.saiba_mais){
            new EscolaAppDialog(HorarioActivity.this)
                    .setTitle(Html.fromHtml(getString(R.string.saiba_mais)))
                    .setMessage(R.string.saiba_mais_horario)
                    .setCancelable(false)
                    .seCloseButtonClick(new EscoalAppClosure() {
                        @Override
                        public void exec() {

                        }
                     }).show();
        }
        return super.onOptionsItemSelected(item);
    }
}
