/*
 * Exercises the settings screens as the admin. openFromGrid builds SettingActivity, clicks a grid
 * cell and takes the screen it starts through next; cell 0 gives ChangePassword and cell 1
 * Configuration. Forms are filled through fill, which clicks the button and idles the main looper
 * after each click. Outcomes are checked on screen, through toasts and started activities. They
 * are also checked on the server, by calling the Retrofit API directly with api and logsIn at the
 * address stored in the session. The last test logs in as budi to check what a non-admin sees.
 */
package id.velnorex.velnorex.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Switch;

import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.APIServices;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.R;
import id.velnorex.velnorex.SettingActivity;
import id.velnorex.velnorex.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Settings: the grid, ChangePassword and Configuration, as the admin of stubs/server/data.json. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {

    private static final String ADMIN = "admin@tracker.example";

    /**
     * Reads the session that LoginActivity filled during StandIn.login, including the server
     * address that api uses.
     */
    private final SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());

    /** The activity `from` started next, built from that intent. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Wait until a start is recorded; getNextStartedActivity then takes it off the queue, so
        // calls in a row see successive starts.
        StandIn.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    private static Activity openFromGrid(int cell, Class<? extends Activity> type) {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        GridView grid = s.findViewById(R.id.grid);
        // performItemClick needs a view for the cell, so the adapter's own getView builds one, as
        // the grid would for a tap.
        grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, 0);
        return next(s, type);
    }

    private APIServices api() {
        // setInitLogin builds a Retrofit instance for the server address kept in the session, so
        // these calls reach the same server the screens use.
        return InitLibrary.setInitLogin(session.getServer()).create(APIServices.class);
    }

    private boolean logsIn(String email, String password) throws IOException {
        // Sends a login with the given credentials and is true only when the result field is the
        // string true; after a change, for example, it is false for the old password.
        return "true".equals(api().request_login("dev", email, password, "").execute().body().getResult());
    }

    private static void fill(Activity a, String old, String pass, String conf) {
        ((EditText) a.findViewById(R.id.editTextOldPassword)).setText(old);
        ((EditText) a.findViewById(R.id.editTextPassword)).setText(pass);
        ((EditText) a.findViewById(R.id.editTextPasswordConfirm)).setText(conf);
        a.findViewById(R.id.buttonRegister).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce take the next click
    }

    @Test
    public void changePasswordFromTheSettingsGrid() throws IOException {
        StandIn.login(ADMIN, "admin123");
        Activity form = openFromGrid(0, ChangePassword.class);
        // A matching new password with the right old one makes the form start SettingActivity and
        // finish.
        fill(form, "admin123", "rahasia9", "rahasia9");
        next(form, SettingActivity.class);
        assertTrue(form.isFinishing());
        // The server must now refuse admin123 and accept rahasia9.
        assertFalse(logsIn(ADMIN, "admin123"));
        assertTrue(logsIn(ADMIN, "rahasia9"));
    }

    @Test
    public void changePasswordChecks() throws IOException {
        StandIn.login(ADMIN, "admin123");
        Activity form = openFromGrid(0, ChangePassword.class);
        fill(form, "admin123", "", "");
        // The empty-fields and mismatch checks toast as soon as the click is idled, with no wait
        // for the server.
        assertEquals("Data tidak lengkap", ShadowToast.getTextOfLatestToast());
        fill(form, "admin123", "rahasia9", "rahasia8");
        assertEquals("Confirm password tidak sama", ShadowToast.getTextOfLatestToast());
        fill(form, "salah", "rahasia9", "rahasia9");
        // The wrong old password is only reported after a server reply, hence await; no screen is
        // started and the old password still works.
        StandIn.await(() -> "Password lama salah".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(logsIn(ADMIN, "admin123"));
    }

    @Test
    public void configurationKeepsSwitchesAndMaintenance() throws IOException {
        StandIn.login(ADMIN, "admin123");
        Activity conf = openFromGrid(1, Configuration.class);
        Switch maintenance = conf.findViewById(R.id.maintenis_mode);
        // as a user would, let its checkStatus reply ("1": off) land before toggling
        long settled = System.currentTimeMillis() + 500;
        // Runs the looper for about half a second so the status reply has landed before any switch
        // is touched.
        StandIn.await(() -> System.currentTimeMillis() > settled);
        assertFalse(maintenance.isChecked());
        // The maintenance row is visible to the admin; the last test checks that budi does not see
        // it.
        assertEquals(View.VISIBLE, conf.findViewById(R.id.lin_mainten).getVisibility());
        ((Switch) conf.findViewById(R.id.notif_sound)).setChecked(false);
        ((Switch) conf.findViewById(R.id.notif_tail_map)).setChecked(true);
        // Turning maintenance on reaches the server, which then reports isActive 0, the opposite
        // of the 1 read while it was off.
        maintenance.setChecked(true);
        StandIn.await(() -> {
            try {
                return "0".equals(api().request_check_status_app().execute().body().getIsActive());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });

        // A new Configuration instance must restore every setting: maintenance from the server
        // once its reply lands, and both notification switches, with notif_sound off also read
        // back through the session.
        Activity again = Robolectric.buildActivity(Configuration.class).setup().get();
        Switch m = again.findViewById(R.id.maintenis_mode);
        StandIn.await(m::isChecked);
        assertFalse(((Switch) again.findViewById(R.id.notif_sound)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.notif_tail_map)).isChecked());
        assertFalse(session.getSoundNotif());
    }

    @Test
    public void maintenanceRowOnlyForAdmins() {
        StandIn.login("budi@tracker.example", "budi123");
        Activity conf = Robolectric.buildActivity(Configuration.class).setup().get();
        // For budi the maintenance row is GONE right after setup, with no wait.
        assertEquals(View.GONE, conf.findViewById(R.id.lin_mainten).getVisibility());
    }
}
