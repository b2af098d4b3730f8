/*
 * onCreate binds the views, reads the object's imei and start position from the session, wires the
 * buttons and asks for the map. onMapReady centres on that start and runs the first loadData; a
 * timer runs loadData again later. Each successful load hands its reply to showDetail, which keeps
 * it in detail, parses the item's params JSON into params and fills the texts. drawMarker and
 * convertNameLocation finish asynchronously and update the marker and the address later. The
 * sensor popup does nothing, and the pump popup reports no status, until a load has set detail and
 * params. The layout id, the object source and the detail request are package methods a subclass
 * can replace.
 */
package id.velnorex.velnorex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import id.velnorex.velnorex.Helper.HeroHelper;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.APIServices;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.Osm.MapDetailOsmActivity;
import id.velnorex.velnorex.Response.DataItem;
import id.velnorex.velnorex.Response.ResponseObjectDetail;
import id.velnorex.velnorex.Response.ResponseRegister;
import id.velnorex.velnorex.Response2.Params;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the session's object on a Google map with its live detail, reloads it every 13 seconds
 * (the toolbar counts down to the next load) and offers engine start and stop, calling, sharing,
 * street view and the sensor and pump popups. MapDetailOsmActivity is the same screen on OSM.
 * The fields are bound by MapDetailActivity_ViewBinding, and by EventDetailActivity_ViewBinding
 * for the subclass.
 */
public class MapDetailActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Seconds between reloads; it is also the value the countdown starts from and resets to.
     */
    static final int REFRESH_SECONDS = 13;

    @BindView(R.id.btnStreet) FloatingActionButton btnStreet;
    @BindView(R.id.textMasaAktif) TextView textMasaAktif;
    @BindView(R.id.textTypeGps) TextView textTypeGps;
    @BindView(R.id.textMasaAktifSimNo) TextView textMasaAktifSimNo;
    @BindView(R.id.engine) ImageView engine;
    @BindView(R.id.signal) ImageView signal;
    @BindView(R.id.provider) ImageView provider;
    @BindView(R.id.btnStopEngine) ImageView btnStopEngine;
    @BindView(R.id.btnStartEngine) ImageView btnStartEngine;
    @BindView(R.id.toggleTraffic) ToggleButton toggleTraffic;
    @BindView(R.id.toggleMapType) ToggleButton toggleMapType;
    @BindView(R.id.btnCallObject) FloatingActionButton btnCallObject;
    @BindView(R.id.gpslev) ImageView gpslev;
    @BindView(R.id.textGpslev) TextView textGpslev;
    @BindView(R.id.battery) ImageView battery;
    @BindView(R.id.textBatt) TextView textBatt;
    @BindView(R.id.toolbar_timer) TextView toolbarTimer;
    @BindView(R.id.fuleTank) ImageView fuleTank;
    @BindView(R.id.textFuel) TextView textFuel;
    @BindView(R.id.termo) ImageView termo;
    @BindView(R.id.textTermo) TextView textTermo;
    @BindView(R.id.btnSensors) FloatingActionButton btnGeofence;
    @BindView(R.id.tvTeknisi) TextView tvTeknisi;
    @BindView(R.id.tvInstallasi) TextView tvInstallasi;
    @BindView(R.id.tvCatatan) TextView tvCatatan;
    @BindView(R.id.titleSensor) TextView titleSensor;
    @BindView(R.id.speedSensor) TextView speedSensor;
    @BindView(R.id.pedalSensor) TextView pedalSensor;
    @BindView(R.id.fuelSensor) TextView fuelSensor;
    @BindView(R.id.rpmSensor) TextView rpmSensor;
    @BindView(R.id.mileageSensor) TextView mileageSensor;
    @BindView(R.id.fuelLevelSensor) TextView fuelLevelSensor;
    @BindView(R.id.doorSensor) TextView doorSensor;
    @BindView(R.id.tempSensor) TextView tempSensor;
    @BindView(R.id.ib_close_notice_s) ImageView ibCloseNoticeS;
    @BindView(R.id.screen_popup_sensor) FrameLayout screenPopupSensor;
    @BindView(R.id.screen_popup_pump) FrameLayout screenPopupPump;
    @BindView(R.id.ib_close_pump) ImageView ibClosePump;
    @BindView(R.id.nullSensor) TextView nullSensor;
    @BindView(R.id.detName) TextView detName;
    @BindView(R.id.stsTr) TextView stsTr;
    @BindView(R.id.textImei) TextView textImei;
    @BindView(R.id.textLatLang) TextView textLatLang;
    @BindView(R.id.textSpeed) TextView textSpeed;
    @BindView(R.id.textThermo) TextView textThermo;
    @BindView(R.id.textAddress) TextView textAddress;
    @BindView(R.id.textOdometer) TextView textOdometer;
    @BindView(R.id.textSudut) TextView textSudut;
    @BindView(R.id.textDtServer) TextView textDtServer;
    @BindView(R.id.textDtGps) TextView textDtGps;
    @BindView(R.id.textSimNo) TextView textSimNo;
    @BindView(R.id.tvParam) TextView textParam;
    @BindView(R.id.textOdomterUpValue) TextView textOdoUpValue;

    ProgressDialog progressDialog;
    SessionManager session;
    LinearLayout coordinatorLayout;
    GoogleMap mMap;
    Marker marker;
    Handler mHandler;
    /**
     * Seconds left until the next reload, shown in the toolbar.
     */
    int countDown = REFRESH_SECONDS;
    /**
     * Set after the first successful load and never reset here, so later reloads run without a
     * progress dialog.
     */
    boolean isLoad = false;
    String imei;
    /**
     * Start position read from the session; used only to centre the map before the first load.
     */
    Double lats;
    Double lons;
    /**
     * Latest position: it starts at the start position and is replaced by each load, and street
     * view, navigation and sharing use it.
     */
    Double lat_d;
    Double lon_d;
    /**
     * The object's SIM number from the last load; null until then.
     */
    String noGsmObject;
    /**
     * Address written later by convertNameLocation's background lookup.
     */
    String nameLoc;
    /**
     * The last reply with result "true"; showSensor reads it.
     */
    ResponseObjectDetail detail;
    /**
     * Parsed from the last item's params JSON; null when that text fails to parse.
     */
    Params params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after setContentView so the views exist; getLayoutId lets a subclass
        // supply its own layout with the same ids.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Created before the toolbar, which takes its title from the session.
        session = new SessionManager(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(session.getObjectName());
        toolbar.setSubtitle("Google Maps");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);

        // Must run before the IMEI text is set and before the map centres on lats and lons.
        readObject();
        textImei.setText("IMEI: " + imei);
        // Shows the full count before the first tick.
        toolbarTimer.setText(countDown + " s");

        btnStreet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Street view opens at the latest loaded position.
                session.setLat(String.valueOf(lat_d));
                session.setLon(String.valueOf(lon_d));
                startActivity(new Intent(MapDetailActivity.this, PanoramaActivity.class));
            }
        });

        ImageView btnOsm = findViewById(R.id.btnOsm);
        btnOsm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MapDetailActivity.this, MapDetailOsmActivity.class));
            }
        });

        btnGeofence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSensor();
            }
        });
        engine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPump();
            }
        });
        ibCloseNoticeS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenPopupSensor.setVisibility(View.GONE);
            }
        });
        ibClosePump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenPopupPump.setVisibility(View.GONE);
            }
        });

        // Checked means the normal map type, matching the type set in onMapReady; unchecked
        // switches to hybrid.
        toggleMapType.setChecked(true);
        // A Handler made without arguments uses this thread's looper, the main one here, so the
        // timer runnable runs on the UI thread.
        mHandler = new Handler();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives through onMapReady; loadData waits for it because showDetail moves the
        // camera of mMap.
        mapFragment.getMapAsync(this);
    }

    int getLayoutId() {
        return R.layout.activity_map_detail;
    }

    /**
     * The object of the session: the starters store its imei, lat and lon there before opening
     * this screen.
     */
    void readObject() {
        // Double.valueOf throws for text that is not a number, so the stored lat and lon must
        // parse, such as "-6.2".
        imei = session.getImei();
        lats = Double.valueOf(session.getlat());
        lons = Double.valueOf(session.getLon());
        // The latest position starts at the start position, so street view and sharing work before
        // the first load.
        lat_d = lats;
        lon_d = lons;
    }

    Call<ResponseObjectDetail> requestDetail(APIServices apiServices, String deviceId, String token, String idUser) {
        // The last argument is always "false" here; a subclass can override this method to send
        // another request.
        return apiServices.request_get_object_detail(deviceId, token, imei, idUser, "false");
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.getUiSettings().setCompassEnabled(true);
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Zoom 7 gives a wide view; the first load then zooms in to 17 on the reported position.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lats, lons), 7));
        // The first load starts here rather than in onCreate, so showDetail never runs before mMap
        // is set.
        loadData();
    }

    /**
     * Fetches the object's detail and redraws its marker and texts; a failed call offers a retry.
     */
    void loadData() {
        // The progress dialog shows only until one load has succeeded.
        if (!isLoad) {
            // A new dialog is made each time no load has succeeded yet, such as on a retry after a
            // failed first load.
            progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("Loading object...");
            progressDialog.show();
        }

        APIServices apiServices = InitLibrary.getInstance(this);
        String deviceId = HeroHelper.getDeviceId(this);
        requestDetail(apiServices, deviceId, session.getToken(), session.getFinalIdUser()).enqueue(new Callback<ResponseObjectDetail>() {
            @Override
            public void onResponse(Call<ResponseObjectDetail> call, Response<ResponseObjectDetail> response) {
                progressDialog.dismiss();
                // A failing HTTP status shows nothing and offers no retry; the timer loads again
                // on its next cycle.
                if (response.isSuccessful()) {
                    if (response.body().getResult().equals("true")) {
                        showDetail(response.body());
                        // Set only after showDetail has run, so a reply that throws while being
                        // shown keeps the dialog for the next load.
                        isLoad = true;
                    } else {
                        Toast.makeText(MapDetailActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseObjectDetail> call, Throwable t) {
                progressDialog.dismiss();
                // On a network failure a Snackbar offers a retry; the timer keeps reloading as
                // well.
                retryLoad();
            }
        });
    }

    void showDetail(ResponseObjectDetail body) {
        // Kept for showSensor, which reads the sensor fields when its popup opens.
        detail = body;
        // conn and engine belong to the whole reply, so each item is given the same signal and
        // engine state.
        String conn = body.getConn();
        String engineState = body.getEngine();
        List<DataItem> data = body.getData();
        // Every item rewrites the same views, so with several items the last one is shown.
        for (int i = 0; i < data.size(); i++) {
            DataItem item = data.get(i);
            lat_d = Double.valueOf(item.getLat());
            lon_d = Double.valueOf(item.getLng());
            LatLng currentLatLong = new LatLng(lat_d, lon_d);
            // The camera animates on every load, so a panned or zoomed map returns to the object
            // at zoom 17 on each reload.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLong, 17));
            noGsmObject = item.getSimNumber();

            // A coordinate of exactly 0 is treated as no fix, and no address lookup is made.
            if (lat_d == 0 || lon_d == 0) {
                Toast.makeText(this, "Alamat tidak ditemukan", Toast.LENGTH_SHORT).show();
            } else {
                // The lookup runs on its own thread and sets the address text later.
                convertNameLocation(lat_d, lon_d);
            }
            drawMarker(item, currentLatLong);

            try {
                // Gson throws a RuntimeException on malformed JSON and returns null for null or
                // empty text; both cases leave params null.
                params = new Gson().fromJson(item.getParams(), Params.class);
            } catch (RuntimeException e) {
                params = null;
            }

            // The int cast truncates toward zero, so an odometer of "1234.9" shows as 1234 km.
            int odometer = (int) Double.parseDouble(item.getOdometer());
            // Saved so the next opening of this screen titles its toolbar with the current name.
            session.setObjectName(item.getName());
            getSupportActionBar().setTitle(item.getName());
            detName.setText(item.getName());
            stsTr.setText(body.getStstr());
            // nameLoc still holds the previous lookup's address here, null on the first load;
            // convertNameLocation replaces it when its thread finishes.
            textAddress.setText(nameLoc);
            textOdometer.setText(odometer + " km");
            textOdoUpValue.setText(odometer + " km");
            textLatLang.setText("Latitude: " + item.getLat() + " Longitude: " + item.getLng());
            textSudut.setText("Sudut: " + item.getAngle());
            textDtServer.setText("Waktu(server): " + body.getDt_server());
            textDtGps.setText("Waktu(posisi): " + body.getDt_tracker());
            textSimNo.setText("Nomor simcard: " + item.getSimNumber());
            textMasaAktif.setText("Aktif hingga: " + item.getObjectExpireDt());
            textTypeGps.setText("Tipe GPS: " + item.getDevice());
            textMasaAktifSimNo.setText("Masa aktif nomor hingga: " + item.getSim_number_expired_dt());
            textThermo.setText("Suhu: " + orDash(body.getTemp()));
            textTermo.setText(orDash(body.getTemp()));
            textFuel.setText(orDash(body.getFuel()));
            // The "%" suffix is added only when a level is present: "85" shows as "85%", and a
            // missing level as "-".
            textBatt.setText(body.getBattLevel() == null ? "-" : body.getBattLevel() + "%");
            textGpslev.setText(orDash(params == null ? null : params.getGpslev()));
            tvTeknisi.setText("Teknisi: " + body.getTeknisi());
            tvInstallasi.setText("Instalasi: " + body.getInstallasi());
            tvCatatan.setText("Catatan: " + body.getCatatan());

            // A conn value of "0" means no signal and "1" a warning; any other value is full
            // signal.
            if (conn.equals("0")) {
                signal.setBackgroundResource(R.drawable.signal_off);
            } else if (conn.equals("1")) {
                signal.setBackgroundResource(R.drawable.signal_warn);
            } else {
                signal.setBackgroundResource(R.drawable.signal);
            }

            // An engine state of "off" or "Stopped" shows 0 kph whatever speed the device reported.
            if (engineState.equals("off") || engineState.equals("Stopped")) {
                engine.setBackgroundResource(R.drawable.engine_off);
                textSpeed.setText("Kecepatan: 0 kph");
            } else {
                engine.setBackgroundResource(R.drawable.engine);
                textSpeed.setText("Kecepatan: " + item.getSpeed() + " kph");
            }
        }
    }

    /**
     * Replaces the object's marker: its icon from the tracker host, turned by the reported angle,
     * with the direction arrow while it moves. Without the icon no marker is drawn.
     */
    void drawMarker(final DataItem item, final LatLng position) {
        // The old marker is removed at once, before the new icon downloads, so no marker shows
        // until the download completes.
        if (marker != null) {
            marker.remove();
            marker = null;
        }
        String icon = item.getIcon();
        Future<Bitmap> iconLoad;
        // An SVG icon can't be decoded into a Bitmap, so a fixed PNG stands in for it.
        if (icon.endsWith("svg")) {
            iconLoad = Ion.with(this).load("http://tracker-host.example/img/markers/objects/L_9.png").asBitmap();
        } else {
            iconLoad = Ion.with(this).load("http://tracker-host.example/" + icon).asBitmap();
        }
        iconLoad.setCallback(new FutureCallback<Bitmap>() {
            @Override
            public void onCompleted(Exception e, Bitmap bmImg) {
                // A failed download leaves the map without a marker until the next load.
                if (e != null) {
                    e.printStackTrace();
                    return;
                }
                Matrix matrix = new Matrix();
                // The item's angle is parsed as degrees; the same matrix turns both the icon and
                // the arrow.
                matrix.postRotate(Float.parseFloat(item.getAngle()));
                // Each side grows by 50 px before rotation; for example, a 30×40 icon becomes
                // 80×90.
                Bitmap bitmap = Bitmap.createScaledBitmap(bmImg, 50 + bmImg.getWidth(), 50 + bmImg.getHeight(), false);
                // createBitmap with a rotation returns a bitmap sized to hold the turned image, so
                // at 45 degrees it is wider than the input.
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                View markerOption = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_marker_detail, null);
                ImageView arrowView = markerOption.findViewById(R.id.arrow);
                // A speed below 1, such as "0.5", counts as standing still and hides the arrow;
                // "1" and above show it.
                if (Double.parseDouble(item.getSpeed()) < 1) {
                    arrowView.setVisibility(View.GONE);
                } else {
                    Bitmap arrow = BitmapFactory.decodeResource(getResources(), R.drawable.arrow_on);
                    // Turned by the same matrix so the arrow points the same way as the icon.
                    arrowView.setImageBitmap(Bitmap.createBitmap(arrow, 0, 0, arrow.getWidth(), arrow.getHeight(), matrix, true));
                }
                ImageView objectIcon = markerOption.findViewById(R.id.objectIcon);
                objectIcon.setImageBitmap(rotated);

                // The inflated layout is rendered to a bitmap to serve as the icon. The marker is
                // stored so the next drawMarker can remove it.
                marker = mMap.addMarker(new MarkerOptions().position(position).title(item.getName())
                        .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(MapDetailActivity.this, markerOption))));
            }
        });
    }

    void showSensor() {
        // Before a load has succeeded there is nothing to show, so the click is ignored.
        if (detail == null) {
            return;
        }
        titleSensor.setText(detName.getText());
        // Only an object with a fuel sensor has sensor values to show.
        boolean hasSensor = Boolean.TRUE.equals(detail.getIsSensorFuel());
        // Without a fuel sensor, only the no-sensor notice shows and every value row is hidden.
        nullSensor.setVisibility(hasSensor ? View.GONE : View.VISIBLE);
        int rows = hasSensor ? View.VISIBLE : View.GONE;
        TextView[] sensors = {speedSensor, pedalSensor, fuelSensor, rpmSensor, mileageSensor, fuelLevelSensor, doorSensor, tempSensor};
        for (TextView sensor : sensors) {
            sensor.setVisibility(rows);
        }
        // Copies the text showDetail set, so the speed follows the rule that a stopped engine
        // shows 0 kph.
        speedSensor.setText(textSpeed.getText());
        pedalSensor.setText("ACC: " + orDash(detail.getAccv()));
        fuelSensor.setText("Bahan bakar: " + orDash(detail.getFuel()));
        rpmSensor.setText("Baterai: " + orDash(detail.getBattLevel()));
        mileageSensor.setText("Odometer: " + textOdometer.getText());
        fuelLevelSensor.setText("Level bahan bakar: " + orDash(detail.getFuelTeltonika()));
        doorSensor.setText("Defense: " + orDash(params == null ? null : params.getDefense()));
        tempSensor.setText("Suhu: " + orDash(detail.getTempTeltonika()));
        // The texts are filled only when the popup opens; later reloads update detail but not a
        // popup that is already open.
        screenPopupSensor.setVisibility(View.VISIBLE);
    }

    /**
     * The fuel pump relay from the device params: "1" is cut (engine_off), "0" connected; a device
     * without it says so.
     */
    void showPump() {
        String pump = params == null ? null : params.getPump();
        if (pump == null) {
            textParam.setText("Status pompa tidak tersedia");
        } else if (pump.equals("1")) {
            textParam.setText("Pompa bensin: diputus (mesin dimatikan)");
        } else {
            // Any value other than "1", such as "0", shows the pump as connected.
            textParam.setText("Pompa bensin: tersambung");
        }
        screenPopupPump.setVisibility(View.VISIBLE);
    }

    /** A value the server left out shows as "-". */
    static String orDash(String value) {
        return value == null ? "-" : value;
    }

    // Counts down every second and reloads the object when the count reaches zero.
    private final Runnable m_Runnable = new Runnable() {
        public void run() {
            // One tick per second. Starting at 13, the 13th tick reaches 0, resets the count to 13
            // and loads, so a reload runs every 13 seconds.
            countDown--;
            if (countDown <= 0) {
                countDown = REFRESH_SECONDS;
                // When the session is no longer logged in, the count still resets but no request
                // is sent.
                if (session.isLogin()) {
                    loadData();
                }
            }
            toolbarTimer.setText(countDown + " s");
            // The runnable reschedules itself each run; the chain stops only when onPause removes
            // it.
            mHandler.postDelayed(m_Runnable, 1000);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // onPause removes every pending post of m_Runnable, so each resume starts a single chain
        // and no reloads run while the screen is paused.
        mHandler.postDelayed(m_Runnable, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(m_Runnable);
    }

    /**
     * Renders a view that is not attached to any window into a bitmap: it measures the view
     * against the screen metrics, lays it out, and draws it onto a canvas of its measured size.
     */
    private Bitmap createDrawableFromView(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        // The bitmap takes the view's measured size, not the screen size, so the marker is only as
        // large as its content.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public void convertNameLocation(final Double lat, final Double lng) {
        // Geocoder lookups may block on the network, so the lookup runs on a new thread and only
        // the view update is posted back to the UI thread.
        final Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // At most one result is asked for; its first address line becomes the shown
                    // address.
                    final List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An empty or null result leaves the previous address in place.
                            if (addresses != null && !addresses.isEmpty()) {
                                nameLoc = addresses.get(0).getAddressLine(0);
                                textAddress.setText(nameLoc);
                            }
                        }
                    });
                } catch (IOException e) {
                    // An IOException, such as having no network, also leaves the previous address
                    // in place. Every load starts a new thread, so when lookups overlap, the one
                    // that finishes last wins.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.detail_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Behaves like the back button rather than calling finish directly.
                onBackPressed();
                break;
            case R.id.Direct:
                showOptionRoute();
                break;
            case R.id.History:
                // History receives the object through the session, not through an intent extra.
                session.setImei(imei);
                startActivity(new Intent(this, HistoryActivity.class));
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showOptionRoute() {
        AlertDialog.Builder builder;
        // The Material alert theme is used only on API 21 and up, where it exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle("Info")
                .setMessage("Option Maps Direction")
                .setPositiveButton("Google Maps", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens turn-by-turn navigation to the latest loaded position, such as
                        // "google.navigation:q=-6.2,106.8".
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat_d + "," + lon_d);
                        startActivity(new Intent(Intent.ACTION_VIEW, gmmIntentUri));
                    }
                })
                .setNegativeButton("This Apps", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(MapDetailActivity.this, "This feature is not available yet", Toast.LENGTH_SHORT).show();
                    }
                })
                .setCancelable(true)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    @OnClick({R.id.btnStopEngine, R.id.btnStartEngine, R.id.toggleTraffic, R.id.toggleMapType,
            R.id.btnCallObject, R.id.btnShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnStartEngine:
                // Starting the engine is sent at once, without the confirmation that stopping
                // needs.
                actionEngine(true);
                break;
            case R.id.btnStopEngine:
                // Stopping the engine is sent only after the user confirms it.
                new AlertDialog.Builder(this)
                        .setTitle("Peringatan")
                        .setMessage("Apakah Anda yakin akan mematikan mesin kendaraan ini?")
                        .setCancelable(false)
                        .setPositiveButton("Stop Engine", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                actionEngine(false);
                            }
                        })
                        .setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        })
                        .create().show();
                break;
            case R.id.toggleTraffic:
                // isChecked already holds the toggle's new state when the click arrives.
                mMap.setTrafficEnabled(toggleTraffic.isChecked());
                break;
            case R.id.toggleMapType:
                if (toggleMapType.isChecked()) {
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                } else {
                    mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                }
                break;
            case R.id.btnCallObject:
                // noGsmObject stays null until a load has returned data; until then there is no
                // number to dial.
                if (noGsmObject == null) break;
                // ACTION_DIAL only fills in the number in the dialer; the user still places the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", noGsmObject, null)));
                break;
            case R.id.btnShare:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared link points at the latest loaded position, under the object's shown
                // name.
                share.putExtra(Intent.EXTRA_TEXT, detName.getText() + "\nhttps://maps.google.com/maps?q=" + lat_d + "," + lon_d);
                startActivity(Intent.createChooser(share, "Share"));
                break;
            default:
                break;
        }
    }

    /**
     * Sends engine_on or engine_off and shows the server's message; a failed call offers a retry
     * of the detail load.
     */
    private void actionEngine(boolean on) {
        final ProgressDialog progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(on ? "Starting Engine..." : "Stopping Engine...");
        progressDialog.show();

        APIServices apiServices = InitLibrary.getInstance(this);
        String token = session.getToken();
        String deviceId = HeroHelper.getDeviceId(this);
        // Both commands carry only the device id, the token and the imei.
        Call<ResponseRegister> call = on ? apiServices.request_engine_on(deviceId, token, imei)
                : apiServices.request_engine_off(deviceId, token, imei);
        call.enqueue(new Callback<ResponseRegister>() {
            @Override
            public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                progressDialog.dismiss();
                // Only the server's message is shown; the result is not checked and nothing
                // reloads, so the engine icon changes at the next timed load.
                if (response.isSuccessful()) {
                    Toast.makeText(MapDetailActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseRegister> call, Throwable t) {
                progressDialog.dismiss();
                t.printStackTrace();
                // The retry offered reloads the detail; it does not send the engine command again.
                retryLoad();
            }
        });
    }

    private void retryLoad() {
        // An indefinite Snackbar stays until its action is tapped; each failure shows a new one.
        Snackbar snackbar = Snackbar
                .make(coordinatorLayout, "Tidak ada koneksi internet!", Snackbar.LENGTH_INDEFINITE)
                .setAction("RETRY", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData();
                    }
                });
        snackbar.setActionTextColor(Color.RED);
        // snackbar_text is the Material library's id for the message view inside the Snackbar.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        snackbar.show();
    }
}
