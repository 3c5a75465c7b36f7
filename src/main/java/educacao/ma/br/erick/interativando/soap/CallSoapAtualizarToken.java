/*
 * Sends a student code and push token to the AtualizarToken operation as an AsyncTask. A progress
 * dialog shows from start to finish, and the TokenAtualizado result, or null, goes to the caller's
 * callback on the UI thread. This endpoint is reached over HTTPS, as its URL constant shows.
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

public class CallSoapAtualizarToken extends AsyncTask<String, Void, SoapObject> {

    private static final String SOAP_ACTION = "http://tempuri.org/AtualizarToken";
    private static final String METHOD_NAME = "AtualizarToken";
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String URL = "https://webservice.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?wsdl";
    SoapObject response = new SoapObject();
    private Context context;
    private CallSoapAtualizarToken.CallSoapAtualizarTokenResponse callSoapAtualizarTokenResponse;
    private Dialog dialog;

    public CallSoapAtualizarToken(Context context, CallSoapAtualizarToken.CallSoapAtualizarTokenResponse callSoapAtualizarTokenResponse) {
        this.context = context;
        this.callSoapAtualizarTokenResponse = callSoapAtualizarTokenResponse;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        showDialog(context);
    }

    @Override
    protected SoapObject doInBackground(String... values) {

        // values[0] is the student code and values[1] the token. An empty token skips the request
        // and returns null, so the callback still runs and the dialog is still dismissed.
        if (values[1].equals("")) {
            response = null;
            return null;
        }

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        PropertyInfo paramCodigoAluno = new PropertyInfo();
        paramCodigoAluno.setName("CodigoAluno");
        paramCodigoAluno.setValue(values[0]);
        paramCodigoAluno.setType(Integer.class);
        request.addProperty(paramCodigoAluno);

        PropertyInfo paramToken = new PropertyInfo();
        paramToken.setName("Token");
        paramToken.setValue(values[1]);
        paramToken.setType(String.class);
        request.addProperty(paramToken);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet makes ksoap2 encode the request in the style ASP.NET services expect.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransportSE = new HttpTransportSE(URL);
        try {
            httpTransportSE.call(SOAP_ACTION, envelope);
            SoapObject sResultado = (SoapObject) envelope.getResponse(); // recebe o resultado da chamada do webservices
            // A missing TokenAtualizado property, a response that is not a SoapObject, or a
            // transport error all yield null through the catch.
            response = (SoapObject) sResultado.getProperty("TokenAtualizado");
        } catch (Exception e) {
            response = null;
            return response;
        }

        return response;
    }

    @Override
    protected void onPostExecute(SoapObject response) {
        super.onPostExecute(response);
        // onResponse is called before dismissDialog, so the callback runs while the dialog is
        // still open.
        callSoapAtualizarTokenResponse.onResponse(response);
        dismissDialog();
    }

    /**
     * Relies on showDialog having set dialog in onPreExecute; calling it before that throws
     * NullPointerException.
     */
    protected void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void showDialog(Context context) {
        dialog = Dialogs.dialogProgress(context);
        if (!dialog.isShowing())
            dialog.show();
    }


    /**
     * Implemented by the caller; receives the TokenAtualizado object or null.
     */
    public interface CallSoapAtualizarTokenResponse {
        public void onResponse(SoapObject response);
    }

}// fim da classe
