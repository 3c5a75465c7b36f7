/*
 * Fetches a student's absence table from the FaltasAluno SOAP operation, using a plain AsyncTask.
 * The progress dialog opened in onPreExecute stays visible while doInBackground sends the two
 * codes and extracts the TableFaltas child. onPostExecute passes that raw SoapObject to the
 * callback and then dismisses the dialog. The Dialog field is shared between showDialog and
 * dismissDialog. Any failure reaches the callback as null instead of as an exception.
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

public class CallSoapFaltasAluno extends AsyncTask<String,Void,SoapObject> {

    private static final String URL = "https://sistemas.escola.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?wsdl";
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "FaltasAluno";
    private static final String SOAP_ACTION = "http://tempuri.org/FaltasAluno";

    private Context context;
    private CallSoapFaltasAlunoResponse callSoapFaltasAlunoResponse;
    /**
     * Assigned in showDialog and read in dismissDialog, so the two methods must be called in that
     * order.
     */
    private Dialog dialog;


    /**
     * Initialised as an empty SoapObject and replaced on every run.
     */
    SoapObject response = new SoapObject();

    public CallSoapFaltasAluno(Context context, CallSoapFaltasAlunoResponse callSoapFaltasAlunoResponse){
        this.context = context;
        this.callSoapFaltasAlunoResponse = callSoapFaltasAlunoResponse;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        showDialog(context);
    }

    /**
     * Expects params[0] as CodigoAluno and params[1] as CodigoMatriculaAluno, which is the reverse
     * of the order CallSoapBoletimAluno uses. Passing fewer than two values throws before the try
     * block.
     */
    @Override
    protected SoapObject doInBackground(String... params) {
        // Lifts StrictMode thread restrictions on the current thread so the request can run.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        PropertyInfo propertyInfo1 = new PropertyInfo();
        propertyInfo1.setName("CodigoAluno");
        propertyInfo1.setValue(params[0]);
        // Both parameters are declared as String, unlike the Integer declarations used in the
        // other requests.
        propertyInfo1.setType(String.class);
        Request.addProperty(propertyInfo1);

        PropertyInfo propertyInfo2 = new PropertyInfo();
        propertyInfo2.setName("CodigoMatriculaAluno");
        propertyInfo2.setValue(params[1]);
        propertyInfo2.setType(String.class);
        Request.addProperty(propertyInfo2);

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(Request);
        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION, soapEnvelope);
            response = (SoapObject) soapEnvelope.getResponse();
            // Returns only the TableFaltas child, unparsed, so interpreting the rows is up to the
            // callback.
            response = (SoapObject) response.getProperty("TableFaltas");
        } catch (Exception ex) {
            // Any exception, including a failed cast, results in null.
            response = null;
        }
        return response;
    }

    @Override
    protected void onPostExecute(SoapObject result) {
        super.onPostExecute(result);
        // The callback completes before the dialog is dismissed.
        callSoapFaltasAlunoResponse.onResponse(result);
        dismissDialog();
    }

    protected void dismissDialog(){
        if(dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Builds a new progress dialog on each call and shows it if it is not already showing.
     */
    protected void showDialog(Context context){
        dialog = Dialogs.dialogProgress(context);
        if(!dialog.isShowing())
            dialog.show();
    }

    public interface CallSoapFaltasAlunoResponse{
        void onResponse(SoapObject result);
    }
}
