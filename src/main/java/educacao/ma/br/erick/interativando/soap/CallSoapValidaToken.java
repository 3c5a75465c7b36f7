package educacao.ma.br.erick.interativando.soap;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.StrictMode;

import educacao.ma.br.erick.interativando.util.Dialogs;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CallSoapValidaToken extends AsyncTask<String,Void,SoapObject> {

    SoapObject response = new SoapObject();
    private Dialog dialog;

    public interface CallSoapValidaTokenResponse {
        void onResponse(SoapObject resposta);
    }

    private CallSoapValidaTokenResponse callSoapValidaTokenResponse;

    private Context context;

    public CallSoapValidaToken(Context context, CallSoapValidaTokenResponse response) {
        this.context = context;
        this.callSoapValidaTokenResponse = response;
    }

    //a URL Semelhante ao ENDPOINT
    private static final String URL = WebService.MAIN_URL;

    //dadas fornecidas pela 3 partes para comunica??o
    private static final String NAMESPACE = WebService.NAMESPACE;
    private static final String METHOD_NAME = "ValidacaoToken";
    private static final String SOAP_ACTION = "http://tempuri.org/ValidacaoToken";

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

        //insere dados em CodigoAluno de WebService

        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setName("CodigoAluno");
        propertyInfo.setValue(param[0]);
        propertyInfo.setType(Integer.class);
        soapObject.addProperty(propertyInfo);

        //seta envelope segundo as regras do .NET
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(soapObject);

        //Tipo Protocolo que vincula usuário ao web service
        HttpTransportSE androidHttpTransport =new HttpTransportSE(URL);

        try{
            //executa o WebService
            androidHttpTransport.call(SOAP_ACTION,envelope);

            //retorna a resposta do WebService
            response = (SoapObject)envelope.getResponse();
            response = (SoapObject)response.getProperty("ValidaToken");


        } catch (Exception e){
            response = null;
        }

        return response;
    }

    @Override
    protected void onPostExecute(SoapObject result) {
        //||||||||||||||||||||||EXECUTADO DEPOIS DO DO IN BACKGROUND||||||||||||||||||||||//
        super.onPostExecute(result);
        callSoapValidaTokenResponse.onResponse(result);
        dismissDialog();
    }

    protected void dismissDialog(){
        if(dialog.isShowing())
            dialog.dismiss();
    }

    protected void showDialog(Context context){
        dialog = Dialogs.dialogProgress(context);

        if(!dialog.isShowing())
            dialog.show();
    }
}
