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

    Horario[] horario;
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String URL = "http://webservice.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?wsdl";
    private static final String METHOD_NAME = "HorarioAluno";
    private static final String SOAP_ACTION = "http://tempuri.org/HorarioAluno";

    private CallSoapHorarioResponse response;
    private Context context;

    public interface CallSoapHorarioResponse {
        void onResponse(Horario[] horario);
    }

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
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

        //PARAMETROS DE ENTRADA SOAP
        //LOTAÇÃO
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("CodigoLotacao");
        propertyInfo.setValue(params[0]);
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
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        try
        {
            androidHttpTransport.call(SOAP_ACTION, envelope);
            SoapObject response = (SoapObject) envelope.getResponse();
            Horario c = new Horario();
            envelope.addMapping(NAMESPACE, "Panchayat", c.getClass());
            int envelopeSize = response.getPropertyCount();
            this.horario = new Horario[envelopeSize];
            for (int i = 0; i < this.horario.length; i++)
            {
                SoapObject soapPrimitive1 = (SoapObject) response.getProperty(i);
                Horario resultVO = new Horario();
                resultVO.ID_HORARIO = (soapPrimitive1.getPropertyAsString(0)).toString();
                resultVO.HORARIO = (soapPrimitive1.getPropertyAsString(1)).toString();
                resultVO.COD_DOM = (soapPrimitive1.getPropertyAsString(2)).toString();
                resultVO.DOM = (soapPrimitive1.getPropertyAsString(3)).toString();
                resultVO.COD_SEG = (soapPrimitive1.getPropertyAsString(4)).toString();
                resultVO.SEG = (soapPrimitive1.getPropertyAsString(5)).toString();
                resultVO.COD_TER = (soapPrimitive1.getPropertyAsString(6)).toString();
                resultVO.TER = (soapPrimitive1.getPropertyAsString(7)).toString();
                resultVO.COD_QUA = (soapPrimitive1.getPropertyAsString(8)).toString();
                resultVO.QUA = (soapPrimitive1.getPropertyAsString(9)).toString();
                resultVO.COD_QUI = (soapPrimitive1.getPropertyAsString(10)).toString();
                resultVO.QUI = (soapPrimitive1.getPropertyAsString(11)).toString();
                resultVO.COD_SEX = (soapPrimitive1.getPropertyAsString(12)).toString();
                resultVO.SEX = (soapPrimitive1.getPropertyAsString(13)).toString();
                resultVO.COD_SAB = (soapPrimitive1.getPropertyAsString(14)).toString();
                resultVO.SAB = (soapPrimitive1.getPropertyAsString(15)).toString();
                resultVO.SITUACAO_HORARIO = (soapPrimitive1.getPropertyAsString(16)).toString();

                this.horario[i] = resultVO;
            }
        }
        catch (Exception e)
        {
            this.horario = null;
        }
        return this.horario;
    }

    @Override
    protected void onPostExecute(Horario[] horario) {
        super.onPostExecute(horario);
        this.response.onResponse(horario);
        dismissDialog();
    }

}
