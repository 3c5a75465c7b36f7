package educacao.ma.br.erick.interativando.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Responsavel por verificar se o utilizador tem acesso a internet
 */
public class NetworkManager {

    private Context context;

    /**
     * Cria um objeto {@link NetworkManager}
     *
     * @param context Um context acessivel do App ou do Atividade
     */
    public NetworkManager(Context context) {
        this.context = context;
    }

    /**
     * Verifica se o Smartphone está conectado a alguma rede do Sistema Operacional, mais não vulgarmente,
     * essas redes não tem acesso direto a internet como no caso as redes de roteadores. Deverá usar este
     * método em conjunto com o método {@link #isConnectedWithValidInternetConnection()}
     *
     * @return Verdadeiro para conectado a alguma rede, falso para caso ocorra qualquer problema
     */
    public Boolean isConnected() {
        // False is returned when the service or the active network is missing. Otherwise both
        // available and connected must hold.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return false;

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null)
            return false;

        boolean isAvailable = networkInfo.isAvailable();
        boolean isConnected = networkInfo.isConnected();

        return (isAvailable && isConnected);
    }

    /**
     * Esse método faz uma URL para um Verificar se o utilizador tem acesso real a internet atravez de uma URL
     * chama-se usualmente de chamada GET no servidor do Google
     *
     * @return Verdadeiro para conectado a internet, falso para caso ocorra qualquer problema
     */
    public boolean isConnectedWithValidInternetConnection() {
        // The HTTP request is attempted only when a network is reported as connected. Otherwise
        // the result is false without any request.
        if (isConnected()) {
            try {
                // This is a blocking network call. Android rejects it on the main thread, so
                // useInternetConnection runs it on a worker thread.
                HttpURLConnection urlc = (HttpURLConnection) (
                        new URL("http://www.google.com").openConnection());
                urlc.setRequestProperty("User-Agent", "Test");
                urlc.setRequestProperty("Connection", "close");
                // Connecting and reading are each limited to 2000 ms.
                urlc.setConnectTimeout(2000);
                urlc.setReadTimeout(2000);
                urlc.connect();
                // Only HTTP 200 counts as access; redirects and other codes give false.
                boolean ok = (urlc.getResponseCode() == HttpURLConnection.HTTP_OK);
                urlc.disconnect();
                return ok;
            } catch (IOException e) {
                Log.e("ESCOLAPP", "Error checking internet connection", e);
                return false;
            } catch (Exception e) {
                Log.e("ESCOLAPP", "ERRO ALEATORIO", e);
            }
        } else {
            Log.d("ESCOLAPP", "No network available!");
        }
        return false;
    }

    /**
     * Método que verifica o uso de internet e fornece Callbacks pré-definidos em uma interface
     *
     * @param listener Uma interface de comandos de circulo de oportunidades
     */
    public synchronized void useInternetConnection(final OnNetworkUseListener listener) {

        if (listener == null)
            throw new RuntimeException("O listener não pode ser nulo");

        // Inicializar a Callback de inicio da execucao
        listener.onInitTest();

        // The handler is bound to the main looper, so onFinishTest, onSucess and onError always
        // run on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                // Finalizar a Callback de fim de execucao
                listener.onFinishTest();

                // arg1 carries the result: 1 for access, 0 for none. onFinishTest always fires
                // before onSucess or onError.
                if (msg.arg1 == 1) {
                    Log.i("ESCOLAPP", "ACESSO A INTERNET: ok");
                    // Sucesso finalizar a indicacao do sucesso
                    listener.onSucess();
                } else {
                    Log.i("ESCOLAPP", "ACESSO A INTERNET: fail");
                    // Falha indicar a falha de acesso
                    listener.onError();
                }
            }
        };

        // Every call starts its own thread. The synchronized keyword covers only this setup, not
        // the check.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.arg1 = isConnectedWithValidInternetConnection() ? 1 : 0;
                handler.sendMessage(message);
            }
        };

        new Thread(runnable).start();
    }

    /**
     * Cria um Listener de comandos de circulo de usao da internet, verificar se o sistema tem conectvidade
     * e liberar os códigos para as coisas certas, tais como erros, início, fim, sucesso dentre outros.
     */
    public interface OnNetworkUseListener {
        /**
         * Método chamado quando há acesso a internet
         */
        void onSucess();

        /**
         * Método chamado quando não há acesso a internet
         */
        void onError();

        /**
         * Método chamado no início da chamada a internet
         */
        void onInitTest();

        /**
         * Método chamado no fim da chamada a internet
         */
        void onFinishTest();
    }

}
