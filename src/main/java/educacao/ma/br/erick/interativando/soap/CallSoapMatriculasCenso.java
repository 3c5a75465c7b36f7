package educacao.ma.br.erick.interativando.soap;

import android.os.StrictMode;

import educacao.ma.br.erick.interativando.api.model.MatriculasCenso;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CallSoapMatriculasCenso {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String URL = "http://webservice.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?WSDL";
    private static final String METHOD_NAME = "MatriculasCenso";
    private static final String SOAP_ACTION = "http://tempuri.org/MatriculasCenso";
    MatriculasCenso[] matriculascenso;

    public MatriculasCenso[] ObterMatriculasCenso(String CodigoImovel) {
        StrictMode.ThreadPolicy policy     = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

        //CODIGO IMOVEL
        PropertyInfo propertyInfo4 = new PropertyInfo();
        propertyInfo4.setName("CodigoImovel");
        propertyInfo4.setValue(CodigoImovel);
        propertyInfo4.setType(Integer.class);
        request.addProperty(propertyInfo4);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        try
        {
            androidHttpTransport.call(SOAP_ACTION, envelope);
            SoapObject response = (SoapObject) envelope.getResponse();
            MatriculasCenso c = new MatriculasCenso();
            envelope.addMapping(NAMESPACE, "Panchayat", c.getClass());
            androidHttpTransport.call(SOAP_ACTION, envelope);
            int envelopeSize = response.getPropertyCount();
            this.matriculascenso = new MatriculasCenso[envelopeSize];
            for (int i = 0; i < this.matriculascenso.length; i++)
            {
                SoapObject soapPrimitive1 = (SoapObject) response.getProperty(i);
                MatriculasCenso resultVO = new MatriculasCenso();
                resultVO.INFANTIL = (soapPrimitive1.getPropertyAsString(0)).toString();
                resultVO.FUNDAMENTAL = (soapPrimitive1.getPropertyAsString(1)).toString();
                resultVO.EJA = (soapPrimitive1.getPropertyAsString(2)).toString();
                resultVO.PROFISSIONAL = (soapPrimitive1.getPropertyAsString(3)).toString();
                resultVO.MAGISTERIO = (soapPrimitive1.getPropertyAsString(4)).toString();
                resultVO.TOTAL = (soapPrimitive1.getPropertyAsString(5)).toString();
                resultVO.MEDIO = (soapPrimitive1.getPropertyAsString(6)).toString();
                this.matriculascenso[i] = resultVO;
            }
        }

        catch (Exception e)
        {
            this.matriculascenso = null;
        }

        return this.matriculascenso;
    }
}
