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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.APIServices;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.MainActivity;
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

/** Settings (grid, ChangePassword, Configuration) and user management, as the admin of stubs/server/data.json. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {

    private static final String ADMIN = "admin@tracker.example";

    private final SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());

    /** The activity `from` started next, built from that intent. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        StandIn.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    private static Activity openFromGrid(int cell, Class<? extends Activity> type) {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        GridView grid = s.findViewById(R.id.grid);
        grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, 0);
        return next(s, type);
    }

    private APIServices api() {
        return InitLibrary.setInitLogin(session.getServer()).create(APIServices.class);
    }

    private boolean logsIn(String email, String password) throws IOException {
        return "true".equals(api().request_login("dev", email, password, "").execute().body().getResult());
    }

    private static void fill(Activity a, String old, String pass, String conf) {
        ((EditText) a.findViewById(R.id.editTextOldPassword)).setText(old);
        ((EditText) a.findViewById(R.id.editTextPassword)).setText(pass);
        ((EditText) a.findViewById(R.id.editTextPasswordConfirm)).setText(conf);
        a.findViewById(R.id.buttonRegister).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce take the next click
    }

    /** The row of `username` once the list has loaded and laid out. */
    private static View row(UserManage m, String username) {
        RecyclerView list = m.findViewById(R.id.recyclerView);
        StandIn.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 100000);
            for (int i = 0; i < list.getChildCount(); i++)
                if (username.equals(((TextView) list.getChildAt(i).findViewById(R.id.textUsername)).getText().toString()))
                    return true;
            return false;
        });
        for (int i = 0; ; i++)
            if (username.equals(((TextView) list.getChildAt(i).findViewById(R.id.textUsername)).getText().toString()))
                return list.getChildAt(i);
    }

    @Test
    public void changePasswordFromTheSettingsGrid() throws IOException {
        StandIn.login(ADMIN, "admin123");
        Activity form = openFromGrid(0, ChangePassword.class);
        fill(form, "admin123", "rahasia9", "rahasia9");
        next(form, SettingActivity.class);
        assertTrue(form.isFinishing());
        assertFalse(logsIn(ADMIN, "admin123"));
        assertTrue(logsIn(ADMIN, "rahasia9"));
    }

    @Test
    public void changePasswordChecks() throws IOException {
        StandIn.login(ADMIN, "admin123");
        Activity form = openFromGrid(0, ChangePassword.class);
        fill(form, "admin123", "", "");
        assertEquals("Data tidak lengkap", ShadowToast.getTextOfLatestToast());
        fill(form, "admin123", "rahasia9", "rahasia8");
        assertEquals("Confirm password tidak sama", ShadowToast.getTextOfLatestToast());
        fill(form, "salah", "rahasia9", "rahasia9");
        StandIn.await(() -> "Password lama salah".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(logsIn(ADMIN, "admin123"));
    }

    @Test
    public void configurationKeepsSwitchesAndMaintenance() throws IOException {
        StandIn.login(ADMIN, "admin123");
        Activity conf = openFromGrid(1, Configuration.class);
        Switch maintenance = conf.findViewById(R.id.maintenis_mode);
        assertEquals(View.VISIBLE, conf.findViewById(R.id.lin_mainten).getVisibility());
        ((Switch) conf.findViewById(R.id.notif_sound)).setChecked(false);
        ((Switch) conf.findViewById(R.id.notif_tail_map)).setChecked(true);
        maintenance.setChecked(true);
        StandIn.await(() -> {
            try {
                return "0".equals(api().request_check_status_app().execute().body().getIsActive());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });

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
        assertEquals(View.GONE, conf.findViewById(R.id.lin_mainten).getVisibility());
    }

    @Test
    public void searchOpenAndUpdateAUser() {
        StandIn.login(ADMIN, "admin123");
        UserManage m = Robolectric.buildActivity(UserManage.class).setup().get();
        row(m, "sari");
        m.onQueryTextChange("budi");
        RecyclerView list = m.findViewById(R.id.recyclerView);
        StandIn.await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        row(m, "budi").performClick();

        UserUpdate u = next(m, UserUpdate.class);
        EditText phone = u.findViewById(R.id.editTextPhone);
        assertEquals("6281100000004", phone.getText().toString());
        assertEquals("budi@tracker.example", ((EditText) u.findViewById(R.id.editTextEmail)).getText().toString());
        phone.setText("6289900000004");
        u.findViewById(R.id.buttonSave).performClick();

        UserManage after = next(u, UserManage.class);
        assertEquals("6289900000004", ((TextView) row(after, "budi").findViewById(R.id.textPhone)).getText().toString());
    }

    @Test
    public void logInAsUserAndBackToAdmin() {
        StandIn.login(ADMIN, "admin123");
        UserManage m = Robolectric.buildActivity(UserManage.class).setup().get();
        row(m, "budi").findViewById(R.id.loginToUser).performClick();

        MainActivity main = next(m, MainActivity.class);
        assertTrue(m.isFinishing());
        assertEquals("budi", session.getFinalNama());
        assertTrue(session.getIsAdminLogToUser());

        assertTrue(shadowOf(main).clickMenuItem(R.id.BackToAdmin));
        next(main, UserManage.class);
        assertEquals("admin", session.getFinalNama());
        assertEquals("admin", session.getFinalTypeUser());
        assertFalse(session.getIsAdminLogToUser());
    }
}
