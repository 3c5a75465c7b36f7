/*
 * Asks the school SOAP service for the caixa escolar situation of the school whose INEP code is in
 * param[0], and passes the results to a callback as a SituacaoCaixaEscolar array. The code goes
 * into a SituacaoCaixaEscolar request. Each child of the response becomes one array entry holding
 * only its first value. onPostExecute hands the array to the callback and then dismisses the
 * progress dialog shown in onPreExecute. Any exception turns the result into null.
 */
package educacao.ma.br.erick.interativando.soap;

import android.content.Context;
import android.os.StrictMode;

import educacao.ma.br.erick.interativando.api.model.SituacaoCaixaEscolar;
import educacao.ma.br.erick.interativando.soap.async.CallSoapAsyncSituacaoCaixaEscolar;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CallSoapSituacaoCaixaEscolar extends CallSoapAsyncSituacaoCaixaEscolar{

    /**
     * Returned by doInBackground; null after any exception.
     */
    SituacaoCaixaEscolar[] situacaocaixaescolar;

    /**
     * resposta is null on failure and a zero-length array when the service returns no items.
     */
    public interface CallSoapSituacaoCaixaEscolarResponse{
        void onResponse(SituacaoCaixaEscolar[] resposta);
    }

    private CallSoapSituacaoCaixaEscolarResponse response;
    private Context context;

    public CallSoapSituacaoCaixaEscolar(Context context,CallSoapSituacaoCaixaEscolarResponse response) {
        this.response = response;
        this.context = context;
    }

    /**a URL Semelhante ao ENDPOINT**/
    private static final String URL = "http://servicos.escola.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?WSDL";

    /**dadas fornecidas pela 3 partes para comunica??o**/
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "SituacaoCaixaEscolar";
    private static final String SOAP_ACTION = "http://tempuri.org/SituacaoCaixaEscolar";

    @Override
    protected void onPreExecute() {
        /** ||||||||||||||||||||||EXECUTADO ANTES DO DO IN BACKGROUND||||||||||||||||||||||**/
        super.onPreExecute();
        showDialog(context);
    }

    @Override
    protected SituacaoCaixaEscolar[] doInBackground(String... param) {

        /**Permite MainThread Conectar - Conexão não segura (mal uso) mas melhor que crachar :D **/
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        /**criando objeto do WebService**/
        SoapObject soapObject = new SoapObject(NAMESPACE,METHOD_NAME);

        /**insere dados em CodigoINEP de WebService**/
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("CodigoINEP");
        // param[0] is read outside the try block, so an empty parameter list throws instead of
        // yielding null; the value is declared as Integer in the request.
        propertyInfo.setValue(param[0]);
        propertyInfo.setType(Integer.class);
        soapObject.addProperty(propertyInfo);

        /**seta envelope segundo as regras do .NET**/
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(soapObject);

        /**Tipo Protocolo que vincula usuário ao web service**/
        HttpTransportSE androidHttpTransport =new HttpTransportSE(URL);

        try{
            /**executa o WebService**/
            androidHttpTransport.call(SOAP_ACTION,envelope);

            /**retorna o status do WebService**/
           SoapObject resSet = (SoapObject)envelope.getResponse();

            envelope.addMapping(NAMESPACE,"Panchayat", SituacaoCaixaEscolar.class);

            /**executa o WebService**/
            androidHttpTransport.call(SOAP_ACTION,envelope);

            // Sized from resSet, the response parsed after the first call; two children, for
            // example, give indexes 0 and 1.
            situacaocaixaescolar = new SituacaoCaixaEscolar[resSet.getPropertyCount()];

            for (int i = 0; i < situacaocaixaescolar.length; i++) {

                // A child that is not a complex element throws ClassCastException, and the catch
                // replaces the whole result with null.
                SoapObject obj = (SoapObject) resSet.getProperty(i);

                SituacaoCaixaEscolar situacao_caixa_escolar = new SituacaoCaixaEscolar();

                // Only position 0 of each item is read; an item with no children throws and the
                // result becomes null.
                situacao_caixa_escolar.SITUACAO_CAIXA_ESCOLAR = obj.getPropertyAsString(0);

                situacaocaixaescolar[i] = situacao_caixa_escolar;

            }


        } catch (Exception e){
            situacaocaixaescolar = null;
        }

        return situacaocaixaescolar;
    }

    @Override
    protected void onPostExecute(SituacaoCaixaEscolar[] result) {
        /** ||||||||||||||||||||||EXECUTADO DEPOIS DO DO IN BACKGROUND||||||||||||||||||||||**/
        super.onPostExecute(result);
        // The callback runs before the dialog is dismissed.
        response.onResponse(result);
        dismissDialog();
    }
}
