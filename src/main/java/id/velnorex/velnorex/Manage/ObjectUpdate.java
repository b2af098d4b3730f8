/*
 * Edits or deletes one tracked object, named by the IMEI passed in the starting intent. onCreate
 * starts requests for users, groups, icons and device types that fill the autocomplete lists and
 * the icon picker, then getDetail fills the form. On submit the form is read back into the string
 * fields and sent as one update, while the menu offers delete and a notes screen. The session's
 * user type decides which fields show or can be edited, and a session flag can disable the whole
 * form. Network failures on detail, update and delete all lead to retryLoad.
 */
package id.velnorex.velnorex.Manage;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import id.velnorex.velnorex.Adapter.DataUser;
import id.velnorex.velnorex.Adapter.Value;
import id.velnorex.velnorex.Helper.HeroHelper;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.APIServices;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.R;
import id.velnorex.velnorex.Response.DataDeviceItem;
import id.velnorex.velnorex.Response.DataGroupsItem;
import id.velnorex.velnorex.Response.DataIconsItem;
import id.velnorex.velnorex.Response.DataItem;
import id.velnorex.velnorex.Response.ResponseGetListDevice;
import id.velnorex.velnorex.Response.ResponseIcons;
import id.velnorex.velnorex.Response.ResponseObjectDetail;
import id.velnorex.velnorex.Response.ResponseRegister;
import id.velnorex.velnorex.Response.ResponseUserGroup;
import id.velnorex.velnorex.Tool.ScannerActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ObjectUpdate extends AppCompatActivity {

    @BindView(R.id.editTextUsername)
    EditText editTextUsername;
    @BindView(R.id.editTextImei)
    EditText editTextImei;
    @BindView(R.id.editTextNoGSM)
    EditText editTextNoGSM;
    @BindView(R.id.scanBarcodeSim)
    Button scanBarcodeSim;
    @BindView(R.id.editTextPhoneExpired)
    EditText editTextPhoneExpired;
    @BindView(R.id.editTextObjectExpired)
    EditText editTextObjectExpired;
    @BindView(R.id.addToMe)
    CheckBox addToMe;
    @BindView(R.id.addToMeLayout)
    LinearLayout addToMeLayout;
    @BindView(R.id.addToMeText)
    TextView addToMeText;
    @BindView(R.id.editUserFor)
    MultiAutoCompleteTextView editUserFor;
    @BindView(R.id.editGroupFor)
    AutoCompleteTextView editGroupFor;
    @BindView(R.id.btnAddGroup)
    ImageButton btnAddGroup;
    @BindView(R.id.chooseIcon)
    Button chooseIcon;
    @BindView(R.id.buttonRegister)
    Button buttonRegister;

    /**
     * Preview of the chosen icon; the downloaded bitmap is set as its background, not its image
     * source.
     */
    @BindView(R.id.iconObject)
    ImageView iconObject;
    /**
     * Overlay holding the icon picker; chooseIcon shows it, and the close view or a tap on a row
     * hides it.
     */
    @BindView(R.id.screen_popup)
    FrameLayout screenPopup;
    @BindView(R.id.ib_close)
    ImageView ibClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewIcon;
    @BindView(R.id.editIsActive)
    CheckBox editIsActive;
    @BindView(R.id.editIsSadap)
    CheckBox editIsSadap;
    @BindView(R.id.editTextOdometer)
    EditText editTextOdometer;


    /**
     * Form values in the form the update request sends them. Text fields are copied as typed when
     * the user submits, checkboxes become the strings "true" or "false", and add-to-me becomes
     * "yes" or "no". icon is set only by a tap in the icon list, and imeiOld is the IMEI from the
     * intent that names the object.
     */
    String name,
            imeiNew,
            noGsm,
            typeGps,
            noGsmExpired,
            objectExpired,
            userFor,
            groupFor,
            isSadap,
            isToMe,
            icon,
            imeiOld,
            isActive,
            odometer,
            teknisi,
            installasi,
            catatan,
            isEngineOff,
            isEngineOffR;

    /**
     * Shared by both date pickers, so a date picked for one becomes the opening date of the other.
     * onCreate sets its zone to GMT+7 before any picker can open.
     */
    Calendar myCalendar = Calendar.getInstance();

    private CoordinatorLayout coordinatorLayout;
    SessionManager session;
    /**
     * Raw lists that loadUsers and loadGroups fill in place; the autocomplete adapters built in
     * onCreate are handed these same list objects.
     */
    ArrayList users = new ArrayList();
    ArrayList groups = new ArrayList();
    /**
     * User type from the session. onCreate assigns it, and the detail callback reads it again,
     * which works because that callback runs only after onCreate returns.
     */
    String type;

    @BindView(R.id.editTextTeknisi)
    EditText editTextTeknisi;
    @BindView(R.id.editTextInstallasi)
    EditText editTextInstallasi;
    @BindView(R.id.editTextCatatan)
    EditText editTextCatatan;
    @BindView(R.id.editTextIcon)
    EditText editTextIcon;
    @BindView(R.id.editTextImeiId)
    TextView editTextImeiId;

    /**
     * Starts empty so the picker can be built in onCreate; loadIcons later replaces both this list
     * and the adapter over it.
     */
    private List<DataIconsItem> dataIcon = new ArrayList<>();
    private ObjectUpdate.AdapterIcon viewAdapterIcon;

    /**
     * Set by getDetail from the object's can-edit-active value: true only for "1", and false for
     * any other value or for null.
     */
    Boolean can_edit_obj_active;

    /**
     * Shows the icon picker overlay; a tap on a row or on the close view hides it again.
     */
    @OnClick(R.id.chooseIcon)
    public void onChooseIconClicked() {
        screenPopup.setVisibility(View.VISIBLE);
    }

    /**
     * Submits the whole form as one update request. Every field is read when the button is tapped,
     * so values that getDetail filled in and the user left alone are sent back unchanged. On a
     * "true" result it shows the server message, opens the object list and finishes. On any other
     * result it only shows the message, and on a network failure it shows retryLoad, whose action
     * reloads the detail.
     */
    @OnClick(R.id.buttonRegister)
    public void onButtonRegisterClicked() {

        SessionManager session = new SessionManager(this);

        name = editTextUsername.getText().toString();
        imeiNew = editTextImei.getText().toString();
        noGsm = editTextNoGSM.getText().toString();
        typeGps = editTypeGps.getText().toString();
        noGsmExpired = editTextPhoneExpired.getText().toString();
        objectExpired = editTextObjectExpired.getText().toString();
        userFor = editUserFor.getText().toString();
        groupFor = editGroupFor.getText().toString();
        odometer = editTextOdometer.getText().toString();
        teknisi = editTextTeknisi.getText().toString();
        installasi = editTextInstallasi.getText().toString();
        catatan = editTextCatatan.getText().toString();

        // The engine-off box is not a bound field, so it is looked up by id on each submit.
        CheckBox checkBox = findViewById(R.id.editIsEngineOff);
        if (checkBox.isChecked()) {
            isEngineOff = "true";
        } else {
            isEngineOff = "false";
        }

        // The add-to-me box is hidden for every type. onCreate leaves it unchecked for admin,
        // super_admin and manager and checked for all other types, so the first three send "no"
        // and the rest send "yes".
        if (addToMe.isChecked()) {
            isToMe = "yes";
        } else {
            isToMe = "no";
        }

        if (editIsActive.isChecked()) {
            isActive = "true";
        } else {
            isActive = "false";
        }

        if (editIsSadap.isChecked()) {
            isSadap = "true";
        } else {
            isSadap = "false";
        }

        // An outside touch cannot close the dialog; both callbacks dismiss it before doing
        // anything else.
        ProgressDialog progressDialog = new ProgressDialog(ObjectUpdate.this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Updating...");
        progressDialog.show();

        String id_user = session.getFinalIdUser();
        String api_key = session.getToken();
        String deviceid = HeroHelper.getDeviceId(this);

        APIServices api = InitLibrary.getInstance(ObjectUpdate.this);
        // Both the IMEI from the intent and the IMEI field are sent, because admin and super_admin
        // may edit the field while the intent value stays fixed.
        Call<ResponseRegister> call = api.request_update_object(deviceid,
                api_key,
                id_user,
                name,
                imeiNew,
                typeGps,
                noGsm,
                noGsmExpired,
                imeiOld,
                objectExpired,
                userFor,
                groupFor,
                isToMe,
                icon,
                isActive,
                odometer,
                isSadap,
                teknisi,
                installasi,
                catatan,
                isEngineOff);

        call.enqueue(new Callback<ResponseRegister>() {
            @Override
            public void onResponse(@NonNull Call<ResponseRegister> call, @NonNull Response<ResponseRegister> response) {

                progressDialog.dismiss();
                // A non-2xx status gets a generic message, while a 2xx body carries its own result
                // string and message.
                if (response.isSuccessful()) {
                    String result = response.body().getResult();
                    String msg = response.body().getMsg();

                    // result is compared as text, and only the exact string "true" counts as
                    // success.
                    if (result.equals("true")) {
                        Toast.makeText(ObjectUpdate.this, msg, Toast.LENGTH_LONG).show();
                        startActivity(new Intent(ObjectUpdate.this, ObjectManage.class));
                        finish();

                    } else {
                        Toast.makeText(ObjectUpdate.this, msg, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(ObjectUpdate.this, "An error occured", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseRegister> call, @NonNull Throwable error) {
                progressDialog.dismiss();
                error.printStackTrace();
                retryLoad();
            }
        });
    }


    /**
     * Hides the icon picker when the clicked view is the close view; any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_close:
                screenPopup.setVisibility(View.GONE);
                break;
        }
    }

    @BindView(R.id.editTypeGps)
    AutoCompleteTextView editTypeGps;
    /**
     * Device type names filled by getListDevice. The adapter set in onCreate over this list is
     * replaced once the names arrive.
     */
    ArrayList<String> devices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_object_update);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow is handled in onOptionsItemSelected, where it finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // These four requests run in parallel and their callbacks arrive after onCreate returns,
        // so the results land in lists and adapters that are built further down.
        loadUsers();
        loadGroups();
        loadIcons();
        getListDevice();

        // Built over the devices list while it is still empty; getListDevice installs a new
        // adapter once names arrive.
        ArrayAdapter adapter = new ArrayAdapter(ObjectUpdate.this, android.R.layout.select_dialog_item, devices);
        editTypeGps.setThreshold(1);//will start working from first character
        editTypeGps.setAdapter(adapter);//setting the adapter data into the AutoCompleteTextView
        editTypeGps.setTextColor(Color.BLACK);

        // Must be read before getDetail, which sends it as the object key. It is also the key for
        // the update, the delete and the notes screen.
        imeiOld = getIntent().getStringExtra("imei_o");
        getDetail();

        // Set before any picker is shown, so the opening year, month and day follow GMT+7. For
        // example, 18:00 UTC is already 01:00 on the next day in GMT+7, so the picker opens on
        // that next day.
        myCalendar.setTimeZone(TimeZone.getTimeZone("GMT+7"));

        // The picker's monthOfYear is zero-based like Calendar.MONTH, so it is stored as it comes.
        // Picking the third month stores 2, and updateLabel prints 03.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };


        // Works like the listener above but writes the object expiry field; both listeners write
        // the one shared calendar.
        DatePickerDialog.OnDateSetListener dateObject = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabelObject();
            }

        };

        // Opens at the shared calendar's date, not at the date already shown in the field.
        editTextPhoneExpired.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new DatePickerDialog(ObjectUpdate.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        editTextObjectExpired.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new DatePickerDialog(ObjectUpdate.this, dateObject, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        coordinatorLayout = findViewById(R.id.coordinatorLayout);

        //Load user type from session login
        session = new SessionManager(ObjectUpdate.this);
        type = session.getFinalTypeUser();

        // The SIM expiry field is hidden for every type, yet it is still read on submit. The value
        // from getDetail is therefore sent back.
        editTextPhoneExpired.setVisibility(View.GONE);

        // Only admin and super_admin may change object expiry and IMEI here. A manager can get the
        // expiry field back later in getDetail when the object allows it.
        if (type.equals("admin") || type.equals("super_admin")) {
            editTextObjectExpired.setEnabled(true);
            editTextImei.setEnabled(true);
        } else {
            editTextObjectExpired.setEnabled(false);
            editTextImei.setEnabled(false);
        }

        // admin, super_admin and manager get the multi-user picker and lose the group field. Every
        // other type loses the user picker and the active box, and keeps the group field with a
        // new hint.
        if (type.equals("admin") || type.equals("super_admin") || type.equals("manager")) {
            addToMe.setChecked(false);
            addToMe.setVisibility(View.GONE);
            addToMeText.setVisibility(View.GONE);

            TextInputLayout textILGroup = findViewById(R.id.textILGroup);
            textILGroup.setVisibility(View.GONE);

            ArrayAdapter adapterUser = new ArrayAdapter(ObjectUpdate.this, android.R.layout.select_dialog_item, users);
            editUserFor.setThreshold(1);//will start working from first character
            editUserFor.setAdapter(adapterUser);//setting the adapter data into the AutoCompleteTextView
            // CommaTokenizer lets several usernames go into one field, each completed on its own.
            // On submit the whole text, commas included, is sent as userFor.
            editUserFor.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
            editUserFor.setTextColor(Color.BLACK);
        } else {
            editIsActive.setVisibility(View.GONE);
            editUserFor.setVisibility(View.GONE);
            addToMe.setVisibility(View.GONE);
            addToMeText.setVisibility(View.GONE);
            addToMe.setChecked(true);

            TextInputLayout textILGroup = findViewById(R.id.textILGroup);
            textILGroup.setHint("Masukkan ke group");

        }



        // Built for every type, including those whose group field was hidden above.
        ArrayAdapter adapterGroup = new ArrayAdapter(ObjectUpdate.this, android.R.layout.select_dialog_item, groups);
        editGroupFor.setThreshold(1);//will start working from first character
        editGroupFor.setAdapter(adapterGroup);//setting the adapter data into the AutoCompleteTextView
        editGroupFor.setTextColor(Color.BLACK);

        // The first adapter wraps the empty dataIcon; loadIcons later sets a new adapter on the
        // same RecyclerView.
        viewAdapterIcon = new ObjectUpdate.AdapterIcon(this, dataIcon);
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getApplicationContext());
        recyclerViewIcon.setLayoutManager(mLayoutManager1);
        recyclerViewIcon.setItemAnimator(new DefaultItemAnimator());
        recyclerViewIcon.setAdapter(viewAdapterIcon);

        scanBarcodeSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent scan = new Intent(ObjectUpdate.this, ScannerActivity.class);
                // Request code 2 pairs with the check in onActivityResult.
                startActivityForResult(scan, 2);
            }
        });

        //User without edit permission
        if (session.getCanEditObject().equals("false")) {
            Toast.makeText(ObjectUpdate.this, "Anda tidak berhak untuk merubah objek", Toast.LENGTH_LONG).show();

            //Disable all component
            editTextUsername.setEnabled(false);
            editTextImei.setEnabled(false);
            editTextNoGSM.setEnabled(false);
            editTypeGps.setEnabled(false);
            editTextPhoneExpired.setEnabled(false);
            editTextObjectExpired.setEnabled(false);
            editTextTeknisi.setEnabled(false);
            editTextInstallasi.setEnabled(false);
            editTextCatatan.setEnabled(false);
            scanBarcodeSim.setEnabled(false);
            editTypeGps.setEnabled(false);
            editTextOdometer.setEnabled(false);
            editIsSadap.setEnabled(false);
            editGroupFor.setEnabled(false);
            editTextIcon.setEnabled(false);

            CheckBox ieo = findViewById(R.id.editIsEngineOff);
            ieo.setEnabled(false);

            Button chooseIcon = findViewById(R.id.chooseIcon);
            chooseIcon.setEnabled(false);

            Button buttonRegister = findViewById(R.id.buttonRegister);
            buttonRegister.setEnabled(false);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // The scanner's text comes back under IMEI_CODE and is used as the SIM number, not as the
        // device IMEI.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {

                String resultGsm = intent.getStringExtra("IMEI_CODE");
                // Keeps the text from the first "08" on. For example "0812345" splits to
                // ["", "12345"] and gives "0812345", and "0812083" gives "0812083". Text without
                // "08" is kept as it is.
                String[] splitGsm = resultGsm.split("08", 2);
                String noGsm = splitGsm.length > 1 ? "08" + splitGsm[1] : resultGsm;
                editTextNoGSM.setText(noGsm);

            }
        }
    }

    /**
     * Fetches device type names for the GPS type field. Names are appended to devices, so each
     * successful call adds to what is already there. A "false" result shows the server message,
     * and a non-2xx status shows nothing.
     */
    private void getListDevice() {

        SessionManager session = new SessionManager(ObjectUpdate.this);
        APIServices api = InitLibrary.getInstance(this);
        String api_key = session.getToken();
        String device_id = HeroHelper.getDeviceId(this);

        final Call<ResponseGetListDevice> call = api.request_get_list_device(device_id, api_key);
        call.enqueue(new Callback<ResponseGetListDevice>() {
            @Override
            public void onResponse(@NonNull Call<ResponseGetListDevice> call, @NonNull Response<ResponseGetListDevice> response) {

                if (response.isSuccessful()) {

                    String result = response.body().getResult();
                    String msg = response.body().getMsg();

                    if (result.equals("true")) {

                        List<DataDeviceItem> data = response.body().getDataDevice();

                        for (int i = 0; i < data.size(); i++) {
                            devices.add(data.get(i).getName());
                        }
                        // A fresh adapter: one that filtered while devices was empty keeps its empty copy.
                        editTypeGps.setAdapter(new ArrayAdapter(ObjectUpdate.this, android.R.layout.select_dialog_item, devices));

                    } else {
                        Toast.makeText(ObjectUpdate.this, msg, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseGetListDevice> call, @NonNull Throwable error) {
                error.printStackTrace();
                Toast.makeText(ObjectUpdate.this, "An error occured", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Writes the shared calendar into the SIM expiry field as yyyy/MM/dd with zero padding. For
     * example, month index 2 and day 5 print as 03/05 after the year.
     */
    private void updateLabel() {
        String myFormat = "yyyy/MM/dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);

        editTextPhoneExpired.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Same format as updateLabel, written to the object expiry field instead.
     */
    private void updateLabelObject() {
        String myFormat = "yyyy/MM/dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);

        editTextObjectExpired.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Loads the object named by imeiOld and fills the form. Technician, installation, notes and
     * engine-off are applied from any 2xx body, even when result is not "true"; the remaining
     * fields need "true". The last argument is always the literal "true". On a network failure it
     * dismisses the dialog and shows retryLoad, whose action calls this method again.
     */
    private void getDetail() {

        SessionManager session = new SessionManager(ObjectUpdate.this);
        ProgressDialog progressDialog = new ProgressDialog(ObjectUpdate.this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Load data...");
        progressDialog.show();

        APIServices api = InitLibrary.getInstance(this);
        String api_key = session.getToken();
        String deviceid = HeroHelper.getDeviceId(this);
        String id_user = session.getFinalIdUser();

        final Call<ResponseObjectDetail> call = api.request_get_object_detail(
                deviceid,
                api_key,
                imeiOld,
                id_user,
                "true");

        call.enqueue(new Callback<ResponseObjectDetail>() {
            @Override
            public void onResponse(@NonNull Call<ResponseObjectDetail> call, @NonNull Response<ResponseObjectDetail> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {

                    String result = response.body().getResult();
                    String msg = response.body().getMsg();

                    teknisi = response.body().getTeknisi();
                    installasi = response.body().getInstallasi();
                    catatan = response.body().getCatatan();
                    isEngineOffR = response.body().getIsEngineOff();

                    // A null engine-off value leaves the box as it was; "1" checks it and any
                    // other value clears it.
                    if (isEngineOffR != null) {
                        CheckBox checkBox = findViewById(R.id.editIsEngineOff);
                        if (isEngineOffR.equals("1")) {
                            checkBox.setChecked(true);
                        } else {
                            checkBox.setChecked(false);
                        }
                    }

                    editTextTeknisi.setText(teknisi);
                    editTextInstallasi.setText(installasi);
                    editTextCatatan.setText(catatan);


                    if (result.equals("true")) {
                        List<DataItem> data = response.body().getData();
                        String my_user = response.body().getMy_user();
                        String my_group = response.body().getMy_group();

                        editUserFor.setText(my_user);
                        editGroupFor.setText(my_group);

                        // Each item in data overwrites the same fields, so when there are several
                        // items the last one wins. An empty list changes nothing beyond the user
                        // and group text set above.
                        for (int i = 0; i < data.size(); i++) {
                            // This local icon shadows the field, so loading the detail changes
                            // only the preview and not the icon the update sends. That field is
                            // set only by a tap in the picker.
                            String icon = data.get(i).getIcon();

                            editTextUsername.setText(data.get(i).getName());
                            editTextImei.setText(data.get(i).getImei());
                            editTextNoGSM.setText(data.get(i).getSimNumber());
                            editTypeGps.setText(data.get(i).getDevice());
                            editTextPhoneExpired.setText(data.get(i).getSim_number_expired_dt());
                            editTextObjectExpired.setText(data.get(i).getObjectExpireDt());

                            String odometerS = data.get(i).getOdometer();
                            int odometerI;

                            // A decimal value is cut toward zero, so "1234.9" becomes 1234 and
                            // "-2.5" becomes -2. Text without a dot must be a plain integer, or
                            // parseInt throws.
                            if (odometerS.contains(".")) {
                                odometerI = (int) Double.parseDouble(odometerS);
                            } else {
                                odometerI = Integer.parseInt(odometerS);
                            }

                            editTextOdometer.setText(String.valueOf(odometerI));

                            String active = data.get(i).getActive();
                            String sadap = data.get(i).getSadap();
                            String can_edit_active = data.get(i).getCan_edit_obj_active();


                            if (can_edit_active != null) {
                                if (can_edit_active.equals("1")) {
                                    can_edit_obj_active = true;
                                } else {
                                    can_edit_obj_active = false;
                                }
                            } else {
                                can_edit_obj_active = false;
                            }

                            /**
                             * Untuk user Manager, dafault will disable this component
                             * */
                            if (type.equals("manager")) {
                               // For a manager this flag alone decides the object expiry field,
                               // replacing the disabled state onCreate gave every non-admin type.
                               // Other types keep what onCreate set.
                               if (can_edit_obj_active) {
                                   editTextObjectExpired.setEnabled(true);
                               } else {
                                   editTextObjectExpired.setEnabled(false);
                               }
                            }


                            // Active and sadap use the string "true", unlike engine-off and
                            // can-edit, which use "1". Null or any other value unchecks the box.
                            if (active != null) {
                                if (active.equals("true")) {
                                    editIsActive.setChecked(true);
                                } else {
                                    editIsActive.setChecked(false);
                                }
                            } else {
                                editIsActive.setChecked(false);
                            }

                            if (sadap != null) {
                                if (sadap.equals("true")) {
                                    editIsSadap.setChecked(true);
                                } else {
                                    editIsSadap.setChecked(false);
                                }
                            } else {
                                editIsSadap.setChecked(false);
                            }

                            // The download runs in the background and the callback scales it. A
                            // failed download leaves the icon view unchanged.
                            Ion.with(ObjectUpdate.this)
                                    .load("http://gps-host.example/" + icon).asBitmap().setCallback(new FutureCallback<Bitmap>() {
                                @Override
                                public void onCompleted(Exception e, Bitmap bitmap) {
                                    if (e != null) {
                                        e.printStackTrace();
                                        return;
                                    }

                                    // Each side grows by a fixed 50 pixels, so a 32x32 marker
                                    // becomes 82x82 before it is set as the background.
                                    Bitmap newWidth = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() + 50, bitmap.getHeight() + 50 , false);
                                    BitmapDrawable ob = new BitmapDrawable(getResources(), newWidth);
                                    iconObject.setBackground(ob);
                                    iconObject.setVisibility(View.VISIBLE);
                                }
                            });

                        }
                    } else {
                        Toast.makeText(ObjectUpdate.this, msg, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseObjectDetail> call, @NonNull Throwable error) {
                progressDialog.dismiss();
                retryLoad();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu holds the delete action and the note action, both handled below.
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Deletion runs only from the positive button. Because the dialog is not cancelable,
            // back and outside touches cannot close it; the negative button just closes it.
            case R.id.action_delete:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setTitle("Peringatan");
                builder1.setMessage("Apakah Anda yakin ingin mengapus data ini?");
                builder1.setCancelable(false);

                builder1.setPositiveButton(
                        "Hapus",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                actionDelete();
                            }
                        });

                builder1.setNegativeButton(
                        "Batal",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alert11 = builder1.create();
                alert11.show();

                break;
            case R.id.action_note:
                // Passes the same IMEI key under the same extra name this screen reads.
                Intent n = new Intent(ObjectUpdate.this, ShowNoteActivity.class);
                n.putExtra("imei_o", imeiOld);
                startActivity(n);
                break;
            case android.R.id.home:
                finish();
                break;
        }

        // Every branch falls through to the superclass, and its result is returned even for items
        // handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Deletes the object named by imeiOld, using the session field set in onCreate. Success shows
     * the message, reopens the object list and finishes. A "false" result only shows the message,
     * and a network failure shows retryLoad.
     */
    private void actionDelete() {
        ProgressDialog progressDialog = new ProgressDialog(ObjectUpdate.this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Deleting...");
        progressDialog.show();

        String id_user, imei;
        id_user = session.getFinalIdUser();
        imei = imeiOld;

        APIServices api = InitLibrary.getInstance(ObjectUpdate.this);
        String api_key = session.getToken();
        String deviceid = HeroHelper.getDeviceId(this);

        final Call<ResponseRegister> call = api.request_object_delete(deviceid, api_key, id_user, imei);

        call.enqueue(new Callback<ResponseRegister>() {
            @Override
            public void onResponse(@NonNull Call<ResponseRegister> call, @NonNull Response<ResponseRegister> response) {

                progressDialog.dismiss();
                if (response.isSuccessful()) {

                    String result = response.body().getResult();
                    String msg = response.body().getMsg();

                    if (result.equals("true")) {
                        Toast.makeText(ObjectUpdate.this, msg, Toast.LENGTH_LONG).show();
                        startActivity(new Intent(ObjectUpdate.this, ObjectManage.class));
                        finish();
                    } else {
                        Toast.makeText(ObjectUpdate.this, msg, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(ObjectUpdate.this, "An error occured", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseRegister> call, @NonNull Throwable error) {
                progressDialog.dismiss();
                error.printStackTrace();
                retryLoad();
            }
        });

    }

    /**
     * Shows an indefinite snackbar that stays until its action is tapped. The action always calls
     * getDetail, whichever request failed.
     */
    private void retryLoad() {
        // Snackbar with action
        Snackbar snackbar = Snackbar
                .make(coordinatorLayout, "Tidak ada koneksi internet!", Snackbar.LENGTH_INDEFINITE)
                .setAction("RETRY", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getDetail();
                    }
                });

        // Changing action button text color
        snackbar.setActionTextColor(Color.RED);

        // Changing message text color
        View sbView = snackbar.getView();
        // snackbar_text is the Material library's own id for the snackbar's message view.
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        snackbar.show();

    }

    /**
     * Fetches the icon list. On a "true" result it replaces dataIcon and installs a new adapter
     * over it, because the old adapter keeps the list it was built with. Any other result shows
     * nothing.
     */
    private void loadIcons() {
        SessionManager session = new SessionManager(ObjectUpdate.this);
        session.getFinalIdUser();
        APIServices api = InitLibrary.getInstance(this);
        String api_key = session.getToken();
        String deviceid = HeroHelper.getDeviceId(this);

        final Call<ResponseIcons> call = api.request_get_list_icon(
                deviceid,
                api_key);
        call.enqueue(new Callback<ResponseIcons>() {
            @Override
            public void onResponse(@NonNull Call<ResponseIcons> call, @NonNull Response<ResponseIcons> response) {
                if (response.isSuccessful()) {
                    String result = response.body().getResult();
                    response.body().getMsg();

                    if (result.equals("true")) {
                        dataIcon = response.body().getDataIcons();
                        viewAdapterIcon = new ObjectUpdate.AdapterIcon(ObjectUpdate.this, dataIcon);
                        recyclerViewIcon.setAdapter(viewAdapterIcon);

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseIcons> call, @NonNull Throwable error) {
                error.printStackTrace();
                Toast.makeText(ObjectUpdate.this, "An error occured", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Lists icon names with a thumbnail for the picker, and a tap on a row makes that icon the
     * object's icon. It reads and writes the outer activity's icon, iconObject and screenPopup.
     */
    public class AdapterIcon extends RecyclerView.Adapter<AdapterIcon.ViewHolder> {
        private List<DataIconsItem> results;
        private Context context;

        public AdapterIcon(Context context, List<DataIconsItem> results) {
            this.context = context;
            this.results = results;
        }

        @Override
        public ObjectUpdate.AdapterIcon.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_icon, parent, false);
            return new ObjectUpdate.AdapterIcon.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ObjectUpdate.AdapterIcon.ViewHolder holder, int position) {

            // Each bind sets the row text, then loads this icon in the background; a recycled row
            // drops the load of its previous icon.
            final String ico = results.get(position).getIconName();

            holder.txtIcon.setText(ico);
            Ion.with(holder.imageIcon)
                    .load("http://gps-host.example/img/markers/objects/" + ico);

        }

        @Override
        public int getItemCount() {
            // Counts the list it was given, so the first, empty adapter shows no rows until
            // loadIcons replaces it.
            return results.size();
        }

        /**
         * ButterKnife.bind fills imageIcon and txtIcon through the generated binding, and the
         * whole row is the click target.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @BindView(R.id.imgIcon)
            ImageView imageIcon;
            @BindView(R.id.txtIcon)
            TextView txtIcon;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);


                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {

                String ico =  txtIcon.getText().toString();
                iconObject.setVisibility(View.VISIBLE);
                icon = ico;

                Ion.with(ObjectUpdate.this)
                        .load("http://gps-host.example/img/markers/objects/" + ico).asBitmap().setCallback(new FutureCallback<Bitmap>() {
                    @Override
                    public void onCompleted(Exception e, Bitmap bitmap) {
                        if (e != null) {
                            e.printStackTrace();
                            return;
                        }

                        // Same fixed 50-pixel growth as the detail preview; a failed load keeps
                        // the previous background.
                        Bitmap newWidth = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() + 50, bitmap.getHeight() + 50, false);
                        BitmapDrawable ob = new BitmapDrawable(context.getResources(), newWidth);
                        iconObject.setBackground(ob);
                    }
                });

                // Closes the popup without waiting for the preview, whether or not it loads.
                screenPopup.setVisibility(View.GONE);

            }

        }
    }

    /**
     * Appends usernames to users for the user picker. A "false" result shows the server message,
     * and a non-2xx status shows nothing.
     */
    private void loadUsers() {

        SessionManager session = new SessionManager(ObjectUpdate.this);
        final String id_user = session.getFinalIdUser();

        APIServices api = InitLibrary.getInstance(this);
        String api_key = session.getToken();
        String deviceid = HeroHelper.getDeviceId(this);

        final Call<Value> call = api.request_get_list_user_for_object(deviceid, api_key, id_user);

        call.enqueue(new Callback<Value>() {
            @Override
            public void onResponse(@NonNull Call<Value> call, @NonNull Response<Value> response) {

                if (response.isSuccessful()) {

                    String result = response.body().getResult();
                    String msg = response.body().getMessage();

                    if (result.equals("true")) {

                        List<DataUser> data = response.body().getData();

                        for (int i = 0; i < data.size(); i++) {

                            users.add(data.get(i).getUsername());

                        }
                    } else {
                        Toast.makeText(ObjectUpdate.this, msg, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Value> call, @NonNull Throwable error) {
                error.printStackTrace();
                Toast.makeText(ObjectUpdate.this, "An error occured", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Appends group names to groups for the group field. Unlike loadUsers, a "false" result shows
     * nothing.
     */
    private void loadGroups() {

        SessionManager session = new SessionManager(ObjectUpdate.this);
        String id_user = session.getFinalIdUser();

        APIServices api = InitLibrary.getInstance(this);
        String api_key = session.getToken();
        String deviceid = HeroHelper.getDeviceId(this);

        final Call<ResponseUserGroup> call = api.request_get_list_group(deviceid, api_key, id_user);

        call.enqueue(new Callback<ResponseUserGroup>() {
            @Override
            public void onResponse(@NonNull Call<ResponseUserGroup> call, @NonNull Response<ResponseUserGroup> response) {

                if (response.isSuccessful()) {

                    String result = response.body().getResult();
                    response.body().getMsg();

                    if (result.equals("true")) {

                        List<DataGroupsItem> data = response.body().getDataGroups();

                        for (int i = 0; i < data.size(); i++) {

                            groups.add(data.get(i).getGroupName());

                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseUserGroup> call, @NonNull Throwable error) {
                error.printStackTrace();
                Toast.makeText(ObjectUpdate.this, "An error occured", Toast.LENGTH_LONG).show();
            }
        });
    }
}
