/*
 * Requests the CaixaEscolar records for a school code and year from the SOAP service and returns
 * them as CaixaEscolar objects. A progress dialog from the inherited showDialog stays on screen
 * from onPreExecute until the callback has run in onPostExecute. doInBackground builds a
 * two-parameter request, sends it, and copies each returned row by position into one object. Any
 * exception during the call or the mapping turns the whole result into null.
 */
package educacao.ma.br.erick.interativando.soap;

import android.content.Context;
import android.os.StrictMode;

import educacao.ma.br.erick.interativando.api.model.CaixaEscolar;
import educacao.ma.br.erick.interativando.soap.async.CallSoapAsyncCaixaEscolar;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CallSoapCaixaEscolar extends CallSoapAsyncCaixaEscolar{

    private static final String URL = "http://sistemas.escola.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?wsdl";
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "CaixaEscolar";
    private static final String SOAP_ACTION = "http://tempuri.org/CaixaEscolar";

    private CallSoapCaixaEscolarResponse response;
    private Context context;
    /**
     * Holds the result of the last run, and is set to null when that run fails.
     */
    CaixaEscolar[] caixaescolar;

    public CallSoapCaixaEscolar(Context context, CallSoapCaixaEscolarResponse response){
        this.response = response;
        this.context = context;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        showDialog(context);
    }


    /**
     * Expects params[0] as CodigoINEP and params[1] as AnoCaixaEscolar. Passing fewer than two
     * values throws before the try block and is not converted to null.
     */
    @Override
    protected CaixaEscolar[] doInBackground(String... params) {
        // Lifts StrictMode thread restrictions on the current thread so the HTTP call is allowed.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        PropertyInfo propertyInfo1 = new PropertyInfo();
        propertyInfo1.setName("CodigoINEP");
        propertyInfo1.setValue(params[0]);
        // The envelope declares both parameters as Integer, while the values placed in them are
        // the caller's strings.
        propertyInfo1.setType(Integer.class);
        Request.addProperty(propertyInfo1);

        PropertyInfo propertyInfo2 = new PropertyInfo();
        propertyInfo2.setName("AnoCaixaEscolar");
        propertyInfo2.setValue(params[1]);
        propertyInfo2.setType(Integer.class);
        Request.addProperty(propertyInfo2);

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Uses ksoap2's .NET mode, which formats the parameters for an ASMX endpoint.
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(Request);
        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION, soapEnvelope);
            SoapObject response = (SoapObject) soapEnvelope.getResponse();
            soapEnvelope.addMapping(NAMESPACE, "Panchayat", CaixaEscolar.class);
            // The array is sized from the child count, so five repasse rows give five entries and
            // an empty response gives a zero-length array.
            caixaescolar = new CaixaEscolar[response.getPropertyCount()];
            for (int i = 0; i < caixaescolar.length; i++) {
                SoapObject objeto = (SoapObject) response.getProperty(i);
                CaixaEscolar caixa = new CaixaEscolar();
                // Values are copied by position, from index 0 for DES_CAIXA_ESCOLAR to index 7 for
                // SITUACAO_CAIXA_ESCOLA. A row with fewer than eight properties, or a child that
                // is not a SoapObject, sends control to the catch block.
                caixa.DES_CAIXA_ESCOLAR = objeto.getPropertyAsString(0);
                caixa.CNPJ = objeto.getPropertyAsString(1);
                caixa.DES_TIPO_REPASSE = objeto.getPropertyAsString(2);
                caixa.VALOR = objeto.getPropertyAsString(3);
                caixa.DATA_PARCELA = objeto.getPropertyAsString(4);
                caixa.DATA_PAGO = objeto.getPropertyAsString(5);
                caixa.ANO = objeto.getPropertyAsString(6);
                caixa.SITUACAO_CAIXA_ESCOLA = objeto.getPropertyAsString(7);
                caixaescolar[i] = caixa;
            }

        } catch (Exception ex) {
            // Any failure discards rows already built, so the caller sees either the complete
            // array or null.
            caixaescolar = null;
        }
        return caixaescolar;
    }
    @Override
    protected void onPostExecute(CaixaEscolar[] result) {
        super.onPostExecute(result);
        // The caller's callback runs before the dialog is dismissed.
        response.onResponse(result);
        dismissDialog();
    }

    /**
     * Implementations must accept a null result.
     */
    public interface CallSoapCaixaEscolarResponse{
        void onResponse(CaixaEscolar[] result);
    }
}
