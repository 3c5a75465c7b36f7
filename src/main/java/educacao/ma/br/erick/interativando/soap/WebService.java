/*
 * Shared SOAP endpoint and namespace constants; MAIN_URL picks the endpoint used by callers that
 * reference it, here PRODUCTION.
 */
package educacao.ma.br.erick.interativando.soap;

public interface WebService {
    String MAIN_URL = WebService.PRODUCTION;
    String PRODUCTION = "http://servicos.escola.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?wsdl";
    String DEVELOPMENT = "http://10.35.2.72:56244/S.asmx?wsdl";
    String TESTEWEBSERVICE = "http://10.35.2.72:56244";
    String NAMESPACE = "http://tempuri.org/";
}
