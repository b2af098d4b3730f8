package id.velnorex.velnorex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.FirebaseApp;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Test support: the stand-in server (stubs/server) with fresh data, waiting for Retrofit's
 * callbacks on the main looper, and logging in through the app's own LoginActivity.
 */
public final class StandIn {

    // Retrofit picks its Android platform, which posts callbacks to the main looper as on a device,
    // only when java.vm.name is "Dalvik" (a -D can't set it; the JVM overrides it).
    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * Starts the stand-in once per JVM, reloads its data, and returns its address ("http://127.0.0.1:port/").
     * Also does what a device does at the app's start: FirebaseInitProvider's FirebaseApp (Robolectric
     * starts no providers), and ButterKnife's click guard open again (its re-enabling post is dropped
     * when a test ends with it queued).
     */
    public static String server() {
        String url = stub.TrackerServer.ensureStarted();
        stub.TrackerServer.reset();
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return url;
    }

    /** Runs the main looper until done holds, for at most 20 seconds. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Logs in as a user would on LoginActivity and returns the intent it starts next (MainActivity). */
    public static Intent login(String email, String password) {
        String server = server();
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity a = c.get();
        ((EditText) a.findViewById(R.id.input_server)).setText(server);
        ((EditText) a.findViewById(R.id.input_email)).setText(email);
        ((EditText) a.findViewById(R.id.input_password)).setText(password);
        a.findViewById(R.id.btn_login).performClick();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }
}
