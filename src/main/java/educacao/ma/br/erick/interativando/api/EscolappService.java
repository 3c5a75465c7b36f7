/*
 * Declares the web service's endpoints for Retrofit, which turns each method into an HTTP request
 * whose path is resolved against the base URL given when the Retrofit instance is built. @Header
 * arguments become request headers, with ints sent as their decimal text, and @Query arguments are
 * appended to the URL. Each @Body object is serialized by the converter installed on that Retrofit
 * instance. Each method returns an unstarted Call that does nothing until it is executed or
 * enqueued.
 */
package educacao.ma.br.erick.interativando.api;

import educacao.ma.br.erick.interativando.api.model.request.DeslogarRequest;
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EscolappService {

    /**
     * Two methods are named logout, and Java picks between them by argument list. The
     * four-argument form posts to Deslogar, and the one-argument form at the end posts to
     * DeletarToken.
     */
    @POST("Deslogar")
    Call<DeslogarResponse> logout(@Header("token") String token, @Header("version") String version, @Header("idaluno") int idAluno, @Body DeslogarRequest deslogarRequest);

    @POST("DeslogarAdministrativo")
    Call<DeslogarAdministrativoResponse> logoutAdministrativo(@Header("token") String token, @Header("version") String version, @Header("administrativo") String administrativo, @Body DeslogarAdministrativoRequest deslogarAdministrativoRequest);

    /**
     * The login endpoints take only the version header. Every other call in this interface, except
     * the contact and DeletarToken posts, also expects the token header.
     */
    @POST("LogarAluno")
    Call<LogarAlunoResponse> logarAluno(@Header("version") String version, @Body LogarAlunoRequest logarAlunoRequest);

    @POST("LogarAdministrativo")
    Call<LogarAdministrativoResponse> logarAdministrativo(@Header("version") String version, @Body LogarAdministrativoRequest logarAdministrativoRequest);

    @GET("InformacoesAluno")
    Call<InformacoesAlunoResponse> informacoesAluno(@Header("token") String token, @Header("version") String version, @Header("idaluno") int idaluno, @Query("CodigoAluno") String codigoAluno);

    @GET("InformacoesAlunoAdministrativo")
    Call<InformacoesAlunoAdministrativoResponse> informacoesAlunoAdministrativo(@Header("token") String token, @Header("version") String version, @Header("administrativo") String administrativo, @Query("CodigoAluno") int codigoAluno);

    @GET("BoletimAluno")
    Call<BoletimAlunoResponse> boletimAluno(@Header("token") String token, @Header("version") String version, @Header("administrativo") String administrativo, @Header("idaluno") int idaluno, @Query("CodigoAluno") String codigoAluno, @Query("Anoletivo") String anoletivo);

    @GET("HorarioAluno")
    Call<HorarioAlunoResponse> horarioAluno(@Header("token") String token, @Header("version") String version, @Header("administrativo") String administrativo, @Header("idaluno") int idaluno, @Query("IdEscola") int idEscola, @Query("IdTurma") int idTurma, @Query("IdTurno") int idTurno);

    /**
     * Four numeric query parameters narrow the notifications. For example, codes 7, 3, 1 and 2
     * yield ?CodigoAluno=7&CodigoEscola=3&CodigoCidade=1&CodigoRegional=2 after the path.
     */
    @GET("Notificacoes")
    Call<NotificacaoAppResponse> notificacoes(@Header("token") String token, @Header("version") String version, @Header("administrativo") String administrativo, @Header("idaluno") int idAluno, @Query("CodigoAluno") int codigoAluno, @Query("CodigoEscola") int codigoEscola, @Query("CodigoCidade") int codigoCidade, @Query("CodigoRegional") int codigoRegional);

    @POST("SalvarFaleConosco")
    Call<EscolappResponse> salvarFaleConosco(@Body FaleConoscoRequest faleConoscoRequest);

    @POST("SalvarFotoPerfil")
    Call<PerfilAlunoResponse> salvarPerfilAluno(@Header("token") String token, @Header("version") String version, @Header("idaluno") int idaluno, @Body PerfilAlunoRequest perfilAlunoRequest);

    @POST("EnviarOuvidoria")
    Call<EnviarOuvidoriaResponse> enviarOuvidoria(@Header("token") String token, @Header("version") String version, @Header("idaluno") int idAluno, @Body EnviarOuvidoriaRequest enviarOuvidoriaRequest);

    /**
     * Header and query names are sent exactly as written. This call carries idaluno as a header
     * and IdAluno as a query parameter, while downloadBoletim below uses a lowercase idAluno query
     * name.
     */
    @GET("ListarOuvidoria")
    Call<ListarOuvidoriaResponse> listarOuvidoria(@Header("token") String token, @Header("version") String versionName, @Header("administrativo") String administrativo, @Header("idaluno")int idAluno, @Query("IdAluno") int idAluno2);

    /**
     * Anoletivo is an int here but a String in boletimAluno; both reach the URL as text.
     */
    @GET("DownloadBoletimAluno")
    Call<DownloadBoletimResponse> downloadBoletim(@Header("token") String token, @Header("version") String versionName, @Header("idaluno") int idAluno, @Header("administrativo") String administrativo,@Query("idAluno")int idAluno2, @Query("Anoletivo") int anoLetivo);

    @POST("DeletarToken")
    Call<LogoutResponse> logout(@Body LogoutRequest logoutRequest);

}
