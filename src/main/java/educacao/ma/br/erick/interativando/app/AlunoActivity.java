/*
 * Shows one student's details and photo: onCreate inflates the layout and binds the views,
 * onResume fills them from the launching Intent's extras and loads the photo by the stored student
 * code, and a logout event, received only between onStart and onStop, clears the stored session
 * and closes the screen.
 */
package educacao.ma.br.erick.interativando.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.api.EscolappRequest;
import educacao.ma.br.erick.interativando.api.event.LogoutEvent;
import educacao.ma.br.erick.interativando.api.model.InformacoesAluno;
import educacao.ma.br.erick.interativando.util.PreferencesManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AlunoActivity extends AppCompatActivity {

    EscolappRequest escolappRequest;

    InformacoesAluno informacoesAluno = new InformacoesAluno();
    private Context context;
    private PreferencesManager preferencesManager;

    @BindView(R.id.tv_nome_aluno)
    TextView tvNomeAluno;

    @BindView(R.id.tv_matricula)
    TextView tvMatricula;

    @BindView(R.id.tv_nome_escola)
    TextView tvNomeEscola;

    @BindView(R.id.tv_anoletivo)
    TextView tvAnoLetivo;

    @BindView(R.id.tv_turma)
    TextView tvTurma;

    @BindView(R.id.tv_grade)
    TextView tvGrade;

    @BindView(R.id.tv_situacao)
    TextView tvSituacao;

    @BindView(R.id.tv_cidade)
    TextView tvCidade;

    @BindView(R.id.iv_profile)
    ImageView ivProfile;

    /**
     * Chamado quando a atividade inicia pela primeira vez.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_aluno);

        // Set before anything else because PreferencesManager, EscolappRequest and the Glide call
        // in onResume all take this context.
        context = this;

        // Must follow setContentView, since the binding looks up each @BindView id in the inflated
        // layout and fails if one is missing.
        ButterKnife.bind(this);

        preferencesManager = new PreferencesManager(context);
        escolappRequest = new EscolappRequest(context);

        getSupportActionBar().setTitle("Aluno");
    }

    /**
     * Chamado quando a atividade está prestes a ficar visível para o usuário
     */
    @Override
    public void onStart() {
        super.onStart();

        // Registered here and unregistered in onStop so each register is paired; registering the
        // same subscriber twice makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    /**
     * @descricao Chamado quando a atividade não é mais visível para o usuário
     */
    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    /**
     * @descricao Chamado quando a atividade estará iniciando a interação com o usuário
     * Neste ponto, a atividade está na parte superior da pilha de atividades
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Assumes the launching Intent carries extras with these keys; a key that is absent yields
        // null from getString.
        Bundle bundle = getIntent().getExtras();

        String nomeAluno = bundle.getString("NOME_ALUNO");
        String codMatricula = bundle.getString("COD_MATRICULA");
        String escola = bundle.getString("NOME_ESCOLA_COMPLETO");
        String cidade = bundle.getString("CIDADE");
        String anoLetivo = bundle.getString("ANO_LETIVO");
        String turma = bundle.getString("DES_TURMA");
        String grade = bundle.getString("GRADE");
        String situacao = bundle.getString("DES_STS_MATRICULA");

        tvNomeAluno.setText(nomeAluno);
        tvMatricula.setText(codMatricula);
        tvNomeEscola.setText(escola);
        tvCidade.setText(cidade);
        tvAnoLetivo.setText(anoLetivo);
        tvTurma.setText(turma);
        tvGrade.setText(grade);
        tvSituacao.setText(situacao);

        // Caching in memory and on disk is turned off so the photo is fetched again on every
        // resume; a half-size thumbnail shows first, the image is cropped to a circle, and
        // ico_aluno is shown if the load fails.
        Glide.with(context).load("http://sistemas.escolapp.example/WebServiceSiaepNovoAluno/frmFoto.aspx?id="
                + preferencesManager.getAlunoCodigo())
                .error(R.drawable.ico_aluno)
                .thumbnail(0.5f)
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(ivProfile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called by EventBus for each posted LogoutEvent while this activity is registered, that is
     * between onStart and onStop.
     */
    @Subscribe
    public void onLogoutEvent(LogoutEvent event) {
        // Only a successful logout result clears the stored preferences and finishes the activity;
        // a failed one leaves the screen open.
        if(event.getLogoutResponse().getResult().isSuccessful()) {
            preferencesManager.logout();
            finish();
        }
    }
}
