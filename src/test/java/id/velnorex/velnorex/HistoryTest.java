/*
 * Each test goes through open(), which logs in and writes the object into SessionManager. It then
 * picks one day in May 2024 for both ends of the period and builds the HistoryDetail from the
 * intent that HistoryActivity starts. The map, titled and text helpers read the results back from
 * the GoogleMap and the views. Day 1 has positions and covers the route, the stop popup, playback
 * and the map-type toggle. Day 2 has none and covers the server's message and the idle buttons.
 */
package id.velnorex.velnorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.View.HistoryDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** History: pick a period on HistoryActivity, see the route on HistoryDetail and play it back. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /** Logs in, picks the object as the detail screen does, picks the day on HistoryActivity and opens the HistoryDetail it starts. */
    private HistoryDetail open(int dayOfMay2024) {
        StandIn.login("budi@tracker.example", "budi123");
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        // HistoryActivity reads the object from the session, so imei and name must be set before
        // the activity is built.
        session.setImei("358899051234561");
        session.setObjectName("B 1234 ABC");
        HistoryActivity a = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Both ends get the same day, which the detail then shows as 00:00:00 to 23:59:59, as the
        // first test checks.
        pick(a.findViewById(R.id.historyDateFrom), dayOfMay2024);
        pick(a.findViewById(R.id.historyDateTo), dayOfMay2024);
        a.findViewById(R.id.btnShowHistory).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HistoryDetail.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HistoryDetail.class, next).setup().get();
    }

    private static void pick(View field, int day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 4 is May.
        dialog.updateDate(2024, 4, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the date-set callback posted by the button, so the field holds the date before the
        // next pick.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static GoogleMap map(HistoryDetail d) {
        return ((SupportMapFragment) d.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    /**
     * Filters by title because the map holds start, end, stop and moving markers together.
     */
    private static List<Marker> titled(GoogleMap map, String title) {
        List<Marker> found = new ArrayList<>();
        for (Marker m : map.getMarkers()) if (title.equals(m.getTitle())) found.add(m);
        return found;
    }

    private static String text(HistoryDetail d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void periodWithPositionsShowsRouteStopsAndPlaysToTheEnd() {
        HistoryDetail d = open(1);
        GoogleMap map = map(d);
        // The end marker is awaited as the sign that the route reply has been drawn.
        StandIn.await(() -> !titled(map, "Posisi Akhir").isEmpty());
        assertEquals("2024-05-01 00:00:00 - 2024-05-01 23:59:59", text(d, R.id.dateFromDateTo));

        // the route: 8 positions of that day, first and last as start and end markers
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        assertEquals(8, route.size());
        assertEquals(new LatLng(-6.2250, 106.8000), titled(map, "Posisi Awal").get(0).getPosition());
        assertEquals(new LatLng(-6.2000, 106.8166), titled(map, "Posisi Akhir").get(0).getPosition());

        // one stop: the three positions at speed 0, with its popup
        List<Marker> parking = titled(map, "Parking");
        assertEquals(1, parking.size());
        assertEquals(new LatLng(-6.2100, 106.8120), parking.get(0).getPosition());
        // performMarkerClick returns true when the map's marker listener consumed the click.
        assertTrue(map.performMarkerClick(parking.get(0)));
        PopupWindow first = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(map.performMarkerClick(parking.get(0)));
        assertFalse(first.isShowing()); // a second tap replaces the popup, not stacks another
        assertEquals(View.VISIBLE, d.findViewById(R.id.screen_popup_parkir).getVisibility());
        assertEquals("Datang : 2024-05-01 08:30:00", text(d, R.id.arrived));
        assertEquals("Pergi : 2024-05-01 09:00:00", text(d, R.id.departed));
        // From 08:30:00 to 09:00:00 is 1800 seconds, printed as 0 h 30 min 0 s.
        assertEquals("Durasi : 0 h 30 min 0 s", text(d, R.id.duration));
        // The coordinates print as doubles, so -6.2100 and 106.8120 lose their trailing zeros.
        assertEquals("Koordinat : -6.21,106.812", text(d, R.id.location));

        // playback at x1 runs the moving marker through the route to its end
        d.findViewById(R.id.btnPlay).performClick();
        // Twenty seconds of looper time is enough for playback at x1 to pass all 8 positions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // The moving marker is taken as the most recently added one, at the end of the list.
        Marker moving = map.getMarkers().get(map.getMarkers().size() - 1);
        assertEquals(new LatLng(-6.2000, 106.8166), moving.getPosition());
        // At the end, the info panel shows the last position's time and speed: 09:20:00 at 42 Kph.
        assertEquals("2024-05-01 09:20:00", text(d, R.id.route_datetime));
        assertEquals("42 Kph", text(d, R.id.route_speed));
        assertEquals("Akhir perjalanan", ShadowToast.getTextOfLatestToast());

        // the map-type toggle, checked (street) at start, switches to hybrid
        d.findViewById(R.id.toggleMapType).performClick();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
    }

    @Test
    public void periodWithoutPositionsShowsTheServersMessage() {
        // Day 2 of May 2024 has no positions, so the server answers with a message instead of a
        // route.
        HistoryDetail d = open(2);
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Tidak ada data history pada tanggal tersebut", ShadowToast.getTextOfLatestToast());
        // No polyline is drawn when the reply carries no positions.
        assertTrue(map(d).getPolylines().isEmpty());

        // Play and Stop with nothing loaded do nothing
        d.findViewById(R.id.btnPlay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        d.findViewById(R.id.btnStop).performClick();
        // No markers after Play and Stop shows that neither one created a moving marker without a
        // route.
        assertTrue(map(d).getMarkers().isEmpty());
    }
}
