/*
 * Fetches an IDEB ranking for a school as a background task. The task shows a progress dialog,
 * sends the school's INEP code from the first execute argument, and unwraps the RankMaisIDEB child
 * of the reply. The result, or null on failure, goes to the listener in onPostExecute, after which
 * the dialog is dismissed. The dialog field links showDialog to dismissDialog, so showDialog must
 * have run first.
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

public class CallSoapMaisIdeb extends AsyncTask<String, Void, SoapObject>
{

    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String URL = "http://webservice.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?wsdl";
    private static final String METHOD_NAME = "RankIDEB";
    private static final String SOAP_ACTION =
            "http://tempuri.org/RankIDEB";

    /**
     * Created by showDialog and read by dismissDialog.
     */
    private Dialog dialog;
    /**
     * Starts as an empty SoapObject and is replaced in doInBackground by the unwrapped ranking, or
     * by null.
     */
    SoapObject response = new SoapObject();
    private Context context;
    private CallSoapMaisIdebResponse callSoapMaisIdebResponse;

    public interface CallSoapMaisIdebResponse {
        /**
         * Receives the raw ranking object or null. Interpreting its rows is left to the listener.
         */
        void onResponse(SoapObject ideb);
    }

    public CallSoapMaisIdeb(Context context, CallSoapMaisIdebResponse callSoapMaisIdebResponse) {
        this.context = context;
        this.callSoapMaisIdebResponse = callSoapMaisIdebResponse;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        showDialog(this.context);
    }

    @Override
    protected SoapObject doInBackground(String... params) {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

        //CODIGO INEP DA ESCOLA
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("CodigoInepEscola");
        // execute needs at least one argument. This line is outside the try, so an empty argument
        // list throws instead of yielding null.
        propertyInfo.setValue(params[0]);
        propertyInfo.setType(Integer.class);
        request.addProperty(propertyInfo);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Makes ksoap2 write the request in the form an ASP.NET asmx service expects.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
        try {
            androidHttpTransport.call(SOAP_ACTION, envelope);
            response = (SoapObject) envelope.getResponse();
            // Unwraps the named child. A value that is not a SoapObject ends in the catch and
            // yields null.
            response = (SoapObject) response.getProperty("RankMaisIDEB");
        } catch (Exception e) {
            response = null;
        }

        return response;
    }

    @Override
    protected void onPostExecute(SoapObject soapObject) {
        super.onPostExecute(soapObject);
        this.callSoapMaisIdebResponse.onResponse(soapObject);
        // The dialog closes only after the listener has returned.
        dismissDialog();
    }
    /**
     * Dismisses only if the dialog is still visible, so a dialog already closed elsewhere is left
     * alone.
     */
    protected void dismissDialog() {
        if(this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    protected void showDialog(Context context) {
        // A new dialog is created on each call and replaces the field; show is called only if it
        // is not already visible.
        dialog = Dialogs.dialogProgress(context);

        if(!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

}
