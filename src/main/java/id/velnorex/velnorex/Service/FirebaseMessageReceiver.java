/*
 * Turns each incoming Firebase data message into a tappable notification that opens
 * EventDetailActivity. onMessageReceived reads the title, body, event_id and imei keys from the
 * data map and hands them to sendNotification. sendNotification then builds the intent, the
 * pending intent, the notification and, on Android O and later, a channel. The event_id string
 * serves as the pending-intent request code, the channel id and the notification id, so it must
 * parse as a decimal int. Otherwise Integer.parseInt throws NumberFormatException and no
 * notification is posted.
 */
package id.velnorex.velnorex.Service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import id.velnorex.velnorex.EventDetailActivity;
import id.velnorex.velnorex.R;

public class FirebaseMessageReceiver extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        String event_title = message.getData().get("title");
        String event_body = message.getData().get("body");
        // An absent key yields null, and a null event_id makes the later Integer.parseInt calls
        // throw NumberFormatException.
        String event_id = message.getData().get("event_id");
        String event_imei = message.getData().get("imei");
        sendNotification(event_title, event_body, event_id, event_imei);
    }

    private void sendNotification(String title, String message, String event_id, String imei) {
        Log.d("Firebase:", title + message + event_id);
        Intent i = new Intent(getApplicationContext(), EventDetailActivity.class);
        i.putExtra("event_id", event_id);
        i.putExtra("imei", imei);
        i.putExtra("lat", String.valueOf(-2.3198073));
        i.putExtra("lon", String.valueOf(99.4182201));
        // If an EventDetailActivity is already on the back stack, FLAG_ACTIVITY_CLEAR_TOP removes
        // the activities above it rather than stacking a new copy on top.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent contentIntent = PendingIntent.getActivity(FirebaseMessageReceiver.this, Integer.parseInt(event_id),
                i, PendingIntent.FLAG_IMMUTABLE);

        // Vibration pattern in milliseconds: wait 500, vibrate 500, pause 500, vibrate 500, pause
        // 500.
        long[] v = {500, 500, 500, 500, 500};
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_notify)
                .setColor(Color.parseColor("#29B6F6"))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setVibrate(v)
                .setGroup("1")
                .setLights(Color.BLUE, 1, 1)
                .setSound(alarmSound);
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On O and later, the channel's vibration settings take effect rather than the builder's.
        // An event_id seen before reuses its existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // One channel per event id
            NotificationChannel notificationChannel = new NotificationChannel(event_id, "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setVibrationPattern(v);
            notificationChannel.enableVibration(true);
            mNotificationManager.createNotificationChannel(notificationChannel);
            mNotifyBuilder.setChannelId(event_id);
        }
        // Issues the notification
        mNotificationManager.notify(Integer.parseInt(event_id), mNotifyBuilder.build());
    }
}
