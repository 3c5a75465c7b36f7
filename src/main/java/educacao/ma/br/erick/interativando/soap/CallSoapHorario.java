/*
 * Fetches a class timetable from a SOAP service as a background task and hands it to a callback.
 * onPreExecute shows a progress dialog. doInBackground then sends three integer-typed codes taken
 * in order from the execute arguments. It copies each returned row into a Horario by property
 * position. onPostExecute passes the array, or null if any step threw, to the listener and then
 * dismisses the dialog.
 */
package educacao.ma.br.erick.interativando.soap;

import android.content.Context;
import android.os.StrictMode;

import educacao.ma.br.erick.interativando.api.model.Horario;
import educacao.ma.br.erick.interativando.soap.async.CallSoapAsyncHorario;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CallSoapHorario extends CallSoapAsyncHorario
{

    /**
     * Holds the result of the last doInBackground run. It is replaced by a fresh array on success
     * and set to null on any exception.
     */
    Horario[] horario;
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String URL = "http://webservice.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?wsdl";
    /**
     * The SOAP action is the namespace followed by the method name. Both must match the operation
     * the service exposes.
     */
    private static final String METHOD_NAME = "HorarioAluno";
    private static final String SOAP_ACTION = "http://tempuri.org/HorarioAluno";

    private CallSoapHorarioResponse response;
    private Context context;

    /**
     * Called on the UI thread from onPostExecute, with null when the request or the parsing
     * failed.
     */
    public interface CallSoapHorarioResponse {
        void onResponse(Horario[] horario);
    }

    /**
     * The context is used only to build the progress dialog shown in onPreExecute.
     */
    public CallSoapHorario(Context context, CallSoapHorarioResponse callSoapHorarioResponse) {
        this.response = callSoapHorarioResponse;
        this.context  = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        showDialog(this.context);
    }

    @Override
    protected Horario[] doInBackground(String... params) {
        // Permits all operations in the StrictMode policy of the thread running the call.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

        //PARAMETROS DE ENTRADA SOAP
        //LOTAÇÃO
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("CodigoLotacao");
        // execute must receive at least three strings, in the order lotação, turma, turno. This
        // line is outside the try, so with fewer arguments the exception is not turned into a null
        // result.
        propertyInfo.setValue(params[0]);
        // The value is passed as a String but declared as Integer in the envelope.
        propertyInfo.setType(Integer.class);
        request.addProperty(propertyInfo);

        //TURMA
        PropertyInfo propertyInfo2 = new PropertyInfo();
        propertyInfo2.setName("CodigoTurma");
        propertyInfo2.setValue(params[1]);
        propertyInfo2.setType(Integer.class);
        request.addProperty(propertyInfo2);

        //TURNO
        PropertyInfo propertyInfo3 = new PropertyInfo();
        propertyInfo3.setName("CodigoTurno");
        propertyInfo3.setValue(params[2]);
        propertyInfo3.setType(Integer.class);
        request.addProperty(propertyInfo3);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Makes ksoap2 write the request in the form an ASP.NET asmx service expects.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        try
        {
            // Blocking network round trip. Transport errors, SOAP faults and bad casts below all
            // fall into the catch.
            androidHttpTransport.call(SOAP_ACTION, envelope);
            SoapObject response = (SoapObject) envelope.getResponse();
            envelope.addMapping(NAMESPACE, "Panchayat", Horario.class);
            // Each top-level property is one timetable row. For example, 5 rows give an array of
            // 5, and a reply with no rows gives an empty array rather than null.
            int envelopeSize = response.getPropertyCount();
            this.horario = new Horario[envelopeSize];
            for (int i = 0; i < this.horario.length; i++)
            {
                SoapObject objeto = (SoapObject) response.getProperty(i);
                Horario resultVO = new Horario();
                // Columns are read by position 0 to 16, so the service must return them in this
                // order. A row with fewer than 17 properties throws, and the whole result becomes
                // null.
                resultVO.ID_HORARIO = objeto.getPropertyAsString(0);
                resultVO.HORARIO = objeto.getPropertyAsString(1);
                resultVO.COD_DOM = objeto.getPropertyAsString(2);
                resultVO.DOM = objeto.getPropertyAsString(3);
                resultVO.COD_SEG = objeto.getPropertyAsString(4);
                resultVO.SEG = objeto.getPropertyAsString(5);
                resultVO.COD_TER = objeto.getPropertyAsString(6);
                resultVO.TER = objeto.getPropertyAsString(7);
                resultVO.COD_QUA = objeto.getPropertyAsString(8);
                resultVO.QUA = objeto.getPropertyAsString(9);
                resultVO.COD_QUI = objeto.getPropertyAsString(10);
                resultVO.QUI = objeto.getPropertyAsString(11);
                resultVO.COD_SEX = objeto.getPropertyAsString(12);
                resultVO.SEX = objeto.getPropertyAsString(13);
                resultVO.COD_SAB = objeto.getPropertyAsString(14);
                resultVO.SAB = objeto.getPropertyAsString(15);
                resultVO.SITUACAO_HORARIO = objeto.getPropertyAsString(16);

                this.horario[i] = resultVO;
            }
        }
        catch (Exception e)
        {
            // Rows already parsed are dropped; the caller sees only null.
            this.horario = null;
        }
        return this.horario;
    }

    @Override
    protected void onPostExecute(Horario[] horario) {
        super.onPostExecute(horario);
        // The listener runs before the dialog is dismissed, so any UI it opens appears while the
        // dialog is still up.
        this.response.onResponse(horario);
        dismissDialog();
    }

}
