/*
 * Exercises the main map screen end to end under Robolectric. Each test logs in through StandIn,
 * builds MainActivity from the Intent that login starts, and waits for asynchronous results such
 * as map markers, dialogs and toasts. Static helpers open the screen, reach the GoogleMap through
 * the map fragment, and lay out RecyclerView rows so they can be clicked. They also advance the
 * main looper's clock to fire the timed refresh, and post forms straight to the server to change
 * its data mid-test. Most checks end on the next started activity, read from Robolectric's shadow.
 */
package id.velnorex.velnorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import id.velnorex.velnorex.Adapter.AnimatedExpandableListView;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.Manage.ObjectManage;
import id.velnorex.velnorex.Manage.UserManage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen against the stand-in server (data.json): budi (user) has objects 561/562 live, 563 expired. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * IMEIs of the two live objects; the detail and event screens receive them as the "imei"
     * extra.
     */
    static final String CAR = "358899051234561";
    static final String TRUCK = "358899051234562";

    /** Logs in as a user would (location allowed) and opens the main screen LoginActivity starts. */
    static ActivityController<MainActivity> open(String email, String password) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The activity is built from the Intent the login started, after the session was filled,
        // and setup() runs it up to resumed.
        return Robolectric.buildActivity(MainActivity.class, StandIn.login(email, password)).setup();
    }

    static GoogleMap map(MainActivity a) {
        return ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    static MainActivity withMarkers(String email, String password, int count) {
        MainActivity a = open(email, password).get();
        // Markers are added asynchronously, so the count is awaited; count must be what the
        // account finally shows or the wait is never satisfied.
        StandIn.await(() -> map(a).getMarkers().size() == count);
        return a;
    }

    /** Lays the list out as the open drawer shows it and returns its row i. */
    static View row(RecyclerView list, int i) {
        // Without an exact measure and a layout the RecyclerView creates no child views and
        // getChildAt returns null; the tests click rows 0 and 1 inside this 600 by 1200 area.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1200);
        return list.getChildAt(i);
    }

    /** A tap on a bound view, after the previous tap has been handled. */
    static void tap(View view) {
        // Idling first lets work posted by an earlier tap, such as starting a screen, finish, so
        // the started-activity queue is in order when this click is checked.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    static Intent started(MainActivity a, Class<?> screen) {
        // getNextStartedActivity removes the Intent from the shadow's queue, so each started
        // screen is checked once and a later call sees the next one.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    static void idle(int seconds) {
        // idleFor moves the main looper's clock forward and runs the tasks that fall due in that
        // span, which fires delayed and repeating work without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String post(String call, String form) throws Exception {
        // The path is appended to the base URL ensureStarted returns; this talks to the server
        // directly, outside the app, to change data the screen sees on its next refresh.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                stub.TrackerServer.ensureStarted() + "api/api/index.php/api/" + call).openConnection();
        // With setDoOutput(true) HttpURLConnection sends a POST, and the form string written next
        // becomes its body.
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        // Reading the input stream completes the request; the reply comes back as text so callers
        // can pull fields out of its JSON.
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fleetMarkersFitTheCameraAndOpenTheDetail() {
        MainActivity a = withMarkers("budi@tracker.example", "budi123", 2);
        GoogleMap map = map(a);
        List<String> names = new ArrayList<>();
        for (Marker m : map.getMarkers()) names.add(m.getTitle());
        // The car's marker is picked before sorting, while names still lines up index by index
        // with getMarkers().
        Marker car = map.getMarkers().get(names.indexOf("B 1234 ABC"));
        names.sort(null); // each marker is added when its icon arrives
        assertEquals(Arrays.asList("B 1234 ABC", "B 5678 DEF"), names);
        // With native graphics the icon bitmap holds real pixels; a blank ARGB bitmap is all
        // zeros, so any non-zero pixel shows something was drawn.
        Bitmap icon = car.getIcon().getBitmap();
        int[] pixels = new int[icon.getWidth() * icon.getHeight()];
        icon.getPixels(pixels, 0, icon.getWidth(), 0, 0, icon.getWidth(), icon.getHeight());
        assertTrue("the marker's name and icon are drawn", Arrays.stream(pixels).anyMatch(p -> p != 0));
        // The last camera bounds cover a marker's position, so the camera was fitted to the fleet.
        assertTrue(map.getLastBounds().contains(map.getMarkers().get(1).getPosition()));

        // A marker click opens MapDetailActivity with the car's IMEI and also stores that IMEI in
        // the session.
        assertTrue(map.performMarkerClick(car));
        assertEquals(CAR, started(a, MapDetailActivity.class).getStringExtra("imei"));
        assertEquals(CAR, new SessionManager(a).getImei());
        assertTrue(ACRA.isInitialised());
        assertEquals("crash-reports@mail.example", ACRA.getConfig().mailTo());
    }

    @Test
    public void markersAreRefreshedOnTheTimerAfterComingBack() {
        ActivityController<MainActivity> c = open("budi@tracker.example", "budi123");
        GoogleMap map = map(c.get());
        StandIn.await(() -> map.getMarkers().size() == 2);
        List<Marker> before = new ArrayList<>(map.getMarkers());
        // Pausing and stopping, then restarting and resuming, checks that the refresh timer runs
        // again on the way back.
        c.pause().stop();
        c.restart().start().resume();
        idle(10);
        // The count is still two but the first old marker is gone, so a refresh replaced the
        // markers instead of keeping them.
        StandIn.await(() -> map.getMarkers().size() == 2 && !map.getMarkers().contains(before.get(0)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a body that is no image fails to decode, as on a device
    public void anObjectWhoseIconFailsIsLeftOutAndTheRefreshGoesOn() throws Exception {
        MainActivity a = withMarkers("budi@tracker.example", "budi123", 2);
        GoogleMap map = map(a);
        String admin = post("login", "email=admin%40tracker.example&password=admin123&f_device=x");
        // The regex replaces the whole reply with the captured token value; it matches only a
        // reply on one line, since . does not match line breaks.
        String token = admin.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        // Giving the car an icon whose body is not an image makes its icon fail to decode on the
        // next refresh.
        post("update_object", "f_device=x&f_token=" + token + "&imei_old=" + CAR + "&imei=" + CAR + "&name=B+1234+ABC&icon=missing.png");
        idle(10);
        // After the 10 second refresh only the truck's marker is left, so the failing object is
        // dropped while the others still load.
        StandIn.await(() -> map.getMarkers().size() == 1);
        Marker truck = map.getMarkers().get(0);
        assertEquals("B 5678 DEF", truck.getTitle());
        // Another 24 seconds must bring a new truck marker, showing refreshes keep running after
        // the failure.
        idle(24);
        StandIn.await(() -> map.getMarkers().size() == 1 && !map.getMarkers().contains(truck));
    }

    @Test
    public void openedLoggedOutItFinishesForTheLogin() {
        StandIn.server();
        // Only create() runs and no login was made in this test; the activity finishes during
        // onCreate and starts LoginActivity.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(a.isFinishing());
        started(a, LoginActivity.class);
    }

    @Test
    public void billingDialogShowsTheUnpaidBill() {
        MainActivity a = open("budi@tracker.example", "budi123").get();
        // The wait checks both the dialog type and that it holds the isi text view, which
        // identifies the bill dialog.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.isi) != null);
        TextView bill = ShadowDialog.getLatestDialog().findViewById(R.id.isi);
        assertTrue(bill.getText().toString().startsWith("Tagihan akun anda sebesar Rp 150.000, jatuh tempo tgl 2024-05-10"));
        // Back is sent to the dialog itself, and the next line checks it is still showing.
        ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue("an unpaid bill can't be closed", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void partnerNoticeShowsByRole() {
        MainActivity user = open("budi@tracker.example", "budi123").get();
        StandIn.await(() -> user.screenPopupNotice.getVisibility() == View.VISIBLE);
        assertEquals("Pemberitahuan", user.tvTitle.getText().toString());
        // Logging out before the second open lets the admin's login replace the user's session.
        new SessionManager(user).logout();
        MainActivity admin = open("admin@tracker.example", "admin123").get();
        // Waiting for markers means the admin's screen has loaded before its GONE notice counts.
        StandIn.await(() -> !map(admin).getMarkers().isEmpty());
        assertEquals(View.GONE, admin.screenPopupNotice.getVisibility());
    }

    @Test
    public void leftDrawerShowsTheObjectTreeAndExpiredPopups() {
        MainActivity a = withMarkers("budi@tracker.example", "budi123", 2);
        a.drawer.openDrawer(GravityCompat.START, false);
        AnimatedExpandableListView tree = a.findViewById(R.id.listView);
        StandIn.await(() -> tree.getExpandableListAdapter() != null);
        ExpandableListAdapter groups = tree.getExpandableListAdapter();
        // Four groups are shown, the first titled with its object count, and its child row uses
        // the signal drawable.
        assertEquals(4, groups.getGroupCount());
        assertEquals("Mobil (1)", ((TextView) groups.getGroupView(0, false, null, tree).findViewById(R.id.textTitle)).getText().toString());
        View car = groups.getChildView(0, 0, false, null, tree);
        assertEquals(R.drawable.signal, shadowOf(car.findViewById(R.id.imgSignal).getBackground()).getCreatedFromResId());

        // Position 0 is the first group's header; clicking it expands the group, which makes
        // position 1 the car's row.
        tree.performItemClick(null, 0, 0);
        assertTrue(tree.isGroupExpanded(0));
        tree.performItemClick(car, 1, 0);
        assertEquals(CAR, started(a, MapDetailActivity.class).getStringExtra("imei"));

        // A one second idle lets the delayed popups for the expired object appear, each list
        // holding that one object.
        idle(1);
        StandIn.await(() -> a.screenPopup.getVisibility() == View.VISIBLE && a.screenPopupGsm.getVisibility() == View.VISIBLE);
        assertEquals(1, a.recyclerViewObjectExpired.getAdapter().getItemCount());
        assertEquals(1, a.recyclerViewObjectExpiredGsm.getAdapter().getItemCount());
        a.findViewById(R.id.ib_close_gsm).performClick();
        a.findViewById(R.id.ib_close).performClick();
        assertEquals(View.GONE, a.screenPopup.getVisibility());
    }

    @Test
    public void objectSearchOpensTheFoundObject() {
        MainActivity a = withMarkers("budi@tracker.example", "budi123", 2);
        a.drawer.openDrawer(GravityCompat.START, false);
        StandIn.await(() -> ((AnimatedExpandableListView) a.findViewById(R.id.listView)).getExpandableListAdapter() != null);
        // The query matches only the truck's plate, so the search list ends with one row.
        a.editTextsearch.setText("5678");
        StandIn.await(() -> a.recyclerViewObject.getVisibility() == View.VISIBLE
                && a.recyclerViewObject.getAdapter().getItemCount() == 1);
        row(a.recyclerViewObject, 0).performClick();
        assertEquals(TRUCK, started(a, MapDetailActivity.class).getStringExtra("imei"));
    }

    @Test
    public void objectSearchBeforeTheDrawerListIsBuilt() {
        MainActivity a = withMarkers("budi@tracker.example", "budi123", 2);
        // The left drawer was never opened here, yet search still fills its list, so it doesn't
        // wait for the drawer's tree.
        a.editTextsearch.setText("5678");
        StandIn.await(() -> a.recyclerViewObject.getVisibility() == View.VISIBLE
                && a.recyclerViewObject.getAdapter().getItemCount() == 1);
    }

    @Test
    public void rightDrawerListsAndSearchesEventsAndOpensOne() {
        MainActivity a = withMarkers("budi@tracker.example", "budi123", 2);
        // The alert menu item loads the events; row 1 is the truck's event with id 2.
        shadowOf(a).clickMenuItem(R.id.alert);
        StandIn.await(() -> a.recyclerView.getAdapter().getItemCount() == 2);
        row(a.recyclerView, 1).performClick();
        Intent event = started(a, EventDetailActivity.class);
        assertEquals("2", event.getStringExtra("event_id"));
        assertEquals(TRUCK, event.getStringExtra("imei"));

        // Lower-case "overspeed" finds a description that starts with "Overspeed", so event search
        // ignores case.
        a.editTextsearchEvent.setText("overspeed");
        StandIn.await(() -> a.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("Overspeed 85 kph", ((TextView) row(a.recyclerView, 0).findViewById(R.id.txtEventDesc)).getText().toString());
    }

    @Test
    public void userWithoutObjectsGetsTheNoObjectPopupAndNoEvents() {
        MainActivity a = open("sari@tracker.example", "sari123").get();
        // An account with no objects gets the no-object popup and no object search field.
        StandIn.await(() -> a.screenPopupNotif.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.editTextsearch.getVisibility());
        tap(a.linkManageObject);
        started(a, ObjectManage.class);

        shadowOf(a).clickMenuItem(R.id.alert);
        // The event list for this account is empty, shown by the "Tidak ada data" text, and the
        // event search is hidden.
        StandIn.await(() -> a.txtNull.getVisibility() == View.VISIBLE);
        assertEquals("Tidak ada data", a.txtNull.getText().toString());
        assertEquals(View.GONE, a.editTextsearchEvent.getVisibility());
    }

    @Test
    public void notificationSwitchesShowAndSaveTheServersFlags() throws Exception {
        MainActivity a = open("budi@tracker.example", "budi123").get();
        Switch overspeed = a.findViewById(R.id.checkboxNotifyOverspeed);
        // The notify and powercut switches come on from the server's flags once loaded, while
        // overspeed stays off.
        StandIn.await(() -> ((Switch) a.findViewById(R.id.checkboxNotify)).isChecked()
                && ((Switch) a.findViewById(R.id.checkboxNotifyPowercut)).isChecked());
        assertFalse(overspeed.isChecked());
        a.drawer.openDrawer(GravityCompat.END, false);
        assertTrue(a.drawer.isDrawerOpen(GravityCompat.END));
        overspeed.performClick();
        StandIn.await(() -> "Notifikasi overspeed diaktifkan".equals(ShadowToast.getTextOfLatestToast()));
        // Asking the server for user 4's overspeed flag shows the click was saved, not only shown;
        // 4 is this account's user id.
        assertEquals("true", InitLibrary.getInstanceGlobal(a).check_setup_notify_overspeed("4").execute().body().getResult());
    }

    @Test
    public void trafficPoiAndMapTypeToggles() {
        MainActivity a = withMarkers("budi@tracker.example", "budi123", 2);
        GoogleMap map = map(a);
        assertFalse(map.isTrafficEnabled());
        // tap idles the looper first, so each toggle sees the previous one already applied.
        tap(a.toggleTraffic);
        assertTrue(map.isTrafficEnabled());
        tap(a.toggleMapType);
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        tap(a.togglePoi);
        // The POI toggle adds one marker after the two objects; turning it off removes it at once,
        // with no wait.
        StandIn.await(() -> map.getMarkers().size() == 3);
        assertEquals("Gudang Utama", map.getMarkers().get(2).getTitle());
        tap(a.togglePoi);
        assertEquals(2, map.getMarkers().size());
    }

    @Test
    public void poiMarkersAreReplacedOnTheRefresh() {
        MainActivity a = withMarkers("budi@tracker.example", "budi123", 2);
        GoogleMap map = map(a);
        tap(a.togglePoi);
        StandIn.await(() -> map.getMarkers().size() == 3);
        Marker poi = map.getMarkers().get(2);
        // After the 10 second refresh a marker with the same POI title exists but the old instance
        // is gone, so POIs are redrawn on each refresh.
        idle(10);
        StandIn.await(() -> map.getMarkers().stream().anyMatch(m -> m != poi && "Gudang Utama".equals(m.getTitle())));
        assertFalse(map.getMarkers().contains(poi));
    }

    @Test
    public void drawerLinksFollowTheRole() {
        MainActivity user = open("budi@tracker.example", "budi123").get();
        // A plain user has no user management link; the other links each start their screen, and
        // peta starts MainActivity again.
        assertEquals(View.GONE, user.kelolaUser.getVisibility());
        tap(user.kelolaObject);
        started(user, ObjectManage.class);
        tap(user.setting);
        started(user, SettingActivity.class);
        tap(user.peta);
        started(user, MainActivity.class);
        tap(user.whatsapp);
        Intent chat = shadowOf(user).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The chat link opens a view Intent built from the admin contact held in the session.
        assertEquals("https://api.whatsapp.com/send?phone=" + new SessionManager(user).getAdminContact() + "&text=Hallo",
                chat.getDataString());

        new SessionManager(user).logout();
        MainActivity manager = open("manager@tracker.example", "manager123").get();
        // Only the manager account sees the user management link, and it opens UserManage.
        assertEquals(View.VISIBLE, manager.kelolaUser.getVisibility());
        tap(manager.kelolaUser);
        started(manager, UserManage.class);
    }

    @Test
    public void logoutAfterConfirmationClearsTheSession() {
        MainActivity a = open("budi@tracker.example", "budi123").get();
        View header = ((com.google.android.material.navigation.NavigationView) a.findViewById(R.id.nav_left_view)).getHeaderView(0);
        assertEquals("budi@tracker.example", ((TextView) header.findViewById(R.id.nav_email)).getText().toString());
        // Logout asks first; the positive button confirms, then the activity finishes, starts
        // LoginActivity and leaves the session logged out.
        header.findViewById(R.id.logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(a::isFinishing);
        started(a, LoginActivity.class);
        assertFalse(new SessionManager(a).isLogin());
    }

    @Test
    public void lockedAccountOrExpiredSessionLogsOut() throws Exception {
        MainActivity expired = withMarkers("budi@tracker.example", "budi123", 2);
        // After stub.TrackerServer.reset() the screen's next refresh, 10 seconds on, ends in the
        // session-expired toast and a return to login.
        stub.TrackerServer.reset();
        idle(10);
        StandIn.await(expired::isFinishing);
        assertEquals("Sesi login expired, silahkan login kembali.", ShadowToast.getTextOfLatestToast());
        started(expired, LoginActivity.class);

        MainActivity locked = withMarkers("budi@tracker.example", "budi123", 2);
        String admin = post("login", "email=admin%40tracker.example&password=admin123&f_device=x");
        String token = admin.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        // Deactivating user 4 with the admin's token makes the next refresh log out with the
        // locked-account message.
        post("update_user", "f_device=x&f_token=" + token + "&id=4&active=false");
        idle(10);
        StandIn.await(locked::isFinishing);
        assertEquals("Oops... Akun anda terkunci. Harap hubungi administrator.", ShadowToast.getTextOfLatestToast());
        started(locked, LoginActivity.class);
    }

    @Test
    public void offlineLoadOffersRetry() {
        StandIn.login("budi@tracker.example", "budi123");
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        String server = session.getServer();
        // Pointing the session at port 1 on the loopback address and reporting no active network
        // makes the first load fail and bring up the RETRY snackbar.
        session.setServer("http://127.0.0.1:1/");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View coordinator = a.findViewById(R.id.coordinatorLayout);
        StandIn.await(() -> coordinator.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        TextView retry = coordinator.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("RETRY", retry.getText().toString());

        // The real address is put back before RETRY, so the retried load reaches the server and
        // both markers appear.
        session.setServer(server);
        retry.performClick();
        StandIn.await(() -> map(a).getMarkers().size() == 2);
    }

    @Test
    public void backTwiceExits() {
        MainActivity a = open("budi@tracker.example", "budi123").get();
        // The first Back only arms the exit; after 3 seconds that has lapsed, so the second press
        // arms it again and the third, right after, finishes.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        idle(3);
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
