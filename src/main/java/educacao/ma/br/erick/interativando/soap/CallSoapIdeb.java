/*
 * Calls the IDEB operation synchronously with one property code. Each returned row becomes an Ideb
 * holding year, series and grade, read by position. The result is null when the request or the
 * parsing fails, and an empty array when the reply has no rows.
 */
package educacao.ma.br.erick.interativando.soap;

import android.os.StrictMode;

import educacao.ma.br.erick.interativando.api.model.Ideb;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CallSoapIdeb {
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String URL = "http://webservice.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?WSDL";
    private static final String METHOD_NAME = "IDEB";
    private static final String SOAP_ACTION = "http://tempuri.org/IDEB";
    /**
     * Overwritten by every ObterIdeb call; set to null on failure.
     */
    Ideb[] ideb;

    /**
     * Blocks the calling thread for the whole network round trip and returns the same array it
     * stores in the ideb field.
     */
    public Ideb[] ObterIdeb(String CodigoImovel) {
        StrictMode.ThreadPolicy policy     = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

        //CODIGO IMOVEL
        PropertyInfo propertyInfo4 = new PropertyInfo();
        propertyInfo4.setName("CodigoImovel");
        // The code is sent as a String value but declared as Integer in the envelope.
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
            envelope.addMapping(NAMESPACE, "Panchayat", Ideb.class);
            // One property per row. For example, 3 rows give an array of 3.
            int envelopeSize = response.getPropertyCount();
            this.ideb = new Ideb[envelopeSize];
            for (int i = 0; i < this.ideb.length; i++)
            {
                SoapObject objeto = (SoapObject) response.getProperty(i);
                Ideb resultVO = new Ideb();
                // Positions 0, 1 and 2 must be year, series and grade in that order. A row with
                // fewer than three properties throws, and the method returns null.
                resultVO.ANO = objeto.getPropertyAsString(0);
                resultVO.SERIE = objeto.getPropertyAsString(1);
                resultVO.NOTA = objeto.getPropertyAsString(2);
                this.ideb[i] = resultVO;
            }
        }
        catch (Exception e)
        {
            this.ideb = null;
        }
        return this.ideb;
    }
}
