/*
 * Shows a status-bar notification with a caller-given title and body that opens MainActivity when
 * tapped. Callers get the one shared instance through getInstance and then call
 * displayNotification.
 */
package id.velnorex.velnorex.Notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import id.velnorex.velnorex.MainActivity;
import id.velnorex.velnorex.R;

public class MyNotificationManager {

    /**
     * Holds the context passed on the first getInstance call; later calls reuse it and ignore
     * their own argument.
     */
    private Context mCtx;
    private static MyNotificationManager mInstance;

    private MyNotificationManager(Context context){
        mCtx = context;
    }

    /**
     * Synchronized so that two threads racing on the first call cannot build two instances.
     */
    public static synchronized MyNotificationManager getInstance(Context context){
        if (mInstance==null){
            mInstance = new MyNotificationManager(context);
        }
        return mInstance;
    }

    public void displayNotification(String title, String body){
        // On Android 8 and later the channel with this id is created below before notifying.
        NotificationCompat.Builder mBuilter = new NotificationCompat.Builder(mCtx,"my_channel_01")
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(title)
                .setContentText(body);
        Intent intent = new Intent(mCtx, MainActivity.class);

        // Request code 0 with the same target intent yields a matching PendingIntent on every
        // call, and FLAG_IMMUTABLE keeps that intent fixed once it is handed to the system.
        PendingIntent pendingIntent = PendingIntent.getActivity(mCtx, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        mBuilter.setContentIntent(pendingIntent);
        NotificationManager mNotifyMgr = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);
        if(mNotifyMgr!=null){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                mNotifyMgr.createNotificationChannel(new NotificationChannel("my_channel_01", "Notifikasi", NotificationManager.IMPORTANCE_DEFAULT));
            // The fixed id 1 makes each new notification replace the previous one, so at most one
            // from this method is shown at a time.
            mNotifyMgr.notify(1, mBuilter.build());
        }
    }
}
