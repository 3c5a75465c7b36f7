/*
 * Fetches a student's report card from a SOAP web service and hands it to a caller-supplied
 * callback as an array of TableBoletimAluno. onPreExecute shows a progress dialog through the
 * inherited showDialog. doInBackground builds the BoletimAluno request from three strings, sends
 * it, and maps each returned row by position into one TableBoletimAluno. onPostExecute passes the
 * array to CallSoapBoletimResponse and then dismisses the dialog. A failure during the call or the
 * mapping reaches the callback as null rather than as an exception.
 */
package educacao.ma.br.erick.interativando.soap;

import android.content.Context;
import android.os.StrictMode;

import educacao.ma.br.erick.interativando.api.model.TableBoletimAluno;
import educacao.ma.br.erick.interativando.soap.async.CallSoapAsyncBoletim;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CallSoapBoletimAluno extends CallSoapAsyncBoletim {

    /**
     * The four constants must agree with one another: SOAP_ACTION is NAMESPACE followed by
     * METHOD_NAME, and the request object below is built from NAMESPACE and METHOD_NAME.
     */
    private static final String URL = "https://sistemas.escola.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?wsdl";
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "BoletimAluno";
    private static final String SOAP_ACTION = "http://tempuri.org/BoletimAluno";

    private CallSoapBoletimResponse response;
    private Context context;
    /**
     * Holds the result of the most recent doInBackground run, and is set back to null when that
     * run fails.
     */
    TableBoletimAluno[] boletim;

    public CallSoapBoletimAluno(Context context, CallSoapBoletimResponse response){
        this.response = response;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        showDialog(context);
    }

    /**
     * Expects params[0] as CodigoMatriculaAluno, params[1] as AnoLetivo and params[2] as
     * CodigoAluno. Passing fewer than three values throws before the try block, so that error is
     * not turned into a null result.
     */
    @Override
    protected TableBoletimAluno[] doInBackground(String... params) {

        // Lifts StrictMode thread restrictions on the current thread, so the blocking HTTP call
        // below is not flagged as a violation.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        PropertyInfo propertyInfo1 = new PropertyInfo();
        propertyInfo1.setName("CodigoMatriculaAluno");
        propertyInfo1.setValue(params[0]);
        // The envelope declares this parameter as Integer, while the value placed in it is the
        // caller's string.
        propertyInfo1.setType(Integer.class);
        Request.addProperty(propertyInfo1);

        PropertyInfo propertyInfo2 = new PropertyInfo();
        propertyInfo2.setName("AnoLetivo");
        propertyInfo2.setValue(params[1]);
        propertyInfo2.setType(String.class);
        Request.addProperty(propertyInfo2);

        PropertyInfo propertyInfo3 = new PropertyInfo();
        propertyInfo3.setName("CodigoAluno");
        propertyInfo3.setValue(params[2]);
        propertyInfo3.setType(String.class);
        Request.addProperty(propertyInfo3);

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Switches ksoap2 to its .NET mode, which writes the parameters in the form that ASMX
        // services expect.
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(Request);
        HttpTransportSE transport = new HttpTransportSE(URL);
        try {
            transport.call(SOAP_ACTION, soapEnvelope);
            SoapObject response = (SoapObject) soapEnvelope.getResponse();
            soapEnvelope.addMapping(NAMESPACE, "Panchayat", TableBoletimAluno.class);
            // The array gets one slot per child of the response. For example, three subject rows
            // give a length of 3. A response with no children gives an empty array, not null.
            boletim = new TableBoletimAluno[response.getPropertyCount()];
            for (int i = 0; i < boletim.length; i++) {
                // Each child must itself be a SoapObject. A child that is not one raises a
                // ClassCastException, the catch below handles it, and the whole result becomes
                // null.
                SoapObject objeto = (SoapObject) response.getProperty(i);
                TableBoletimAluno disciplina = new TableBoletimAluno();
                // Values are read by position, so the server's column order must match, from index
                // 0 for DISCIPLINA to index 15 for NOTA_FINAL. A row with fewer than 16 properties
                // throws, which nulls the entire array.
                disciplina.DISCIPLINA = objeto.getPropertyAsString(0);
                disciplina.COD_ALUNO = objeto.getPropertyAsString(1);
                disciplina.ANO_LETIVO = objeto.getPropertyAsString(2);
                disciplina.MEDIA_PRI_BI = objeto.getPropertyAsString(3);
                disciplina.FALTA_PRI_BI = objeto.getPropertyAsString(4);
                disciplina.MEDIA_SEG_BI = objeto.getPropertyAsString(5);
                disciplina.FALTA_SEG_BI = objeto.getPropertyAsString(6);
                disciplina.MEDIA_TER_BI = objeto.getPropertyAsString(7);
                disciplina.FALTA_TER_BI = objeto.getPropertyAsString(8);
                disciplina.MEDIA_QUA_BI = objeto.getPropertyAsString(9);
                disciplina.FALTA_QUA_BI = objeto.getPropertyAsString(10);
                disciplina.COD_DISCIPLINA = objeto.getPropertyAsString(11);
                disciplina.ENCERRAMENTO_NOTA = objeto.getPropertyAsString(12);
                disciplina.MOMENTO_1 = objeto.getPropertyAsString(13);
                disciplina.MOMENTO_2 = objeto.getPropertyAsString(14);
                disciplina.NOTA_FINAL = objeto.getPropertyAsString(15);
                boletim[i] = disciplina;
            }

        } catch (Exception ex) {
            // Any rows already mapped are dropped here, so a failure on a single row makes the
            // callback receive null.
            boletim = null;
        }
        return boletim;
    }

    @Override
    protected void onPostExecute(TableBoletimAluno[] result) {
        super.onPostExecute(result);
        // The callback runs while the progress dialog is still showing, and the dialog is
        // dismissed only after onResponse returns.
        response.onResponse(result);
        dismissDialog();
    }
    /**
     * Callers implement this interface, and their implementation must handle a null result from a
     * failed request.
     */
    public interface CallSoapBoletimResponse{
        void onResponse(TableBoletimAluno[] result);
    }
}
