/*
 * Submits a school rating to the SalvarAvaliacao operation as an AsyncTask. A progress dialog
 * opens on the UI thread, and six Integer-typed values are sent from a worker thread. The
 * ConfirmarAvaliacao result, or null, goes to the callback before the dialog closes. There is no
 * early exit for blank input, so every call reaches the network.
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

public class CallSoapAvaliacao extends AsyncTask<String, Void, SoapObject> {

    private static final String SOAP_ACTION = "http://tempuri.org/SalvarAvaliacao";
    private static final String METHOD_NAME = "SalvarAvaliacao";
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String URL = "http://webservice.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?WSDL";
    private Dialog dialog;
    SoapObject response = new SoapObject();
    private Context context;
    private CallSoapAvaliacaoResponse callSoapAvaliacaoResponse;

    public CallSoapAvaliacao(Context context, CallSoapAvaliacaoResponse callSoapAvaliacaoResponse) {
        this.context = context;
        this.callSoapAvaliacaoResponse = callSoapAvaliacaoResponse;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        showDialog(context);
    }

    @Override
    protected SoapObject doInBackground(String... values) {

        // Expected values order: 0 student code, 1 PontuacaoMerenda, 2 PontuacaoInfraestrutura, 3
        // PontuacaoGestao, 4 PontuacaoProfessores, 5 school code. Fewer than six entries throws
        // ArrayIndexOutOfBoundsException before any request is sent.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

        PropertyInfo paramCodigoAluno = new PropertyInfo();
        // Spelled Codigoaluno here, not CodigoAluno as in the other requests; element names go out
        // exactly as set. All six parameters are typed Integer even though each value arrives as a
        // string.
        paramCodigoAluno.setName("Codigoaluno");
        paramCodigoAluno.setValue(values[0]);
        paramCodigoAluno.setType(Integer.class);
        request.addProperty(paramCodigoAluno);

        PropertyInfo paramPontuacaoMerenda = new PropertyInfo();
        paramPontuacaoMerenda.setName("PontuacaoMerenda");
        paramPontuacaoMerenda.setValue(values[1]);
        paramPontuacaoMerenda.setType(Integer.class);
        request.addProperty(paramPontuacaoMerenda);

        PropertyInfo paramPontuacaoInfraestrutura = new PropertyInfo();
        paramPontuacaoInfraestrutura.setName("PontuacaoInfraestrutura");
        paramPontuacaoInfraestrutura.setValue(values[2]);
        paramPontuacaoInfraestrutura.setType(Integer.class);
        request.addProperty(paramPontuacaoInfraestrutura);

        PropertyInfo paramPontuacaoGestao = new PropertyInfo();
        paramPontuacaoGestao.setName("PontuacaoGestao");
        paramPontuacaoGestao.setValue(values[3]);
        paramPontuacaoGestao.setType(Integer.class);
        request.addProperty(paramPontuacaoGestao);

        PropertyInfo paramPontuacaoProfessores = new PropertyInfo();
        paramPontuacaoProfessores.setName("PontuacaoProfessores");
        paramPontuacaoProfessores.setValue(values[4]);
        paramPontuacaoProfessores.setType(Integer.class);
        request.addProperty(paramPontuacaoProfessores);

        PropertyInfo paramCodigoEscola = new PropertyInfo();
        paramCodigoEscola.setName("CodigoEscola");
        paramCodigoEscola.setValue(values[5]);
        paramCodigoEscola.setType(Integer.class);
        request.addProperty(paramCodigoEscola);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet makes ksoap2 qualify the parameters with the namespace, in the style ASP.NET
        // services expect.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransportSE = new HttpTransportSE(URL);
        try {
            httpTransportSE.call(SOAP_ACTION, envelope);
            SoapObject sResultado = (SoapObject) envelope.getResponse(); // recebe o resultado da chamada do webservices
            // Any failure here, including a result that lacks ConfirmarAvaliacao, returns null
            // instead of throwing.
            response = (SoapObject) sResultado.getProperty("ConfirmarAvaliacao");
        } catch (Exception e) {
            response = null;
            return response;
        }

        return response;
    }

    @Override
    protected void onPostExecute(SoapObject response) {
        super.onPostExecute(response);
        // The callback runs first, then dismissDialog, which depends on dialog having been set in
        // onPreExecute.
        callSoapAvaliacaoResponse.onResponse(response);
        dismissDialog();
    }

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
     * Implemented by the caller to receive the ConfirmarAvaliacao object or null.
     */
    public interface CallSoapAvaliacaoResponse {
        public void onResponse(SoapObject response);
    }

}// fim da classe
