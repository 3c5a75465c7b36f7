/*
 * Calls the Localizacao operation synchronously with one property code. It returns the
 * TableLocalizacao child of the reply as a raw SoapObject, or null if the call or the unwrapping
 * throws.
 */
package educacao.ma.br.erick.interativando.soap;

import android.os.StrictMode;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CallSoapLocalizacao {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String URL = "http://webservice.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?WSDL";
    private static final String METHOD_NAME = "Localizacao";

    private static final String SOAP_ACTION = "http://tempuri.org/Localizacao";

    /**
     * Replaced on every call by the unwrapped table or by null. The method returns this field.
     */
    SoapObject response = new SoapObject();

    /**
     * Blocks the calling thread for the whole round trip. The code is sent as a String declared as
     * Integer.
     */
    public SoapObject ObterLocalizacao(String CodigoImovel) {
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
        try {
            androidHttpTransport.call(SOAP_ACTION, envelope);
            response = (SoapObject) envelope.getResponse();
            // Unwraps the named child. A value that is not a SoapObject ends in the catch.
            response = (SoapObject) response.getProperty("TableLocalizacao");
        } catch (Exception e) {
            // Any transport, fault or cast error is reported to the caller only as null.
            response = null;
        }
        return response;
    }
}
