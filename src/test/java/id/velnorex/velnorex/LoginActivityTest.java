/*
 * Drives the login screen under Robolectric with the server address StandIn.server() returns, and
 * checks four paths. A correct login fills the session and leads to MainActivity. A wrong password
 * shows the server's message. An empty field is flagged before any request, and an existing
 * session skips the form.
 */
package id.velnorex.velnorex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import id.velnorex.velnorex.Helper.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    // a user of stubs/server/data.json
    private static final String EMAIL = "budi@tracker.example";
    private static final String PASSWORD = "budi123";
    private static final String ID = "4";
    private static final String TYPE = "user";
    private static final String WRONG_MSG = "Email atau password salah";

    private LoginActivity fill(String server, String email, String password) {
        // setup() takes the activity through create, start and resume, so the views exist and
        // their listeners are attached before the fields are filled.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.input_server)).setText(server);
        ((EditText) a.findViewById(R.id.input_email)).setText(email);
        ((EditText) a.findViewById(R.id.input_password)).setText(password);
        // The click runs the real login handler, and any reply arrives later, so callers wait on
        // its effects (a toast, a started activity) rather than checking at once.
        a.findViewById(R.id.btn_login).performClick();
        return a;
    }

    @Test
    public void goodPasswordOpensMainWithSessionFilled() {
        // StandIn.login returns the Intent the login started, so its component shows where a
        // successful login leads.
        Intent next = StandIn.login(EMAIL, PASSWORD);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        assertTrue(session.isLogin());
        assertFalse(session.getToken().isEmpty());
        assertEquals(ID, session.getFinalIdUser());
        // Neither the manager id nor the type was typed into the form, so both come from the
        // login's result.
        assertEquals("3", session.getManagerId2());
        assertEquals(TYPE, session.getFinalTypeUser());
        assertEquals(StandIn.server(), session.getServer());
        assertEquals("127.0.0.1", session.getServerAlias());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity a = fill(StandIn.server(), EMAIL, "wrong");

        // The toast exists only once the server has answered, so the test waits for it before
        // reading its text.
        StandIn.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(WRONG_MSG, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(new SessionManager(a).isLogin());
    }

    @Test
    public void emptyFieldIsMarkedAndNothingIsSent() {
        LoginActivity a = fill(StandIn.server(), EMAIL, "");
        // Running queued main-thread work first means a request, had one been started, would
        // already have shown its dialog or started a screen.
        ShadowLooper.idleMainLooper();

        assertNotNull(((EditText) a.findViewById(R.id.input_password)).getError());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void loggedInSessionGoesStraightToMain() {
        new SessionManager(RuntimeEnvironment.getApplication()).cerateLoginSession("t");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The screen starts MainActivity and finishes itself during setup, before the form is
        // used.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
