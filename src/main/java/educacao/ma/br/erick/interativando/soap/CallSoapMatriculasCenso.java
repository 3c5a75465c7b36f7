/*
 * Calls the MatriculasCenso operation synchronously with one property code. Each returned row
 * becomes a MatriculasCenso whose seven enrolment fields are read by position. The method returns
 * null when any step throws, and an empty array when the reply has no rows. The array is also
 * stored in a field that each call overwrites.
 */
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
    /**
     * Overwritten on every call and set to null on failure.
     */
    MatriculasCenso[] matriculascenso;

    /**
     * Blocks the calling thread for the network round trips. The code is sent as a String declared
     * as Integer.
     */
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
        // Makes ksoap2 write the request in the form an ASP.NET asmx service expects.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        try
        {
            androidHttpTransport.call(SOAP_ACTION, envelope);
            SoapObject response = (SoapObject) envelope.getResponse();
            envelope.addMapping(NAMESPACE, "Panchayat", MatriculasCenso.class);
            // The envelope is sent again here. The rows below are still read from the response
            // captured after the first call, and a failure of this second call also makes the
            // method return null.
            androidHttpTransport.call(SOAP_ACTION, envelope);
            // One property per row. For example, 2 rows give an array of 2.
            int envelopeSize = response.getPropertyCount();
            this.matriculascenso = new MatriculasCenso[envelopeSize];
            for (int i = 0; i < this.matriculascenso.length; i++)
            {
                SoapObject objeto = (SoapObject) response.getProperty(i);
                MatriculasCenso resultVO = new MatriculasCenso();
                // Positions 0 to 6 map to INFANTIL, FUNDAMENTAL, EJA, PROFISSIONAL, MAGISTERIO,
                // TOTAL and MEDIO. MEDIO comes after TOTAL, so the service's column order must
                // match exactly.
                resultVO.INFANTIL = objeto.getPropertyAsString(0);
                resultVO.FUNDAMENTAL = objeto.getPropertyAsString(1);
                resultVO.EJA = objeto.getPropertyAsString(2);
                resultVO.PROFISSIONAL = objeto.getPropertyAsString(3);
                resultVO.MAGISTERIO = objeto.getPropertyAsString(4);
                resultVO.TOTAL = objeto.getPropertyAsString(5);
                resultVO.MEDIO = objeto.getPropertyAsString(6);
                this.matriculascenso[i] = resultVO;
            }
        }

        catch (Exception e)
        {
            // Rows already parsed are dropped, and the caller sees only null.
            this.matriculascenso = null;
        }

        return this.matriculascenso;
    }
}
