/*
 * Shows a notification for each Firebase data message while the push_notif setting stored in
 * SessionManager is on. Before posting, it writes fixed latitude and longitude strings and the
 * decoded imei into SessionManager. The notification's intent to MapDetailActivity carries no
 * extras, so those session values are the only data handed over. Messages that carry only a
 * notification payload are just logged.
 */
package id.velnorex.velnorex.Service;

import static android.content.ContentValues.TAG;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import id.velnorex.velnorex.Helper.NotificationID;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.MapDetailActivity;
import id.velnorex.velnorex.R;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    SessionManager session;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // A new SessionManager is built on every message, so push_notif is read again each time
        // rather than cached.
        session = new SessionManager(getApplication());
        final Boolean push_notif = session.getPush_notif();

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Both conditions must hold. Because && checks the data size first, push_notif is only
        // unboxed for messages that have a data payload.
        if (remoteMessage.getData().size() > 0 && push_notif) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData() );
            Map<String, String> data = remoteMessage.getData();
            String title = data.get("title");
            String body = data.get("body");
            String imei = data.get("imei");

            SessionManager sessionManager;
            sessionManager = new SessionManager(MyFirebaseMessagingService.this);
            // These writes happen before the notification is posted, so the session already holds
            // them when the user taps it.
            sessionManager.setLat(String.valueOf(-2.3198073));
            sessionManager.setLon(String.valueOf(99.4182201));

            // Html.fromHtml strips markup and decodes entities, so "A &amp; B" becomes "A & B". A
            // null title or body is left null.
            if(title != null)
                title = Html.fromHtml(title).toString();
            if(body != null)
                body = Html.fromHtml(body).toString();
            // A missing imei skips setImei, so whatever imei the session stored earlier stays in
            // place.
            if(imei != null)
                sessionManager.setImei(Html.fromHtml(imei).toString());

            Intent intent = new Intent(this, MapDetailActivity.class);

            PendingIntent pIntent = PendingIntent.getActivity(this, NotificationID.getID(),
                    intent, PendingIntent.FLAG_ONE_SHOT);

            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, "my_channel_01")
                            .setContentIntent(pIntent)
                            .setSmallIcon(R.drawable.logo)
                            .setContentTitle(title)
                            .setWhen(System.currentTimeMillis())
                            .setContentText(body);

            notificationBuilder.setDefaults(android.app.Notification.DEFAULT_SOUND);
            notificationBuilder.setAutoCancel(true);

            int notID = NotificationID.getID();


            NotificationManager notificationManager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists leaves that channel in place rather than
            // adding another, so this can run on every message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                notificationManager.createNotificationChannel(new NotificationChannel("my_channel_01", "Notifikasi", NotificationManager.IMPORTANCE_DEFAULT));
            notificationManager.notify(notID, notificationBuilder.build());

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

}
