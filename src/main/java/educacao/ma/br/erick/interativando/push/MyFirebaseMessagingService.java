/*
 * Receives Firebase Cloud Messaging pushes, logs any data payload and, when a notification payload
 * is present, posts a local notification. sendNotification does four things: it reads the title
 * and body, packs routing codes from the data map into a pending intent, increments a stored
 * counter that also sets the launcher badge, and asks getBitmap for an image. If an image
 * downloads, the notification uses the big-picture layout; otherwise it uses a plain text layout.
 */
package educacao.ma.br.erick.interativando.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import educacao.ma.br.erick.interativando.R;
import educacao.ma.br.erick.interativando.util.PreferencesManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    private PreferencesManager preferencesManager;
    private SharedPreferences sharedPreferences;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A message that carries only data never reaches sendNotification, so it posts nothing and
        // leaves the counter unchanged.
        super.onMessageReceived(remoteMessage);
        //Check if message contains a data payload.
        if(remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload:  " + remoteMessage.getData());
            try {
                JSONObject json = new JSONObject(remoteMessage.getData());
                // getString throws JSONException when extra_information is absent; the catch turns
                // that into a printed stack trace, so the data branch never fails the message.
                Log.d(TAG, "onMessageReceived: \n" + "Extra Information: " + json.getString("extra_information"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Check if message contains a notification payload.
        if(remoteMessage.getNotification() != null)
            sendNotification(remoteMessage);
    }

    private void sendNotification(RemoteMessage remoteMessage) {

        String informacaoExtra = remoteMessage.getNotification().getBody();
        // get returns null for any absent key, and that null is what goes into the intent extras
        // and the image request.
        String idNotificacao = remoteMessage.getData().get("id_notificacao");
        String codigoRegional = remoteMessage.getData().get("codigo_regional");
        String codigoCidade = remoteMessage.getData().get("codigo_cidade");
        String codigoEscola = remoteMessage.getData().get("codigo_escola");
        String codigoAluno = remoteMessage.getData().get("codigo_aluno");
        String message = remoteMessage.getNotification().getTitle();

        Intent intent = new Intent("NOTIFICACAO");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("COD_ALUNO", codigoAluno);
        intent.putExtra("ID_ESCOLA", codigoEscola);
        intent.putExtra("COD_CIDADE", codigoCidade);
        intent.putExtra("COD_REGIONAL", codigoRegional);
        // With the same action and request code 0, FLAG_UPDATE_CURRENT reuses one pending intent
        // and overwrites its extras with the latest message's codes.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        preferencesManager = new PreferencesManager(this);
        sharedPreferences = getSharedPreferences("ESCOLAPP_PREFS_PRIVATE", Context.MODE_PRIVATE);
        // Example: a stored count of "4" parses to 4, becomes 5, is saved as "5" under key "0" and
        // shows as badge 5. A non-numeric stored value makes parseInt throw NumberFormatException.
        int count = Integer.parseInt(preferencesManager.getCountNoti());
        count++;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("0", String.valueOf(count));
        editor.commit();
        ShortcutBadger.applyCount(getApplicationContext(), count);


        // Blocks until the download ends; a null id is appended as the text null.
        Bitmap bitmap = getBitmap("http://webservice.example/WebServiceSiaepNovoAluno/FotoNotificacao.aspx?id=" + idNotificacao);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Oreo on; this one takes the message title as its name and
            // the body as its description.
            String channelId = getString(R.string.default_notification_channel_id);
            NotificationChannel channel = new NotificationChannel(channelId,
                    message,
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(informacaoExtra);
            notificationManager.createNotificationChannel(channel);
        }

        // Both branches build the same notification; only this one adds the big-picture style.
        if (bitmap != null) {

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "EDMTDev");

            notificationBuilder
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.icone_pb)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                    .setContentTitle(message)
                    .setContentText(informacaoExtra)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            // The fixed id 1 makes each new notification replace the one already shown instead of
            // stacking.
            notificationManager.notify(1, notificationBuilder.build());

        } else {

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "EDMTDev");

            notificationBuilder
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.icone_pb)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(message)
                    .setContentText(informacaoExtra)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            notificationManager.notify(1, notificationBuilder.build());

        }
    }

    /**
     * Returns null on any IOException. decodeStream also returns null when the response bytes are
     * not a decodable image, and either null sends sendNotification to the plain layout.
     */
    public static Bitmap getBitmap(String src) {
        try {
            URL myFileUrl = new URL(src);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream input = conn.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
