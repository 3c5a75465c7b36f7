/*
 * Fetches a student's notifications from the school SOAP service and hands them to a callback as a
 * NotificacoesApp array. The four string parameters become named properties of a Notificacoes
 * request. Each child of the response is copied field by field into a NotificacoesApp.
 * onPreExecute shows a progress dialog, doInBackground performs the call and the parsing, and
 * onPostExecute delivers the result and then dismisses the dialog. Any exception during the call
 * or the parsing turns the whole result into null, never a partial array.
 */
package educacao.ma.br.erick.interativando.soap;

import android.content.Context;
import android.os.StrictMode;

import educacao.ma.br.erick.interativando.api.model.NotificacoesApp;
import educacao.ma.br.erick.interativando.soap.async.CallSoapAsyncNotificacao;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CallSoapNotificacao extends CallSoapAsyncNotificacao{

    /**
     * Result built and returned by doInBackground; set to null in the catch block.
     */
    NotificacoesApp[] notificacoesApp;

    /**
     * resposta is null when the request or the parsing failed, and a zero-length array when the
     * service returned no items.
     */
    public interface CallSoapNotificacaoResponse{
        void onResponse(NotificacoesApp[] resposta);
    }

    private CallSoapNotificacaoResponse response;
    private Context context;

    public CallSoapNotificacao(Context context,CallSoapNotificacaoResponse response) {
        this.response = response;
        this.context = context;
    }

    /**a URL Semelhante ao ENDPOINT**/
    private static final String URL = "https://servicos.escola.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?wsdl";

    /**dadas fornecidas pela 3 partes para comunica??o**/
    private static final String NAMESPACE = "http://tempuri.org/";
    /**
     * METHOD_NAME names the request element and SOAP_ACTION is NAMESPACE followed by it; both must
     * match the service operation.
     */
    private static final String METHOD_NAME = "Notificacoes";
    private static final String SOAP_ACTION = "http://tempuri.org/Notificacoes";

    @Override
    protected void onPreExecute() {
        /** ||||||||||||||||||||||EXECUTADO ANTES DO DO IN BACKGROUND||||||||||||||||||||||**/
        super.onPreExecute();
        showDialog(context);
    }

    @Override
    protected NotificacoesApp[] doInBackground(String... param) {


        /**Permite MainThread Conectar - Conexão não segura (mal uso) mas melhor que crachar :D **/
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        /**criando objeto do WebService**/
        SoapObject soapObject = new SoapObject(NAMESPACE,METHOD_NAME);

        /**insere dados em CodigoAluno de WebService**/
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("CodigoAluno");
        // Parameters must hold at least four strings: these indexes are read before the try block,
        // so a shorter array throws instead of producing null.
        propertyInfo.setValue(param[0]);
        propertyInfo.setType(Integer.class);
        soapObject.addProperty(propertyInfo);

        PropertyInfo propertyInfo1 = new PropertyInfo();
        propertyInfo1.setName("CodigoEscolaEd19");
        propertyInfo1.setValue(param[1]);
        propertyInfo1.setType(String.class);
        soapObject.addProperty(propertyInfo1);

        PropertyInfo propertyInfo2 = new PropertyInfo();
        propertyInfo2.setName("CodigoCidade");
        propertyInfo2.setValue(param[2]);
        propertyInfo2.setType(String.class);
        soapObject.addProperty(propertyInfo2);

        PropertyInfo propertyInfo3 = new PropertyInfo();
        propertyInfo3.setName("CodigoRegional");
        propertyInfo3.setValue(param[3]);
        propertyInfo3.setType(String.class);
        soapObject.addProperty(propertyInfo3);

        /**seta envelope segundo as regras do .NET**/
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // With dotNet set, ksoap2 writes the properties qualified by the request namespace, as
        // ASMX services expect.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(soapObject);

        /**Tipo Protocolo que vincula usuário ao web service**/
        HttpTransportSE androidHttpTransport =new HttpTransportSE(URL);

        try{
            /**executa o WebService**/
            androidHttpTransport.call(SOAP_ACTION,envelope);

            /** retorna a lista de notificações do WebService**/
            SoapObject resSet = (SoapObject)envelope.getResponse();

            envelope.addMapping(NAMESPACE,"Panchayat", NotificacoesApp.class);

            // One slot per child of the response: three children give indexes 0 to 2, and an empty
            // response gives a zero-length array.
            notificacoesApp = new NotificacoesApp[resSet.getPropertyCount()];

            for (int i = 0; i < notificacoesApp.length; i++) {

                SoapObject obj = (SoapObject) resSet.getProperty(i);

                NotificacoesApp notificacao = new NotificacoesApp();

                // Fields are read by position 0 to 4, so they depend on the service returning them
                // in this order; an item with fewer than five children throws and the result
                // becomes null.
                notificacao.RESUMO = obj.getPropertyAsString(0);
                notificacao.DETALHAMENTO = obj.getPropertyAsString(1);
                notificacao.LINK = obj.getPropertyAsString(2);
                notificacao.IMAGEM = obj.getPropertyAsString(3);
                notificacao.DATA_ENVIO = obj.getPropertyAsString(4);

                notificacoesApp[i] = notificacao;

            }


        } catch (Exception e){
            notificacoesApp = null;
        }

        return notificacoesApp;
    }

    @Override
    protected void onPostExecute(NotificacoesApp[] result) {
        /** ||||||||||||||||||||||EXECUTADO DEPOIS DO DO IN BACKGROUND||||||||||||||||||||||**/
        super.onPostExecute(result);
        // The callback runs before the dialog is dismissed, so the dialog stays visible while it
        // runs.
        response.onResponse(result);
        dismissDialog();
    }
}
