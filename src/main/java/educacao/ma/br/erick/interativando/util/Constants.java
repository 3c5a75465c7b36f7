/*
 * Shared constant values for the app: key strings, server endpoint prefixes, and the extra keys
 * that ActivityLauncher uses to pass student data between screens.
 */
package educacao.ma.br.erick.interativando.util;

public class Constants {
    public static final int PEEK_HEIGHT = 1600;
    public static final String PREFS_PRIVATE = "ESCOLAPP_PREFS_PRIVATE";
    public static final String PREF_NAME = "Name";
    public static final String PREF_ID = "Id";
    public static final String PREF_TOKEN = "Token";
    public static final String PREF_BIRTH = "Birth";
    public static final String PREF_TESTE = "NOTOKTESTE";
    public static final String PREF_ISLOGGEDIN = "NOTOKLOGIN";
    /**
     * The value of this key is the string "0", not a count.
     */
    public static final String PREF_COUNT_NOTIFICATION = "0";
    public static final int RequestMode = 1;
    /**
     * Each endpoint comes in three forms, a development address on a private network, a production
     * address, and a MAIN form holding the same text as the production one, so switching servers
     * means editing the MAIN value; these prefixes end in id= so the id is appended directly.
     */
    public static final String DEVELOPMENT_FOTOS_NOTIFICACAO = "http://10.35.2.72:45455/FotoNotificacao.aspx?id=";
    public static final String PRODUCTION_FOTOS_NOTIFICACAO = "https://servicos.escola.example/WebServiceSiaepNovoAluno/FotoNotificacao.aspx?id=";
    public static final String MAIN_URL_FOTOS_NOTIFICACAO = "https://servicos.escola.example/WebServiceSiaepNovoAluno/FotoNotificacao.aspx?id=";

    public static final String DEVELOPMENT_DOWNLOAD_BOLETIM = "http://10.35.2.72:45455/frmDownloadBoletim.aspx?idAluno=";
    public static final String PRODUCTION_DOWNLOAD_BOLETIM = "https://servicos.escola.example/WebServiceSiaepNovoAluno/frmDownloadBoletim.aspx?idAluno=";
    public static final String MAIN_URL_DOWNLOAD_BOLETIM = "https://servicos.escola.example/WebServiceSiaepNovoAluno/frmDownloadBoletim.aspx?idAluno=";

    /**
     * The base address ends with a slash, so operation paths can be appended directly.
     */
    public static final String DEVELOPMENT = "http://10.35.2.72:45455/service.svc/";
    public static final String PRODUCTION = "https://servicos.escola.example/WebServiceSiaepNovoAluno/service.svc/";
    public static final String MAIN_URL = "https://servicos.escola.example/WebServiceSiaepNovoAluno/service.svc/";

    public static final String ESCOLAPP_SERVER_PHOTO_DEVELOPMENT = "http://10.35.2.72:45455/frmFoto.aspx?id=";
    public static final String ESCOLAPP_SERVER_PHOTO_PRODUCTION = "https://servicos.escola.example/WebServiceSiaepNovoAluno/frmFoto.aspx?id=";
    public static final String ESCOLAPP_SERVER_PHOTO = "https://servicos.escola.example/WebServiceSiaepNovoAluno/frmFoto.aspx?id=";

    /**
     * Each key's value equals its name without the PARAM_INFORMACAO_ALUNO_ prefix; sender and
     * receiver must use the same constant and the same value type for an extra to be found.
     */
    public static final String PARAM_INFORMACAO_ALUNO_ID_ESCOLA = "ID_ESCOLA";
    public static final String PARAM_INFORMACAO_ALUNO_NOME_ESCOLA = "NOME_ESCOLA";
    public static final String PARAM_INFORMACAO_ALUNO_NOME_ESCOLA_COMPLETO = "NOME_ESCOLA_COMPLETO";
    public static final String PARAM_INFORMACAO_ALUNO_INEP_ESCOLA = "INEP_ESCOLA";
    public static final String PARAM_INFORMACAO_ALUNO_COD_ALUNO = "COD_ALUNO";
    public static final String PARAM_INFORMACAO_ALUNO_NOME_ALUNO = "NOME_ALUNO";
    public static final String PARAM_INFORMACAO_ALUNO_INEP_ALUNO = "INEP_ALUNO";
    public static final String PARAM_INFORMACAO_ALUNO_COD_MATRICULA = "COD_MATRICULA";
    public static final String PARAM_INFORMACAO_ALUNO_DES_STS_MATRICULA = "DES_STS_MATRICULA";
    public static final String PARAM_INFORMACAO_ALUNO_ID_ANO_LETIVO = "ID_ANO_LETIVO";
    public static final String PARAM_INFORMACAO_ALUNO_ANO_LETIVO = "ANO_LETIVO";
    public static final String PARAM_INFORMACAO_ALUNO_ID_TURMA = "ID_TURMA";
    public static final String PARAM_INFORMACAO_ALUNO_DES_TURMA = "DES_TURMA";
    public static final String PARAM_INFORMACAO_ALUNO_ID_TURNO = "ID_TURNO";
    public static final String PARAM_INFORMACAO_ALUNO_TURNO = "TURNO";
    public static final String PARAM_INFORMACAO_ALUNO_DATA_STS_ATUAL = "DATA_STS_ATUAL";
    public static final String PARAM_INFORMACAO_ALUNO_GRADE = "GRADE";
    public static final String PARAM_INFORMACAO_ALUNO_COD_CIDADE = "COD_CIDADE";
    public static final String PARAM_INFORMACAO_ALUNO_CIDADE = "CIDADE";
    public static final String PARAM_INFORMACAO_ALUNO_COD_REGIONAL = "COD_REGIONAL";
    public static final String PARAM_INFORMACAO_ALUNO_REGIONAL = "REGIONAL";
    /**
     * Written as a String by viewFaleConosco and as an int by viewFaleConoscoCadastro.
     */
    public static final String PARAM_INFORMACAO_ALUNO_ID_ALUNO = "ID_ALUNO";

}
