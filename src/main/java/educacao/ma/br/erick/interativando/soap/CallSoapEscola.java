/*
 * Retrieves the general information of a school from the InformacoesEscola SOAP operation, using a
 * plain AsyncTask. onPreExecute shows a progress dialog, and doInBackground sends the INEP code
 * and extracts the InformacoesGeraisEscola child. onPostExecute hands that unparsed SoapObject to
 * the callback and then closes the dialog. The private Dialog field ties showDialog to
 * dismissDialog, so dismissDialog depends on showDialog having run first.
 */
package educacao.ma.br.erick.interativando.soap;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.StrictMode;

import educacao.ma.br.erick.interativando.util.Dialogs;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CallSoapEscola extends AsyncTask<String,Void,SoapObject> {

    private static final String URL = "http://sistemas.escola.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?wsdl";
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "InformacoesEscola";
    private static final String SOAP_ACTION = "http://tempuri.org/InformacoesEscola";

    private Context context;
    private CallSoapEscolaResponse callSoapEscolaResponse;
    /**
     * Set only by showDialog and read by dismissDialog.
     */
    private Dialog dialog;


    /**
     * Starts as an empty SoapObject and is overwritten by each run with the extracted child or
     * with null.
     */
    SoapObject response = new SoapObject();

    public CallSoapEscola(Context context, CallSoapEscolaResponse callSoapEscolaResponse){
        this.context = context;
        this.callSoapEscolaResponse = callSoapEscolaResponse;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        showDialog(context);
    }

    /**
     * Uses only params[0], which is sent as CodigoInepEscola. Calling with no values throws before
     * the try block.
     */
    @Override
    protected SoapObject doInBackground(String... params) {
        // Lifts StrictMode thread restrictions on the current thread for the HTTP call.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("CodigoInepEscola");
        propertyInfo.setValue(params[0]);
        propertyInfo.setType(Integer.class);
        Request.addProperty(propertyInfo);

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(Request);
        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION, soapEnvelope);
            response = (SoapObject) soapEnvelope.getResponse();
            // Keeps only the InformacoesGeraisEscola child, leaving the reading of its fields to
            // the callback.
            response = (SoapObject) response.getProperty("InformacoesGeraisEscola");
        } catch (Exception ex) {
            // Any exception during the call, the parsing or the cast is reported to the callback
            // as null.
            response = null;
        }
        return response;
    }

    @Override
    protected void onPostExecute(SoapObject result) {
        super.onPostExecute(result);
        // The callback runs before the dialog closes.
        callSoapEscolaResponse.onResponse(result);
        dismissDialog();
    }

    protected void dismissDialog(){
        if(dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Creates a new progress dialog on each call, so the dialog field always points to the most
     * recently shown one.
     */
    protected void showDialog(Context context){
        dialog = Dialogs.dialogProgress(context);
        if(!dialog.isShowing())
            dialog.show();
    }

    public interface CallSoapEscolaResponse{
        void onResponse(SoapObject result);
    }
}
