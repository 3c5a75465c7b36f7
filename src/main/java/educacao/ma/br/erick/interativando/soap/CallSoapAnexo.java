/*
 * Synchronously calls the Anexos web-service operation for one code and turns each child of the
 * result into an Anexo. It returns the array, or null when anything fails. It is not an AsyncTask,
 * so it blocks the calling thread for the whole request.
 */
package educacao.ma.br.erick.interativando.soap;

import android.os.StrictMode;

import educacao.ma.br.erick.interativando.api.model.Anexo;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CallSoapAnexo {

    private static final String SOAP_ACTION = "http://tempuri.org/Anexos";
    private static final String METHOD_NAME = "Anexos";
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String URL = "http://webservice.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?WSDL";
    Anexo[] anexos;

    public Anexo[] ObterAnexo(String strCodigoAluno) {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // Permits network access on whatever thread calls ObterAnexo.
        StrictMode.setThreadPolicy(policy);
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        PropertyInfo paramInepEscola = new PropertyInfo();
        paramInepEscola.setName("CodigoImovel");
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
            envelope.addMapping(NAMESPACE, "Panchayat", Anexo.class);
            // One Anexo is created per child property; an empty result gives an empty array, not
            // null.
            anexos = new Anexo[sResultado.getPropertyCount()];

            for (int i = 0; i < anexos.length; i++) {
                SoapObject objeto = (SoapObject) sResultado.getProperty(i);
                Anexo anexo = new Anexo();
                // Fields are read by position: the first child property is the description and the
                // second the INEP value.
                anexo.DESCRICAO_CUSTOM = objeto.getPropertyAsString(0);
                anexo.INEP = objeto.getPropertyAsString(1);
                anexos[i] = anexo;
            }

        } catch (Exception e) {
            // Transport errors, failed casts and missing positions all end here, discarding
            // partial results; the method then returns null.
            anexos = null;
        }

        return anexos;
    }

}
