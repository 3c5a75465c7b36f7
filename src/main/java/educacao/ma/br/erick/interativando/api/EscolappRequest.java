/*
 * Sends each of the app's web service calls asynchronously and hands the reply to a matching
 * callback. The constructor builds one Retrofit instance over a shared OkHttp client with
 * 30-second connect and read timeouts and a Gson converter. Every public method then creates the
 * EscolappService proxy from it, fills the request headers (usually the current Firebase instance
 * token plus the versionName string), builds the call and enqueues it. No method returns a result:
 * each outcome reaches only its callback, which is given the Context stored at construction.
 */
package educacao.ma.br.erick.interativando.api;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import educacao.ma.br.erick.interativando.api.callback.json.BoletimAlunoCallback;
import educacao.ma.br.erick.interativando.api.callback.json.DeslogarAdministrativoCallback;
import educacao.ma.br.erick.interativando.api.callback.json.DeslogarCallback;
import educacao.ma.br.erick.interativando.api.callback.json.DownloadBoletimCallback;
import educacao.ma.br.erick.interativando.api.callback.json.EnviarOuvidoriaCallback;
import educacao.ma.br.erick.interativando.api.callback.json.FaleConoscoCallback;
import educacao.ma.br.erick.interativando.api.callback.json.HorarioAlunoCallback;
import educacao.ma.br.erick.interativando.api.callback.json.InformacoesAlunoAdministrativoCallback;
import educacao.ma.br.erick.interativando.api.callback.json.InformacoesAlunoCallback;
import educacao.ma.br.erick.interativando.api.callback.json.ListarOuvidoriaCallback;
import educacao.ma.br.erick.interativando.api.callback.json.LogarAdministrativoCallback;
import educacao.ma.br.erick.interativando.api.callback.json.LogarAlunoCallback;
import educacao.ma.br.erick.interativando.api.callback.json.LogoutCallback;
import educacao.ma.br.erick.interativando.api.callback.json.NotificacaoAppCallback;
import educacao.ma.br.erick.interativando.api.callback.json.PerfilAlunoCallback;
import educacao.ma.br.erick.interativando.api.model.FaleConosco;
import educacao.ma.br.erick.interativando.api.model.FotoPerfil;
import educacao.ma.br.erick.interativando.api.model.Logout;
import educacao.ma.br.erick.interativando.api.model.Token;
import educacao.ma.br.erick.interativando.api.model.request.DeslogarRequest;
import educacao.ma.br.erick.interativando.api.model.request.RequestAdministrativo;
import educacao.ma.br.erick.interativando.api.model.request.RequestAluno;
import educacao.ma.br.erick.interativando.api.model.request.RequestOuvidoria;
import educacao.ma.br.erick.interativando.api.response.BoletimAlunoResponse;
import educacao.ma.br.erick.interativando.api.response.DeslogarAdministrativoResponse;
import educacao.ma.br.erick.interativando.api.response.DeslogarResponse;
import educacao.ma.br.erick.interativando.api.response.DownloadBoletimResponse;
import educacao.ma.br.erick.interativando.api.response.EnviarOuvidoriaResponse;
import educacao.ma.br.erick.interativando.api.response.EscolappResponse;
import educacao.ma.br.erick.interativando.api.response.HorarioAlunoResponse;
import educacao.ma.br.erick.interativando.api.response.InformacoesAlunoAdministrativoResponse;
import educacao.ma.br.erick.interativando.api.response.InformacoesAlunoResponse;
import educacao.ma.br.erick.interativando.api.response.ListarOuvidoriaResponse;
import educacao.ma.br.erick.interativando.api.response.LogarAdministrativoResponse;
import educacao.ma.br.erick.interativando.api.response.LogarAlunoResponse;
import educacao.ma.br.erick.interativando.api.response.LogoutResponse;
import educacao.ma.br.erick.interativando.api.response.NotificacaoAppResponse;
import educacao.ma.br.erick.interativando.api.response.PerfilAlunoResponse;
import educacao.ma.br.erick.interativando.api.resquest.DeslogarAdministrativoRequest;
import educacao.ma.br.erick.interativando.api.resquest.EnviarOuvidoriaRequest;
import educacao.ma.br.erick.interativando.api.resquest.FaleConoscoRequest;
import educacao.ma.br.erick.interativando.api.resquest.LogarAdministrativoRequest;
import educacao.ma.br.erick.interativando.api.resquest.LogarAlunoRequest;
import educacao.ma.br.erick.interativando.api.resquest.LogoutRequest;
import educacao.ma.br.erick.interativando.api.resquest.PerfilAlunoRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class EscolappRequest {

    /**
     * Kept only to hand to each callback, which receives it when a reply arrives.
     */
    private Context context;
    private Retrofit retrofit;
    String versionName = "0.38";
    /**
     * Field initializers run before the constructor body, so this client is already built when the
     * constructor hands it to Retrofit. Its timeouts apply to every call made through this object.
     */
    public OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * Read once per constructor call, so changing this static later affects only instances created
     * afterwards. Retrofit requires the base URL to end with a slash, and each relative path in
     * EscolappService is resolved against it.
     */
    public static String apiBaseUrl = "https://sistemas.escolapp.example/WebServiceSiaepNovoAluno/service.svc/";

    public EscolappRequest(Context context) {
        this.context = context;
        // The quoted 'Z' is matched as a literal letter, not as a zone offset, so dates in this
        // format are parsed and written in the device's default time zone.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .create();
        retrofit = new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Calls the four-argument logout overload, which posts to Deslogar with the token, version and
     * student id as headers. This is not the DeletarToken call made by logout(Logout).
     */
    public void deslogar(int idAluno, Token token) {

        // A new service proxy is created on each call, but it shares the one Retrofit instance and
        // client, so all calls use the same timeouts and converter.
        EscolappService service = retrofit.create(EscolappService.class);

        // The Firebase token is read fresh on every call rather than stored, so each request
        // carries whatever token the device holds at that moment.
        String tokenApp = FirebaseInstanceId.getInstance().getToken();
        Call<DeslogarResponse> deslogarCall = service.logout(tokenApp, versionName, idAluno, new DeslogarRequest(token));
        // enqueue returns at once. The callback runs when the reply or a network failure arrives,
        // and on Android Retrofit delivers it on the main thread by default.
        deslogarCall.enqueue(new DeslogarCallback(this.context));
    }

    public void deslogarAdministrativo(String administrativo, Token token){
        EscolappService service = retrofit.create(EscolappService.class);

        String tokenApp = FirebaseInstanceId.getInstance().getToken();
        Call<DeslogarAdministrativoResponse> deslogarAdministrativoCall =
                service.logoutAdministrativo(tokenApp, versionName, administrativo, new DeslogarAdministrativoRequest(token));
        deslogarAdministrativoCall.enqueue(new DeslogarAdministrativoCallback(this.context));
    }

    /**
     * Login calls send only the version header and no token; the student credentials travel in the
     * JSON body wrapped by LogarAlunoRequest.
     */
    public void logarAluno(RequestAluno aluno) {
        EscolappService service = retrofit.create(EscolappService.class);

        Call<LogarAlunoResponse> logarCall = service.logarAluno(versionName, new LogarAlunoRequest(aluno));
        logarCall.enqueue(new LogarAlunoCallback(this.context));
    }

    public void logarAdministrativo(RequestAdministrativo administrativo){
        EscolappService service = retrofit.create(EscolappService.class);

        Call<LogarAdministrativoResponse> logarAdministrativoCall =
                service.logarAdministrativo(versionName, new LogarAdministrativoRequest(administrativo));
        logarAdministrativoCall.enqueue(new LogarAdministrativoCallback(this.context));
    }

    public void informacoesAluno(int idAluno, String codigoAluno){
        EscolappService service = retrofit.create(EscolappService.class);

        String tokenApp = FirebaseInstanceId.getInstance().getToken();

        Call<InformacoesAlunoResponse> informacoesAlunoCall = service.informacoesAluno(tokenApp, versionName, idAluno, codigoAluno);
        informacoesAlunoCall.enqueue(new InformacoesAlunoCallback(this.context));
    }

    /**
     * Unlike informacoesAluno, this takes the student code as an int and identifies the caller by
     * the administrativo header instead of a student id.
     */
    public void informacoesAlunoAdministrativo(String administrativo, int codigoAluno){
        EscolappService service = retrofit.create(EscolappService.class);

        String tokenApp = FirebaseInstanceId.getInstance().getToken();

        Call<InformacoesAlunoAdministrativoResponse> informacoesAlunoAdministrativoCall =
                service.informacoesAlunoAdministrativo(tokenApp, versionName, administrativo, codigoAluno);
        informacoesAlunoAdministrativoCall.enqueue(new InformacoesAlunoAdministrativoCallback(this.context));
    }

    /**
     * Sends both the administrativo and idaluno headers, and the school year goes as the Anoletivo
     * query parameter in text form.
     */
    public void boletimAluno(String administrativo, int idAluno, String codigoAluno, String anoLetivo){
        EscolappService service = retrofit.create(EscolappService.class);

        Call<BoletimAlunoResponse> boletimAlunoCall = service.boletimAluno(FirebaseInstanceId.getInstance().getToken(), versionName, administrativo, idAluno, codigoAluno, anoLetivo);
        boletimAlunoCall.enqueue(new BoletimAlunoCallback(this.context));
    }

    public void horarioAluno(String administrativo, int idAluno, int idEscola, int idTurma, int idTurno){
        EscolappService service = retrofit.create(EscolappService.class);

        Call<HorarioAlunoResponse> horarioAlunoCall = service.horarioAluno(FirebaseInstanceId.getInstance().getToken(), versionName, administrativo, idAluno, idEscola, idTurma, idTurno);
        horarioAlunoCall.enqueue(new HorarioAlunoCallback(this.context));
    }

    public void notificacaoAluno(String administrativo,int idAluno, int codigoAluno, int codigoEscola, int codigoCidade,int codigoRegional){
        EscolappService service = retrofit.create(EscolappService.class);

        Call<NotificacaoAppResponse> notificacaoCall = service.notificacoes(FirebaseInstanceId.getInstance().getToken(), versionName, administrativo, idAluno, codigoAluno, codigoEscola, codigoCidade, codigoRegional);
        notificacaoCall.enqueue(new NotificacaoAppCallback(this.context));
    }

    /**
     * Posts the contact message with no headers at all, neither token nor version.
     */
    public void salvarFaleConosco(FaleConosco conosco){
        EscolappService service = retrofit.create(EscolappService.class);

        Call<EscolappResponse> faleConoscoCall = service.salvarFaleConosco(new FaleConoscoRequest(conosco));
        faleConoscoCall.enqueue(new FaleConoscoCallback(this.context));
    }

    public void salvarPerfilAluno(int idAluno, FotoPerfil perfil){
        EscolappService service = retrofit.create(EscolappService.class);

        String tokenApp = FirebaseInstanceId.getInstance().getToken();

        Call<PerfilAlunoResponse> perfilAlunoCall = service.salvarPerfilAluno(tokenApp, versionName, idAluno, new PerfilAlunoRequest(perfil));
        perfilAlunoCall.enqueue(new PerfilAlunoCallback(this.context));
    }

    public void listarOuvidoria(String administrativo, int idAluno){
        EscolappService service = retrofit.create(EscolappService.class);

        String tokenApp = FirebaseInstanceId.getInstance().getToken();

        // The same idAluno fills both the idaluno header and the IdAluno query parameter, so a
        // student id of 42 is sent as header idaluno: 42 and again as ?IdAluno=42.
        Call<ListarOuvidoriaResponse> ouvidoriaCall = service.listarOuvidoria(tokenApp, versionName, administrativo, idAluno, idAluno);
        ouvidoriaCall.enqueue(new ListarOuvidoriaCallback(this.context));
    }

    public void downloadBoletim(String administrativo, int idAluno, int anoLetivo){
        EscolappService service = retrofit.create(EscolappService.class);

        String tokenApp = FirebaseInstanceId.getInstance().getToken();

        // Argument order follows EscolappService.downloadBoletim, not this method. idAluno goes to
        // the idaluno header and again to the idAluno query parameter, and anoLetivo is sent as a
        // number.
        Call<DownloadBoletimResponse> downloadBoletimCall = service.downloadBoletim(tokenApp, versionName, idAluno, administrativo, idAluno, anoLetivo);
        downloadBoletimCall.enqueue(new DownloadBoletimCallback(this.context));
    }

    public void enviarOuvidoria(int idAluno,RequestOuvidoria ouvidoria){
        EscolappService service = retrofit.create(EscolappService.class);

        String tokenApp = FirebaseInstanceId.getInstance().getToken();

        Call<EnviarOuvidoriaResponse> enviarOuvidoriaCall = service.enviarOuvidoria(tokenApp, versionName, idAluno, new EnviarOuvidoriaRequest(ouvidoria));
        enviarOuvidoriaCall.enqueue(new EnviarOuvidoriaCallback(this.context));
    }

    /**
     * Posts to DeletarToken with only the JSON body from LogoutRequest; no token or version header
     * is added here.
     */
    public void logout(Logout logout) {
        EscolappService service = retrofit.create(EscolappService.class);
        Call<LogoutResponse> logoutCall = service.logout(new LogoutRequest(logout));
        logoutCall.enqueue(new LogoutCallback(this.context));

    }

}
