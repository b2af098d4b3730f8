/*
 * One Robolectric test opens the event detail the way the event list does, with an event id and an
 * object imei as intent extras. It waits for the activity's isLoad flag, then checks the texts,
 * the event popup, and where the map camera and marker sit.
 */
package id.velnorex.velnorex;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventDetailActivityTest {

    @Test
    public void showsTheObjectAtItsEventWithTheEventPopup() {
        StandIn.login("budi@tracker.example", "budi123");
        // As AdapterEvent opens it from the event list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class);
        intent.putExtra("event_id", "1");
        intent.putExtra("imei", "358899051234561");
        EventDetailActivity a = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        // isLoad is the activity's own signal that the reply has been applied. Asserting before it
        // would race the asynchronous load.
        StandIn.await(() -> a.isLoad);

        assertEquals("B 1234 ABC", a.detName.getText().toString());
        assertEquals("Overspeed 85 kph", a.titleEvent.getText().toString());
        assertEquals("Waktu: 2024-05-01 08:15:00", a.timeEvent.getText().toString());
        assertEquals("Kecepatan: 85 kph", a.speedEvent.getText().toString());
        assertEquals(View.VISIBLE, a.screenPopupEvent.getVisibility());
        GoogleMap map = ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        // The camera is on the event's position (-6.2180, 106.8070), not on the -6.2000, 106.8166
        // that the detail tests use.
        assertEquals(-6.2180, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(106.8070, map.getCameraPosition().target.longitude, 1e-9);
        // The marker is checked only when MapDetailActivityTest.iconsServed() is true, because the
        // marker waits for its icon.
        if (MapDetailActivityTest.iconsServed()) {
            StandIn.await(() -> !map.getMarkers().isEmpty()); // the icon arrives later
            assertEquals(-6.2180, map.getMarkers().get(0).getPosition().latitude, 1e-9);
        }
    }
}
