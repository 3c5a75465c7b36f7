/*
 * Requests a student's ombudsman entries from a SOAP service as a background task and returns them
 * as a list through a callback. The superclass's showDialog and dismissDialog bracket the work.
 * doInBackground sends the student code from the first execute argument and appends one
 * ListOuvidoria per row of the reply to the instance list. On any exception that list is replaced
 * by null, which is what the listener receives.
 */
package educacao.ma.br.erick.interativando.soap;

import android.content.Context;
import android.os.StrictMode;

import educacao.ma.br.erick.interativando.api.model.ListOuvidoria;
import educacao.ma.br.erick.interativando.soap.async.CallSoapAsyncListaOuvidoria;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CallSoapListaOuvidoria extends CallSoapAsyncListaOuvidoria
{

    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String URL = "http://webservice.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?wsdl";
    private static final String METHOD_NAME = "ListarOuvidoria";
    private static final String SOAP_ACTION = "http://tempuri.org/ListarOuvidoria";

    /**
     * Created with the task and filled by doInBackground. The same list object is returned, not a
     * copy.
     */
    private List<ListOuvidoria> listaOuvidoria = new ArrayList<ListOuvidoria>();
    private CallSoapListaOuvidoriaResponse response;
    private Context context;

    /**
     * Called on the UI thread with the filled list, or with null when the request failed.
     */
    public interface CallSoapListaOuvidoriaResponse {
        void onResponse(List<ListOuvidoria> listOuvidoria);
    }

    public CallSoapListaOuvidoria(Context context, CallSoapListaOuvidoriaResponse callSoapListaOuvidoriaResponse) {
        this.response = callSoapListaOuvidoriaResponse;
        this.context  = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        showDialog(this.context);
    }

    @Override
    protected List<ListOuvidoria> doInBackground(String... params)
    {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

        //MATRICULA ALUNO
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("CodigoAluno");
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

        try
        {
            androidHttpTransport.call(SOAP_ACTION, envelope);
            SoapObject response = (SoapObject) envelope.getResponse();
            envelope.addMapping(NAMESPACE, "Panchayat", ListOuvidoria.class);
            // One property per returned row. For example, 4 rows append 4 entries, and an empty
            // reply returns the still-empty list.
            int envelopeSize = response.getPropertyCount();
            ListOuvidoria[] listOuvidoria = new ListOuvidoria[envelopeSize];
            for (int i = 0; i < listOuvidoria.length; i++)
            {
                SoapObject objeto = (SoapObject) response.getProperty(i);
                ListOuvidoria resultVO = new ListOuvidoria();
                // The entry is added as a freshly constructed ListOuvidoria; no reply property is
                // copied into it here.
                this.listaOuvidoria.add(resultVO);
            }
        }
        catch (Exception e)
        {
            // Entries already appended are discarded along with the list.
            this.listaOuvidoria = null;
        }
        return this.listaOuvidoria;
    }

    @Override
    protected void onPostExecute(List<ListOuvidoria> listOuvidoria) {
        super.onPostExecute(listOuvidoria);
        this.response.onResponse(listOuvidoria);
        // The dialog is dismissed after the listener returns.
        dismissDialog();
    }

}
