/*
 * Synchronously calls the AnoEletivoAluno operation with a student code and returns one AnoLetivo
 * per child of the result, or null when the call or parsing fails. No task or thread is used, so
 * it blocks the calling thread for the whole request.
 */
package educacao.ma.br.erick.interativando.soap;

import android.os.StrictMode;

import educacao.ma.br.erick.interativando.api.model.AnoLetivo;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CallSoapAnoLetivo {

    private static final String SOAP_ACTION = "http://tempuri.org/AnoEletivoAluno";
    private static final String METHOD_NAME = "AnoEletivoAluno";
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String URL = "http://webservice.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?WSDL";
    AnoLetivo[] anoLetivo;

    public AnoLetivo[] ObterAnoLetivo(String strCodigoAluno) {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // Lifts the thread policy so the network call below is not rejected on the calling thread.
        StrictMode.setThreadPolicy(policy);
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        PropertyInfo paramInepEscola = new PropertyInfo();
        paramInepEscola.setName("CodigoAluno");
        paramInepEscola.setValue(strCodigoAluno);
        paramInepEscola.setType(Integer.class);
        request.addProperty(paramInepEscola);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransportSE = new HttpTransportSE(URL);
        try {
            httpTransportSE.call(SOAP_ACTION, envelope);
            SoapObject sResultado = (SoapObject) envelope.getResponse(); // recebe o resultado da chamada do webservices
            envelope.addMapping(NAMESPACE, "Panchayat", AnoLetivo.class);
            // The array length equals the child count, so an empty result yields a zero-length
            // array rather than null.
            anoLetivo = new AnoLetivo[sResultado.getPropertyCount()];

            for (int i = 0; i < anoLetivo.length; i++) {
                SoapObject objeto = (SoapObject) sResultado.getProperty(i);
                AnoLetivo ano = new AnoLetivo();
                // Only the first property of each child is read, and it is taken as the year
                // value.
                ano.ANO_LETIVO = objeto.getPropertyAsString(0);
                anoLetivo[i] = ano;
            }

        } catch (Exception e) {
            // Any exception, such as a child that is not a SoapObject, discards partial results
            // and returns null.
            anoLetivo = null;
        }

        return anoLetivo;
    }

}
