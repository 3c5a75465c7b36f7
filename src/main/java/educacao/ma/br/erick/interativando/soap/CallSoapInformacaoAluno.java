/*
 * Fetches one student's information record from a SOAP service in a background task. onPreExecute
 * builds and shows a progress dialog. doInBackground sends the student code from the first execute
 * argument and unwraps the InformacoesAluno child of the reply. onPostExecute hands that
 * SoapObject, or null on failure, to the listener and then dismisses the dialog. The dialog field
 * links showDialog to dismissDialog, so showDialog has to run first.
 */
package educacao.ma.br.erick.interativando.soap;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.StrictMode;

import educacao.ma.br.erick.interativando.util.Dialogs;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CallSoapInformacaoAluno extends AsyncTask<String, Void, SoapObject>
{

    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String URL = "http://webservice.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?wsdl";
    private static final String METHOD_NAME = "InformacaoAluno";
    private static final String SOAP_ACTION =
            "http://tempuri.org/InformacaoAluno";

    /**
     * Set by showDialog and read by dismissDialog.
     */
    private Dialog dialog;
    /**
     * Starts as an empty SoapObject. doInBackground replaces it with the unwrapped record, or with
     * null.
     */
    SoapObject response = new SoapObject();
    private Context context;
    private CallSoapAlunoResponse callSoapAlunoResponse;

    public interface CallSoapAlunoResponse {
        /**
         * Receives the raw InformacoesAluno object or null. Reading its fields is left to the
         * listener.
         */
        void onResponse(SoapObject aluno);
    }

    public CallSoapInformacaoAluno(Context context, CallSoapAlunoResponse callSoapAlunoResponse) {
        this.context = context;
        this.callSoapAlunoResponse = callSoapAlunoResponse;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        showDialog(this.context);
    }

    @Override
    protected SoapObject doInBackground(String... params)
    {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        //CRIANDO OBJETO SOAP DE ACORDO NOS NAMES ESPACES
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

        //PARAMETROS DE ENTRADA SOAP
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("CodigoAluno");
        // execute needs at least one argument. This line is outside the try, so an empty argument
        // list throws instead of yielding null.
        propertyInfo.setValue(params[0]);
        propertyInfo.setType(Integer.class);
        request.addProperty(propertyInfo);

        //ENVELOPE
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Makes ksoap2 write the request in the form an ASP.NET asmx service expects.
        envelope.dotNet = true;

        envelope.setOutputSoapObject(request);

        //CRIANDO TRANSPORTE PARA A URL
        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        try {
            androidHttpTransport.call(SOAP_ACTION, envelope);
            response = (SoapObject) envelope.getResponse();
            // Unwraps one level of the reply. A value under that name that is not a SoapObject
            // ends in the catch and produces null.
            response = (SoapObject) response.getProperty("InformacoesAluno");
        } catch (Exception e) {
            response = null;
        }
        return response;
    }

    @Override
    protected void onPostExecute(SoapObject soapObject) {
        super.onPostExecute(soapObject);
        this.callSoapAlunoResponse.onResponse(soapObject);
        // The dialog closes only after the listener has returned.
        dismissDialog();
    }
    protected void dismissDialog() {
        if(dialog.isShowing()) {
            if(dialog != null) {
                try {
                    dialog.dismiss();
                } catch (RuntimeException e) {
                    // The stack trace is written into a throwaway StringWriter, so a failed
                    // dismiss produces no output and does not propagate.
                    e.printStackTrace(new PrintWriter(new StringWriter()));
                }
            }
        }
    }

    protected void showDialog(Context context) {
        // A new dialog is created on each call and replaces the field. dismissDialog therefore
        // acts only on the latest one.
        dialog = Dialogs.dialogProgress(context);

        if(!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }
}
