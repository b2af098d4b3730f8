/*
 * Covers the detail screen of a tracked vehicle, logged in as budi. open stores an IMEI and
 * position in the session, builds MapDetailActivity and waits for its isLoad flag before the views
 * are read. The tests read the screen's fields directly, compare background drawables by resource
 * id, and check the server's engine state with engineOnServer. countDown advances the main looper
 * through the toolbar countdown so the next periodic load runs; this is how changes show up after
 * a command and after the screen returns from the background. Three IMEIs cover a running car, a
 * stopped one with weak signal, and one whose active period has ended.
 */
package id.velnorex.velnorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import id.velnorex.velnorex.Helper.HeroHelper;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapDetailActivityTest {

    /**
     * IMEI of the running car, used by the first and third tests.
     */
    static final String CAR = "358899051234561";

    /** Logs in as budi and stores the object in the session, as MainActivity does before it opens a detail screen. */
    static void loginWithObject(String imei, String lat, String lon) {
        // Logging in goes through StandIn.server, which reloads the server's data, so each test
        // starts from the same engine state and position.
        StandIn.login("budi@tracker.example", "budi123");
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.setImei(imei);
        session.setLat(lat);
        session.setLon(lon);
    }

    static ActivityController<MapDetailActivity> open(String imei, String lat, String lon) {
        loginWithObject(imei, lat, lon);
        ActivityController<MapDetailActivity> c = Robolectric.buildActivity(MapDetailActivity.class).setup();
        // Waits for the screen's isLoad flag so callers read views already filled from the detail
        // reply.
        StandIn.await(() -> c.get().isLoad);
        return c;
    }

    /** Lets the toolbar's countdown run to the next load, one second at a time. */
    static void countDown() {
        // Advancing one second per step runs each countdown tick as it falls due; REFRESH_SECONDS
        // steps reach the reload, e.g. 10 steps for a 10 second refresh.
        for (int i = 0; i < MapDetailActivity.REFRESH_SECONDS; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** The marker icons come from the fixed host, which the stand-in serves only on port 80 (CI). */
    static boolean iconsServed() {
        // True only when the stub.port system property is 80, the one case where the icon host is
        // reachable.
        return "80".equals(System.getProperty("stub.port"));
    }

    static int drawn(ImageView view) {
        // The shadow records which drawable resource built the background, so icons compare as
        // resource ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static String engineOnServer(String imei) throws Exception {
        SessionManager s = new SessionManager(RuntimeEnvironment.getApplication());
        // Calls the detail endpoint directly with the session's token and user id, so the engine
        // value is the server's and not what the screen last drew.
        return InitLibrary.getInstance(RuntimeEnvironment.getApplication())
                .request_get_object_detail(HeroHelper.getDeviceId(RuntimeEnvironment.getApplication()), s.getToken(), imei, s.getFinalIdUser(), "false")
                .execute().body().getEngine();
    }

    @Test
    public void showsTheObjectAndStopsItsEngineOnlyAfterConfirmation() throws Exception {
        MapDetailActivity a = open(CAR, "-6.2000", "106.8166").get();
        // The running car shows its plate, IMEI, speed, odometer and the normal signal and engine
        // icons.
        assertEquals("B 1234 ABC", a.detName.getText().toString());
        assertEquals("IMEI: " + CAR, a.textImei.getText().toString());
        assertEquals("Kecepatan: 42 kph", a.textSpeed.getText().toString());
        assertEquals("12345 km", a.textOdometer.getText().toString());
        assertEquals(R.drawable.signal, drawn(a.signal));
        assertEquals(R.drawable.engine, drawn(a.engine));
        GoogleMap map = ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        // The camera starts on the latitude stored by open.
        assertEquals(-6.2, map.getCameraPosition().target.latitude, 1e-9);
        StandIn.await(() -> map.getMarkers().size() == (iconsServed() ? 1 : 0)); // the icon arrives later
        // Tapping the engine icon puts the fuel pump state in textParam.
        a.engine.performClick();
        assertEquals("Pompa bensin: tersambung", a.textParam.getText().toString());

        // Stop engine first opens a confirmation; idling the looper with the dialog open must
        // leave the server's engine on.
        a.btnStopEngine.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("on", engineOnServer(CAR));

        // Confirming sends the command, shown by the toast, and the server's engine turns off.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> "Perintah matikan mesin terkirim".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("off", engineOnServer(CAR));

        // The next refresh shows the stopped engine and the cut pump.
        countDown();
        StandIn.await(() -> drawn(a.engine) == R.drawable.engine_off);
        assertEquals("Kecepatan: 0 kph", a.textSpeed.getText().toString());
        a.engine.performClick();
        assertEquals("Pompa bensin: diputus (mesin dimatikan)", a.textParam.getText().toString());
        // After that refresh screenPopupPump is visible.
        assertEquals(View.VISIBLE, a.screenPopupPump.getVisibility());
    }

    @Test
    public void showsWeakSignalStoppedEngineAndAnExpiredObjectsMessage() {
        // A second object reports weak signal, a stopped engine and zero speed.
        MapDetailActivity a = open("358899051234562", "-6.9175", "107.6191").get();
        assertEquals(R.drawable.signal_warn, drawn(a.signal));
        assertEquals(R.drawable.engine_off, drawn(a.engine));
        assertEquals("Kecepatan: 0 kph", a.textSpeed.getText().toString());
        // The geofence button shows the nullSensor view for this object.
        a.btnGeofence.performClick();
        assertEquals(View.VISIBLE, a.nullSensor.getVisibility());

        // Switching the session to a third IMEI and building a new screen loads that object
        // instead.
        new SessionManager(a).setImei("358899051234563");
        MapDetailActivity expired = Robolectric.buildActivity(MapDetailActivity.class).setup().get();
        // The reply for this object produces a toast starting with the expiry message and leaves
        // the name blank.
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Masa aktif object telah habis"));
        assertEquals("", expired.detName.getText().toString());
        // Clearing earlier starts means the null check below sees only what the call button
        // starts, which is nothing here.
        shadowOf(expired).clearNextStartedActivities();
        expired.btnCallObject.performClick();
        assertNull(shadowOf(expired).getNextStartedActivity());
    }

    @Test
    public void keepsRefreshingAfterTheUserComesBack() {
        ActivityController<MapDetailActivity> c = open(CAR, "-6.2000", "106.8166");
        MapDetailActivity a = c.get();
        // Runs the full background-and-return cycle to check that the periodic refresh still fires
        // afterwards.
        c.pause().stop().restart().start().resume();
        // Blanking the name means only a fresh load can fill it again.
        a.detName.setText("");
        countDown();
        StandIn.await(() -> a.detName.getText().length() > 0);
        // After that load the toolbar shows the countdown restarted at REFRESH_SECONDS.
        assertEquals(MapDetailActivity.REFRESH_SECONDS + " s", a.toolbarTimer.getText().toString());
    }
}
