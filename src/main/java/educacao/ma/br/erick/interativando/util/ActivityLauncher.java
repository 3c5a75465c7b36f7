/*
 * Static helpers that build an explicit Intent for a screen, copy the values it needs into extras
 * under key strings from Constants, and start it from the given Context. The receiving activity
 * must read each extra with the same key and the same type it was written with, so changing a
 * parameter type here changes how the target has to read it. Only the two after-login methods add
 * FLAG_ACTIVITY_NEW_TASK, which a non-Activity Context needs to start an activity.
 */
package educacao.ma.br.erick.interativando.util;

import android.content.Context;
import android.content.Intent;

import educacao.ma.br.erick.interativando.api.model.InformacoesAluno;
import educacao.ma.br.erick.interativando.app.AlunoActivity;
import educacao.ma.br.erick.interativando.app.BoletimActivity;
import educacao.ma.br.erick.interativando.app.FaleConoscoActivity;
import educacao.ma.br.erick.interativando.app.HorarioActivity;
import educacao.ma.br.erick.interativando.app.ListaOuvidoriaActivity;
import educacao.ma.br.erick.interativando.app.LoginActivity;
import educacao.ma.br.erick.interativando.app.MenuPrincipalActivity;
import educacao.ma.br.erick.interativando.app.NotificacaoActivity;

public class ActivityLauncher {

    /**
     * Opens ListaOuvidoriaActivity, not FaleConoscoActivity, and stores the id as a String under
     * the ID_ALUNO key.
     */
    public static void viewFaleConosco(Context context, String IdAluno) {
        Intent intent = new Intent(context, ListaOuvidoriaActivity.class);
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_ID_ALUNO, IdAluno);
        context.startActivity(intent);
    }

    /**
     * Opens FaleConoscoActivity with the id stored as an int under the same ID_ALUNO key that
     * viewFaleConosco fills with a String, so each target must use the matching getter,
     * getIntExtra or getStringExtra, or it gets the default value.
     */
    public static void viewFaleConoscoCadastro(Context context, int IdAluno) {
        Intent intent = new Intent(context, FaleConoscoActivity.class);
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_ID_ALUNO, IdAluno);
        context.startActivity(intent);
    }

    public static void viewSignIn(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Pushes the menu onto the current task with no flags, so back returns to the calling screen;
     * the after-login variants behave differently.
     */
    public static void viewMain(Context context) {
        Intent intent = new Intent(context, MenuPrincipalActivity.class);
        context.startActivity(intent);
    }

    public static void viewMainAfterLogin(Context context, String nameOfUser) {
        Intent intent = new Intent(context, MenuPrincipalActivity.class);
        // NEW_TASK combined with CLEAR_TASK empties the existing task before the menu starts, so
        // the menu becomes its root and back leaves the app instead of returning to the login
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Same target and flags as viewMainAfterLogin, with no extras.
     */
    public static void viewMainAfterLoginAdministrativo(Context context) {
        Intent intent = new Intent(context, MenuPrincipalActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Copies twenty-one fields of informacoesAluno into separate extras instead of passing the
     * object, so the target reads them back key by key; each extra takes the type its getter
     * returns, a null informacoesAluno throws on the first getter, and a new field needs both a
     * Constants key and a putExtra here.
     */
    public static void viewAlunoActivity(Context context, InformacoesAluno informacoesAluno) {
        Intent intent = new Intent(context, AlunoActivity.class);
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_ID_ESCOLA, informacoesAluno.getID_ESCOLA());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_NOME_ESCOLA, informacoesAluno.getNOME_ESCOLA());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_NOME_ESCOLA_COMPLETO, informacoesAluno.getNOME_ESCOLA_COMPLETO());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_INEP_ESCOLA, informacoesAluno.getINEP_ESCOLA());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_COD_ALUNO, informacoesAluno.getCOD_ALUNO());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_NOME_ALUNO, informacoesAluno.getNOME_ALUNO());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_INEP_ALUNO, informacoesAluno.getINEP_ALUNO());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_COD_MATRICULA, informacoesAluno.getCOD_MATRICULA());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_DES_STS_MATRICULA, informacoesAluno.getDES_STS_MATRICULA());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_ID_ANO_LETIVO, informacoesAluno.getID_ANO_LETIVO());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_ANO_LETIVO, informacoesAluno.getANO_LETIVO());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_ID_TURMA, informacoesAluno.getID_TURMA());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_DES_TURMA, informacoesAluno.getDES_TURMA());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_ID_TURNO, informacoesAluno.getID_TURNO());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_TURNO, informacoesAluno.getTURNO());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_DATA_STS_ATUAL, informacoesAluno.getDATA_STS_ATUAL());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_GRADE, informacoesAluno.getGRADE());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_COD_CIDADE, informacoesAluno.getCOD_CIDADE());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_CIDADE, informacoesAluno.getCIDADE());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_COD_REGIONAL, informacoesAluno.getCOD_REGIONAL());
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_REGIONAL, informacoesAluno.getREGIONAL());
        context.startActivity(intent);

    }

    /**
     * Parameters come in the order escola, turno, turma while the extras are written escola,
     * turma, turno; only the keys matter to the receiver, but callers must pass turno before
     * turma.
     */
    public static void viewHorarioActivity(Context context, int idEscola, int idTurno, int idTurma) {
        Intent intent = new Intent(context, HorarioActivity.class);
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_ID_ESCOLA, idEscola);
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_ID_TURMA, idTurma);
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_ID_TURNO, idTurno);
        context.startActivity(intent);
    }

    /**
     * All three values travel as Strings, while viewAlunoActivity writes COD_ALUNO and ANO_LETIVO
     * with whatever types its getters return, so the receiving screens must each read the type
     * their own launcher wrote.
     */
    public static void viewBoletimActivity(Context context, String codAluno, String anoLetivo, String nomeAluno) {
        Intent intent = new Intent(context, BoletimActivity.class);
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_COD_ALUNO, codAluno);
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_ANO_LETIVO, anoLetivo);
        intent.putExtra(Constants.PARAM_INFORMACAO_ALUNO_NOME_ALUNO, nomeAluno);
        context.startActivity(intent);
    }

    public static void viewNotificacaoActivity(Context context) {
        Intent intent = new Intent(context, NotificacaoActivity.class);
        context.startActivity(intent);
    }
}
