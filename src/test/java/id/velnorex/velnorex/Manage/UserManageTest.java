/*
 * Drives the admin's user list screens through Robolectric. Each test logs in with StandIn.login,
 * builds UserManage, and waits with StandIn.await until the server's replies have filled the
 * RecyclerView. The row helper lays the list out and returns the child showing a given username.
 * The next helper takes the activity the current screen started, checks its class and builds it
 * from that intent, so one screen's start feeds the next test step. Results are checked on the
 * screens that follow and, through the shared SessionManager, in the session that the screens
 * write.
 */
package id.velnorex.velnorex.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;


import id.velnorex.velnorex.Adapter.AdapterUser;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.MainActivity;
import id.velnorex.velnorex.R;
import id.velnorex.velnorex.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** UserManage, UserUpdate and logging in as a user, as the admin of stubs/server/data.json. */
@RunWith(RobolectricTestRunner.class)
public class UserManageTest {

    /**
     * Admin account used by every test here, always with the password admin123.
     */
    private static final String ADMIN = "admin@tracker.example";

    /**
     * Built on the same application the activities run in, so changes a screen makes to the
     * session show up in the asserts, as in the login-as-user test.
     */
    private final SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());

    /** The activity `from` started next, built from that intent. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // The start may only follow a server reply, so poll with peek, which leaves the intent
        // queued, before taking it.
        StandIn.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the queue, so a later call on the same
        // activity sees only a later start.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        // setup runs create, start and resume, and building from the intent hands its extras to
        // the new screen.
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** The row of `username` once the list has loaded and laid out. */
    private static View row(UserManage m, String username) {
        RecyclerView list = m.findViewById(R.id.recyclerView);
        StandIn.await(() -> {
            // With no window, RecyclerView makes no row views until it is measured and laid out;
            // the 100000 pixel height lets every loaded row get a child view, not just the first
            // screenful.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 100000);
            for (int i = 0; i < list.getChildCount(); i++)
                if (username.equals(((TextView) list.getChildAt(i).findViewById(R.id.textUsername)).getText().toString()))
                    return true;
            return false;
        });
        // No bound is needed here: await has just asserted that some child shows the name, so this
        // loop stops at it.
        for (int i = 0; ; i++)
            if (username.equals(((TextView) list.getChildAt(i).findViewById(R.id.textUsername)).getText().toString()))
                return list.getChildAt(i);
    }

    @Test
    public void searchOpenAndUpdateAUser() {
        StandIn.login(ADMIN, "admin123");
        UserManage m = Robolectric.buildActivity(UserManage.class).setup().get();
        // Waiting for sari's row means the full list has loaded before the search runs.
        row(m, "sari");
        // Calls the search callback directly, as typing budi would.
        m.onQueryTextChange("budi");
        RecyclerView list = m.findViewById(R.id.recyclerView);
        // The filter must leave only budi, so the item count drops to 1.
        StandIn.await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        row(m, "budi").performClick();

        // Clicking the row starts UserUpdate, whose fields must come prefilled with budi's phone
        // and email.
        UserUpdate u = next(m, UserUpdate.class);
        EditText phone = u.findViewById(R.id.editTextPhone);
        assertEquals("6281100000004", phone.getText().toString());
        assertEquals("budi@tracker.example", ((EditText) u.findViewById(R.id.editTextEmail)).getText().toString());
        phone.setText("6289900000004");
        CheckBox canEdit = u.findViewById(R.id.checkCanEditObjActive);
        assertFalse(canEdit.isChecked());
        canEdit.setChecked(true);
        // Saving makes the form start UserManage again, which then shows the stored values.
        u.findViewById(R.id.buttonSave).performClick();

        UserManage after = next(u, UserManage.class);
        // The fresh list shows the new phone, and the flag column reads 1 now that the box was
        // checked.
        assertEquals("6289900000004", ((TextView) row(after, "budi").findViewById(R.id.textPhone)).getText().toString());
        assertEquals("1", ((TextView) row(after, "budi").findViewById(R.id.textCanEditObjAct)).getText().toString());
        row(after, "budi").performClick();
        // Reopening budi shows the box checked, so the flag was stored and read back, not just
        // drawn in the row.
        assertTrue(((CheckBox) next(after, UserUpdate.class).findViewById(R.id.checkCanEditObjActive)).isChecked());
    }

    @Test
    public void aRowRecycledFromAManagerShowsTheUser() {
        StandIn.login(ADMIN, "admin123");
        UserManage m = Robolectric.buildActivity(UserManage.class).setup().get();
        RecyclerView list = m.findViewById(R.id.recyclerView);
        // Waiting for manager's row means the adapter holds loaded data before the test drives it
        // by hand.
        row(m, "manager");
        AdapterUser adapter = (AdapterUser) list.getAdapter();
        // A holder made outside the list acts as a recycled one: binding position 0 shows
        // rowTotal, then rebinding the same holder to position 2 (sari) must hide rowTotal and
        // rowSisa and reset lblObject, so nothing from the earlier row leaks through.
        AdapterUser.ViewHolder h = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(h, 0);
        assertEquals(View.VISIBLE, h.itemView.findViewById(R.id.rowTotal).getVisibility());
        adapter.bindViewHolder(h, 2);
        assertEquals("sari", ((TextView) h.itemView.findViewById(R.id.textUsername)).getText().toString());
        assertEquals(View.GONE, h.itemView.findViewById(R.id.rowTotal).getVisibility());
        assertEquals(View.GONE, h.itemView.findViewById(R.id.rowSisa).getVisibility());
        assertEquals("Jumlah Object", ((TextView) h.itemView.findViewById(R.id.lblObject)).getText().toString());
    }

    @Test
    public void logInAsUserAndBackToAdmin() {
        StandIn.login(ADMIN, "admin123");
        UserManage m = Robolectric.buildActivity(UserManage.class).setup().get();
        // the main screen asks for the location
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Each row carries its own loginToUser button; clicking budi's starts MainActivity as that
        // user.
        row(m, "budi").findViewById(R.id.loginToUser).performClick();

        MainActivity main = next(m, MainActivity.class);
        // The list finishes itself once the switch starts MainActivity, and the session now names
        // budi with the admin-as-user flag set.
        assertTrue(m.isFinishing());
        assertEquals("budi", session.getFinalNama());
        assertTrue(session.getIsAdminLogToUser());

        // BackToAdmin is visible in this state; performIdentifierAction runs its handler as a tap
        // would, restarting UserManage and restoring the admin name and type with the flag
        // cleared.
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.BackToAdmin).isVisible());
        menu.performIdentifierAction(R.id.BackToAdmin, 0);
        next(main, UserManage.class);
        assertEquals("admin", session.getFinalNama());
        assertEquals("admin", session.getFinalTypeUser());
        assertFalse(session.getIsAdminLogToUser());
    }
}
