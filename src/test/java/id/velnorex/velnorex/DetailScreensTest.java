/*
 * Robolectric tests of the screens that show one tracked object: the text detail, the
 * OpenStreetMap detail, Street View, the single-marker map and the grouped list. Each test logs in
 * through MapDetailActivityTest's helpers, drives the activity with Robolectric controllers, and
 * awaits asynchronous replies with StandIn.await before asserting on views, toasts, started
 * intents or the map. The two refresh tests pause and resume the activity, blank a field and
 * advance the main looper's clock. They pass only if a refresh is scheduled again after the
 * return.
 */
package id.velnorex.velnorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.Marker;

import id.velnorex.velnorex.Adapter.AnimatedExpandableListView;
import id.velnorex.velnorex.Osm.MapDetailOsmActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    /**
     * Shared with MapDetailActivityTest, so both classes log in with the same object key.
     */
    static final String CAR = MapDetailActivityTest.CAR;

    @Test
    public void textDetailKeepsRefreshingAfterTheUserComesBack() {
        MapDetailActivityTest.loginWithObject(CAR, "-6.2000", "106.8166");
        ActivityController<DetailActivity> c = Robolectric.buildActivity(DetailActivity.class).setup();
        DetailActivity a = c.get();
        // The first load is asynchronous, so the name is awaited before any value is checked.
        StandIn.await(() -> a.detName.getText().length() > 0);
        assertEquals("B 1234 ABC", a.detName.getText().toString());
        assertEquals("Kecepatan: 42 kph", a.textSpeed.getText().toString());

        // Runs the full leave-and-return lifecycle. Blanking detName afterwards means the next
        // await succeeds only once a refresh after the return fills it again.
        c.pause().stop().restart().start().resume();
        a.detName.setText("");
        // Advancing the clock by 5 seconds lets a refresh that was posted with a delay on the main
        // looper run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        StandIn.await(() -> a.detName.getText().length() > 0);
    }

    @Test
    public void osmDetailOpensFromTheGoogleDetailAndKeepsRefreshing() {
        MapDetailActivity google = MapDetailActivityTest.open(CAR, "-6.2000", "106.8166").get();
        google.findViewById(R.id.btnOsm).performClick();
        Intent next = shadowOf(google).getNextStartedActivity();
        assertEquals(MapDetailOsmActivity.class.getName(), next.getComponent().getClassName());

        // The activity is built from the intent the Google detail started, so the OSM screen gets
        // the same extras a real tap would pass.
        ActivityController<MapDetailOsmActivity> c = Robolectric.buildActivity(MapDetailOsmActivity.class, next).setup();
        TextView name = c.get().findViewById(R.id.detName);
        StandIn.await(() -> name.getText().length() > 0);
        assertEquals("B 1234 ABC", name.getText().toString());

        // directions in Google Maps lead to the object
        shadowOf(c.get()).clickMenuItem(R.id.Direct);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the dialog click, so the navigation intent has been started
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The login stored -6.2000, but the URI holds -6.2, so the coordinates are formatted as
        // numbers, not copied as text.
        assertEquals("google.navigation:q=-6.2,106.8166", shadowOf(c.get()).getNextStartedActivity().getDataString());

        c.pause().stop().restart().start().resume();
        name.setText("");
        // This waits 13 seconds, against 5 in the text-detail test. The OSM screen's next refresh
        // must come due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        StandIn.await(() -> name.getText().length() > 0);
    }

    @Test
    public void osmDetailOfAnExpiredObjectShowsWhyAndDialsNothing() {
        // Unlike CAR, this object key makes the load report an expired object, as the toast
        // assertion below expects.
        MapDetailActivityTest.loginWithObject("358899051234563", "-6.9147", "107.6098");
        MapDetailOsmActivity a = Robolectric.buildActivity(MapDetailOsmActivity.class).setup().get();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Masa aktif object telah habis"));
        shadowOf(a).clearNextStartedActivities(); // the storage permission request
        a.findViewById(R.id.btnCallObject).performClick();
        // No started activity after the tap means the call button dialled nothing for the expired
        // object.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void streetViewOpensAtTheObject() {
        MapDetailActivity detail = MapDetailActivityTest.open(CAR, "-6.2000", "106.8166").get();
        detail.btnStreet.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        PanoramaActivity a = Robolectric.buildActivity(PanoramaActivity.class, next).setup().get();
        // Lets the asynchronous panorama setup run, so the fragment's panorama has a position to
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        SupportStreetViewPanoramaFragment f = (SupportStreetViewPanoramaFragment)
                a.getSupportFragmentManager().findFragmentById(R.id.streetviewpanorama);
        // A 1e-9 tolerance means the panorama must sit on the object's coordinates, allowing only
        // double rounding.
        assertEquals(-6.2, f.getPanorama().getPosition().latitude, 1e-9);
        assertEquals(106.8166, f.getPanorama().getPosition().longitude, 1e-9);
    }

    @Test
    public void mapsPutsOneMarkerAtTheSessionPosition() {
        MapDetailActivityTest.loginWithObject(CAR, "-6.2000", "106.8166");
        MapsActivity a = Robolectric.buildActivity(MapsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GoogleMap map = ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        // Exactly one marker, at the session position, means nothing else was drawn on this map.
        assertEquals(1, map.getMarkers().size());
        Marker marker = map.getMarkers().get(0);
        assertEquals(-6.2, marker.getPosition().latitude, 1e-9);
        assertEquals(106.8166, marker.getPosition().longitude, 1e-9);
    }

    @Test
    public void groupedListShowsTheGroupsAndToastsATappedObject() {
        MapDetailActivityTest.loginWithObject(CAR, "-6.2000", "106.8166");
        ExpandableListMain a = Robolectric.buildActivity(ExpandableListMain.class).setup().get();
        AnimatedExpandableListView list = a.findViewById(R.id.listView);
        StandIn.await(() -> list.getExpandableListAdapter() != null);
        // Three groups come from the loaded data for this login, and group 0 is titled Mobil.
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Mobil", groupTitle(list, 0));

        list.expandGroup(0);
        // performItemClick needs a flat list position, which depends on which groups are expanded.
        // Group 0 is therefore expanded first, and child (0,0) is converted through its packed
        // position.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        list.performItemClick(list.getExpandableListAdapter().getChildView(0, 0, true, null, list), flat, 0);
        assertEquals("B 1234 ABC", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Asks the adapter for a fresh group view instead of reading the list's children, so it works
     * whether or not the group has been laid out.
     */
    static String groupTitle(ExpandableListView list, int group) {
        return ((TextView) list.getExpandableListAdapter().getGroupView(group, false, null, list)
                .findViewById(R.id.textTitle)).getText().toString();
    }
}
