/*
 * Walks a manager through one object's whole life in the object management screens. It creates the
 * object with a new group, an IMEI from the scanner and a picked icon, then renames it, extends
 * its expiry, adds a note and deletes it. Each screen change goes through start, which builds the
 * next activity from the Intent the previous one started, so the flow follows what the app itself
 * launches. Static helpers fill fields, confirm the latest dialog, find a row by IMEI in the
 * laid-out list and drive the scanner; ObjectManageRulesTest reuses them.
 */
package id.velnorex.velnorex.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import id.velnorex.velnorex.R;
import id.velnorex.velnorex.StandIn;
import id.velnorex.velnorex.Tool.ScannerActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A manager's whole object job through the Kelola Object screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ObjectManageJobTest {

    static final String MANAGER = "manager@tracker.example", PASSWORD = "manager123";
    /**
     * The IMEI the new object gets; rowOf finds the object's row by it in each reloaded list.
     */
    static final String IMEI = "359710000000042";

    @Test
    public void createUpdateExtendNoteDelete() throws Exception {
        StandIn.login(MANAGER, PASSWORD);

        // New GPS -> ObjectCreate -> new group -> back on the form.
        ObjectManage manage = Robolectric.buildActivity(ObjectManage.class).setup().get();
        manage.findViewById(R.id.btnNewGPS).performClick();
        ObjectCreate create = start(ObjectCreate.class, manage);
        create.findViewById(R.id.btnAddGroup).performClick();
        GroupCreate group = start(GroupCreate.class, create);
        text(group, R.id.editGroupName, "Armada Baru");
        group.findViewById(R.id.buttonRegister).performClick();
        // peekNextStartedActivity only looks, leaving the Intent queued for start() on the next
        // line to consume.
        StandIn.await(() -> shadowOf(group).peekNextStartedActivity() != null);
        ObjectCreate form = start(ObjectCreate.class, group);
        // The form loads its groups and device types asynchronously, so both must be in before a
        // device type is taken from devices.
        StandIn.await(() -> form.groups.contains("Armada Baru") && !form.devices.isEmpty());

        // IMEI from the scanner.
        form.findViewById(R.id.scanBarcode).performClick();
        Intent scan = shadowOf(form).getNextStartedActivityForResult().intent;
        // Starting for a result is also recorded as an ordinary started activity, and reading it
        // here takes it off that queue.
        assertEquals(scan, shadowOf(form).getNextStartedActivity());
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        Intent scanned = scanCode(scan, IMEI);
        // receiveResult hands the scanner's result Intent to the form as if the scanner had
        // returned, which fills the IMEI field.
        shadowOf(form).receiveResult(scan, Activity.RESULT_OK, scanned);
        assertEquals(IMEI, ((EditText) form.findViewById(R.id.editTextImei)).getText().toString());

        // An icon from the picker: the popup lists the served icons and a tap closes it.
        form.findViewById(R.id.chooseIcon).performClick();
        RecyclerView icons = form.findViewById(R.id.recyclerView);
        assertEquals(6, icons.getAdapter().getItemCount());
        // measure(0, 0) passes UNSPECIFIED specs, and the 1080 by 2000 layout creates the first
        // icon's view so it can be clicked.
        icons.measure(0, 0);
        icons.layout(0, 0, 1080, 2000);
        icons.getChildAt(0).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.screen_popup).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.iconObject).getVisibility());
        // Idling runs what the icon tap posted before the form is filled further.
        ShadowLooper.idleMainLooper();

        text(form, R.id.editTextUsername, "Truk Baru");
        text(form, R.id.editTypeGps, form.devices.get(0));
        text(form, R.id.editTextNoGSM, "081234567890");
        text(form, R.id.editUserFor, "budi, "); // as a pick from the suggestions leaves it
        form.findViewById(R.id.buttonRegister).performClick();
        // A successful save starts the next screen and finishes the form.
        StandIn.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertTrue(form.isFinishing());

        // Listed; open it, rename it.
        ObjectManage list = start(ObjectManage.class, form);
        int row = rowOf(list, IMEI);
        // The expiry text is kept to compare with the row after extending.
        String expiry = rowText(list, row, R.id.txtAktif);
        rowView(list, row, R.id.layout_name).performClick();
        ObjectUpdate update = start(ObjectUpdate.class, list);
        EditText name = update.findViewById(R.id.editTextUsername);
        StandIn.await(() -> name.getText().toString().equals("Truk Baru"));
        name.setText("Truk Diubah");
        update.findViewById(R.id.buttonRegister).performClick();
        StandIn.await(() -> shadowOf(update).peekNextStartedActivity() != null);

        // Renamed in the list; extend its expiry by one year.
        ObjectManage list2 = start(ObjectManage.class, update);
        int row2 = rowOf(list2, IMEI);
        assertEquals("Truk Diubah", rowText(list2, row2, R.id.txtObject));
        rowView(list2, row2, R.id.layout_add_expired_date).performClick();
        // The extend button asks first; confirm presses that dialog's positive button.
        confirm();
        StandIn.await(() -> shadowOf(list2).peekNextStartedActivity() != null);
        ObjectManage list3 = start(ObjectManage.class, list2);
        String extended = rowText(list3, rowOf(list3, IMEI), R.id.txtAktif);
        // For row text of the form "Exp: YYYY-MM-DD", the five characters "Exp: " are skipped, so
        // 5 to 9 is the year, which must grow by one, and from 9 on the month and day must stay
        // the same.
        assertEquals(Integer.parseInt(expiry.substring(5, 9)) + 1, Integer.parseInt(extended.substring(5, 9)));
        assertEquals(expiry.substring(9), extended.substring(9));

        // A note through the update screen's menu.
        rowView(list3, rowOf(list3, IMEI), R.id.layout_name).performClick();
        ObjectUpdate update2 = start(ObjectUpdate.class, list3);
        // The note screen is opened from the update screen's options menu, not from the list.
        shadowOf(update2).clickMenuItem(R.id.action_note);
        ShowNoteActivity notes = start(ShowNoteActivity.class, update2);
        text(notes, R.id.editNote, "Ganti aki");
        notes.findViewById(R.id.buttonSendNote).performClick();
        StandIn.await(() -> notes.notes.size() == 1 && "Ganti aki".equals(notes.notes.get(0).getNote()));

        // Delete it, confirmed: gone from the list.
        shadowOf(update2).clickMenuItem(R.id.action_delete);
        confirm();
        StandIn.await(() -> shadowOf(update2).peekNextStartedActivity() != null);
        ObjectManage list4 = start(ObjectManage.class, update2);
        // -1 from rowOf means no laid-out row shows the IMEI any more.
        assertEquals(-1, rowOf(list4, IMEI));
    }

    /** Opens the scanner the form asked for, allows the camera it asks for and hands its barcode callback a decoded code. */
    static Intent scanCode(Intent scan, String code) throws Exception {
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scan).setup().get();
        // The scanner asks for the camera as it starts, and that request also starts the system
        // screen, which is taken off the queue so later checks don't see it.
        assertEquals(Manifest.permission.CAMERA, shadowOf(scanner).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(scanner).getNextStartedActivity(); // the system's screen that asks the user
        shadowOf(scanner.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Granting in the shadow and then calling onRequestPermissionsResult with the same request
        // code plays back the user's answer.
        scanner.onRequestPermissionsResult(shadowOf(scanner).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        BarcodeView view = ((DecoratedBarcodeView) scanner.findViewById(R.id.barcodeScanner)).getBarcodeView();
        // The decode callback sits in a private field of BarcodeView, read by reflection so it can
        // be handed a CODE_128 result as a real scan would.
        Field f = BarcodeView.class.getDeclaredField("callback");
        f.setAccessible(true);
        ((BarcodeCallback) f.get(view)).barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.CODE_128), null));
        // The scanner must finish with RESULT_OK; its result Intent is returned for the caller to
        // deliver.
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        return shadowOf(scanner).getResultIntent();
    }

    /** Builds the activity the previous one started, checking it is the expected screen. */
    static <T extends Activity> T start(Class<T> type, Activity from) {
        // getNextStartedActivity consumes the Intent, so calling start twice for one launch fails
        // the null check.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static void text(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    static void confirm() {
        // The latest dialog must be an AlertDialog with a positive button, so confirm is called
        // right after the action that showed it.
        Dialog d = ShadowDialog.getLatestDialog();
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Waits for the list and returns the row showing imei, or -1. */
    static int rowOf(ObjectManage list, String imei) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The progress bar going GONE marks the list as loaded.
        StandIn.await(() -> list.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        rv.measure(0, 0);
        // The 100000 pixel height lets the RecyclerView create a child for every row that fits, so
        // child index i is row i; rows beyond the height would have no child and rowOf would miss
        // them.
        rv.layout(0, 0, 1080, 100000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (imei.equals(((TextView) rv.getChildAt(i).findViewById(R.id.txtImei)).getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    static View rowView(ObjectManage list, int row, int id) {
        // row is a child index from rowOf and holds only while that layout stands.
        return ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(row).findViewById(id);
    }

    static String rowText(ObjectManage list, int row, int id) {
        return ((TextView) rowView(list, row, id)).getText().toString();
    }
}
