/*
 * Checks what the app's Firebase messaging code posts. Most tests build a service with
 * Robolectric.setupService, hand it a RemoteMessage assembled by message, and read the result from
 * the NotificationManager shadow. shown checks that a notification's channel is registered and
 * returns the intent saved in its content PendingIntent, so tests can assert which screen a tap
 * opens and with which extras. Other tests cover a disabled push setting, a service that only
 * logs, the direct displayNotification path, and how a raw push broadcast reaches a messaging
 * service.
 */
package id.velnorex.velnorex.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.iid.FirebaseInstanceIdReceiver;
import com.google.firebase.messaging.RemoteMessage;

import id.velnorex.velnorex.EventDetailActivity;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.MainActivity;
import id.velnorex.velnorex.MapDetailActivity;
import id.velnorex.velnorex.Notification.MyNotificationManager;
import id.velnorex.velnorex.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** FCM hands each service a RemoteMessage; what the user sees is the posted notification. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The services and the test share the application, so posted notifications and session values
     * are read from the same context.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** The notification's channel exists (else API 26+ drops it); returns the intent its tap opens. */
    private Intent shown(Notification n) {
        // The channel id goes into the failure message, so a missing channel names itself.
        assertNotNull("channel " + n.getChannelId(), manager.getNotificationChannel(n.getChannelId()));
        // getSavedIntent is the intent the PendingIntent was created with, that is, what a tap
        // launches.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private static RemoteMessage message(String... kv) {
        // The builder takes the message's destination address; only the data map matters here.
        RemoteMessage.Builder b = new RemoteMessage.Builder("123@fcm.googleapis.com");
        // Consecutive arguments form key and value pairs, e.g. ("title", "x") adds one entry; an
        // odd count would index past the end.
        for (int i = 0; i < kv.length; i += 2) b.addData(kv[i], kv[i + 1]);
        return b.build();
    }

    @Test
    public void dataMessageOpensTheObjectOnTheMap() {
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(message("title", "<b>Overspeed</b>", "body", "B 1234 &amp; 90 km/h", "imei", "860000000000001"));

        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertEquals(1, all.size());
        Notification n = all.get(0);
        assertEquals("Overspeed", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("B 1234 & 90 km/h", n.extras.getString(Notification.EXTRA_TEXT));
        // The tap opens MapDetailActivity, and the IMEI is stored in the session, where the detail
        // screen reads it.
        assertEquals(MapDetailActivity.class.getName(), shown(n).getComponent().getClassName());
        assertEquals("860000000000001", new SessionManager(app).getImei());
    }

    @Test
    public void pushDisabledShowsNothing() {
        // With push notifications turned off in the session, a complete message posts nothing.
        new SessionManager(app).setPush_notif(false);
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(message("title", "Overspeed", "body", "90 km/h", "imei", "860000000000001"));
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void eventMessageOpensTheEvent() {
        Robolectric.setupService(FirebaseMessageReceiver.class)
                .onMessageReceived(message("title", "Geofence", "body", "left area", "event_id", "42", "imei", "860000000000002"));

        // FirebaseMessageReceiver uses event_id both as the notification id and as the channel id,
        // so 42 finds it by either.
        Notification n = shadowOf(manager).getNotification(42);
        assertEquals("Geofence", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("42", n.getChannelId());
        Intent i = shown(n);
        // Its tap opens EventDetailActivity with event_id and imei passed as string extras.
        assertEquals(EventDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("42", i.getStringExtra("event_id"));
        assertEquals("860000000000002", i.getStringExtra("imei"));
    }

    @Test
    public void instanceIdServiceOnlyLogs() {
        MyFirebaseInstanceIdService s = Robolectric.setupService(MyFirebaseInstanceIdService.class);
        // A new token is only logged under MyFirebaseMsgService, and a message posts no
        // notification.
        s.onNewToken("token-1");
        s.onMessageReceived(message("title", "x"));
        assertEquals(0, shadowOf(manager).size());
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMsgService").stream()
                .anyMatch(l -> l.msg.equals("Refreshed token: token-1")));
    }

    @Test
    public void displayNotificationOpensTheMainScreen() {
        // displayNotification needs no message: it posts id 1 on my_channel_01, and a tap opens
        // MainActivity.
        MyNotificationManager.getInstance(app).displayNotification("Halo", "Server aktif");

        Notification n = shadowOf(manager).getNotification(1);
        assertEquals("Halo", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("my_channel_01", n.getChannelId());
        assertEquals(MainActivity.class.getName(), shown(n).getComponent().getClassName());
    }

    @Test
    public void pushBroadcastReachesTheMessagingService() {
        // A raw push broadcast aimed at this package, with the payload as plain extras.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("title", "Overspeed").putExtra("body", "90 km/h").putExtra("imei", "860000000000001");
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(push, 0);
        // The first receiver resolved for it is Firebase's FirebaseInstanceIdReceiver, not an app
        // class.
        assertEquals(FirebaseInstanceIdReceiver.class.getName(), receivers.get(0).activityInfo.name);
        // Sent ordered; the receiver then starts a service, which is awaited on the shadow
        // application.
        app.sendOrderedBroadcast(push, null);
        StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent event = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.google.firebase.MESSAGING_EVENT", event.getAction());
        // The MESSAGING_EVENT intent must resolve to one of the app's own services in the Service
        // package.
        assertTrue(app.getPackageManager().resolveService(event, 0).serviceInfo.name.startsWith("id.velnorex.velnorex.Service."));
    }
}
