/*
 * Checks the rules the object screens enforce, reusing the helpers of ObjectManageJobTest. It
 * covers which roles may add a GPS or extend an expiry and the create form's refusals. It also
 * covers how a scanned SIM code becomes a phone number, and how a date picked on the update screen
 * is kept and later extended. The test that changes the default time zone relies on the zone field
 * and @After to restore it.
 */
package id.velnorex.velnorex.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.R;
import id.velnorex.velnorex.StandIn;

import java.time.Instant;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The rules the object screens rest on: role gating, the create form's checks, SIM scan parsing, dates. */
@RunWith(RobolectricTestRunner.class)
public class ObjectManageRulesTest {

    static final String CAR = "358899051234561";

    /**
     * JUnit builds a new instance per test, so this captures the zone in force before each test;
     * the default zone is JVM-wide, so the change in the date test must be undone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void newGpsAndExpiryByRole() {
        // A user under a manager: no new GPS, no extend button on his rows.
        StandIn.login("budi@tracker.example", "budi123");
        ObjectManage manage = Robolectric.buildActivity(ObjectManage.class).setup().get();
        manage.findViewById(R.id.btnNewGPS).performClick();
        // No Intent is queued and a toast explains why, since this account sits under a manager.
        assertNull(shadowOf(manage).getNextStartedActivity());
        assertEquals("Untuk Tambah Data GPS, silahkan hubungi Reseller ExampleTrack", ShadowToast.getTextOfLatestToast());
        int row = ObjectManageJobTest.rowOf(manage, CAR);
        // The extend button is hidden on this account's own rows.
        assertEquals(View.GONE, ObjectManageJobTest.rowView(manage, row, R.id.layout_add_expired_date).getVisibility());

        // A user without a manager may add his own GPS.
        new SessionManager(manage).logout();
        StandIn.login("sari@tracker.example", "sari123");
        ObjectManage own = Robolectric.buildActivity(ObjectManage.class).setup().get();
        own.findViewById(R.id.btnNewGPS).performClick();
        assertEquals(ObjectCreate.class.getName(), shadowOf(own).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void createRefusesEmptyFieldsAndParsesSimScan() {
        StandIn.login("manager@tracker.example", "manager123");
        ObjectCreate form = Robolectric.buildActivity(ObjectCreate.class).setup().get();
        ObjectManageJobTest.text(form, R.id.editTextUsername, "Tanpa IMEI");
        ObjectManageJobTest.text(form, R.id.editTypeGps, "gt06");
        ObjectManageJobTest.text(form, R.id.editTextNoGSM, "081234567890");
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.buttonRegister).performClick();
        // The IMEI is still empty, so saving is refused with the empty-data toast.
        assertEquals("Data tidak boleh kosong", ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper();
        ((CheckBox) form.findViewById(R.id.addToMe)).setChecked(false);
        ObjectManageJobTest.text(form, R.id.editTextImei, "359710000000099");
        form.findViewById(R.id.buttonRegister).performClick();
        // With every field filled but addToMe unchecked, saving is refused until the box is
        // ticked.
        assertEquals("Harus masuk ke user anda. Harap Check list", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        // Neither refusal started a screen.
        assertNull(shadowOf(form).getNextStartedActivity());

        // A SIM card's printed code: the number is taken from its first "08".
        form.findViewById(R.id.scanBarcodeSim).performClick();
        Intent scan = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("IMEI_CODE", "8962081298765432"));
        // In 8962081298765432 the first "08" starts at index 4, so the number kept is
        // 081298765432.
        assertEquals("081298765432", ((EditText) form.findViewById(R.id.editTextNoGSM)).getText().toString());
        // One without "08" is kept as scanned.
        shadowOf(form).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("IMEI_CODE", "6281298765432"));
        // 6281298765432 holds no "08", so it is kept whole.
        assertEquals("6281298765432", ((EditText) form.findViewById(R.id.editTextNoGSM)).getText().toString());
    }

    @Test
    public void expiryPickedOnUpdateIsExtendedByAYear() {
        StandIn.login("admin@tracker.example", "admin123");
        ObjectManage list = Robolectric.buildActivity(ObjectManage.class).setup().get();
        ObjectManageJobTest.rowView(list, ObjectManageJobTest.rowOf(list, CAR), R.id.layout_name).performClick();
        ObjectUpdate update = ObjectManageJobTest.start(ObjectUpdate.class, list);
        EditText expiry = update.findViewById(R.id.editTextObjectExpired);
        StandIn.await(() -> !expiry.getText().toString().isEmpty());
        // A device in Jakarta, picking after midnight there, when GMT is still on the day before.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"));
        // 20:00 GMT is 03:00 the next day at GMT+7, so the two zones disagree on the calendar day,
        // and the picked day must still come out unchanged.
        update.myCalendar.setTimeInMillis(Instant.parse("2033-01-01T20:00:00Z").toEpochMilli());
        expiry.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, since DatePickerDialog counts months from zero.
        picker.updateDate(2033, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The field shows year/month/day with slashes and the picked day, not shifted by the zone.
        assertEquals("2033/01/15", expiry.getText().toString());
        // A SIM code with "08" twice keeps the whole number.
        update.findViewById(R.id.scanBarcodeSim).performClick();
        Intent scan = shadowOf(update).getNextStartedActivity();
        shadowOf(update).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("IMEI_CODE", "8962081208765432"));
        // 8962081208765432 has "08" at index 4 and again later; the cut is at the first, giving
        // 081208765432 with its second "08" kept.
        assertEquals("081208765432", ((EditText) update.findViewById(R.id.editTextNoGSM)).getText().toString());
        update.findViewById(R.id.buttonRegister).performClick();
        StandIn.await(() -> shadowOf(update).peekNextStartedActivity() != null);

        ObjectManage updated = ObjectManageJobTest.start(ObjectManage.class, update);
        ObjectManageJobTest.rowView(updated, ObjectManageJobTest.rowOf(updated, CAR), R.id.layout_add_expired_date).performClick();
        ObjectManageJobTest.confirm();
        StandIn.await(() -> shadowOf(updated).peekNextStartedActivity() != null);
        ObjectManage extended = ObjectManageJobTest.start(ObjectManage.class, updated);
        // Extending adds one year to the picked date, shown after "Exp:" with dashes, month and
        // day unchanged.
        assertEquals("Exp: 2034-01-15", ObjectManageJobTest.rowText(extended, ObjectManageJobTest.rowOf(extended, CAR), R.id.txtAktif));
    }
}
