/*
 * Fetches the Colegiado members for a property code synchronously and returns them as an array of
 * Colegiado. Unlike the AsyncTask-based callers, it shows no dialog and has no callback.
 * ObterColegiado blocks the thread that calls it until the SOAP exchange finishes. Each returned
 * row is mapped by position into one Colegiado, and any exception yields null.
 */
package educacao.ma.br.erick.interativando.soap;

import android.os.StrictMode;

import educacao.ma.br.erick.interativando.api.model.Colegiado;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CallSoapColegiado {

    private static final String URL = "https://sistemas.escola.example/WebServiceSiaepAluno/WebServiceSiaepAluno.asmx?WSDL";
    private static final String NAMESPACE = "http://tempuri.org/";
    private static final String METHOD_NAME = "Colegiado";
    private static final String SOAP_ACTION = "http://tempuri.org/Colegiado";


    /**
     * Holds the result of the last ObterColegiado call, or null if that call failed.
     */
    Colegiado[] colegiado;

    public CallSoapColegiado(){ }

    /**
     * Sends param1 as CodigoImovel and returns one Colegiado per row. An empty response gives a
     * zero-length array, and any failure gives null.
     */
    public Colegiado[] ObterColegiado(String param1){

        // Lifts StrictMode thread restrictions on whichever thread calls this method, including
        // the main thread, so the network I/O below is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);

        PropertyInfo propertyInfo1 = new PropertyInfo();
        propertyInfo1.setName("CodigoImovel");
        propertyInfo1.setValue(param1);
        propertyInfo1.setType(Integer.class);
        Request.addProperty(propertyInfo1);

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;
        soapEnvelope.setOutputSoapObject(Request);
        HttpTransportSE transport = new HttpTransportSE(URL);

        try {
            transport.call(SOAP_ACTION, soapEnvelope);
            SoapObject response = (SoapObject) soapEnvelope.getResponse();
            soapEnvelope.addMapping(NAMESPACE, "Panchayat", Colegiado.class);
            transport.call(SOAP_ACTION, soapEnvelope);

            // The array is sized from the response's child count, so four members give length 4.
            colegiado = new Colegiado[response.getPropertyCount()];
            for (int i = 0; i < colegiado.length; i++) {
                SoapObject objeto = (SoapObject) response.getProperty(i);
                Colegiado colegiad = new Colegiado();
                // Values are read by position: 0 is SEGMENTO, 1 is NOME, 2 is CPF and 3 is
                // CELULAR. A shorter row or a child that is not a SoapObject throws into the catch
                // block.
                colegiad.SEGMENTO = objeto.getPropertyAsString(0);
                colegiad.NOME = objeto.getPropertyAsString(1);
                colegiad.CPF = objeto.getPropertyAsString(2);
                colegiad.CELULAR = objeto.getPropertyAsString(3);

                colegiado[i] = colegiad;
            }

        } catch (Exception ex) {
            // Rows already built are discarded, and the caller receives null.
            colegiado = null;
        }
        return colegiado;
    }
}
