/*
 * Loads the managers of a school by property code from the GestorEscola SOAP operation and returns
 * them as an array of Gestor. The inherited showDialog and dismissDialog frame the background
 * work, and the callback receives the result between them. doInBackground sends a single
 * parameter, then copies each returned row by position into one Gestor. Any failure is reported as
 * null.
 */
package educacao.ma.br.erick.interativando.soap;

import android.content.Context;
import android.os.StrictMode;

import educacao.ma.br.erick.interativando.api.model.Gestor;
import educacao.ma.br.erick.interativando.soap.async.CallSoapAsyncGestor;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CallSoapGestor extends CallSoapAsyncGestor{

    private static final String URL = "http://sistemas.escola.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?wsdl";
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "GestorEscola";
    private static final String SOAP_ACTION = "http://tempuri.org/GestorEscola";

    private CallSoapGestorResponse response;
    private Context context;
    /**
     * Holds the result of the last run, and is reset to null when that run fails.
     */
    Gestor[] gestor;

    public CallSoapGestor(Context context, CallSoapGestorResponse response){
        this.response = response;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        showDialog(context);
    }

    /**
     * Uses only params[0], which is sent as CodigoImovel. Calling with no values throws before the
     * try block, so the callback never fires.
     */
    @Override
    protected Gestor[] doInBackground(String... params) {

        // Lifts StrictMode thread restrictions on the current thread for the blocking call.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);

        PropertyInfo propertyInfo1 = new PropertyInfo();
        propertyInfo1.setName("CodigoImovel");
        propertyInfo1.setValue(params[0]);
        propertyInfo1.setType(Integer.class);
        Request.addProperty(propertyInfo1);

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Uses ksoap2's .NET mode so the request matches the ASMX service.
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(Request);
        HttpTransportSE transport = new HttpTransportSE(URL);

        try {
            transport.call(SOAP_ACTION, soapEnvelope);
            SoapObject response = (SoapObject) soapEnvelope.getResponse();
            soapEnvelope.addMapping(NAMESPACE, "Panchayat", Gestor.class);

            // The array is sized from the child count, so two managers give length 2 and an empty
            // response gives length 0.
            gestor = new Gestor[response.getPropertyCount()];
            for (int i = 0; i < gestor.length; i++) {
                SoapObject objeto = (SoapObject) response.getProperty(i);
                Gestor gestore = new Gestor();
                // Values are read by position: 0 is CARGO, 1 is ELEITO, 2 is NOMEGESTOR and 3 is
                // SITUACAO_GESTORES. A shorter row or a child that is not a SoapObject throws into
                // the catch block.
                gestore.CARGO = objeto.getPropertyAsString(0);
                gestore.ELEITO = objeto.getPropertyAsString(1);
                gestore.NOMEGESTOR = objeto.getPropertyAsString(2);
                gestore.SITUACAO_GESTORES = objeto.getPropertyAsString(3);

                gestor[i] = gestore;
            }

        } catch (Exception ex) {
            // Any exception discards the rows already built, so the callback receives null.
            gestor = null;
        }
        return gestor;
    }

    @Override
    protected void onPostExecute(Gestor[] result) {
        super.onPostExecute(result);
        // The callback runs while the dialog is still showing.
        response.onResponse(result);
        dismissDialog();
    }
    public interface CallSoapGestorResponse{
        void onResponse(Gestor[] result);
    }
}
