/*
 * Runs the main map screen for a user's tracked objects. After the session and billing checks, it
 * fetches each object's position, speed, odometer, IMEI and icon, draws each as a rotated,
 * labelled marker on a Google map, and opens a detail screen when a marker or drawer row is
 * tapped. Each server call is a Retrofit request whose callback updates shared fields such as
 * dataObject, mMarkers, resizedBitmap and the items group list. Opening a drawer builds an
 * animated grouped object list, then one second later queries expired objects, expired GSM and
 * events. While the activity is resumed, m_Runnable repeats the object, route and POI reloads on a
 * Handler.
 */
package id.velnorex.velnorex;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import id.velnorex.velnorex.Adapter.AdapterEvent;
import id.velnorex.velnorex.Adapter.AdapterGsmExpired;
import id.velnorex.velnorex.Adapter.AdapterManageObject;
import id.velnorex.velnorex.Adapter.AdapterObject;
import id.velnorex.velnorex.Adapter.AdapterObjectExpired;
import id.velnorex.velnorex.Adapter.AnimatedExpandableListView;
import id.velnorex.velnorex.Adapter.DataEvent;
import id.velnorex.velnorex.Adapter.DataObject;
import id.velnorex.velnorex.Adapter.DrawerItem;
import id.velnorex.velnorex.Adapter.ValueEvent;
import id.velnorex.velnorex.Adapter.ValueObject;
import id.velnorex.velnorex.Helper.DirectionMapsV2;
import id.velnorex.velnorex.Helper.GPSTracker;
import id.velnorex.velnorex.Helper.HeroHelper;
import id.velnorex.velnorex.Helper.MapsTileProvider;
import id.velnorex.velnorex.Helper.MarkerTag;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.APIServices;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.Manage.ObjectManage;
import id.velnorex.velnorex.Manage.UserManage;
import id.velnorex.velnorex.Response.Data;
import id.velnorex.velnorex.Response.DataExpandItem;
import id.velnorex.velnorex.Response.DataGroupItem;
import id.velnorex.velnorex.Response.DataItem;
import id.velnorex.velnorex.Response.DataPoiItem;
import id.velnorex.velnorex.Response.ResponseCheckBilling;
import id.velnorex.velnorex.Response.ResponseGetNoticeX;
import id.velnorex.velnorex.Response.ResponseLogin;
import id.velnorex.velnorex.Response.ResponseObjectExpand;
import id.velnorex.velnorex.Response.ResponseObjectPoi;
import id.velnorex.velnorex.Response.ResponseObjectUser;
import id.velnorex.velnorex.Response.ResponseRegister;
import id.velnorex.velnorex.Response.ResponseRoute;
import id.velnorex.velnorex.Tool.NetworkUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;
import org.acra.config.ConfigurationBuilder;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onCreate reads this annotation back at runtime and copies its fields into an ACRA
 * ConfigurationBuilder. Editing the values here therefore changes which fields a crash report
 * carries and how the user is told of a crash: a toast with the crash_toast_text string.
 */
@ReportsCrashes(
        customReportContent = {
                ReportField.APP_VERSION_CODE,
                ReportField.APP_VERSION_NAME,
                ReportField.ANDROID_VERSION,
                ReportField.PHONE_MODEL,
                ReportField.CUSTOM_DATA,
                ReportField.STACK_TRACE,
                ReportField.LOGCAT},
        mode = ReportingInteractionMode.TOAST,
        resToastText = R.string.crash_toast_text,
        mailTo = "crash-reports@mail.example")
public class MainActivity extends AppCompatActivity
        implements
        NavigationView.OnNavigationItemSelectedListener,
        OnMapReadyCallback,
        TextToSpeech.OnInitListener {

    // Shared by the object search, the event search and loadEvent; each request shows it and its
    // callback hides it, so two overlapping requests can hide it while one is still running.
    @BindView(R.id.progress_bar_side)
    ProgressBar progressBar;
    private GoogleMap mMap;
    private static final String BLANK_FRAGMENT_TAG = "FRAGMENT_TAG";
    private PopupWindow popupWindow;
    private PopupWindow popupWindowGsm;
    private PopupWindow popupWindowNotice;
    private PopupWindow popupWindowNotif;
    GPSTracker gps;
    SessionManager session;
    // Set true only after actionRoute has drawn a route, and nothing in this class sets it back to
    // false. While it is true, m_Runnable asks for the route to lats/lons again on every cycle, so
    // a drawn route keeps being redrawn.
    private Boolean isTakeRoute = false;
    // Starts true, so onCreate attaches the object search watcher before loadObject's first answer
    // arrives. loadObject sets it false when the server reports no objects and true on success.
    private Boolean isThereObject = true;

    // Written by loadObjectExpired. loadObject reads it so the "create an object" popup is not
    // shown to a user who only has expired objects. loadObjectExpired first runs after
    // populateData, so the first loadObject sees false.
    private Boolean isThereObjectExpired = false;
    // Guards populateData. It becomes true after the first successful response, so later drawer
    // openings reuse the built list. The peta item in onViewClicked resets it so the next opening
    // fetches again.
    private Boolean isDrawerOpen = false;
    // Lets loadObject fit the camera to all objects only on its first successful answer. The
    // periodic reloads from m_Runnable then leave the camera wherever the user moved it.
    private Boolean isMapAnimate;
    private Boolean isLoadPoi;
    // Initialised from the session in onCreate and set true after a successful loadObject. While
    // true, loadObject skips the "Loading object..." dialog, so the 24-second reloads run without
    // blocking the screen.
    private Boolean isLoadExpired;
    // lat, lon and nameLoc are overwritten for every object in loadObject's loop, and lat1..lng2
    // and brng are scratch values for the bearing. Because of that reuse, each icon callback
    // captures its own copies. lats and lons hold the last tapped marker's position for the Detail
    // and Direct menu items and the route refresh.
    Double lat, lon, lats, lons, lat1 = 0.0, lat2 = 0.0, lng1 = 0.0, lng2 = 0.0, brng = 0.0, elementf, nextElementf;
    // typeUser is read from the session in onCreate and later read by getNotice's callback. imei,
    // odo and names hold the last tapped marker's values. nameLocAwal is the address found by
    // convertNameLocation, or "0" when none was found.
    String typeUser, imei, odo, names, nameLoc, nameLocAwal;
    String managerId;
    LatLng objectPos;
    private ListView listview;
    private AnimatedExpandableListView listView;
    private AdapterObjectExpired viewAdapterExpired;
    private AdapterGsmExpired viewAdapterExpiredGsm;
    // POI markers owned by loadPoi. removeMarkerPoi removes them from the map and empties the list
    // before each fresh set and when the POI toggle turns them off.
    ArrayList<Marker> mMarkerPois = new ArrayList<Marker>();
    private AdapterObject viewAdapterObject;
    private AdapterEvent viewAdapter;
    private AdapterManageObject viewAdapterSearch;
    // Each load replaces this list and builds a new AdapterEvent around it rather than changing
    // the old list, so an adapter never sees a list change under it.
    private List<DataEvent> dataEvent = new ArrayList<>();
    // The three object adapters built in onCreate all start on this same empty list. The search,
    // expired-object and expired-GSM loads each assign a new list and a new adapter to their own
    // RecyclerView.
    private List<DataObject> dataObject = new ArrayList<>();
    Menu menu, myMenu;
    int eventSize, objectSize;
    // marker holds the most recently added object marker and markerPoi the most recent POI marker.
    // m_Runnable removes marker separately from mMarkers before each reload.
    Marker marker, markerPoi;
    Polygon lygon;
    private ArrayList<DrawerItem> mDrawerItemList = new ArrayList<>();
    LatLng posisiAwal;
    @BindView(R.id.toggleMapType)
    ToggleButton toggleMapType;
    @BindView(R.id.toggleTraffic)
    ToggleButton toggleTraffic;
    @BindView(R.id.togglePoi)
    ToggleButton togglePoi;
    Double latAwal, lonAwal;
    public List<LatLng> routeArray = new ArrayList<>();
    // Created in onCreate; it schedules m_Runnable from onResume and drops it in onPause and
    // onStop.
    private Handler mHandler;
    String sudut = "0";
    // loadObject's icon callback parses this with Integer.valueOf, so it must hold integer text.
    // Below 269 the server-sent angle rotates the icon, otherwise the computed bearing does; "0"
    // selects the server angle.
    String angelFromCal = "0";
    // Every object marker added by loadObject's icon callbacks. removeMarkers takes them all off
    // the map before m_Runnable reloads, so markers from old positions do not pile up.
    ArrayList<Marker> mMarkers = new ArrayList<Marker>();
    private String osmURL = "http://osm-id.com/osm_tiles/{z}/{x}/{y}.png";
    private MapsTileProvider mTileProvider = new MapsTileProvider(256, 256, osmURL);
    private TileOverlay mTileOverlay;
    // Backs ExampleAdapter. populateData clears and refills this same list, and the child click
    // handler indexes it by group and child position, so it must stay in step with what the
    // adapter shows.
    List<GroupItem> items = new ArrayList<>();
    GroupItem itemUn;
    private ExampleAdapter adapterExpand;
    Handler h;
    Runnable r;
    String speeds;
    // Created in onCreate with this activity as its init listener (onInit), and shut down in
    // onDestroy.
    private TextToSpeech tts;

    private CoordinatorLayout coordinatorLayout;

    @BindView(R.id.editTextsearch)
    EditText editTextsearch;
    // Traffic preference read from the session in onMapReady; true turns the traffic layer on and
    // leaves toggleTraffic unchecked.
    private Boolean traffic;
    // Scratch bitmaps shared by the marker builders. loadPoi's addPoi reads resizedBitmap at the
    // moment it runs, so each POI path writes resizedBitmap immediately before calling it.
    Bitmap bmImg, resizedBitmap;
    private Timer autoUpdate;
    private FloatingActionButton fab;
    private FloatingActionButton fab1;

    // showDialogMapType switches on these exact strings. Renaming an entry here without changing
    // its case label sends that choice to the default normal map.
    private String[] title = {"Hybrid", "Satelite", "Street", "Terrain"};
    // Set by the first back press and cleared three seconds later; a second press inside that
    // window finishes the activity.
    private Boolean exit = false;

    int versionCode = 75;
    String versionName = "4.0.7";

    // Passed to requestPermissions in onCreate to tag the location permission request.
    private static final int PERMISSION_REQUEST_CODE = 12;
    DrawerLayout drawer;

    // Asks the server to log this device out. The local session is cleared and LoginActivity
    // opened only when the HTTP response is successful; on a network failure the user stays logged
    // in and only sees a toast.
    private void actionLogout() {
        APIServices api = InitLibrary.getInstance(MainActivity.this);
        String device_id = HeroHelper.getDeviceId(MainActivity.this);
        final SessionManager session = new SessionManager(MainActivity.this);
        Call<ResponseRegister> call = api.request_logout(device_id);
        call.enqueue(new Callback<ResponseRegister>() {
            @Override
            public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                if (response.isSuccessful()) {
                    session.logout();
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseRegister> call, Throwable t) {
                t.printStackTrace();
                Log.d("notify", t.getMessage());
                Toast.makeText(MainActivity.this, "An error occured", Toast.LENGTH_LONG).show();
            }
        });
    }

    @BindView(R.id.progress_bar_object)
    ProgressBar progressBarObject;
    @BindView(R.id.recyclerView_side)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_object)
    RecyclerView recyclerViewObject;
    @BindView(R.id.recyclerView_object_expired)
    RecyclerView recyclerViewObjectExpired;
    @BindView(R.id.recyclerView_object_expired_gsm)
    RecyclerView recyclerViewObjectExpiredGsm;
    @BindView(R.id.txtNull)
    TextView txtNull;
    @BindView(R.id.screen_popup)
    FrameLayout screenPopup;
    @BindView(R.id.screen_popup_gsm_expired)
    FrameLayout screenPopupGsm;
    @BindView(R.id.screen_popup_notice)
    FrameLayout screenPopupNotice;
    @BindView(R.id.kelola_object)
    LinearLayout kelolaObject;
    @BindView(R.id.kelola_user)
    LinearLayout kelolaUser;
    @BindView(R.id.link_manage_object)
    TextView linkManageObject;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.sub_title)
    TextView tvSubTitle;
    @BindView(R.id.whatsapp)
    LinearLayout whatsapp;
    @BindView(R.id.whatsapp2)
    LinearLayout whatsapp2;
    @BindView(R.id.peta)
    LinearLayout peta;
    @BindView(R.id.setting)
    LinearLayout setting;
    @BindView(R.id.screen_popup_notif)
    FrameLayout screenPopupNotif;

    View dialogView;
    LayoutInflater inflater;
    AlertDialog.Builder dialogBilling;


    // Sets up crash reporting and the layout and leaves for LoginActivity when no valid session
    // exists. Otherwise it wires the adapters, drawers, map, search boxes and first loads. The
    // session checks return before ButterKnife.bind, so no bound view is touched on that path.
    // Every network result arrives through a callback after onCreate returns.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ReportsCrashes annotation on this class is the single source for the ACRA settings
        // below, so the report fields and toast text are kept in one place.
        ReportsCrashes crashes = MainActivity.class.getAnnotation(ReportsCrashes.class);
        ACRA.init(this.getApplication(), new ConfigurationBuilder(this.getApplication())
                .setCustomReportContent(crashes.customReportContent()).setReportingInteractionMode(crashes.mode())
                .setResToastText(crashes.resToastText()).setMailTo(crashes.mailTo()));
        setContentView(R.layout.activity_navi);
        session = new SessionManager(MainActivity.this);

        //check session login
        if (!session.isLogin()) {
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            finish();
            return;
        }

        // A stored user id of "0" is treated like a missing login, sending the user back to
        // LoginActivity before any view is bound.
        if (session.getFinalIdUser().equals("0")) {
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            finish();
            return;
        }
        // Runs before ButterKnife.bind, which is harmless because its callback only builds a
        // dialog and touches no bound field.
        checkBilling();
        ButterKnife.bind(this);

        // Subscribes to two messaging topics on every onCreate; only success is logged, and a
        // failed subscription goes unreported.
        FirebaseMessaging.getInstance().subscribeToTopic("broadcast")
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.d("Firebase", "register to topic success");
                    }
                });
        FirebaseMessaging.getInstance().subscribeToTopic("testing")
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.d("Firebase", "register to topic testing success");
                    }
                });


        //Event recycle
        viewAdapter = new AdapterEvent(MainActivity.this, dataEvent);
        // The object adapters below start on the same empty dataObject list. Later loads swap in
        // new adapters instead of updating these.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(viewAdapter);

        //expire object recycle
        viewAdapterExpired = new AdapterObjectExpired(MainActivity.this, dataObject);
        RecyclerView.LayoutManager mLayoutExpiredManager = new LinearLayoutManager(getApplicationContext());
        recyclerViewObjectExpired.setLayoutManager(mLayoutExpiredManager);
        recyclerViewObjectExpired.setItemAnimator(new DefaultItemAnimator());
        recyclerViewObjectExpired.setAdapter(viewAdapterExpired);

        //expire gsm recycle
        viewAdapterExpiredGsm = new AdapterGsmExpired(MainActivity.this, dataObject);
        RecyclerView.LayoutManager mLayoutExpiredGsmManager = new LinearLayoutManager(getApplicationContext());
        recyclerViewObjectExpiredGsm.setLayoutManager(mLayoutExpiredGsmManager);
        recyclerViewObjectExpiredGsm.setItemAnimator(new DefaultItemAnimator());
        recyclerViewObjectExpiredGsm.setAdapter(viewAdapterExpiredGsm);

        //object recycle
        viewAdapterObject = new AdapterObject(MainActivity.this, dataObject);
        RecyclerView.LayoutManager mLayoutObjectManager = new LinearLayoutManager(getApplicationContext());
        recyclerViewObject.setLayoutManager(mLayoutObjectManager);
        recyclerViewObject.setItemAnimator(new DefaultItemAnimator());
        recyclerViewObject.setAdapter(viewAdapterObject);

        //define toolbar & subtitle toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The server alias is shown both as the toolbar subtitle and, prefixed with "GSI - ", in
        // the drawer header.
        String server = session.getServerAlias();
        toolbar.setSubtitle(server);

        //button chat
        if (session.getAdminContact2().equals("") || session.getAdminContact2().isEmpty()) {
            // Hides the second chat entry when no second admin contact is stored, so the user
            // cannot open a chat with an empty phone number.
            whatsapp2.setVisibility(View.GONE);
        }

        //toggle
        drawer = findViewById(R.id.drawer_layout);
        // Links the drawer to the toolbar's navigation button; syncState draws the icon for the
        // current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_left_view);
        // The left and right navigation views get their own listeners, which only close their own
        // drawer side (START or END) and mark the item handled.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                int id = item.getItemId();
                drawer.closeDrawer(GravityCompat.START);
                return true;
            }
        });

        NavigationView navigationViewRight = findViewById(R.id.nav_right_view);
        navigationViewRight.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                int id = item.getItemId();
                drawer.closeDrawer(GravityCompat.END);
                return true;
            }
        });


        // Asks the server for the three notification flags and sets the drawer switches. The
        // switch listeners are attached only when a drawer opens, so checks set before that send
        // no setup request back.
        initComponent();

        // The drawer header shows the session's name, email and server alias.
        View headerLayout = navigationView.getHeaderView(0);
        TextView tv = headerLayout.findViewById(R.id.nav_name);
        tv.setText(session.getFinalNama());
        TextView em = headerLayout.findViewById(R.id.nav_email);
        em.setText(session.getFinalEmail());
        TextView se = headerLayout.findViewById(R.id.nav_server);
        se.setText("GSI - " + session.getServerAlias());

        ImageView im = headerLayout.findViewById(R.id.logout);
        // The logout icon asks for confirmation first; only "Yes" calls actionLogout, and the
        // dialog cannot be dismissed by tapping outside.
        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionManager session = new SessionManager(MainActivity.this);
                new AlertDialog.Builder(MainActivity.this)
                        .setMessage("Are you sure you want to Logout?")
                        .setCancelable(false)
                        .setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        actionLogout();
                                    }
                                })
                        .setNegativeButton("No", null)
                        .show();


            }
        });

        // onViewClicked reads a checked togglePoi as "POIs off" and a checked toggleMapType as
        // "street map". Starting both checked therefore matches the initial state: no POIs loaded
        // and a normal map set in onMapReady.
        isMapAnimate = false;
        isLoadPoi = false;
        togglePoi.setChecked(true);
        toggleMapType.setChecked(true);

        // Location permission is requested but the map is still requested at once. If the
        // permission is missing when onMapReady runs, it returns early and leaves out the location
        // and traffic setup.
        if (!GPSTracker.checkPermission(this)) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        gps = new GPSTracker(MainActivity.this);
        isLoadExpired = session.getIsLoadExpired();


        // onCreate runs on the UI thread, and runOnUiThread runs the task at once there, so
        // loadObject is enqueued during onCreate.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadObject();
            }
        });
        /*
          Navigation side action
         */
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // This local drawer is the same view as the field. The listener is added alongside the
        // ActionBarDrawerToggle, so both receive drawer events.
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            // On every opening of either drawer, the three notification switches get fresh
            // listeners that replace the old ones. From then on each user toggle sends the new
            // value ("true" or "false") to the server.
            @Override
            public void onDrawerOpened(View drawerView) {

                ((Switch) findViewById(R.id.checkboxNotify)).setOnCheckedChangeListener((compoundButton, checked) -> {
                    setupNotify(String.valueOf(checked));
                });

                ((Switch) findViewById(R.id.checkboxNotifyOverspeed)).setOnCheckedChangeListener((compoundButton, checked) -> {
                    setupNotifyOverspeed(String.valueOf(checked));
                });

                ((Switch) findViewById(R.id.checkboxNotifyPowercut)).setOnCheckedChangeListener((compoundButton, checked) -> {
                    setupNotifyPowercut(String.valueOf(checked));
                });

                // Posting defers populateData until after the open callback returns. It runs only
                // while isDrawerOpen is false, so the grouped list is fetched once until the peta
                // item resets the flag.
                new Handler(getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                if (!isDrawerOpen) {
                                    populateData();
                                }
                            }
                        });
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // The handler that drives m_Runnable; it must exist before onResume posts to it.
        mHandler = new Handler();
        // Text-to-speech is set up in Indonesian once onInit reports success.
        tts = new TextToSpeech(this, this);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);

        // getNotice's callback reads typeUser, which is assigned only a few lines below. That
        // works because Retrofit delivers the response on the main thread, after onCreate has
        // returned.
        getNotice();

        //hide management menu by user type
        typeUser = session.getFinalTypeUser();

        // super_admin, admin and manager keep both management entries. "user" loses only user
        // management, and any other type loses both; for example "viewer" hides kelolaObject and
        // kelolaUser.
        if (!typeUser.equals("super_admin")) {
            if (!typeUser.equals("admin")) {
                if (!typeUser.equals("manager")) {
                    if (typeUser.equals("user")) {
                        kelolaUser.setVisibility(View.GONE);
                    } else {
                        kelolaObject.setVisibility(View.GONE);
                        kelolaUser.setVisibility(View.GONE);
                    }
                }
            }
        }

        // isThereObject still holds its initial true here, because loadObject's answer cannot
        // arrive until onCreate returns, so the search box is shown and its watcher attached.
        if (!isThereObject) {
            editTextsearch.setVisibility(View.GONE);
        } else {
            editTextsearch.setVisibility(View.VISIBLE);

            editTextsearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // Searching starts at two characters: typing "a" restores the grouped list,
                    // and typing "ab" sends a search for "ab".
                    if (editable.length() > 1) {
                        recyclerViewObject.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        SessionManager session = new SessionManager(MainActivity.this);
                        String idUser = session.getFinalIdUser();
                        //http services
                        APIServices api = InitLibrary.getInstance(MainActivity.this);
                        String deviceId = HeroHelper.getDeviceId(MainActivity.this);
                        String token = session.getToken();
                        // Each edit sends its own request and nothing cancels the earlier ones, so
                        // the result shown is whichever response arrives last.
                        Call<ValueObject> call = api.request_search_object(deviceId, token, idUser, editable.toString());
                        call.enqueue(new Callback<ValueObject>() {
                            @Override
                            public void onResponse(@NonNull Call<ValueObject> call, @NonNull Response<ValueObject> response) {
                                if (response.isSuccessful()) {
                                    progressBar.setVisibility(View.GONE);
                                    recyclerViewObject.setVisibility(View.VISIBLE);
                                    //Object fetch
                                    if (listView != null) {
                                        listView.setVisibility(View.GONE);
                                    }
                                    String status = response.body().getResult();
                                    String msg = response.body().getMessage();
                                    // The server's result field is text, and only the exact string
                                    // "true" counts as a hit; anything else hides the result list.
                                    if (status.equals("true")) {
                                        dataObject = response.body().getData();
                                        viewAdapterObject = new AdapterObject(MainActivity.this, dataObject);
                                        recyclerViewObject.setAdapter(viewAdapterObject);
                                    } else {
                                        recyclerViewObject.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<ValueObject> call, @NonNull Throwable t) {
                                progressBar.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        // Below two characters the search results are hidden and the grouped list
                        // returns. listView is null until populateData has set it, and the catch
                        // absorbs that case.
                        recyclerViewObject.setVisibility(View.GONE);
                        try {
                            listView.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        // Works like the object search but on events; editTextsearchEvent is bound by ButterKnife
        // through the field declared further down.
        editTextsearchEvent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Queries of two or more characters hit the server. Shorter ones just show
                // recyclerView again with whatever adapter it last had, which may still hold
                // earlier search results.
                if (editable.length() > 1) {
                    recyclerView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);

                    //Get Search
                    SessionManager session = new SessionManager(MainActivity.this);
                    String idUser = session.getFinalIdUser();
                    //http services
                    APIServices api = InitLibrary.getInstance(MainActivity.this);
                    String deviceId = HeroHelper.getDeviceId(MainActivity.this);
                    String token = session.getToken();
                    Call<ValueEvent> call = api.request_search_event(deviceId, token, idUser, editable.toString());
                    call.enqueue(new Callback<ValueEvent>() {
                        @Override
                        public void onResponse(@NonNull Call<ValueEvent> call, @NonNull Response<ValueEvent> response) {
                            if (response.isSuccessful()) {
                                progressBar.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);

                                //Event fetch
                                String status = response.body().getResult();
                                String msg = response.body().getMessage();

                                if (status.equals("true")) {
                                    dataEvent = response.body().getData();
                                    viewAdapter = new AdapterEvent(MainActivity.this, dataEvent);
                                    recyclerView.setAdapter(viewAdapter);
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                }

                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ValueEvent> call, @NonNull Throwable t) {
                            progressBar.setVisibility(View.GONE);
                        }
                    });

                } else {
                    recyclerView.setVisibility(View.VISIBLE);

                }

            }
        });


    }

    // Each call fills one drawer switch from the server: general notify, powercut (the aki
    // request) and overspeed.
    private void initComponent() {
        checkSetupNotify();
        checkSetupNotifyAki();
        checkSetupNotifyOverspeed();
    }

    // Only changes the visibility of the in-layout frames for the ids below; the PopupWindows
    // shown over them are dismissed by their own close buttons.
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ib_close_notif:
                screenPopupNotif.setVisibility(View.GONE);
                break;
            case R.id.ib_close_notice:
                screenPopupNotice.setVisibility(View.GONE);
                break;
            case R.id.ib_close:
                // When both expiry frames are visible, the first close hides the GSM frame and a
                // second close hides the expired-object frame. With only the expired frame
                // visible, one close hides it.
                if (screenPopupGsm.getVisibility() == View.GONE || screenPopupGsm.getVisibility() == View.INVISIBLE) {
                    screenPopup.setVisibility(View.GONE);
                } else {
                    screenPopupGsm.setVisibility(View.GONE);
                }
                break;
            case R.id.ib_close_gsm:
                screenPopupGsm.setVisibility(View.GONE);
                break;
        }
    }


    // Removes every object marker from the map and empties mMarkers, so the next loadObject starts
    // from a bare map.
    private void removeMarkers() {
        if (!mMarkers.isEmpty()) {
            for (Marker mMarker : mMarkers) {
                mMarker.remove();
            }
            mMarkers.clear();

        }

    }

    // i is the TextToSpeech status. Missing or unsupported Indonesian language data is only
    // logged, and speech is left on its previous language.
    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(new Locale("id", "ID"));

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }

        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    // Fetches the user's events into the right-drawer list. A non-"true" result shows "Tidak ada
    // data" and hides the event search box. A network failure hides the spinner and goes to
    // retryLoad.
    private void loadEvent() {
        SessionManager session = new SessionManager(MainActivity.this);
        String idUser = session.getFinalIdUser();
        //http services
        APIServices api = InitLibrary.getInstance(MainActivity.this);
        String deviceId = HeroHelper.getDeviceId(MainActivity.this);
        String token = session.getToken();
        Call<ValueEvent> call = api.request_get_event_user(deviceId, token, idUser);
        call.enqueue(new Callback<ValueEvent>() {
            @Override
            public void onResponse(@NonNull Call<ValueEvent> call, @NonNull Response<ValueEvent> response) {
                if (response.isSuccessful()) {
                    progressBar.setVisibility(View.GONE);

                    //Event fetch
                    String status = response.body().getResult();
                    String msg = response.body().getMessage();

                    if (status.equals("true")) {
                        dataEvent = response.body().getData();
                        viewAdapter = new AdapterEvent(MainActivity.this, dataEvent);
                        recyclerView.setAdapter(viewAdapter);

                        if (session.getSoundNotif()) {
                            for (int i = 0; i < dataEvent.size(); i++) {
                            }
                        }
                    } else {
                        txtNull.setVisibility(View.VISIBLE);
                        txtNull.setText("Tidak ada data");
                        editTextsearchEvent.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<ValueEvent> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
                t.printStackTrace();
                retryLoad();
            }
        });
    }

    // Fetches expired objects. On a "true" result it shows the expired popup, fills
    // recyclerViewObjectExpired and marks isThereObjectExpired, which loadObject checks before
    // offering the create-object popup.
    private void loadObjectExpired() {
        SessionManager session = new SessionManager(MainActivity.this);
        String idUser = session.getFinalIdUser();
        //http services
        APIServices api = InitLibrary.getInstance(MainActivity.this);
        String deviceId = HeroHelper.getDeviceId(MainActivity.this);
        String token = session.getToken();
        Call<ValueObject> call = api.request_get_object_expired(deviceId, token, idUser);
        call.enqueue(new Callback<ValueObject>() {
            @Override
            public void onResponse(@NonNull Call<ValueObject> call, @NonNull Response<ValueObject> response) {
                if (response.isSuccessful()) {


                    progressBarObject.setVisibility(View.GONE);
                    String status = response.body().getResult();
                    String msg = response.body().getMessage();

                    // The popup is shown before the adapter is filled; the list lives in the
                    // activity layout's frame, so the data still appears behind the popup.
                    if (status.equals("true")) {
                        initiatePopupWindow();
                        dataObject = response.body().getData();
                        viewAdapterExpired = new AdapterObjectExpired(MainActivity.this, dataObject);
                        recyclerViewObjectExpired.setAdapter(viewAdapterExpired);
                        isThereObjectExpired = true;
                    } else {
                        isThereObjectExpired = false;
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ValueObject> call, @NonNull Throwable t) {
                progressBarObject.setVisibility(View.GONE);
                t.printStackTrace();
                retryLoad();
            }
        });
    }

    // Like loadObjectExpired but for expired GSM service. It shows its own popup and fills its own
    // list, and leaves isThereObjectExpired unchanged.
    private void loadGsmExpired() {
        SessionManager session = new SessionManager(MainActivity.this);
        String idUser = session.getFinalIdUser();
        //http services
        APIServices api = InitLibrary.getInstance(MainActivity.this);
        String deviceId = HeroHelper.getDeviceId(MainActivity.this);
        String token = session.getToken();
        Call<ValueObject> call = api.request_get_gsm_expired(deviceId, token, idUser);
        call.enqueue(new Callback<ValueObject>() {
            @Override
            public void onResponse(@NonNull Call<ValueObject> call, @NonNull Response<ValueObject> response) {
                if (response.isSuccessful()) {
                    progressBarObject.setVisibility(View.GONE);
                    String status = response.body().getResult();
                    String msg = response.body().getMessage();

                    if (status.equals("true")) {
                        initiatePopupWindowGsm();
                        dataObject = response.body().getData();
                        viewAdapterExpiredGsm = new AdapterGsmExpired(MainActivity.this, dataObject);
                        recyclerViewObjectExpiredGsm.setAdapter(viewAdapterExpiredGsm);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ValueObject> call, @NonNull Throwable t) {
                progressBarObject.setVisibility(View.GONE);
                t.printStackTrace();
                retryLoad();
            }
        });
    }

    // Fetches every object of the user, adds one rotated icon marker per object as its icon
    // downloads, fits the camera once, and sets the marker click handler. Failures and special
    // server messages lead to retryLoad, logout or the create-object popup.
    private void loadObject() {
        final ProgressDialog dialog = new ProgressDialog(MainActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("Loading object...");
        // The dialog is built every time but shown only before the first successful load, because
        // success sets isLoadExpired.
        if (!isLoadExpired) {
            dialog.show();
        }

        SessionManager session = new SessionManager(MainActivity.this);
        String idUser = session.getFinalIdUser();
        //http services
        String token = session.getToken();
        APIServices api = InitLibrary.getInstance(MainActivity.this);
        String deviceId = HeroHelper.getDeviceId(MainActivity.this);
        Call<ResponseObjectUser> call = api.request_get_object_user(deviceId, token, idUser);
        call.enqueue(new Callback<ResponseObjectUser>() {
            @Override
            public void onResponse(@NonNull Call<ResponseObjectUser> call, @NonNull Response<ResponseObjectUser> response) {
                // Dismissed first so every response path, including an unsuccessful HTTP status,
                // releases the dialog.
                dialog.dismiss();
                if (response.isSuccessful()) {
                    String status = response.body().getResult();
                    String msg = response.body().getMsg();

                    NavigationView mNavView = findViewById(R.id.nav_left_view);
                    menu = mNavView.getMenu();
                    if (status.equals("true")) {
                        List<DataItem> data = response.body().getData();
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        // Coordinates are parsed with Double.valueOf, so a non-numeric lat or lng
                        // throws out of the callback and stops the rest of the loop.
                        for (int i = 0; i < data.size(); i++) {
                            lat = Double.valueOf(data.get(i).getLat());
                            lon = Double.valueOf(data.get(i).getLng());
                            nameLoc = data.get(i).getName();
                            String speed = data.get(i).getSpeed();
                            String odo = data.get(i).getOdometer();
                            String imei = data.get(i).getImei();
                            String icon = data.get(i).getIcon();
                            String angel = data.get(i).getAngle();

                            //angel start

                            try {
                                // Computes a bearing from this object's lat/lng to its lat2/lng2.
                                // Any parse failure is swallowed, leaving lat1..lng2 and brng as
                                // the previous object set them.
                                lat1 = Double.valueOf(data.get(i).getLat());
                                lat2 = Double.valueOf(data.get(i).getLat2());
                                lng1 = Double.valueOf(data.get(i).getLng());
                                lng2 = Double.valueOf(data.get(i).getLng2());
                                double dLon = lng2 - lng1;
                                double y = Math.sin(dLon) * Math.cos(lat2);
                                double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                                        * Math.cos(lat2) * Math.cos(dLon);
                                // atan2 gives -180..180 degrees after conversion, and adding 360
                                // modulo 360 maps it to 0..360; for example -90 becomes (-90 +
                                // 360) % 360 = 270.
                                brng = Math.atan2(x, y);
                                brng = Math.toDegrees(brng);
                                brng = (brng + 360) % 360;
                            } catch (Exception ae) {
                            }
                            //angel end

                            objectPos = new LatLng(lat, lon);
                            // Objects whose icon text is three characters or shorter get no
                            // marker, but they are still included in the camera bounds below.
                            if (icon.length() > 3) {
                                // Takes the last three characters as the file type, so "car.svg"
                                // gives "svg". SVG icons are swapped for a fixed PNG marker, since
                                // the bitmap loader is asked for a bitmap.
                                String body = icon.substring(icon.length() - 3, icon.length());
                                Future<Bitmap> iconLoad;
                                if (body.equals("svg")) {
                                    iconLoad = Ion.with(MainActivity.this)
                                            .load("http://tracker.example/img/markers/objects/L_9.png")
                                            .asBitmap();
                                } else {
                                    iconLoad = Ion.with(MainActivity.this)
                                            .load("http://tracker.example/" + icon)
                                            .asBitmap();
                                }
                                // the icon arrives later: keep this object's values for its marker
                                final LatLng markerPos = objectPos;
                                final String markerName = nameLoc;
                                final Double markerLat = lat, markerLon = lon, markerBrng = brng;
                                // Runs later, once the bitmap arrives. A load error leaves this
                                // object without a marker until the next reload.
                                iconLoad.setCallback(new FutureCallback<Bitmap>() {
                                    @Override
                                    public void onCompleted(Exception e, Bitmap result) {
                                        if (e != null) {
                                            e.printStackTrace();
                                            return;
                                        }
                                        bmImg = result;
                                        Matrix matrix = new Matrix();
                                        // Rotates by the server angle when angelFromCal is below
                                        // 269 and by the captured bearing otherwise; both values
                                        // are parsed as float degrees.
                                        if (Integer.valueOf(angelFromCal) < 269) {
                                            matrix.postRotate(Float.parseFloat(angel));
                                        } else {
                                            matrix.postRotate(Float.parseFloat(String.valueOf(markerBrng)));
                                        }
                                        int bmiwidth = bmImg.getWidth();
                                        int bmiheight = bmImg.getHeight();
                                        // The icon is enlarged by 50 px in each dimension before
                                        // rotation, so a 40×60 icon becomes 90×110. The rotated
                                        // copy's bounds then grow to fit the turned image.
                                        Bitmap newMarkerbm = Bitmap.createScaledBitmap(bmImg, bmiwidth + 50, bmiheight + 50, false);
                                        int newwidth = newMarkerbm.getWidth();
                                        int newheight = newMarkerbm.getHeight();
                                        resizedBitmap = Bitmap.createBitmap(newMarkerbm, 0, 0, newwidth, newheight, matrix, true);
                                        // The marker picture is the fragment_marker layout holding
                                        // the name and rotated icon, drawn to a bitmap by
                                        // createDrawableFromView.
                                        LayoutInflater mInflater = (LayoutInflater) MainActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        View layout = mInflater.inflate(R.layout.fragment_marker, null);
                                        TextView textView = layout.findViewById(R.id.objectName);
                                        textView.setText(markerName);
                                        ImageView imageView = layout.findViewById(R.id.objectIcon);
                                        imageView.setImageBitmap(resizedBitmap);
                                        marker = mMap.addMarker(new MarkerOptions().position(markerPos).title(markerName)
                                                .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(MainActivity.this, layout))));
                                        // The tag carries the object's values to the click
                                        // listener below, which has no other way to know which
                                        // object a marker stands for.
                                        MarkerTag markerTag = new MarkerTag();//initiate tag
                                        markerTag.setLat(markerLat);
                                        markerTag.setLon(markerLon);
                                        markerTag.setSpeed(speed);
                                        markerTag.setOdo(odo);
                                        markerTag.setImei(imei);
                                        markerTag.setName(markerName);
                                        marker.setTag(markerTag);//set tag on a marker
                                        mMarkers.add(marker);
                                    }
                                });
                            }
                            // Every object, with or without a marker, widens the camera bounds.
                            builder.include(new LatLng(lat, lon));
                        }
                        // Bounds are applied with 11 px padding, and only on the first successful
                        // load so later refreshes keep the user's view.
                        LatLngBounds bounds = builder.build();
                        if (!isMapAnimate) {
                            mMap.animateCamera(CameraUpdateFactory
                                    .newLatLngBounds(bounds, 11));
                            isMapAnimate = true;
                        }
                        // Set again on every load, replacing the previous listener. Markers
                        // without a MarkerTag, such as POI markers, open nothing, but returning
                        // true still stops the default info window.
                        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                            @Override
                            public boolean onMarkerClick(Marker marker) {
                                MarkerTag markerTag = (MarkerTag) marker.getTag();
                                if (markerTag != null) {
                                    lats = markerTag.getlat();
                                    lons = markerTag.getLon();
                                    speeds = markerTag.getSpeed();
                                    names = markerTag.getName();
                                    odo = markerTag.getOdo();
                                    imei = markerTag.getImei();
                                    // Looks up the street address for the tapped position at once
                                    // and stores it in nameLocAwal for the Detail menu entry.
                                    convertNameLocation(lats, lons);

                                    //send data to detail activity
                                    SessionManager sessionDetail = new SessionManager(MainActivity.this);
                                    sessionDetail.setLat(String.valueOf(lats));
                                    sessionDetail.setLon(String.valueOf(lons));
                                    sessionDetail.setImei(imei);
                                    sessionDetail.setObjectName(names);

                                    Intent intent = new Intent(MainActivity.this, MapDetailActivity.class);
                                    intent.putExtra("imei", imei);
                                    intent.putExtra("lat", String.valueOf(lats));
                                    intent.putExtra("lon", String.valueOf(lons));
                                    startActivity(intent);
                                }
                                return true;
                            }
                        });
                        // Success switches off the loading dialog for later loads and marks that
                        // objects exist.
                        isLoadExpired = true;
                        isThereObject = true;
                    } else if (msg.equals("Oops... Akun anda terkunci. Harap hubungi administrator.")) {
                        Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                        actionLogout();
                    } else if (msg.equals("Sesi login expired, silahkan login kembali.")) {
                        Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                        actionLogout();
                    } else {
                        // Any other non-"true" result means no objects. The search box is hidden,
                        // and the create-object popup appears unless expired objects were found
                        // earlier.
                        isThereObject = false;
                        if (!isThereObjectExpired) {
                            showNotifCreateObject();
                        }
                        editTextsearch.setVisibility(View.GONE);
                    }
                }
            }

            // A network failure also closes the dialog and offers the no-connection retry.
            @Override
            public void onFailure(@NonNull Call<ResponseObjectUser> call, @NonNull Throwable t) {
                dialog.dismiss();
                t.printStackTrace();
                retryLoad();
            }
        });
    }

    // Stores in angelFromCal a bearing between two points, flipped with 360 minus the value, so
    // the result lies in (0, 360]. With all four inputs 0, atan2(0, 0) is 0 and the stored text is
    // "360.0".
    private void converttoAngel(Double lat1, Double lng1, Double lat2, Double lng2) {
        double dLon = lng2 - lng1;
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1);
        double brng = Math.atan2(x, y);
        brng = Math.toDegrees(brng);
        brng = (brng + 360) % 360;
        brng = 360 - brng;
        angelFromCal = String.valueOf(brng);
    }

    // Shows the in-layout notif frame and, over it, a centred popup built from screen_popup_notif.
    // The popup's close icon only dismisses the popup; the frame is hidden through onClick's
    // ib_close_notif case.
    private void showNotifCreateObject() {
        screenPopupNotif.setVisibility(View.VISIBLE);
        LayoutInflater layoutInflater = (LayoutInflater) MainActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = null;
        if (layoutInflater != null) {
            customView = layoutInflater.inflate(R.layout.screen_popup_notif, null);
        }
        popupWindowNotif = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView close = customView.findViewById(R.id.ib_close_notif);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowNotif.dismiss();
            }
        });

        popupWindowNotif.showAtLocation(customView, Gravity.CENTER, 0, 0);
    }

    // Fetches a broadcast notice and shows it if it targets this user. The four checks below are
    // independent, so a user who matches two rules gets showNotice twice, each time with a new
    // popup.
    private void getNotice() {
        final SessionManager session = new SessionManager(MainActivity.this);
        InitLibrary.getInstanceX().request_check_notice_x()
                .enqueue(new Callback<ResponseGetNoticeX>() {
                    @Override
                    public void onResponse(Call<ResponseGetNoticeX> call, Response<ResponseGetNoticeX> response) {
                        if (response.isSuccessful()) {
                            // Only a notice whose result is true is considered.
                            if (Boolean.valueOf(response.body().isResult())) {
                                managerId = session.getManagerId2();

                                // Managers see the notice when its manager flag is "1".
                                if (typeUser.equals("manager")) {
                                    if (response.body().getDataNotice().getIsManager().equals("1")) {
                                        tvTitle.setText(response.body().getDataNotice().getTitle());
                                        tvSubTitle.setText(response.body().getDataNotice().getSubTitle());
                                        showNotice();
                                    }
                                }

                                // managerId decides between the two user rules: a value below 1,
                                // such as "0", uses the non-manager flag, and a value above 0,
                                // such as "5", uses the under-manager flag. Integer.valueOf needs
                                // numeric text here.
                                if (Integer.valueOf(managerId) < 1) {
                                    if (response.body().getDataNotice().getIsUserNonManager().equals("1")) {
                                        tvTitle.setText(response.body().getDataNotice().getTitle());
                                        tvSubTitle.setText(response.body().getDataNotice().getSubTitle());
                                        showNotice();
                                    }
                                }

                                if (Integer.valueOf(managerId) > 0) {
                                    if (response.body().getDataNotice().getIsUserManager().equals("1")) {
                                        tvTitle.setText(response.body().getDataNotice().getTitle());
                                        tvSubTitle.setText(response.body().getDataNotice().getSubTitle());
                                        showNotice();
                                    }
                                }

                                // Plain users also get the notice when its user flag is "1", even
                                // if one of the managerId rules already showed it.
                                if (typeUser.equals("user")) {
                                    if (response.body().getDataNotice().getIsUser().equals("1")) {
                                        tvTitle.setText(response.body().getDataNotice().getTitle());
                                        tvSubTitle.setText(response.body().getDataNotice().getSubTitle());
                                        showNotice();
                                    }

                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseGetNoticeX> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    // Same pattern as showNotifCreateObject, but the popup is anchored at the top of the screen
    // and the title and subtitle views were filled by getNotice before this call.
    private void showNotice() {
        screenPopupNotice.setVisibility(View.VISIBLE);
        LayoutInflater layoutInflater = (LayoutInflater) MainActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = null;
        if (layoutInflater != null) {
            customView = layoutInflater.inflate(R.layout.screen_popup_notice, null);
        }
        popupWindowNotice = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView close = customView.findViewById(R.id.ib_close_notice);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowNotice.dismiss();
            }
        });

        popupWindowNotice.showAtLocation(customView, Gravity.TOP, 0, 0);
    }

    // Builds and shows the billing dialog from the billing_notif layout. bil fills the isi text
    // and con the cs text. isCanceble decides whether back or an outside tap can dismiss it.
    private void showDialogBilling(String bil, String con, Boolean isCanceble) {
        dialogBilling = new AlertDialog.Builder(this);
        inflater = this.getLayoutInflater();
        dialogView = inflater.inflate(R.layout.billing_notif, null);
        dialogBilling.setView(dialogView);
        dialogBilling.setCancelable(isCanceble);

        dialogBilling.setIcon(R.mipmap.ic_launcher);
        dialogBilling.setTitle("Informasi Tagihan");
        //define the info dialog billing
        TextView isi = dialogView.findViewById(R.id.isi);
        TextView cs = dialogView.findViewById(R.id.cs);

        isi.setText(bil);
        cs.setText(con);
        dialogBilling.show();


    }

    // Renders a view that is not attached to the screen into a bitmap sized to the view's own
    // content, so it can serve as a map marker icon.
    private Bitmap createDrawableFromView(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Plain pixel counts such as 1080 have no mode bits set, so they act as UNSPECIFIED
        // measure specs and the view measures to its content size. The bitmap below therefore
        // takes the measured size rather than the full screen.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    // Shows the expired-object frame and a centred popup from screen_popup. The popup's close icon
    // only dismisses the popup window.
    private void initiatePopupWindow() {
        screenPopup.setVisibility(View.VISIBLE);
        LayoutInflater layoutInflater = (LayoutInflater) MainActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = null;
        if (layoutInflater != null) {
            customView = layoutInflater.inflate(R.layout.screen_popup, null);
        }
        popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView close = customView.findViewById(R.id.ib_close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(customView, Gravity.CENTER, 0, 0);
    }

    // GSM counterpart of initiatePopupWindow, using the screen_popup_gsm layout and the GSM frame.
    private void initiatePopupWindowGsm() {
        screenPopupGsm.setVisibility(View.VISIBLE);
        LayoutInflater layoutInflater = (LayoutInflater) MainActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = null;
        if (layoutInflater != null) {
            customView = layoutInflater.inflate(R.layout.screen_popup_gsm, null);
        }
        popupWindowGsm = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView close = customView.findViewById(R.id.ib_close_gsm);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowGsm.dismiss();
            }
        });

        popupWindowGsm.showAtLocation(customView, Gravity.CENTER, 0, 0);
    }

    // Stores the map and, when a location permission is granted, enables the my-location layer,
    // zoom controls, compass and the stored traffic preference, then reads the current position.
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;//intiate
        // Without fine or coarse location permission, the method stops here and leaves the traffic
        // setting and initial position unset.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mMap.setMyLocationEnabled(true);
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.getUiSettings().setCompassEnabled(true);

        // Traffic is turned on first and then set from the stored preference. toggleTraffic is
        // checked when traffic is off, which is how onViewClicked reads it.
        mMap.setTrafficEnabled(true);
        //setting preference to google map
        session = new SessionManager(MainActivity.this);
        traffic = session.getTraffic();
        if (traffic) {
            mMap.setTrafficEnabled(true);
            toggleTraffic.setChecked(false);
        } else {
            mMap.setTrafficEnabled(false);
            toggleTraffic.setChecked(true);
        }
        getCurrentLocation();
    }

    //Get Current Location
    private void getCurrentLocation() {
        // Updates the route origin only when the tracker has a location. Otherwise the earlier
        // values stay, and before any location is found they are null.
        if (gps.canGetLocation()) {
            latAwal = gps.getLatitude();
            lonAwal = gps.getLongitude();

            posisiAwal = new LatLng(latAwal, lonAwal);
        }

    }

    // Runs a Geocoder lookup on the calling thread. The first address line goes to nameLocAwal,
    // "0" means no address was found, and an IOException leaves the previous value.
    private void convertNameLocation(Double latAwal, Double lonAwal) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latAwal, lonAwal, 1);
            if (addresses != null && addresses.size() > 0) {
                nameLocAwal = addresses.get(0).getAddressLine(0).toString();
            } else {
                nameLocAwal = "0";
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    // Detail and Direct are always hidden here. BackToAdmin shows only when the session records an
    // admin acting as this user.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        myMenu = menu;
        SessionManager session = new SessionManager(MainActivity.this);
        MenuItem nav_home = myMenu.findItem(R.id.Detail);
        MenuItem nav_add = myMenu.findItem(R.id.Direct);
        nav_home.setVisible(false);
        nav_add.setVisible(false);
        if (session.getIsAdminLogToUser()) {
            MenuItem nav_backToAdmin = myMenu.findItem(R.id.BackToAdmin);
            nav_backToAdmin.setVisible(true);
        } else {
            MenuItem nav_backToAdmin = myMenu.findItem(R.id.BackToAdmin);
            nav_backToAdmin.setVisible(false);
        }
        return true;
    }

    // Handles the toolbar items. The item is still passed to the superclass afterwards, and its
    // return value is used.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Logs back into the admin account with the credentials stored in the session.
            case R.id.BackToAdmin:
                SessionManager session = new SessionManager(MainActivity.this);
                String adminName = session.getAdminUsername();
                String adminPass = session.getAdminPassword();
                authTask(adminName, adminPass);
                break;
            // Opens the right drawer, whose opening also triggers populateData while isDrawerOpen
            // is false, and reloads the event list.
            case R.id.alert:
                drawer.openDrawer(GravityCompat.END);
                this.loadEvent();
                break;
            // Copies the last tapped marker's values into the session for DetailActivity. lats and
            // lons must already be set by a marker click, since toString is called on them.
            case R.id.Detail:
                SessionManager sessionDetail = new SessionManager(MainActivity.this);
                sessionDetail.setSpeed(speeds);
                sessionDetail.setNama(names);
                sessionDetail.setOdo(odo);
                sessionDetail.setLat(lats.toString());
                sessionDetail.setLon(lons.toString());
                sessionDetail.setAddress(nameLocAwal);
                sessionDetail.setImei(imei);
                Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                startActivity(intent);
                break;
            case R.id.Direct:
                actionRoute(lats, lons);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    // Logs in with the given credentials through the head-login request. On success it replaces
    // the session with the returned user and opens UserManage.
    private void authTask(String username, String password) {
        final ProgressDialog dialog = new ProgressDialog(MainActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("Kembali ke akun anda...");
        dialog.show();
        APIServices api = InitLibrary.getInstance(MainActivity.this);
        String device_id = HeroHelper.getDeviceId(MainActivity.this);
        Call<ResponseLogin> call = api.request_login_from_head(device_id, username, password);
        call.enqueue(new Callback<ResponseLogin>() {
            @Override
            public void onResponse(@NonNull Call<ResponseLogin> call, @NonNull Response<ResponseLogin> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    String status = response.body().getResult();
                    String msg = response.body().getMsg();
                    // This local typeUser hides the field of the same name and is not read in this
                    // method; the stored type comes from the privileges JSON instead.
                    String typeUser = response.body().getStatus();
                    final String token = response.body().getToken();
                    String contact = response.body().getContactAdmin();
                    if (status.equals("true")) {
                        Data dataResponse = response.body().getData();
                        final String uId = dataResponse.getId();
                        String uNama = dataResponse.getUsername();
                        String uEmail = dataResponse.getEmail();
                        String uPrivilage = dataResponse.getPrivileges();
                        String uInfo = dataResponse.getInfo();

                        //convert string to JSON Object
                        try {
                            // Both privilege and info strings must be valid JSON. A parse failure
                            // skips the whole session update and navigation, leaving only a stack
                            // trace.
                            JSONObject objPrivilage = new JSONObject(uPrivilage);
                            JSONObject objInfo = new JSONObject(uInfo);

                            //session manager
                            SessionManager session = new SessionManager(MainActivity.this);
                            // cerateLoginSession stores the token before the user fields are
                            // written. Clearing isAdminLogToUser hides BackToAdmin once the admin
                            // account is active again.
                            session.cerateLoginSession(token);

                            session.setFinalIdUser(uId);
                            session.setFinalNama(uNama);
                            session.setFinalTypeUser(objPrivilage.getString("type"));
                            session.setFinalEmail(uEmail);
                            session.setAdminContact(contact);
                            session.setIsAdminLogToUser(false);
                            Intent intent = new Intent(MainActivity.this, UserManage.class);
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        Toast.makeText(MainActivity.this, msg, Toast.LENGTH_LONG).show();
                    }

                }


            }

            @Override
            public void onFailure(Call<ResponseLogin> call, Throwable t) {
                dialog.dismiss();
                t.printStackTrace();
                Toast.makeText(MainActivity.this, "An error occured", Toast.LENGTH_LONG).show();
            }
        });
    }

    // Offers the four map types with none preselected (index -1), applies the choice to mMap and
    // closes the dialog on the first tap.
    private void showDialogMapType() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainActivity.this);
        dialogBuilder.setTitle("Map type: ");
        dialogBuilder.setSingleChoiceItems(title, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String strName = title[i];
                switch (strName) {
                    case "Hybrid":
                        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                        break;
                    case "Satelite":
                        mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                        break;
                    case "Street":
                        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        break;
                    case "Terrain":
                        mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                        break;
                    default:
                        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    // Shows the stored name, email and user id, with a Logout button that calls actionLogout
    // without a second confirmation.
    private void showUserInfo() {
        SessionManager session2 = new SessionManager(this);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainActivity.this);
        String nama = session2.getFinalNama();
        String email = session2.getFinalEmail();
        String id_user = session2.getFinalIdUser();

        dialogBuilder.setTitle("Info Pengguna");
        dialogBuilder.setMessage("Nama : " + nama + "\nEmail : " + email + "\nUser ID : " + id_user);
        dialogBuilder.setPositiveButton("Logout", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                actionLogout();
            }
        });
        dialogBuilder.show();
    }




    // Used by the event search watcher and loadEvent. ButterKnife binds it in onCreate even though
    // it is declared here.
    @BindView(R.id.editTextsearchEvent)
    EditText editTextsearchEvent;


    //Function find route
    private void actionRoute(final Double lats, final Double lons) {

        // Requests a driving route from the current location (latAwal, lonAwal) to the given
        // point, draws the first route's polyline and fits the camera to both ends.
        final APIServices instanceRoute = InitLibrary.getInstanceRoute();

        // Both ends are sent as "lat,lng" text; for example 1.5 and 103.2 give "1.5,103.2".
        String origin = this.latAwal + "," + this.lonAwal;
        String destinition = lats + "," + lons;
        if (origin.isEmpty() || destinition.isEmpty()) {
            Toast.makeText(MainActivity.this, "An error occured", Toast.LENGTH_LONG).show();
            return;
        }

        Log.d("Origin :", origin);
        Log.d("Destin :", destinition);




        // The two text arguments ask for driving directions and carry the tolls option to the
        // route service.
        final Call<ResponseRoute> call = instanceRoute.request_route(origin, destinition, "driving", "tolls");

        call.enqueue(new Callback<ResponseRoute>() {
            @Override
            public void onResponse(Call<ResponseRoute> call, Response<ResponseRoute> response) {
                Log.d("Response : ", response.message());

                if (response.isSuccessful()) {
                    try {
                        // A response with no routes throws IndexOutOfBoundsException at get(0).
                        // The catch then leaves the map and isTakeRoute unchanged.
                        String points = response.body().getRoutes().get(0).getOverviewPolyline().getPoints();
                        //pass line to drawing route
                        DirectionMapsV2 direction = new DirectionMapsV2(MainActivity.this);

                        direction.gambarRoute(mMap, points);

                        //moving camera to boundbox not entier center map
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        // The camera is fitted to both route ends with 50 px padding rather than
                        // centred on one of them.
                        builder.include(new LatLng(latAwal, lonAwal));
                        builder.include(new LatLng(lats, lons));
                        LatLngBounds bounds = builder.build();
                        mMap.animateCamera(CameraUpdateFactory
                                .newLatLngBounds(bounds, 50));

                        // From here on m_Runnable requests and draws this route again on every
                        // cycle.
                        isTakeRoute = true;
                    } catch (IndexOutOfBoundsException ie) {
                        // no route returned
                    }

                } else {
                    Log.d("Error response : ", response.errorBody().toString());
                    Toast.makeText(MainActivity.this, "An error occured", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseRoute> call, Throwable t) {
                // A network failure goes to the shared retry snackbar, whose RETRY reloads the
                // objects rather than the route.
                retryLoad();
            }
        });
    }

    // Toasts the index when the item id is one of 0 to objectSize-1, then closes the left drawer.
    // The navigation views in onCreate use their own listeners.
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        for (int i = 0; i < objectSize; i++) {
            if (itemId == i) {

                Toast.makeText(this, String.valueOf(i), Toast.LENGTH_SHORT).show();


            }
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    // Acts only when there is no connection: it shows a snackbar that stays until dismissed, whose
    // RETRY button calls loadObject. With a connection, a failure is not reported here.
    private void retryLoad() {

        if (!NetworkUtil.getConnectivityStatus(MainActivity.this)) {
            Snackbar snackbar = Snackbar.make(coordinatorLayout, "Tidak ada koneksi internet!", Snackbar.LENGTH_INDEFINITE)
                    .setAction("RETRY", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadObject();
                        }
                    });
            snackbar.setActionTextColor(Color.RED);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.YELLOW);
            snackbar.show();
        }

    }

    // The first back press shows a hint and opens a three-second window; a second press within 3 *
    // 1000 ms finishes the activity, after which the window closes again.
    @Override
    public void onBackPressed() {
        if (exit) {
            finish(); // finish activity
        } else {
            Toast.makeText(this, "Press Back again to Exit.",
                    Toast.LENGTH_SHORT).show();

            exit = true;
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    exit = false;
                }
            }, 3 * 1000);

        }
    }

    // The first periodic refresh runs 10 seconds after resuming; after that m_Runnable reschedules
    // itself.
    @Override
    protected void onResume() {
        super.onResume();
        mHandler.postDelayed(m_Runnable, 10000);
    }

    // periodically reloads objects, route and POI
    private final Runnable m_Runnable = new Runnable() {
        // Clears all object markers and the last marker first, so the reload draws each object
        // once. The reload steps run only while the session is logged in.
        public void run() {
            if (!mMarkers.isEmpty()) {
                removeMarkers();
            }
            if (marker != null) {
                marker.remove();
                marker = null;
            }

            SessionManager session = new SessionManager(MainActivity.this);
            if (session.isLogin()) {
                getCurrentLocation();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadObject();
                    }
                });

                if (isTakeRoute) {
                    if ((lats != null) && (lons != null)) {
                        actionRoute(lats, lons);
                    }
                }
                if (isLoadPoi) {
                    loadPoi();
                }
            }

            // Reposts itself every 24 seconds, even when logged out; onPause and onStop break the
            // cycle.
            mHandler.postDelayed(m_Runnable, 24000);

        }
    };

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the refresh cycle. onPause already does this, and onResume starts it again.
        mHandler.removeCallbacks(m_Runnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(m_Runnable);
    }

    @Override
    protected void onDestroy() {
        // Releases the text-to-speech engine before the activity goes away.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Loads a drawer row's icon in the background; the row shows it, 50 px larger each side, once
     * it arrives, and keeps no icon when the load fails.
     */
    private void loadChildIcon(final ChildItem child, String urlImg) {
        Ion.with(MainActivity.this)
                .load("http://tracker.example/" + urlImg).asBitmap().setCallback(new FutureCallback<Bitmap>() {
            @Override
            public void onCompleted(Exception e, Bitmap img) {
                if (e != null) {
                    e.printStackTrace();
                    return;
                }
                // Enlarges the downloaded icon by 50 px each side; a 32×32 icon becomes 82×82.
                int wim = img.getWidth();
                int him = img.getHeight();
                img = Bitmap.createScaledBitmap(img, wim + 50, him + 50, false);
                child.icon_object = img;
                // When the adapter is not built yet, the icon still lands in the row's item and
                // appears when the adapter first binds that row.
                if (adapterExpand != null) {
                    adapterExpand.notifyDataSetChanged();
                }
            }
        });
    }

    // Builds the drawer's grouped object list. With groups, it makes one section per server group
    // plus an ungrouped section; without groups, one section holds every object. Each row's signal
    // icon, engine icon and speed text come from the object's params JSON. Once any response
    // arrives, it schedules the expired, GSM-expired and event loads one second later.
    private void populateData() {
        SessionManager session = new SessionManager(MainActivity.this);
        String idUser = session.getFinalIdUser();
        APIServices api = InitLibrary.getInstance(MainActivity.this);
        String deviceId = HeroHelper.getDeviceId(MainActivity.this);
        String token = session.getToken();
        Call<ResponseObjectExpand> call = api.request_get_object_expand(
                deviceId,
                token,
                idUser
        );
        call.enqueue(new Callback<ResponseObjectExpand>() {
            @Override
            public void onResponse(@NonNull Call<ResponseObjectExpand> call, @NonNull Response<ResponseObjectExpand> response) {
                if (response.isSuccessful()) {
                    // Set on any successful response, even one whose result is not "true", so the
                    // drawer does not fetch again until peta resets it.
                    isDrawerOpen = true;
                    String status = response.body().getResult();
                    String msg = response.body().getMsg();

                    if (status.equals("true")) {
                        // The same list object stays bound to the old adapter until the new one is
                        // set below; it is emptied and refilled here.
                        items.clear();
                        List<DataGroupItem> dataGroup = response.body().getDataGroup();
                        List<DataExpandItem> dataChild = response.body().getDataExpand();

                        // The branch depends only on whether the server sent any groups.
                        if (dataGroup.size() > 0) {
                            //objects per group
                            for (int ii = 0; ii < dataGroup.size(); ii++) {
                                String s = dataGroup.get(ii).getGroupName();
                                String total = dataGroup.get(ii).getCountObject();
                                GroupItem item = new GroupItem();
                                // Section titles join the group name and the server's count, for
                                // example "A (3)".
                                item.title = s + " (" + total + ")";
                                // Every object is scanned once per group and kept only when its
                                // group name equals this group's name.
                                for (int i = 0; i < dataChild.size(); i++) {

                                    String g = dataChild.get(i).getGroupName();
                                    try {
                                        //read pump, acc and io1 state from params
                                        String params = dataChild.get(i).getParams();
                                        // pump starts as "x" and acc falls back to "0". If params
                                        // is not JSON, both defaults stay. If pump parses but acc
                                        // is missing, pump keeps the parsed value while acc
                                        // becomes "0".
                                        String pump = "x";
                                        String acc;
                                        try {
                                            JSONObject objParams = new JSONObject(params);
                                            pump = objParams.getString("pump");
                                            acc = objParams.getString("acc");
                                        } catch (JSONException je) {
                                            je.printStackTrace();
                                            Log.d("Get", je.getMessage());
                                            acc = "0";
                                        }
                                        // io1 is parsed separately, so a missing io1 falls back to
                                        // "0" without touching pump or acc.
                                        String io1;
                                        try {
                                            io1 = new JSONObject(params).getString("io1");
                                        } catch (JSONException je) {
                                            je.printStackTrace();
                                            Log.d("Get", je.getMessage());
                                            io1 = "0";
                                        }

                                        if (g.equals(s)) {
                                            ChildItem child = new ChildItem();

                                            child.title = dataChild.get(i).getName();
                                            child.hint = dataChild.get(i).getDtTrackerU();
                                            // The latitude is normalised through a double before
                                            // the test, so "0", "0.00" and "0.0" all mean no GPS
                                            // fix, which shows the "not connected" text and the
                                            // other tracker time as the hint.
                                            String xi = String.valueOf(Double.parseDouble(dataChild.get(i).getLat()));
                                            if (xi.equals("0.0")) {
                                                child.address = "GPS belum terkoneksi ke server";
                                                child.hint = dataChild.get(i).getDtTracker();
                                            } else {
                                                child.hint = dataChild.get(i).getDtTrackerU();
                                                child.address = "Tampilkan Alamat";
                                            }

                                            //set icon object
                                            Bitmap img;
                                            String urlImg = dataChild.get(i).getIcon();
                                            // Icon text shorter than three characters makes
                                            // substring throw; the outer catch then drops this
                                            // object from the list.
                                            int length = urlImg.length() - 3;
                                            String body = urlImg.substring(length, urlImg.length());
                                            if (body.equals("svg")) {
                                                img = BitmapFactory.decodeResource(getResources(), R.drawable.default_car_2);
                                                int wim = img.getWidth();
                                                int him = img.getHeight();
                                                // Scaling to its own size copies the bundled default
                                                // icon into the row.
                                                img = Bitmap.createScaledBitmap(img, wim, him, false);
                                                child.icon_object = img;
                                            } else {
                                                loadChildIcon(child, urlImg);
                                            }
                                            //end set icon object

                                            child.imei = dataChild.get(i).getImei();
                                            child.lat_n = dataChild.get(i).getLat();
                                            child.lon_n = dataChild.get(i).getLng();
                                            // conn "0" shows the off signal, "1" the warning
                                            // signal, and any other value the full signal.
                                            if (String.valueOf(dataChild.get(i).getConn()).equals("0")) {
                                                child.signal = R.drawable.signal_off;
                                            } else if (String.valueOf(dataChild.get(i).getConn()).equals("1")) {
                                                child.signal = R.drawable.signal_warn;
                                            } else {
                                                child.signal = R.drawable.signal;
                                            }
                                            // Engine icon and speed text come from pump and acc.
                                            // With pump 0 and acc 0, the engine is off and shows
                                            // the real speed. With pump 1, the engine is red and
                                            // shows "0 kph". With pump 0 and acc 1, the engine is
                                            // on and shows the real speed. sm must be numeric for
                                            // the speed test below.
                                            String sm = (dataChild.get(i).getSpeed());
                                            String protocol = dataChild.get(i).getProtocol();
                                            //separate by Pump and by Acc
                                            if (pump.equals("0") && acc.equals("0")) {
                                                child.engine = R.drawable.engine_off;
                                                child.speed = String.valueOf(dataChild.get(i).getSpeed()) + " kph";
                                            } else if (pump.equals("1") && acc.equals("0")) {
                                                child.engine = R.drawable.engin_red;
                                                child.speed = 0 + " kph";
                                            } else if (pump.equals("1") && acc.equals("1")) {
                                                child.engine = R.drawable.engin_red;
                                                child.speed = 0 + " kph";
                                            } else if (pump.equals("0") && acc.equals("1")) {
                                                child.engine = R.drawable.engine;
                                                child.speed = String.valueOf(dataChild.get(i).getSpeed()) + " kph";
                                            }
                                            //is speed > 10
                                            if (Double.valueOf(sm) > 10) {
                                                // A speed above 10 overrides the pump and acc
                                                // result: pump "1", acc "1" and speed "25" first
                                                // give red and "0 kph", then end as engine on and
                                                // "25 kph".
                                                child.engine = R.drawable.engine;
                                                child.speed = String.valueOf(dataChild.get(i).getSpeed()) + " kph";

                                            }
                                            // For this protocol io1 has the last word on the
                                            // engine icon ("0" off, anything else on), while the
                                            // speed text is kept.
                                            if (protocol.equals("teltonikafm")) {
                                                if (io1.equals("0")) {
                                                    child.engine = R.drawable.engine_off;
                                                } else {
                                                    child.engine = R.drawable.engine;
                                                }
                                            }
                                            item.items.add(child);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                                // Each group is added even when none of its objects matched, which
                                // shows a section with no rows.
                                items.add(item);
                            }

                            //objects without group
                            GroupItem item1 = new GroupItem();
                            // Objects with group id "0" go into this extra ungrouped section,
                            // appended after the named groups.
                            item1.title = "Tidak di group";
                            for (int i = 0; i < dataChild.size(); i++) {
                                String g = dataChild.get(i).getGroupName();
                                String g2 = dataChild.get(i).getGroupId();

                                try {
                                    //read pump, acc and io1 state from params
                                    String params = dataChild.get(i).getParams();
                                    String pump = "x";
                                    String acc;
                                    try {
                                        JSONObject objParams = new JSONObject(params);
                                        pump = objParams.getString("pump");
                                        acc = objParams.getString("acc");
                                    } catch (JSONException je) {
                                        je.printStackTrace();
                                        Log.d("Get", je.getMessage());
                                        acc = "0";
                                    }
                                    String io1;
                                    try {
                                        io1 = new JSONObject(params).getString("io1");
                                    } catch (JSONException je) {
                                        je.printStackTrace();
                                        Log.d("Get", je.getMessage());
                                        io1 = "0";
                                    }

                                    if (g2.equals("0")) {
                                        ChildItem child = new ChildItem();

                                        child.title = dataChild.get(i).getName();
                                        child.hint = dataChild.get(i).getDtTrackerU();

                                        String xi = String.valueOf(Double.parseDouble(dataChild.get(i).getLat()));
                                        if (xi.equals("0.0")) {
                                            child.address = "GPS belum terkoneksi ke server";
                                            child.hint = dataChild.get(i).getDtTracker();
                                        } else {
                                            child.hint = dataChild.get(i).getDtTrackerU();
                                            child.address = "Tampilkan Alamat";
                                        }

                                        //set icon object
                                        Bitmap img;
                                        String urlImg = dataChild.get(i).getIcon();
                                        int length = urlImg.length() - 3;
                                        String body = urlImg.substring(length, urlImg.length());
                                        if (body.equals("svg")) {
                                            img = BitmapFactory.decodeResource(getResources(), R.drawable.default_car_2);
                                            int wim = img.getWidth();
                                            int him = img.getHeight();
                                            img = Bitmap.createScaledBitmap(img, wim, him, false);
                                            child.icon_object = img;
                                        } else {
                                            loadChildIcon(child, urlImg);
                                        }
                                        //end set icon object
                                        child.imei = dataChild.get(i).getImei();
                                        child.lat_n = dataChild.get(i).getLat();
                                        child.lon_n = dataChild.get(i).getLng();
                                        if (String.valueOf(dataChild.get(i).getConn()).equals("0")) {
                                            child.signal = R.drawable.signal_off;
                                        } else if (String.valueOf(dataChild.get(i).getConn()).equals("1")) {
                                            child.signal = R.drawable.signal_warn;
                                        } else {
                                            child.signal = R.drawable.signal;
                                        }
                                        String sm = (dataChild.get(i).getSpeed());

                                        String protocol = dataChild.get(i).getProtocol();
                                        //separate by Pump and by Acc
                                        if (pump.equals("0") && acc.equals("0")) {
                                            child.engine = R.drawable.engine_off;
                                            child.speed = String.valueOf(dataChild.get(i).getSpeed()) + " kph";
                                        } else if (pump.equals("1") && acc.equals("0")) {
                                            child.engine = R.drawable.engin_red;
                                            child.speed = 0 + " kph";
                                        } else if (pump.equals("1") && acc.equals("1")) {
                                            child.engine = R.drawable.engin_red;
                                            child.speed = 0 + " kph";
                                        } else if (pump.equals("0") && acc.equals("1")) {
                                            child.engine = R.drawable.engine;
                                            child.speed = String.valueOf(dataChild.get(i).getSpeed()) + " kph";
                                        }
                                        // Here the "x" test comes before the speed test, so a
                                        // params string without pump first gives engine off and "0
                                        // kph". A speed above 10 then still turns it into engine
                                        // on and the real speed.
                                        if (pump.equals("x")) {
                                            child.engine = R.drawable.engine_off;
                                            child.speed = 0 + " kph";

                                        }
                                        //is speed > 10
                                        if (Double.valueOf(sm) > 10) {
                                            child.engine = R.drawable.engine;
                                            child.speed = String.valueOf(dataChild.get(i).getSpeed()) + " kph";

                                        }
                                        if (protocol.equals("teltonikafm")) {
                                            if (io1.equals("0")) {
                                                child.engine = R.drawable.engine_off;
                                            } else {
                                                child.engine = R.drawable.engine;
                                            }
                                        }
                                        item1.items.add(child);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The ungrouped section is always appended in this branch, even when
                            // empty.
                            items.add(item1);
                        } else {
                            //no group, all objects in one list
                            GroupItem item1 = new GroupItem();
                            // With no groups from the server, every object goes into one ungrouped
                            // section without checking its group.
                            item1.title = "Tidak di group";
                            for (int i = 0; i < dataChild.size(); i++) {
                                String g = dataChild.get(i).getGroupName();
                                try {
                                    //read pump, acc and io1 state from params
                                    String params = dataChild.get(i).getParams();
                                    String pump = "x";
                                    String acc;
                                    try {
                                        JSONObject objParams = new JSONObject(params);
                                        pump = objParams.getString("pump");
                                        acc = objParams.getString("acc");
                                    } catch (JSONException je) {
                                        je.printStackTrace();
                                        Log.d("Get", je.getMessage());
                                        acc = "0";
                                    }
                                    String io1;
                                    try {
                                        io1 = new JSONObject(params).getString("io1");
                                    } catch (JSONException je) {
                                        je.printStackTrace();
                                        Log.d("Get", je.getMessage());
                                        io1 = "0";
                                    }

                                    ChildItem child = new ChildItem();

                                    child.title = dataChild.get(i).getName();
                                    child.hint = dataChild.get(i).getDtTrackerU();

                                    //set icon object
                                    Bitmap img;
                                    String xi = String.valueOf(Double.parseDouble(dataChild.get(i).getLat()));
                                    if (xi.equals("0.0")) {
                                        child.address = "GPS belum terkoneksi ke server";
                                        child.hint = dataChild.get(i).getDtTracker();
                                    } else {
                                        child.hint = dataChild.get(i).getDtTrackerU();
                                        child.address = "Tampilkan Alamat";
                                    }
                                    String urlImg = dataChild.get(i).getIcon();
                                    int length = urlImg.length() - 3;
                                    String body = urlImg.substring(length, urlImg.length());
                                    if (body.equals("svg")) {
                                        img = BitmapFactory.decodeResource(getResources(), R.drawable.default_car_2);
                                        int wim = img.getWidth();
                                        int him = img.getHeight();
                                        img = Bitmap.createScaledBitmap(img, wim, him, false);
                                        child.icon_object = img;
                                    } else {
                                        loadChildIcon(child, urlImg);
                                    }
                                    //end set icon object
                                    child.imei = dataChild.get(i).getImei();
                                    child.lat_n = dataChild.get(i).getLat();
                                    child.lon_n = dataChild.get(i).getLng();
                                    // This branch has no warning state: only "0" shows the off
                                    // signal, and "1" shows the full signal.
                                    if (String.valueOf(dataChild.get(i).getConn()).equals("0")) {
                                        child.signal = R.drawable.signal_off;
                                    } else {
                                        child.signal = R.drawable.signal;
                                    }
                                    String sm = (dataChild.get(i).getSpeed());
                                    //separate by Pump and by Acc
                                    if (pump.equals("0") && acc.equals("0")) {
                                        child.engine = R.drawable.engine_off;
                                        child.speed = String.valueOf(dataChild.get(i).getSpeed()) + " kph";
                                    } else if (pump.equals("1") && acc.equals("0")) {
                                        child.engine = R.drawable.engin_red;
                                        child.speed = 0 + " kph";
                                    } else if (pump.equals("1") && acc.equals("1")) {
                                        child.engine = R.drawable.engin_red;
                                        child.speed = 0 + " kph";
                                    } else if (pump.equals("0") && acc.equals("1")) {
                                        child.engine = R.drawable.engine;
                                        child.speed = String.valueOf(dataChild.get(i).getSpeed()) + " kph";
                                    }
                                    //is speed > 10
                                    if (Double.valueOf(sm) > 10) {
                                        child.engine = R.drawable.engine;
                                        child.speed = String.valueOf(dataChild.get(i).getSpeed()) + " kph";

                                    }
                                    // Here the "x" test comes after the speed test, so it wins:
                                    // pump "x" with speed "25" ends as engine off and "0 kph".
                                    if (pump.equals("x")) {
                                        child.engine = R.drawable.engine_off;
                                        child.speed = 0 + " kph";


                                    }
                                    if (dataChild.get(i).getProtocol().equals("teltonikafm")) {
                                        if (io1.equals("0")) {
                                            child.engine = R.drawable.engine_off;
                                        } else {
                                            child.engine = R.drawable.engine;
                                        }
                                    }
                                    item1.items.add(child);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            items.add(item1);
                        }
                        // A new adapter is built on every successful fill and given the shared
                        // items list.
                        adapterExpand = new ExampleAdapter(MainActivity.this);
                        adapterExpand.setData(items);
                        // listView is first set here, which is what the object search watcher's
                        // null check and catch depend on.
                        listView = findViewById(R.id.listView);
                        listView.setAdapter(adapterExpand);

                        //listener
                        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                            @Override
                            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                                // We call collapseGroupWithAnimation(int) and
                                // expandGroupWithAnimation(int) to animate group
                                // expansion/collapse.
                                if (listView.isGroupExpanded(groupPosition)) {
                                    listView.collapseGroupWithAnimation(groupPosition);
                                } else {
                                    listView.expandGroupWithAnimation(groupPosition);
                                }
                                return true;
                            }
                        });


                        // Saves the tapped object's IMEI and position to the session and opens
                        // MapDetailActivity. Values are read from items by position, so items must
                        // match the displayed order.
                        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                            @Override
                            public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, final int childPosition, long id) {
                                TextView textTitle = v.findViewById(R.id.textTitle);
                                RelativeLayout layout1 = v.findViewById(R.id.layout1);
                                RelativeLayout layout2 = v.findViewById(R.id.layout2);
                                RelativeLayout layout3 = v.findViewById(R.id.layout3);
                                final TextView addres = v.findViewById(R.id.txtAddress);
                                final String title = textTitle.getText().toString();
                                String ime = ((TextView) v.findViewById(R.id.txtImei)).getText().toString();
                                String lat = ((TextView) v.findViewById(R.id.txtLat)).getText().toString();
                                String lon = ((TextView) v.findViewById(R.id.txtLon)).getText().toString();
                                final SessionManager session = new SessionManager(MainActivity.this);

                                session.setImei(items.get(groupPosition).items.get(childPosition).imei);
                                session.setLat(String.valueOf(items.get(groupPosition).items.get(childPosition).lat_n));
                                session.setLon(String.valueOf(items.get(groupPosition).items.get(childPosition).lon_n));

                                // The address lookup is attached to this row only when the row is
                                // tapped, so its address area responds on later taps. The lookup
                                // runs the Geocoder at once.
                                layout3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v1) {
                                        //look up the address of the object position
                                        final String lat = ((TextView) v.findViewById(R.id.txtLat)).getText().toString();
                                        final String lon = ((TextView) v.findViewById(R.id.txtLon)).getText().toString();

                                        Geocoder geocoder = new Geocoder(MainActivity.this, Locale.getDefault());
                                        try {
                                            List<Address> list = geocoder.getFromLocation(
                                                    Double.parseDouble(lat), Double.parseDouble(lon), 1);
                                            if (list != null && !list.isEmpty()) {
                                                String resp = list.get(0).getAddressLine(0);
                                                // Writing the address into the item keeps it when
                                                // the row view is rebound or reused.
                                                items.get(groupPosition).items.get(childPosition).address = resp;
                                                addres.setText(resp);
                                            } else {
                                                items.get(groupPosition).items.get(childPosition).address = "GPS belum terkoneksi ke server";
                                                addres.setText("GPS belum terkoneksi ke server");
                                            }

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                                Intent intent = new Intent(MainActivity.this, MapDetailActivity.class);
                                intent.putExtra("imei", items.get(groupPosition).items.get(childPosition).imei);
                                intent.putExtra("lat", String.valueOf(items.get(groupPosition).items.get(childPosition).lat_n));
                                intent.putExtra("lon", String.valueOf(items.get(groupPosition).items.get(childPosition).lon_n));
                                startActivity(intent);
                                return true;
                            }
                        });

                    }
                }
                // Runs one second after any response, successful or not, so the expiry popups and
                // the event list follow each drawer fill.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadObjectExpired();
                        loadGsmExpired();
                        loadEvent();
                    }
                }, 1000);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseObjectExpand> call, @NonNull Throwable t) {
                t.printStackTrace();
                retryLoad();
            }
        });
    }

    // Removes every POI marker from the map and empties the list.
    private void removeMarkerPoi() {
        for (Marker marker: mMarkerPois) {
            marker.remove();
        }
        mMarkerPois.clear();
    }

    // Fetches the user's points of interest and adds one labelled icon marker per POI. The
    // previous set is removed only when a successful response arrives.
    private void loadPoi() {
        SessionManager session = new SessionManager(MainActivity.this);
        final String idUser = session.getFinalIdUser();
        //http services
        final String token = session.getToken();
        APIServices api = InitLibrary.getInstance(MainActivity.this);
        String deviceId = HeroHelper.getDeviceId(MainActivity.this);
        Call<ResponseObjectPoi> call = api.request_get_object_user_poi(
                deviceId,
                token,
                idUser
        );
        call.enqueue(new Callback<ResponseObjectPoi>() {
            @Override
            public void onResponse(@NonNull Call<ResponseObjectPoi> call, @NonNull Response<ResponseObjectPoi> response) {
                if (response.isSuccessful()) {
                    removeMarkerPoi();
                    String status = response.body().getResult();
                    String msg = response.body().getMsg();

                    NavigationView mNavView = findViewById(R.id.nav_left_view);
                    menu = mNavView.getMenu();

                    if (status.equals("true")) {
                        List<DataPoiItem> data = response.body().getDataPoi();
                        LatLngBounds.Builder builders = new LatLngBounds.Builder();
                        for (int i = 0; i < data.size(); i++) {
                            String namePoi = data.get(i).getMarkerIcon();
                            String name = data.get(i).getMarkerName();
                            Double lat2 = Double.valueOf(data.get(i).getMarkerLat());
                            Double lon2 = Double.valueOf(data.get(i).getMarkerLng());
                            LatLng position = new LatLng(lat2, lon2);
                            // POIs whose icon text is three characters or shorter are skipped. SVG
                            // icons use the bundled default, and others download and grow by 50 px
                            // per side.
                            if (namePoi.length()>3) {
                                String successUrl = namePoi.substring(namePoi.length() - 3, namePoi.length());
                                // adds the POI's marker once resizedBitmap holds its icon
                                final Runnable addPoi = new Runnable() {
                                    @Override
                                    public void run() {
                                        LayoutInflater mInflaters = (LayoutInflater) MainActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        View layouts = mInflaters.inflate(R.layout.fragment_marker, null);
                                        TextView textViews = layouts.findViewById(R.id.objectName);
                                        textViews.setText(name);
                                        ImageView imageViews = layouts.findViewById(R.id.objectIcon);
                                        imageViews.setImageBitmap(resizedBitmap);
                                        markerPoi = mMap.addMarker(new MarkerOptions().position(position).title(name)
                                                .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(MainActivity.this, layouts))));
                                        mMarkerPois.add(markerPoi);
                                    }
                                };
                                // The bundled icon path runs addPoi at once, right after setting
                                // resizedBitmap, so the marker takes this bitmap.
                                if (successUrl.equals("svg")) {
                                    Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.default_car_2);
                                    int bmwidth = bm.getWidth();
                                    int bmheight = bm.getHeight();
                                    resizedBitmap = Bitmap.createScaledBitmap(bm, bmwidth, bmheight, false);
                                    addPoi.run();
                                } else {

                                    // Each download callback sets resizedBitmap and runs addPoi
                                    // straight after, so every POI is drawn with its own icon. A
                                    // failed download skips that POI.
                                    Ion.with(MainActivity.this)
                                            .load("http://tracker.example/" + namePoi)
                                            .asBitmap().setCallback(new FutureCallback<Bitmap>() {
                                        @Override
                                        public void onCompleted(Exception e, Bitmap bmImg2) {
                                            if (e != null) {
                                                e.printStackTrace();
                                                return;
                                            }

                                            //scalling image
                                            int bmwidth = bmImg2.getWidth();
                                            int bmheight = bmImg2.getHeight();
                                            resizedBitmap = Bitmap.createScaledBitmap(bmImg2, bmwidth + 50, bmheight + 50, false);
                                            addPoi.run();
                                        }
                                    });
                                }
                            }
                        }
                        // Enables the POI refresh in m_Runnable once a "true" list has been drawn.
                        isLoadPoi = true;
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseObjectPoi> call, @NonNull Throwable t) {
                t.printStackTrace();
                retryLoad();
            }
        });
    }

    // Draws the drawable stretched into a new bitmap of the given size; for example 48 and 48 give
    // a 48×48 bitmap whatever the drawable's own size.
    public Bitmap convertToBitmap(Drawable drawable, int widthPixels, int heightPixels) {
        Bitmap bitmap = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, widthPixels, heightPixels);
        drawable.draw(canvas);
        return bitmap;
    }

    // Handles the bound drawer and map controls. Each toggle's isChecked already holds the new
    // state when this runs.
    @OnClick({R.id.kelola_object, R.id.link_manage_object, R.id.whatsapp2, R.id.whatsapp, R.id.peta, R.id.setting, R.id.toggleTraffic, R.id.togglePoi, R.id.toggleMapType, R.id.kelola_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kelola_object:
                Intent intent = new Intent(MainActivity.this, ObjectManage.class);
                startActivity(intent);
                break;
            case R.id.link_manage_object:
                Intent intent2 = new Intent(MainActivity.this, ObjectManage.class);
                startActivity(intent2);
                break;
            case R.id.whatsapp2:
                SessionManager ses2 = new SessionManager(MainActivity.this);
                // Builds a chat link from the second admin contact with a preset greeting and
                // opens it with ACTION_VIEW in whichever app handles it.
                String uri2 = "https://api.whatsapp.com/send?phone=" + ses2.getAdminContact2() + "&text=Hallo";
                Intent ix2 = new Intent(Intent.ACTION_VIEW);
                ix2.setData(Uri.parse(uri2));
                startActivity(ix2);
                break;
            case R.id.whatsapp:

                SessionManager ses = new SessionManager(MainActivity.this);
                String uri = "https://api.whatsapp.com/send?phone=" + ses.getAdminContact() + "&text=Hallo";
                Intent ix = new Intent(Intent.ACTION_VIEW);
                ix.setData(Uri.parse(uri));
                startActivity(ix);
                break;
            case R.id.peta:
                // Resets isDrawerOpen and starts MainActivity again, so the drawer list is fetched
                // anew on the next opening.
                isDrawerOpen = false;
                Intent inte = new Intent(this, MainActivity.class);
                startActivity(inte);
                break;
            case R.id.setting:
                Intent setintent = new Intent(this, SettingActivity.class);
                startActivity(setintent);
                break;
            case R.id.toggleTraffic:
                // A checked traffic toggle means traffic off and an unchecked one means on,
                // matching how onMapReady sets the toggle from the stored preference.
                if (toggleTraffic.isChecked()) {
                    mMap.setTrafficEnabled(false);
                    Toast.makeText(MainActivity.this, "View traffic dimatikan", Toast.LENGTH_SHORT).show();
                } else {
                    mMap.setTrafficEnabled(true);
                    Toast.makeText(MainActivity.this, "View traffic diaktifkan", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.togglePoi:
                // Checked means POIs off: the markers are removed and the refresh stopped.
                // Unchecked loads them, and loadPoi's success turns the refresh on.
                if (togglePoi.isChecked()) {
                    removeMarkerPoi();
                    isLoadPoi = false;
                    Toast.makeText(MainActivity.this, "View POI dimatikan", Toast.LENGTH_SHORT).show();
                } else {
                    loadPoi();
                    Toast.makeText(MainActivity.this, "View POI diaktifkan", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.toggleMapType:
                // Checked gives the normal street map and unchecked the hybrid map.
                if (toggleMapType.isChecked()) {
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    Toast.makeText(MainActivity.this, "Map Street", Toast.LENGTH_SHORT).show();
                } else {
                    mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                }
                break;
            case R.id.kelola_user:
                Intent i = new Intent(MainActivity.this, UserManage.class);
                startActivity(i);
                break;
        }
    }

    // Asks the server whether the user has an open bill. On a "true" result it shows a billing
    // dialog, whose cancelable flag comes from the server's isClose value.
    private void checkBilling() {
        InitLibrary.getInstance(MainActivity.this)
                .check_billing(new SessionManager(MainActivity.this).getFinalIdUser())
                .enqueue(new Callback<ResponseCheckBilling>() {
                    @Override
                    public void onResponse(Call<ResponseCheckBilling> call, Response<ResponseCheckBilling> response) {
                        if (response.isSuccessful()) {
                            String status = response.body().getResult();
                            String msg = response.body().getMsg();
                            if (status.equals("true")) {
                                Boolean isClose = Boolean.valueOf(response.body().getIsClose());
                                // The message strings together amount, due date, bank, account
                                // number and account holder from the response; the contact number
                                // goes into the second text.
                                String bill = "Tagihan akun anda sebesar Rp " +
                                        response.body().getJumlah() + ", jatuh tempo tgl " +
                                        response.body().getTempo() + ", bisa dibayarkan ke Bank " +
                                        response.body().getBank() + " no rek. " +
                                        response.body().getNoRek() + " atas nama " +
                                        response.body().getAtasNama();
                                String con = "Info lebih lanjut hub.: " + response.body().getNoTelp();
                                showDialogBilling(bill, con, isClose);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseCheckBilling> call, Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(MainActivity.this, "An error occured", Toast.LENGTH_LONG).show();
                    }
                });
    }

    // Sends the general notification choice ("true" or "false" text from the switch) and shows the
    // server's message.
    private void setupNotify(String isEnabled) {
        InitLibrary.getInstanceGlobal(MainActivity.this)
                .setup_notify(new SessionManager(MainActivity.this).getFinalIdUser(), isEnabled)
                .enqueue(new Callback<ResponseRegister>() {
                    @Override
                    public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                        if (response.isSuccessful()) {
                            String status = response.body().getResult();
                            String msg = response.body().getMsg();
                            Toast.makeText(MainActivity.this, msg, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseRegister> call, Throwable t) {
                        t.printStackTrace();
                        Log.d("notify", t.getMessage());
                        Toast.makeText(MainActivity.this, "An error occured", Toast.LENGTH_LONG).show();
                    }
                });
    }

    // Sets the general notification switch from the server. Boolean.parseBoolean accepts only
    // "true" in any case, so any other text, including a missing value, unchecks it.
    private void checkSetupNotify() {
        InitLibrary.getInstanceGlobal(MainActivity.this)
                .check_setup_notify(new SessionManager(MainActivity.this).getFinalIdUser())
                .enqueue(new Callback<ResponseRegister>() {
                    @Override
                    public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                        if (response.isSuccessful()) {
                            String status = response.body().getResult();
                            String msg = response.body().getMsg();

                            Switch sw = findViewById(R.id.checkboxNotify);
                            sw.setChecked(Boolean.parseBoolean(status));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseRegister> call, Throwable t) {
                        t.printStackTrace();
                        Log.d("notify", t.getMessage());
                        Toast.makeText(MainActivity.this, "An error occured", Toast.LENGTH_LONG).show();
                    }
                });
    }

    // The aki check fills the powercut switch, the same switch whose changes call
    // setupNotifyPowercut.
    private void checkSetupNotifyAki() {
        InitLibrary.getInstanceGlobal(MainActivity.this)
                .check_setup_notify_aki(new SessionManager(MainActivity.this).getFinalIdUser())
                .enqueue(new Callback<ResponseRegister>() {
                    @Override
                    public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                        if (response.isSuccessful()) {
                            String status = response.body().getResult();
                            String msg = response.body().getMsg();

                            Switch sw = findViewById(R.id.checkboxNotifyPowercut);
                            sw.setChecked(Boolean.parseBoolean(status));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseRegister> call, Throwable t) {
                        t.printStackTrace();
                        Log.d("notify", t.getMessage());
                        Toast.makeText(MainActivity.this, "An error occured", Toast.LENGTH_LONG).show();
                    }
                });
    }

    // Sets the overspeed switch from the server's result, with the same parseBoolean rule as
    // checkSetupNotify.
    private void checkSetupNotifyOverspeed() {
        InitLibrary.getInstanceGlobal(MainActivity.this)
                .check_setup_notify_overspeed(new SessionManager(MainActivity.this).getFinalIdUser())
                .enqueue(new Callback<ResponseRegister>() {
                    @Override
                    public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                        if (response.isSuccessful()) {
                            String status = response.body().getResult();
                            String msg = response.body().getMsg();

                            Switch sw = findViewById(R.id.checkboxNotifyOverspeed);
                            sw.setChecked(Boolean.parseBoolean(status));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseRegister> call, Throwable t) {
                        t.printStackTrace();
                        Log.d("notify", t.getMessage());
                        Toast.makeText(MainActivity.this, "An error occured", Toast.LENGTH_LONG).show();
                    }
                });
    }

    // Sends the overspeed notification choice and shows the server's message.
    private void setupNotifyOverspeed(String isEnabled) {
        InitLibrary.getInstanceGlobal(MainActivity.this)
                .setup_notify_overspeed(new SessionManager(MainActivity.this).getFinalIdUser(), isEnabled)
                .enqueue(new Callback<ResponseRegister>() {
                    @Override
                    public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                        if (response.isSuccessful()) {
                            String status = response.body().getResult();
                            String msg = response.body().getMsg();
                            Toast.makeText(MainActivity.this, msg, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseRegister> call, Throwable t) {
                        t.printStackTrace();
                        Log.d("notify", t.getMessage());
                        Toast.makeText(MainActivity.this, "An error occured", Toast.LENGTH_LONG).show();
                    }
                });
    }

    // Sends the powercut notification choice and shows the server's message.
    private void setupNotifyPowercut(String isEnabled) {
        InitLibrary.getInstanceGlobal(MainActivity.this)
                .setup_notify_powercut(new SessionManager(MainActivity.this).getFinalIdUser(), isEnabled)
                .enqueue(new Callback<ResponseRegister>() {
                    @Override
                    public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                        if (response.isSuccessful()) {
                            String status = response.body().getResult();
                            String msg = response.body().getMsg();
                            Toast.makeText(MainActivity.this, msg, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseRegister> call, Throwable t) {
                        t.printStackTrace();
                        Log.d("notify", t.getMessage());
                        Toast.makeText(MainActivity.this, "An error occured", Toast.LENGTH_LONG).show();
                    }
                });
    }

    // One drawer row built by populateData. icon_object may stay null until loadChildIcon fills
    // it, and address can be replaced by the row's address lookup.
    private static class ChildItem {
        String title;
        Bitmap icon_object;
        String address;
        String hint;
        String imei;
        String lat_n;
        String lon_n;
        String speed;
        /**
         * Drawable resource ids chosen in populateData. An id that was never set stays 0, which
         * clears the image when bound.
         */
        int signal;
        int engine;

    }

    // One drawer section: the title shown on the group row and the rows listed under it.
    private static class GroupItem {
        String title;
        List<ChildItem> items = new ArrayList<>();
    }

    // Cached views of one object row, stored as the row's tag so a reused row skips the
    // findViewById lookups.
    private static class ChildHolder {
        ImageView icon_object;
        TextView title;
        TextView address;
        TextView hint;
        TextView imei;
        TextView lat_n;
        TextView lon_n;
        TextView speed;
        ImageView signal;
        ImageView engine;

    }

    // Cached title view of a group row, stored as the row's tag.
    private static class GroupHolder {
        TextView title;
    }

    // Feeds the grouped object list to AnimatedExpandableListView, which asks for child rows
    // through getRealChildView and getRealChildrenCount.
    private class ExampleAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
        private LayoutInflater inflater;

        private List<GroupItem> items;

        public ExampleAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Keeps a reference to the caller's list rather than a copy, so clearing items in
         * populateData also empties this adapter's data.
         */
        public void setData(List<GroupItem> items) {
            this.items = items;
        }

        @Override
        public ChildItem getChild(int groupPosition, int childPosition) {
            return items.get(groupPosition).items.get(childPosition);
        }


        @Override
        public int getRealChildrenCount(int groupPosition) {
            return items.get(groupPosition).items.size();
        }

        @Override
        public GroupItem getGroup(int groupPosition) {
            return items.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return items.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * Child ids restart at 0 in every group, so an id identifies a row only together with its
         * group position.
         */
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * Ids are positions, so they stay the same only while the list is not rebuilt in a
         * different order.
         */
        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * Reuses a row's holder when possible, and every field is set again on each bind, so a
         * recycled row never keeps another object's values.
         */
        @Override
        public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                     View convertView, ViewGroup parent) {
            ChildHolder holder;
            ChildItem item = getChild(groupPosition, childPosition);
            if (convertView == null) {
                holder = new ChildHolder();
                convertView = inflater.inflate(R.layout.list_item_expand, parent, false);
                holder.title = convertView.findViewById(R.id.textTitle);
                holder.hint = convertView.findViewById(R.id.textHint);
                holder.speed = convertView.findViewById(R.id.txtSpeed);
                holder.address = convertView.findViewById(R.id.txtAddress);
                holder.imei = convertView.findViewById(R.id.txtImei);
                holder.lat_n = convertView.findViewById(R.id.txtLat);
                holder.lon_n = convertView.findViewById(R.id.txtLon);
                holder.signal = convertView.findViewById(R.id.imgSignal);
                holder.engine = convertView.findViewById(R.id.imgEngine);
                holder.icon_object = convertView.findViewById(R.id.icon_object);
                convertView.setTag(holder);
            } else {
                holder = (ChildHolder) convertView.getTag();
            }

            holder.title.setText(item.title);
            holder.hint.setText(item.hint);
            holder.speed.setText(item.speed);
            holder.address.setText(item.address);
            holder.imei.setText(item.imei);
            holder.lat_n.setText(item.lat_n);
            holder.lon_n.setText(item.lon_n);
            holder.signal.setBackgroundResource(item.signal);
            holder.engine.setBackgroundResource(item.engine);
            // A null icon clears the image, so a row whose download has not finished shows no icon
            // rather than a previous object's.
            holder.icon_object.setImageBitmap(item.icon_object);


            return convertView;
        }

        /**
         * Group rows show only the section title built in populateData, such as "A (3)".
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                                 ViewGroup parent) {
            GroupHolder holder;
            GroupItem item = getGroup(groupPosition);
            if (convertView == null) {
                holder = new GroupHolder();
                convertView = inflater.inflate(R.layout.group_item_expand, parent, false);
                holder.title = convertView.findViewById(R.id.textTitle);
                convertView.setTag(holder);
            } else {
                holder = (GroupHolder) convertView.getTag();
            }

            holder.title.setText(item.title);

            return convertView;
        }

        /**
         * Every object row is selectable, which lets the child click listener in populateData
         * receive taps.
         */
        @Override
        public boolean isChildSelectable(int arg0, int arg1) {
            return true;
        }

    }

}
