/*
 * Submits a manifestation to the ombudsman service's RegistrarManifestacao operation and passes
 * the raw SOAP response to a callback. As an AsyncTask, onPreExecute shows a progress dialog on
 * the UI thread. doInBackground maps positional string parameters to named request properties,
 * sends the call and logs the raw reply. onPostExecute then calls the callback and dismisses the
 * dialog. Any exception yields null. The dialog belongs to this class: showDialog creates it and
 * dismissDialog closes it.
 */
package educacao.ma.br.erick.interativando.soap;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.util.Log;

import educacao.ma.br.erick.interativando.util.Dialogs;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CallSoapOuvidoria extends AsyncTask<String,Void,SoapObject>{

    /**
     * Assigned only in showDialog, so dismissDialog relies on onPreExecute having run first.
     */
    private Dialog dialog;
    /**
     * Starts as an empty SoapObject, then is replaced by the service response or by null in
     * doInBackground.
     */
    SoapObject response = new SoapObject();
    /**
     * resposta is the element returned by the service, or null when the call or the cast failed.
     */
    public interface CallSoapOuvidoriaResponse{
        void onResponse(SoapObject resposta);
    }

    private CallSoapOuvidoriaResponse callSoapOuvidoriaResponse;

    private Context context;

    public CallSoapOuvidoria(Context context, CallSoapOuvidoriaResponse response) {
        this.context = context;
        this.callSoapOuvidoriaResponse = response;
    }

    //a URL Semelhante ao ENDPOINT
    private static final String URL = "https://www.ouvidorias.ma.gov.br/Ouvidorias/Servicos/ServicoManterManifestacao.svc?wsdl";

    //dadas fornecidas pela 3 partes para comunica??o
    private static final String NAMESPACE = "sistema.ouvidorias.gov.br";
    private static final String METHOD_NAME = "RegistrarManifestacao";
    /**
     * The SOAP action joins the namespace, the service contract name and the operation name with
     * slashes; it must match what the service declares for RegistrarManifestacao.
     */
    private static final String SOAP_ACTION = "sistema.ouvidorias.gov.br/IServicoManterManifestacao/RegistrarManifestacao";

    @Override
    protected void onPreExecute() {
        //||||||||||||||||||||||EXECUTADO ANTES DO DO IN BACKGROUND||||||||||||||||||||||//
        super.onPreExecute();
        showDialog(context);
    }

    @Override
    protected SoapObject doInBackground(String... param) {
        //Permite MainThread Conectar - Conexão não segura (mal uso) mas melhor que crachar :D
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        //criando objeto do WebService
        SoapObject soapObject = new SoapObject(NAMESPACE,METHOD_NAME);

        //insere os dados da manifestação no WebService
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("login");
        // Parameter positions map to request properties in the order they are added: 0 login, 1
        // senha, 2 idTipoManifestacao, 3 idOuvidoriaDestinataria, 4 idOrgaoInteresse, 5 idAssunto,
        // 7 datCadastro, 8 idCanalEntrada, 9 textoManifestacao, 18 anexosManifestacao, then 12 to
        // 17.
        propertyInfo.setValue(param[0]);
        propertyInfo.setType(String.class);
        soapObject.addProperty(propertyInfo);

        PropertyInfo propertyInfo2 = new PropertyInfo();
        propertyInfo2.setName("senha");
        propertyInfo2.setValue(param[1]);
        propertyInfo2.setType(String.class);
        soapObject.addProperty(propertyInfo2);

        PropertyInfo propertyInfo3 = new PropertyInfo();
        propertyInfo3.setName("idTipoManifestacao");
        propertyInfo3.setValue(param[2]);
        propertyInfo3.setType(String.class);
        soapObject.addProperty(propertyInfo3);

        PropertyInfo propertyInfo4 = new PropertyInfo();
        propertyInfo4.setName("idOuvidoriaDestinataria");
        propertyInfo4.setValue(param[3]);
        propertyInfo4.setType(String.class);
        soapObject.addProperty(propertyInfo4);

        PropertyInfo propertyInfo5 = new PropertyInfo();
        propertyInfo5.setName("idOrgaoInteresse");
        propertyInfo5.setValue(param[4]);
        propertyInfo5.setType(String.class);
        soapObject.addProperty(propertyInfo5);

        PropertyInfo propertyInfo6 = new PropertyInfo();
        propertyInfo6.setName("idAssunto");
        propertyInfo6.setValue(param[5]);
        propertyInfo6.setType(String.class);
        soapObject.addProperty(propertyInfo6);

        PropertyInfo propertyInfo8 = new PropertyInfo();
        propertyInfo8.setName("datCadastro");
        propertyInfo8.setValue(param[7]);
        propertyInfo8.setType(String.class);
        soapObject.addProperty(propertyInfo8);

        PropertyInfo propertyInfo9 = new PropertyInfo();
        propertyInfo9.setName("idCanalEntrada");
        propertyInfo9.setValue(param[8]);
        propertyInfo9.setType(String.class);
        soapObject.addProperty(propertyInfo9);

        PropertyInfo propertyInfo10 = new PropertyInfo();
        propertyInfo10.setName("textoManifestacao");
        propertyInfo10.setValue(param[9]);
        propertyInfo10.setType(String.class);
        soapObject.addProperty(propertyInfo10);

        PropertyInfo propertyInfo11 = new PropertyInfo();
        propertyInfo11.setName("anexosManifestacao");
        // Index 18 is the highest one read, so callers must pass at least 19 strings; the lookups
        // sit outside the try block, so a shorter array throws rather than returning null.
        propertyInfo11.setValue(param[18]);
        propertyInfo11.setType(String.class);
        soapObject.addProperty(propertyInfo11);

       PropertyInfo propertyInfo12 = new PropertyInfo();
        propertyInfo12.setName("nomeManifestante");
        propertyInfo12.setValue(param[12]);
        propertyInfo12.setType(String.class);
        soapObject.addProperty(propertyInfo12);

        PropertyInfo propertyInfo14 = new PropertyInfo();
        propertyInfo14.setName("idTipoIdentificacaoManifestante");
        propertyInfo14.setValue(param[13]);
        propertyInfo14.setType(String.class);
        soapObject.addProperty(propertyInfo14);

        PropertyInfo propertyInfo17 = new PropertyInfo();
        propertyInfo17.setName("email");
        propertyInfo17.setValue(param[14]);
        propertyInfo17.setType(String.class);
        soapObject.addProperty(propertyInfo17);

        PropertyInfo propertyInfo18 = new PropertyInfo();
        propertyInfo18.setName("lstEnvolvidos");
        propertyInfo18.setValue(param[15]);
        propertyInfo18.setType(String.class);
        soapObject.addProperty(propertyInfo18);


        PropertyInfo propertyInfo19 = new PropertyInfo();
        propertyInfo19.setName("enviarEmailCidadao");
        propertyInfo19.setValue(param[16]);
        propertyInfo19.setType(String.class);
        soapObject.addProperty(propertyInfo19);

        PropertyInfo propertyInfo20 = new PropertyInfo();
        propertyInfo20.setName("enviarEmailOuvidoria");
        propertyInfo20.setValue(param[17]);
        propertyInfo20.setType(String.class);
        soapObject.addProperty(propertyInfo20);

        //seta envelope segundo as regras do .NET
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // implicitTypes stops ksoap2 from writing xsi:type attributes on the properties, and
        // dotNet namespace-qualifies them for a .NET service.
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        envelope.setOutputSoapObject(soapObject);

        //Tipo Protocolo que vincula usuário ao web service
        HttpTransportSE androidHttpTransport =new HttpTransportSE(URL);
        // debug makes the transport keep the raw response text in responseDump, which the log line
        // after the call reads.
        androidHttpTransport.debug=true;

        try{
            //executa o WebService
            androidHttpTransport.call(SOAP_ACTION,envelope);
            Log.d("dump response: ",androidHttpTransport.responseDump);
            //retorna a resposta do WebService
            response = (SoapObject)envelope.getResponse();

        } catch (Exception e){
           response = null;
        }

        return response;
    }

    @Override
    protected void onPostExecute(SoapObject result) {
        //||||||||||||||||||||||EXECUTADO DEPOIS DO DO IN BACKGROUND||||||||||||||||||||||//
        super.onPostExecute(result);
        // The callback runs before the dialog is dismissed.
        callSoapOuvidoriaResponse.onResponse(result);
        dismissDialog();
    }


    /**
     * Needs dialog to have been set by showDialog; it only dismisses when the dialog is still
     * showing.
     */
    protected void dismissDialog(){
        if(dialog.isShowing())
            dialog.dismiss();
    }

    protected void showDialog(Context context){
        // A new progress dialog is created on each call and replaces the previous reference.
        dialog = Dialogs.dialogProgress(context);

        if(!dialog.isShowing())
            dialog.show();
    }

}
