/*
 * Shows one tracked vehicle on an osmdroid map drawn from a custom tile server, with its details,
 * and lets the user start or stop its engine, dial its SIM number, open a panorama, navigate to it
 * or switch to MapDetailActivity. onCreate reads the imei and last position from SessionManager,
 * centers the map, calls loadData once and schedules m_Runnable. Every 13 seconds that runnable
 * clears the markers and, while the session is logged in, calls loadData again. loadData requests
 * the object detail through Retrofit, computes a bearing from two reported positions, fills the
 * text views and starts a background address lookup. It downloads the marker icon with Ion and
 * builds the rotated marker in that callback. Network failures show a Snackbar whose RETRY action
 * calls loadData, and onStop and onRestart stop and restart the timed reloads.
 */
package id.velnorex.velnorex.Osm;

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
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import id.velnorex.velnorex.Helper.GPSTracker;
import id.velnorex.velnorex.Helper.HeroHelper;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.HistoryActivity;
import id.velnorex.velnorex.InitRetrofit.APIServices;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.MapDetailActivity;
import id.velnorex.velnorex.PanoramaActivity;
import id.velnorex.velnorex.R;
import id.velnorex.velnorex.Response.DataItem;
import id.velnorex.velnorex.Response.ResponseObjectDetail;
import id.velnorex.velnorex.Response.ResponseRegister;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.osmdroid.api.IMapController;
import org.osmdroid.tileprovider.tilesource.XYTileSource;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapDetailOsmActivity extends AppCompatActivity {

    /**
     * Shared progress dialog: loadData creates and shows it only while isLoad is false, and both
     * of its callbacks dismiss it, so later timed loads dismiss the dialog that is already closed.
     */
    ProgressDialog progressDialog;
    SessionManager session;
    private LinearLayout coordinatorLayout;
    GPSTracker gps;
    @BindView(R.id.textLatLang) TextView textLatLang;
    @BindView(R.id.textSudut) TextView textSudut;
    @BindView(R.id.textDtServer) TextView textDtServer;
    @BindView(R.id.textDtGps) TextView textDtGps;
    @BindView(R.id.textSimNo) TextView textSimNo;
    @BindView(R.id.textMasaAktif) TextView textMasaAktif;
    @BindView(R.id.textTypeGps) TextView textTypeGps;
    @BindView(R.id.textMasaAktifSimNo) TextView textMasaAktifSimNo;
    @BindView(R.id.textAddress) TextView textAddress;
    @BindView(R.id.toggleMapType) ToggleButton toggleMapType;
    @BindView(R.id.toggleTraffic) ToggleButton toggleTraffic;
    @BindView(R.id.detName) TextView detName;
    @BindView(R.id.textOdometer) TextView textOdometer;
    @BindView(R.id.textImei) TextView textImei;
    @BindView(R.id.textSpeed) TextView textSpeed;
    @BindView(R.id.signal) ImageView signal;
    @BindView(R.id.engine) ImageView engine;
    @BindView(R.id.btnStartEngine) ImageView btnStartEngine;
    @BindView(R.id.btnStopEngine) ImageView btnStopEngine;
    @BindView(R.id.btnStreet) FloatingActionButton btnStreet;
    Menu myMenu;
    LatLng posisiAwal;
    private Handler mHandler;
    String sudut = "0";
    /**
     * Degrees as text, written only by converttoAngel. While it parses below 269 the icon bitmap
     * is rotated by the server's angle, otherwise by brng; it starts at "0", which gives the
     * server-angle path.
     */
    String angelFromCal = "0";
    /**
     * lat1 and lat2 hold radians once loadData has run, lng1 and lng2 hold degrees, and brng holds
     * the bearing in degrees within [0, 360).
     */
    Double lat1 = 0.0;
    Double lat2 = 0.0;
    Double lng1 = 0.0;
    Double lng2 = 0.0;
    Double brng = 0.0;
    /**
     * Read from the session in onCreate and sent as the object id in the detail, engine-on and
     * engine-off requests.
     */
    String imei;
    /**
     * Position saved in the session when this screen is created; it centers the first map view and
     * is written back before the panorama screen opens.
     */
    Double lats;
    Double lons;
    /**
     * Position of the last data item handled by loadData; the marker, the address lookup and the
     * navigation intent all use it.
     */
    Double lat_d;
    Double lon_d;
    Double latAwal;
    Double lonAwal;
    String noGsmObject;
    /**
     * False until a detail response with result "true" has been processed; after that loadData
     * shows no progress dialog.
     */
    boolean isLoad = false;
    /**
     * Set only on the main thread by convertNameLocation once a lookup returns an address; used as
     * the marker title and the address text.
     */
    String nameLoc;
    /**
     * bmImg is the last downloaded or fallback icon and asdas a copy three times its size;
     * resizedBitmap is the rotated icon that d wraps for the marker.
     */
    Bitmap bmImg, asdas;
    Drawable d;
    Bitmap resizedBitmap;
    /**
     * Copied from the session in onCreate; when true each new marker also adds a polyline overlay.
     */
    boolean isUseTail;
    String TAG = "MapDetailOSM";
    /**
     * Every marker the icon callback adds is kept here so removeMarkers can take all of them off
     * the map before a timed reload.
     */
    ArrayList<Marker> mMarkers = new ArrayList<>();
    private String[] title = {"Hybrid", "Satelite", "Street", "Terrain"};

    MapView osmRl;
    /**
     * Most recent marker built; loadData and the runnable remove it from the map before new data
     * is drawn.
     */
    Marker marker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, otherwise the @BindView fields would
        // find no views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_detail_osm);
        ButterKnife.bind(this);
        session = new SessionManager(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(session.getObjectName());
        toolbar.setSubtitle("OSM Maps");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);

        gps = new GPSTracker(MapDetailOsmActivity.this);
        imei = session.getImei();
        // Double.valueOf throws NumberFormatException if the stored session text is not a number,
        // which would end onCreate here.
        lats = Double.valueOf(session.getlat());
        lons = Double.valueOf(session.getLon());

        textImei.setText("IMEI: "+imei);

        // On API 23 and above this asks for write storage when it is not granted; the answer
        // arrives later through the permission callback.
        isStoragePermissionGranted();

        osmRl = findViewById(R.id.mapview);

        // Tile source named "HOT": zoom levels 1 to 20, 256-pixel tiles with the ".png" suffix,
        // one base URL and the attribution text shown on the map.
        XYTileSource XYTSource = new XYTileSource(
                "HOT",
                1,
                20,
                256,
                ".png",
                new String[]{"http://osm-id.com/osm_tiles/"},
                "© OpenStreetMap Indonesia");

        osmRl.setTileSource(XYTSource);
        osmRl.setBuiltInZoomControls(true);
        osmRl.setMultiTouchControls(true);
        IMapController mapController = osmRl.getController();
        // Zoom 7 gives a wide view around the saved position until loadData arrives and zooms to
        // 18 on the object.
        mapController.setZoom(7);
        GeoPoint point = new GeoPoint(lats, lons);
        mapController.setCenter(point);

        // This local shadows the bound btnStreet field; both come from the same view id.
        FloatingActionButton btnStreet = findViewById(R.id.btnStreet);
        btnStreet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the current position into the session before PanoramaActivity starts.
                session.setLat(String.valueOf(lats));
                session.setLon(String.valueOf(lons));
                startActivity(new Intent(MapDetailOsmActivity.this, PanoramaActivity.class));
            }
        });

        ImageView btnOsm = findViewById(R.id.btnOsm);
        btnOsm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MapDetailOsmActivity.this, MapDetailActivity.class));
            }
        });

        // The first load runs at once; the handler's first timed reload follows 13000 ms later,
        // and each run then schedules the next.
        loadData();

        mHandler = new Handler();
        mHandler.postDelayed(m_Runnable, 13000);
        toggleMapType.setChecked(true);
        if (session.getUseTail()){
            isUseTail = true;
        }else {
            isUseTail = false;
        }


    }

    /**
     * Returns true when the permission is already held or the platform is below API 23; otherwise
     * it starts a request with request code 1 and returns false.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG,"Permission is granted");
                return true;
            } else {

                Log.v(TAG,"Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation

            Log.v(TAG,"Permission is granted");
            return true;
        }
    }

    /**
     * Fetches the object details for the current imei and redraws its marker and info fields; a
     * failed call or an HTTP error status offers a retry.
     */
    private void loadData(){
        // A fresh SessionManager supplies the token and user id on every call, since loadData is
        // also reached from the runnable and the RETRY action.
        SessionManager sessionManager = new SessionManager(this);
        // Takes the previous object marker off the map before a new one is drawn; on the first
        // load marker is still null.
        if (marker != null) {
            marker.remove(osmRl);
        }
        if (!isLoad) {
            progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("Loading object...");
            progressDialog.show();
        }

        APIServices apiServices = InitLibrary.getInstance(this);
        String token = sessionManager.getToken();
        String deviceId = HeroHelper.getDeviceId(this);
        String idUser = sessionManager.getFinalIdUser();
        String idObject = imei;

        // The last argument is passed as the string "false" in the form the service call takes.
        apiServices.request_get_object_detail(deviceId, token, idObject, idUser, "false").enqueue(new Callback<ResponseObjectDetail>() {
            @Override
            public void onResponse(Call<ResponseObjectDetail> call, Response<ResponseObjectDetail> response) {
                // Dismissed before any branch, so the dialog closes on success, on an HTTP error
                // status and on a "false" result alike.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    String result = response.body().getResult();
                    String msg = response.body().getMsg();
                    String dt_server = response.body().getDt_server();
                    String dt_tracker = response.body().getDt_tracker();
                    String conn = response.body().getConn();
                    String engine = response.body().getEngine();
                    
                    // The server reports success as the text "true"; any other value shows its msg
                    // in a toast instead.
                    if (result.equals("true")) {
                        List<DataItem> data = response.body().getData();


                        // Each item recenters the map and overwrites lat_d and lon_d, so after the
                        // loop the fields and text views hold the last item.
                        for (int i = 0; i < data.size(); i++) {
                            lat_d = Double.valueOf(data.get(i).getLat());
                            lon_d = Double.valueOf(data.get(i).getLng());

                            String angle = data.get(i).getAngle();

                            IMapController mapController = osmRl.getController();
                            // Zoom 18 focuses on the vehicle once real data has arrived.
                            mapController.setZoom(18);
                            GeoPoint point = new GeoPoint(lat_d, lon_d);
                            mapController.setCenter(point);

                            try {

                                // Double.valueOf returns a non-null value or throws, so this test
                                // passes whenever all four fields parse; a missing or malformed
                                // field throws, the catch logs it and brng keeps its previous
                                // value.
                                if (Double.valueOf(data.get(i).getLat()) != null &&
                                        Double.valueOf(data.get(i).getLat2()) != null &&
                                        Double.valueOf(data.get(i).getLng()) != null &&
                                        Double.valueOf(data.get(i).getLng2()) != null) {

                                    // Latitudes are turned into radians here; longitudes stay in
                                    // degrees until their difference is taken below.
                                    lat1 = Double.valueOf(data.get(i).getLat()) * Math.PI / 180;
                                    lat2 = Double.valueOf(data.get(i).getLat2()) * Math.PI / 180;
                                    lng1 = Double.valueOf(data.get(i).getLng());
                                    lng2 = Double.valueOf(data.get(i).getLng2());

                                    // initial bearing between the two reported positions, in degrees 0..360
                                    double dLng = (lng2 - lng1) * Math.PI / 180;
                                    double y = Math.sin(dLng) * Math.cos(lat2);
                                    double x = Math.cos(lat1) * Math.sin(lat2) -
                                            Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);

                                    // atan2 gives radians in (-π, π]. Example: from (0, 0) to (0,
                                    // 1), dLng is about 0.01745, y is positive and x is 0, so
                                    // atan2 gives π/2.
                                    brng = Math.atan2(y, x);
                                    brng = brng * 180 / Math.PI;
                                    // Adding 360 before the modulo maps negative bearings into [0,
                                    // 360): the example above gives 90, and a point due west gives
                                    // -90, which becomes 270.
                                    brng = (brng + 360) % 360;

                                }
                            }catch (Exception e){
                                Log.d("MapDetail",e.getMessage());
                            }

                            String speed = data.get(i).getSpeed();
                            // Stored for the call button; it stays null until a load has returned
                            // data.
                            noGsmObject = data.get(i).getSimNumber();

                            LatLng currentLatLong = new LatLng(lat_d, lon_d);

                            String icon = data.get(i).getIcon();
                            Future<Bitmap> iconFuture;
                            // Icons whose path ends in "svg" are replaced by a fixed PNG image;
                            // any other icon path is appended to the host URL.
                            if (icon.substring(icon.length() - 3, icon.length()).equals("svg")) {
                                // The download runs in the background; the marker is built in the
                                // callback below, once the bitmap is in hand.
                                iconFuture = Ion.with(MapDetailOsmActivity.this).load("http://tracker-host.example/img/markers/objects/L_9.png").asBitmap();
                            } else {
                                iconFuture = Ion.with(MapDetailOsmActivity.this).load("http://tracker-host.example/"+icon).asBitmap();
                            }
                            // The callback captures this iteration's angle and speed and runs
                            // after the download, so it can finish after the loop and the text
                            // updates below.
                            iconFuture.setCallback(new FutureCallback<Bitmap>() {
                                @Override
                                public void onCompleted(Exception e, Bitmap result) {
                                    if (e != null) {
                                        e.printStackTrace();
                                        // The app's own car icon stands in, so the object is still drawn.
                                        result = BitmapFactory.decodeResource(getResources(), R.drawable.default_car_2);
                                    }
                                    // Kept in a field so the scaled copy built further down can
                                    // use the downloaded image.
                                    bmImg = result;
                                    Matrix matrix = new Matrix();
                                    // With angelFromCal at "0" the value is 0, below 269, so the
                                    // matrix uses the server's angle.
                                    int angelInt = Integer.valueOf(angelFromCal);
                                    if (angelInt<269){
                                        matrix.postRotate(Float.parseFloat(angle));
                                    }else {
                                        matrix.postRotate(Float.parseFloat(String.valueOf(brng)));
                                    }

                                    int width = bmImg.getWidth();
                                    int height = bmImg.getHeight();

                                    // Each side grows by 50 pixels; a 32×48 icon becomes 82×98.
                                    Bitmap bitmap = Bitmap.createScaledBitmap(bmImg, 50 + width, 50 + height, false);

                                    int width2 = bitmap.getWidth();
                                    int height2 = bitmap.getHeight();

                                    // The matrix rotation is applied with filtering on, and the
                                    // bitmap grows to fit the rotated image: an 82×98 icon turned
                                    // 90 degrees comes out 98×82.
                                    resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width2, height2, matrix, true);

                                    // Inflated with no parent, so the view has no layout params
                                    // from a container.
                                    final View markerOption = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_marker_detail, null);

                                    // Integer.valueOf throws on a fractional or non-numeric speed;
                                    // a speed below 1 hides the arrow.
                                    int speedint = Integer.valueOf(speed);
                                    if (speedint<1){
                                        ImageView arrow = markerOption.findViewById(R.id.arrow);
                                        arrow.setVisibility(View.GONE);
                                    }else{

                                        // Arrow bitmap for a moving object, built only when the
                                        // speed is at least 1.
                                        Bitmap arrow = BitmapFactory.decodeResource(getResources(), R.drawable.arrow_on);
                                        Bitmap resizeArrow = Bitmap.createBitmap(arrow, 0, 0, arrow.getWidth(), arrow.getHeight(), matrix, true);
                                        ImageView arrowView = markerOption.findViewById(R.id.arrow);
                                        arrowView.setImageBitmap(arrow);
                                    }



                                    ImageView ivProfile = markerOption.findViewById(R.id.objectIcon);
                                    ivProfile.setImageBitmap(bitmap);

                                    // The detail container turns by brng when it is above 269,
                                    // otherwise by the server angle: brng 300 gives 300, brng 90
                                    // gives the angle.
                                    LinearLayout view3 = markerOption.findViewById(R.id.marker_detail);
                                    if (brng>269){
                                        view3.setRotation(Float.parseFloat(String.valueOf(brng)));
                                    }else {
                                        view3.setRotation(Float.parseFloat(angle));
                                    }
                                    Polyline line = new Polyline();
                                    line.setWidth(5);
                                    line.setColor(Color.RED);

                                    // A factor of 3 turns a 32×48 icon into 96×144.
                                    asdas = bitmapSizeByScall(bmImg, 3);

                                    // The rotated bitmap becomes the marker icon through this
                                    // drawable.
                                    d = new BitmapDrawable(getResources(), resizedBitmap);
                                    // Both branches add the same marker; tail mode also adds the
                                    // polyline overlay.
                                    if (isUseTail){
                                        marker = new Marker(osmRl);
                                        marker.setPosition(new GeoPoint(lat_d, lon_d));
                                        // nameLoc holds the last address a lookup has found so
                                        // far, or null before the first one.
                                        marker.setTitle(nameLoc);
                                        marker.setIcon(d);
                                        osmRl.getOverlays().add(marker);
                                        osmRl.getOverlays().add(line);
                                    }else {
                                        marker = new Marker(osmRl);
                                        marker.setPosition(new GeoPoint(lat_d, lon_d));
                                        marker.setTitle(nameLoc);
                                        marker.setIcon(d);
                                        osmRl.getOverlays().add(marker);
                                    }


                                    // Listed so the next timed reload removes this marker along
                                    // with the others.
                                    mMarkers.add(marker);
                                }
                            });



                                // String.valueOf(0.0) is "0.0", so a zero latitude or longitude
                                // shows a toast instead of starting a geocoder lookup.
                                if (String.valueOf(lat_d).equals("0.0")||String.valueOf(lon_d).equals("0.0")) {
                                    Toast.makeText(MapDetailOsmActivity.this, "Alamat tidak ditemukan", Toast.LENGTH_SHORT).show();
                                }else {
                                    convertNameLocation(Double.valueOf(data.get(i).getLat()), Double.valueOf(data.get(i).getLng()));
                                }

                            // The cast truncates toward zero: an odometer of 1234.9 is shown as
                            // "1234 km".
                            double odometer = Double.valueOf(data.get(i).getOdometer());
                            int odometerInt = (int) odometer;
                            // The name goes into the session, where onCreate reads it for the
                            // toolbar title.
                            sessionManager.setObjectName(data.get(i).getName());
                            detName.setText(data.get(i).getName());
                            // nameLoc is the last address found; the lookup started above
                            // replaces it when it answers, and a failed one leaves it on screen.
                            textAddress.setText(nameLoc);
                            textOdometer.setText(odometerInt + " km");
                            textLatLang.setText("Latitude: " + data.get(i).getLat() + " Longitude: " + data.get(i).getLng());
                            // Shows the server's angle next to the computed bearing brng.
                            textSudut.setText("Sudut: " + data.get(i).getAngle()+" # "+brng);
                            textDtServer.setText("Waktu(server): " + dt_server);
                            textDtGps.setText("Waktu(posisi): " + dt_tracker);
                            textSimNo.setText("Nomor simcard: " + data.get(i).getSimNumber());
                            textMasaAktif.setText("Aktif hingga: " + data.get(i).getObjectExpireDt());
                            textTypeGps.setText("Tipe GPS: " + data.get(i).getDevice());
                            textMasaAktifSimNo.setText("Masa aktif nomor hingga: " + data.get(i).getSim_number_expired_dt());
                            // conn "0" shows the signal-off icon, "1" the warning icon, and any
                            // other value the normal signal icon.
                            if (conn.equals("0")) {
                                signal.setBackgroundResource(R.drawable.signal_off);
                            } else if (conn.equals("1")) {
                                signal.setBackgroundResource(R.drawable.signal_warn);
                            } else {
                                signal.setBackgroundResource(R.drawable.signal);
                            }

                            // With the engine "off" or "Stopped" the speed is shown as 0 whatever
                            // speed the item reports.
                            if (engine.equals("off") || engine.equals("Stopped")) {
                                MapDetailOsmActivity.this.engine.setBackgroundResource(R.drawable.engine_off);
                                textSpeed.setText("Kecepatan: 0 kph");
                            } else {
                                MapDetailOsmActivity.this.engine.setBackgroundResource(R.drawable.engine);
                                textSpeed.setText("Kecepatan: " + data.get(i).getSpeed() + " kph");
                            }


                        }//penutup looping
                        // Set after the loop, so only a successful first load stops later loads
                        // from showing the progress dialog.
                        isLoad = true;
                    }else {
                        Toast.makeText(MapDetailOsmActivity.this, msg, Toast.LENGTH_LONG).show();
                    }

                } else {
                    // An HTTP error status offers the retry Snackbar.
                    retryLoad();
                }
            }

            @Override
            public void onFailure(Call<ResponseObjectDetail> call, Throwable t) {
                // A transport failure, such as no connection, also dismisses the dialog and offers
                // the retry Snackbar.
                progressDialog.dismiss();
                retryLoad();
            }
        });
    }

    // reloads the object position every 13 seconds while logged in
    private Runnable m_Runnable = new Runnable() {
        // Clears every listed marker, then the last marker, before the next load draws new ones.
        public void run() {
            removeMarkers();
            if (marker != null) {
                marker.remove(osmRl);
            }
            SessionManager sessionManager = new SessionManager(MapDetailOsmActivity.this);
            // Reloads only for a logged-in session.
            if (sessionManager.isLogin()){
                loadData();
            }
            // The runnable always reschedules itself, logged in or not; onStop removes it and
            // onRestart posts it again.
            mHandler.postDelayed(m_Runnable, 13000);
        }
    };

    /**
     * Renders a view into a bitmap the size the view measures itself at, using the screen metrics
     * from the activity's window.
     */
    private Bitmap createDrawableFromView(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The raw pixel counts are passed as measure specs; with their mode bits zero they act as
        // unspecified, so the view takes its wrap-content size.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        // An ARGB_8888 bitmap of the measured size receives the view's drawing through a Canvas.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Uses its arguments directly in the sine and cosine terms and stores atan2(x, y) in degrees,
     * moved into [0, 360), as text in angelFromCal. Example: (0, 0, 0, 1) gives y ≈ 0.841 and x =
     * 0, so the angle is 0 and angelFromCal becomes "0.0".
     */
    private void converttoAngel(Double lat1, Double lon1, Double lat2, Double lon2) {
        double latitude1 = lat1;
        double latitude2 = lat2;
        double longitude1 = lon1;
        double longitude2 = lon2;
        double longitudeDiff = longitude2 - longitude1;
        double y = Math.sin(longitudeDiff) * Math.cos(latitude2);
        double x = Math.cos(latitude1) * Math.sin(latitude2) - Math.sin(latitude1);
        angelFromCal = String.valueOf((Math.toDegrees(Math.atan2(x, y)) + 360) % 360);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.detail_menu, menu);
        // Kept so the menu can be reached after inflation.
        myMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home goes back, Direct opens the route choice, and History stores the imei in the
        // session before opening HistoryActivity.
        switch (id){
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.Direct:
                showOptionRoute();
                break;
            case R.id.History:
                session.setImei(imei);
                startActivity(new Intent(this, HistoryActivity.class));
                break;
            default:
                break;
        }


        // Reached for every item after the switch, so the superclass also sees each selection.
        return super.onOptionsItemSelected(item);
    }

    private void showOptionRoute(){
        AlertDialog.Builder builder;
        // On Lollipop and above the dialog uses the platform's material alert theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle("Info")
                .setMessage("Option Maps Direction")
                .setPositiveButton("Google Maps", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Navigates to the object's last loaded position; before the first load
                        // it is null and the query carries "null" in place of coordinates.
                        Uri gmmIntentUri = Uri.parse("google.navigation:q="+lat_d+","+lon_d);
                        // A navigation intent with the coordinates as the query; ACTION_VIEW lets
                        // the system pick an app that handles it.
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        startActivity(mapIntent);
                    }
                })
                .setNegativeButton("This Apps", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // This choice shows only a toast.
                        Toast.makeText(MapDetailOsmActivity.this, "This feature is not available yet", Toast.LENGTH_SHORT).show();
                    }
                })
                .setCancelable(true)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Adds a marker at the device's own position when the GPS tracker can supply one; it replaces
     * the marker field, so the next loadData removes this marker.
     */
    private void getCurrentLocation(){
        if(gps.canGetLocation()){
            latAwal = gps.getLatitude();
            lonAwal = gps.getLongitude();
            posisiAwal = new LatLng(latAwal, lonAwal);
            marker = new Marker(osmRl);
            marker.setPosition(new GeoPoint(latAwal, lonAwal));
            marker.setTitle("You are in here");
            osmRl.getOverlays().add(marker);
        }
    }

    public void convertNameLocation(final Double lat, final Double lng){
        // Geocoder Area: the lookup runs on its own thread and hands the address back to the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Geocoder geocoder;
                List<Address> addresses;
                geocoder = new Geocoder(MapDetailOsmActivity.this, Locale.getDefault());
                try {
                    // At most one result is asked for; the call blocks, which is why it runs off
                    // the main thread.
                    addresses = geocoder.getFromLocation(lat, lng, 1);
                    // A null or empty result leaves nameLoc and the address text unchanged.
                    if (addresses!=null && !addresses.isEmpty()) {
                        final String address = addresses.get(0).getAddressLine(0).toString();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The field and the text view change together on the main thread,
                                // where loadData also reads nameLoc.
                                nameLoc = address;
                                textAddress.setText(nameLoc);
                            }
                        });
                    }
                } catch (IOException e) {
                    // A lookup failure such as no network is only printed; the previous address
                    // stays shown.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Both toggles are bound to this handler but have no case, so clicks on them fall to default.
     */
    @OnClick({R.id.btnStopEngine, R.id.btnStartEngine,
    R.id.toggleTraffic, R.id.toggleMapType, R.id.btnCallObject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnStartEngine:
                actionStart();
                break;
            case R.id.btnStopEngine:
                // Stopping the engine needs confirmation in a dialog that cannot be cancelled by
                // touching outside it.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

                // set title dialog
                alertDialogBuilder.setTitle("Peringatan");

                // set pesan dari dialog
                alertDialogBuilder.setMessage("Apakah Anda yakin akan mematikan mesin kendaraan ini?")
                        .setCancelable(false)
                        .setPositiveButton("Stop Engine", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                actionStop();
                            }
                        })

                        .setNegativeButton("Batal",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // jika tombol ini diklik, akan menutup dialog
                                // dan tidak terjadi apa2
                                dialog.cancel();
                            }
                        });

                // create builds the dialog from the builder before show displays it.
                alertDialogBuilder.create().show();
                break;
            case R.id.btnCallObject:
                // noGsmObject is filled by loadData and stays null until a load has returned data;
                // until then there is no number to dial.
                if (noGsmObject == null) break;
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", noGsmObject, null));
                startActivity(callIntent);
                break;
            default:
                break;
        }
    }

    private void actionStart(){
        // A local dialog, separate from the loadData field, so an engine command does not share
        // state with the timed reloads.
        final ProgressDialog progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Starting Engine...");
        progressDialog.show();

        APIServices apiServices = InitLibrary.getInstance(this);
        String token = session.getToken();
        String deviceId = HeroHelper.getDeviceId(this);
        String idObject = imei;

        // Sends the engine-on command for this imei with the device id and session token.
        apiServices.request_engine_on(deviceId, token, idObject).enqueue(new Callback<ResponseRegister>() {
            @Override
            public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                progressDialog.dismiss();
                // Both results show the server's msg; an HTTP error status only closes the dialog.
                if (response.isSuccessful()) {
                    String result = response.body().getResult();
                    String msg = response.body().getMsg();
                    if (result.equals("true")) {
                        Toast.makeText(MapDetailOsmActivity.this, msg, Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(MapDetailOsmActivity.this, msg, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseRegister> call, Throwable t) {
                progressDialog.dismiss();
                t.printStackTrace();
                // The Snackbar's RETRY action reloads the object detail; it does not send the
                // engine command again.
                retryLoad();
            }
        });

    }

    private void actionStop(){
        // Mirrors actionStart with its own local dialog for the engine-off command.
        final ProgressDialog progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Stopping Engine...");
        progressDialog.show();

        APIServices apiServices = InitLibrary.getInstance(this);
        String token = session.getToken();
        String deviceId = HeroHelper.getDeviceId(this);
        String idObject = imei;

        // Sends the engine-off command for this imei, reached only after the confirmation dialog.
        apiServices.request_engine_off(deviceId, token, idObject).enqueue(new Callback<ResponseRegister>() {
            @Override
            public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                progressDialog.dismiss();
                // Both results show the server's msg; an HTTP error status only closes the dialog.
                if (response.isSuccessful()) {
                    String result = response.body().getResult();
                    String msg = response.body().getMsg();
                    if (result.equals("true")) {
                        Toast.makeText(MapDetailOsmActivity.this, msg, Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(MapDetailOsmActivity.this, msg, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseRegister> call, Throwable t) {
                progressDialog.dismiss();
                t.printStackTrace();
                // As for engine-on, RETRY reloads the object detail and does not resend the stop
                // command.
                retryLoad();
            }
        });

    }

    /**
     * The Snackbar is indefinite, so it stays until RETRY is pressed or it is dismissed; RETRY
     * shows a progress dialog only while isLoad is false.
     */
    private void retryLoad(){
        Snackbar snackbar = Snackbar
                .make(coordinatorLayout, "Tidak ada koneksi internet!", Snackbar.LENGTH_INDEFINITE)
                .setAction("RETRY", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData();
                    }
                });

        // Changing action button text color
        snackbar.setActionTextColor(Color.RED);

        View sbView = snackbar.getView();
        // snackbar_text is the message view inside the material Snackbar layout.
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        snackbar.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing the pending runnable stops timed reloads while the screen is not visible.
        mHandler.removeCallbacks(m_Runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Posting with the full delay means the first refresh after returning comes 13 seconds
        // later.
        mHandler.postDelayed(m_Runnable, 13000);
    }

    /**
     * Multiplies each side by the factor and rounds: a 33×50 bitmap at 0.5 becomes 17×25. A factor
     * that rounds either side to 0 makes createScaledBitmap throw IllegalArgumentException.
     */
    public Bitmap bitmapSizeByScall(Bitmap bitmap_src, float scall_id_zero_to_one) {
        int bitmap_width = bitmap_src.getWidth();
        int bitmap_height = bitmap_src.getHeight();
        int bitmap_width_resized = Math.round(bitmap_width * scall_id_zero_to_one);
        int bitmap_height_resized = Math.round(bitmap_height * scall_id_zero_to_one);
        Bitmap bitmap_resized = Bitmap.createScaledBitmap(bitmap_src, bitmap_width_resized, bitmap_height_resized, false);
        return bitmap_resized;
    }

    /**
     * Removes each listed marker from the map, then clears the list so removed markers are not
     * held or removed again.
     */
    private void removeMarkers() {
        for (Marker mker : mMarkers) {
            mker.remove(osmRl);
        }
        mMarkers.clear();
    }

}
