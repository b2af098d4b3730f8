/*
 * Shows one tracked object's trip history on a Google map and can replay it point by point. Once
 * onMapReady hands over the map, getHistory requests route points and parking stops for the
 * session's IMEI and date range. It then draws parking markers that carry MarkerTag data, start
 * and end markers, and a red route line, and it fills parallel lists of distinct coordinates.
 * Tapping a parking marker opens showDialogParkir with the geocoded address and the stop times.
 * Play, Pause and Stop drive a Handler runnable that moves a vehicle marker along route, draws
 * blue segments and updates the speed, time and address labels, sharing routeIndex, resume,
 * lastCoordinate and polylines.
 */
package id.velnorex.velnorex.View;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import id.velnorex.velnorex.Adapter.AdapterObjectHistory;
import id.velnorex.velnorex.Helper.GPSTracker;
import id.velnorex.velnorex.Helper.HeroHelper;
import id.velnorex.velnorex.Helper.MarkerTag;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.APIServices;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.R;
import id.velnorex.velnorex.Response.DataHistoryDetailItem;
import id.velnorex.velnorex.Response2.DataHistoryNewItem;
import id.velnorex.velnorex.Response2.DataHistoryStopItem;
import id.velnorex.velnorex.Response2.ResponseObjectHistoryNew;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the map callback in onCreate, so onMapReady is where all network and map work
 * starts; nothing touches mMap before it runs.
 */
public class HistoryDetail extends AppCompatActivity implements OnMapReadyCallback {

    private AdapterObjectHistory viewAdapter;
    /**
     * Read from SessionManager in onCreate and passed unchanged to the history request; date_from
     * also seeds the datetime label before playback.
     */
    String date_from, date_to, imei;
    /**
     * Raw history points as returned, repeats included; playback indexes this list directly, while
     * routeArray holds the distinct copy.
     */
    List<DataHistoryNewItem> route;
    /**
     * Point shown by the previous tick; null means the next tick sets it to the current point
     * first, giving a zero-length segment and heading 0.
     */
    LatLng lastCoordinate;
    private GoogleMap mMap;
    /**
     * Set by Pause and cleared by Stop; playback reads it to decide whether to keep the trail and
     * routeIndex.
     */
    Boolean resume = false;

    /**
     * Distinct route coordinates in first-seen order; angelhis, speedhis, date, lathis and lonhis
     * get one entry per added coordinate, so one index in each list describes the same point.
     */
    public List<LatLng> routeArray = new ArrayList<>();
    public List<LatLng>  routeArrayHis = new ArrayList<>();
    /**
     * Gets the playback marker on every tick, so it can hold one marker many times; removeMarkers
     * empties it before Play creates a new one.
     */
    ArrayList<Marker> mMarkers = new ArrayList<>();
    volatile boolean doStop = false;
    public List<String>  info = new ArrayList<>();
    public List<String>  angelhis = new ArrayList<>();
    public List<String>  speedhis = new ArrayList<>();
    public List<String>  date = new ArrayList<>();
    public List<String>  lathis = new ArrayList<>();
    public List<String>  lonhis = new ArrayList<>();
    /**
     * first_latlng comes from route index 0 and is the camera target and initial playback
     * position; last_latlng comes from the final index.
     */
    LatLng last_latlng, first_latlng;
    LatLng posisiAwal;
    Double latAwal, lonAwal, lats, lons;

    private List<DataHistoryDetailItem> dataHistory = new ArrayList<>();
    /**
     * Parking stops from the response, each turned into a tappable marker.
     */
    List<DataHistoryStopItem> stops;

    //play marker init
    @BindView(R.id.btnPlay)
    FloatingActionButton btnPlay;
    @BindView(R.id.btnStop)
    FloatingActionButton btnStop;
    /**
     * Not bound by ButterKnife; onCreate finds it and fills it from R.array.speedFilter, and
     * playback maps its selected text to a delay.
     */
    Spinner spinner;

    @BindView(R.id.route_notif)
    FrameLayout routeNotif;
    @BindView(R.id.route_speed)
    TextView routeSpeed;
    @BindView(R.id.route_address)
    TextView routeAddress;
    @BindView(R.id.route_datetime)
    TextView routeDatetime;
    @BindView(R.id.toggleMapType)
    ToggleButton toggleMapType;
    @BindView(R.id.dateFromDateTo)
    TextView dateFromDateTo;

    /**
     * handler is created anew by each playback on the thread that calls it; runnable is the tick
     * it reposts.
     */
    Handler handler;
    Runnable runnable;
    /**
     * Vehicle icon enlarged by 50 px each way, set only after the icon load for the last route
     * point finishes or falls back; playback returns at once while it is null.
     */
    Bitmap resizedBitmap;
    GPSTracker gps;
    LatLng location;
    /**
     * Red full-route line built once from every raw route point.
     */
    PolylineOptions rectLine;
    SessionManager session;
    /**
     * Index of the next route point playback will show. It counts up from 0 to route.size()-1.
     */
    int routeIndex;
    /**
     * Shared by stop markers, end markers and the playback marker; after Play it refers to the
     * moving marker.
     */
    Marker marker;
    View marker_layout;
    String nameLoc;
    String lat_1, lng_1, vSpeed, vAngel;
    /**
     * Delay between playback ticks in milliseconds; overwritten from the spinner each time Play
     * runs.
     */
    int speed = 1000;
    /**
     * Blue trail segments drawn during playback; deletePolyline removes these but not the red
     * route line.
     */
    List<Polyline> polylines = new ArrayList<>();
    @BindView(R.id.screen_popup_parkir)
    FrameLayout screenPopupParkir;
    @BindView(R.id.ib_close_notice_p)
    ImageView ibCloseNoticeP;
    @BindView(R.id.alamat)
    TextView tvAlamat;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.departed)
    TextView tvDeparted;
    @BindView(R.id.location)
    TextView tvLocation;
    @BindView(R.id.arrived)
    TextView tvArrived;
    @BindView(R.id.duration)
    TextView tvDuration;
    /**
     * Kept so a new parking popup can dismiss the previous one and onDestroy can dismiss the last.
     */
    private PopupWindow popupWindowParkir;


    /**
     * Binds views, fills the toolbar and labels from the session and asks for the map; the history
     * request waits for the map.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_detail);
        session = new SessionManager(this);

        // The @BindView fields stay null until this runs, and it needs the layout set above.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Detail Riwayat Object");
        toolbar.setSubtitle(session.getObjectName());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        gps = new GPSTracker(HistoryDetail.this);
        date_from = session.getStartDate();
        date_to = session.getEndDate();
        imei  = session.getImei();
        // The labels show the requested range and, before playback, the start date and zero speed.
        dateFromDateTo.setText(date_from+" - "+date_to);
        routeAddress.setText("");
        routeDatetime.setText(date_from);
        routeSpeed.setText("0 Kph");
        //inisialisasi Map
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives asynchronously. onMapReady starts getHistory, whose response draws on
        // mMap.
        mapFragment.getMapAsync(HistoryDetail.this);

        spinner = findViewById(R.id.spinnerSpeed);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(HistoryDetail.this, R.array.speedFilter,R.layout.spinner_text );

        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);

        spinner.setAdapter(adapter);

        // setChecked does not fire the click handler, so the map keeps its default type until the
        // toggle is tapped.
        toggleMapType.setChecked(true);
    }

    /**
     * Shows a progress dialog and enqueues the history request; the dialog is dismissed first in
     * both Retrofit callbacks.
     */
    private void getHistory(){


        // Not dismissible by touching outside, so the screen waits for the response or failure.
        final ProgressDialog progressDialog = new ProgressDialog(HistoryDetail.this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loading History...");
        progressDialog.show();

        APIServices apiService = InitLibrary.getInstanceHistoryStop(this);
        String token = session.getToken();
        // Sends device id, session token, IMEI and the date range taken from the session.
        Call<ResponseObjectHistoryNew> hasil = apiService.request_object_history_new(HeroHelper.getDeviceId(this),token,imei,date_from,date_to);
        hasil.enqueue(new Callback<ResponseObjectHistoryNew>() {
            @Override
            public void onResponse(Call<ResponseObjectHistoryNew> call, Response<ResponseObjectHistoryNew> response) {
                progressDialog.dismiss();
                // A non-successful HTTP response only dismisses the dialog, with no message shown.
                if (response.isSuccessful()) {
                    String result = response.body().getResult();
                    String msg = response.body().getMsg();
                    String icon = response.body().getIcon();
                    // The result flag is compared as the string "true"; any other value shows msg
                    // as a toast.
                    if (result.equals("true")) {
                        route  = response.body().getDataHistoryNew();
                        stops  = response.body().getDataHistoryStop();
                        // Playback starts from the first index and counts up. The Stop button and
                        // a non-resumed Play reset routeIndex to this same value.
                        routeIndex = 0;
                        Log.d("route", route.toString());
                        Log.d("stops", stops.toString());

                        // Stop coordinates arrive as strings; a malformed value throws out of
                        // onResponse before any route marker is drawn.
                        for (int q=0;q<stops.size();q++) {
                            LatLng koorParkir = new LatLng(Double.valueOf(stops.get(q).getStopLat()), Double.valueOf(stops.get(q).getStopLng()));
                            // mMap is set: onMapReady started this request.
                            // Each stop marker carries a MarkerTag that the click listener reads.
                            marker = mMap.addMarker(new MarkerOptions()
                                    .position(koorParkir)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.parkir_mini))
                                    .title("Parking"));

                            String stopStart = stops.get(q).getStopStart();
                            String stopEnd = stops.get(q).getStopEnd();
                            String lati = stops.get(q).getStopLat();
                            String loni = stops.get(q).getStopLng();
                            String stopDuration = stops.get(q).getStopDuration();
                            // The tag stores the coordinates as doubles; the click listener
                            // rebuilds the location text from them.
                            MarkerTag MarkerTag = new MarkerTag();
                            MarkerTag.setStopStart(stopStart);
                            MarkerTag.setStopDuration(stopDuration);
                            MarkerTag.setStopEnd(stopEnd);
                            MarkerTag.setLat(Double.valueOf(lati));
                            MarkerTag.setLon(Double.valueOf(loni));
                            marker.setTag(MarkerTag);
                        }

                        // A parse exception at any point prints its trace and returns from
                        // onResponse, so the red line and the marker click listener below are then
                        // not set up.
                        for (int i=0;i< route.size();i++) {
                            String lat2 = route.get(i).getLat();
                            String lng2 = route.get(i).getLng();
                            vSpeed = route.get(i).getSpeed();
                            vAngel = route.get(i).getAngle();
                            String dtTracker = route.get(i).getDtTracker();
                            try {
                                LatLng  koor = new LatLng(Double.valueOf(lat2),Double.valueOf(lng2));
                                BitmapDescriptor icon2 = BitmapDescriptorFactory.fromResource(R.drawable.stop);
                                // Index 0 gets the "Posisi Awal" marker and sets first_latlng,
                                // which the camera call below uses on every pass.
                                if (i==0) {
                                    marker = mMap.addMarker(new MarkerOptions()
                                            .position(koor)
                                            .icon(icon2)
                                            .title("Posisi Awal"));
                                    lat_1 = lat2;
                                    lng_1 = lng2;
                                    first_latlng = new LatLng(Double.valueOf(lat2),Double.valueOf(lng2));
                                }
                                LatLng geo = new LatLng(Double.parseDouble(lat2.trim()),Double.parseDouble(lng2.trim()));

                                // LatLng equality compares latitude and longitude, so a point
                                // repeated while parked is added once; the five string lists are
                                // only appended here, which keeps them aligned with routeArray.
                                if (routeArray.contains(geo)) {

                                } else {
                                    routeArray.add(geo);
                                    angelhis.add(route.get(i).getAngle());
                                    speedhis.add(vSpeed);
                                    date.add(dtTracker);
                                    lathis.add(lat2);
                                    lonhis.add(lng2);


                                }

                                // Only the final index loads the vehicle icon; the Ion callback
                                // captures this pass's koor, so both end markers sit on the last
                                // point.
                                if (i == route.size() - 1) {
                                    last_latlng = new LatLng(Double.valueOf(lat2), Double.valueOf(lng2));
                                    Ion.with(HistoryDetail.this)
                                            .load("http://vehicle-host.example/" + icon)
                                            .asBitmap().setCallback(new FutureCallback<Bitmap>() {
                                        @Override
                                        public void onCompleted(Exception e, Bitmap bmp) {
                                            if (e != null) {
                                                e.printStackTrace();
                                                // The app's own car icon stands in, so the end
                                                // markers and playback still get one.
                                                bmp = BitmapFactory.decodeResource(getResources(), R.drawable.default_car_2);
                                            }
                                            // Example: a 48x48 icon becomes 98x98, scaled without
                                            // filtering.
                                            int width = bmp.getWidth(); // Width of drawable
                                            int height = bmp.getHeight(); // Height of drawable
                                            int reqWidth = width + 50; // Width of bitmap to be scaled
                                            int reqHeight = height + 50; // Height of bitmap to be scaled
                                            resizedBitmap = Bitmap.createScaledBitmap(bmp, reqWidth, reqHeight, false);
                                            // Two markers are stacked at the end point, the
                                            // vehicle icon and the play image, both titled "Posisi
                                            // Akhir"; marker ends up pointing to the play one.
                                            marker = mMap.addMarker(new MarkerOptions()

                                                    .position(koor)
                                                    .icon(BitmapDescriptorFactory.fromBitmap(resizedBitmap))
                                                    .title("Posisi Akhir"));

                                            marker = mMap.addMarker(new MarkerOptions()
                                                    .position(koor)
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.play))
                                                    .title("Posisi Akhir"));
                                        }
                                    });
                                }

                                // Runs on each pass with the same target, so the camera ends on
                                // the start point at zoom 12.
                                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(first_latlng, 12));
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }

                        // Uses route rather than routeArray, so repeated points are included in
                        // the 7 px red line.
                        rectLine = new PolylineOptions().width(7).color(Color.RED);
                        for (int i = 0; i < route.size(); i++) {
                            location = new LatLng(Double.valueOf(route.get(i).getLat()),Double.valueOf(route.get(i).getLng()));
                            rectLine.add(location);
                        }
                        mMap.addPolyline(rectLine);

                        // Only parking markers carry a MarkerTag; tapping any other marker does
                        // nothing, and returning true stops the map's default info window and
                        // camera move.
                        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {

                            @Override
                            public boolean onMarkerClick(Marker marker) {
                                MarkerTag mTag =(MarkerTag) marker.getTag();
                                if (mTag !=null){
                                    String arrived = mTag.getStopStart();
                                    String departed = mTag.getStopEnd();
                                    String duration = mTag.getStopDuration();
                                    Double lat = mTag.getlat();
                                    Double lng = mTag.getLon();
                                    // Location text is the tag's raw doubles joined as "lat,lon".
                                    String location = mTag.getlat()+","+mTag.getLon();
                                    showDialogParkir(arrived,departed,location,duration,lat,lng);
                                }

                                return true;
                            }


                        });


                    } else {
                        Toast.makeText(HistoryDetail.this, msg, Toast.LENGTH_LONG).show();
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseObjectHistoryNew> call, Throwable t) {

                progressDialog.dismiss();
                t.printStackTrace();
                Toast.makeText(HistoryDetail.this, "An error occured", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Shows the parking overlay and a popup, fills the bound text views with the stop's times,
     * coordinates and geocoded address, and wires the coordinate link and the close button.
     */
    private void showDialogParkir(String arrived,String departed,String location, String duration, Double lat, Double lng) {
        screenPopupParkir.setVisibility(View.VISIBLE);
        LayoutInflater inflaterz = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = null;
        if (inflaterz != null) {
            popupView = inflaterz.inflate(R.layout.screen_popup_parkir, null);
        }
        // Dismissed before the reference is replaced, since the older popup can no longer be
        // reached afterwards.
        if (popupWindowParkir != null) {
            popupWindowParkir.dismiss();
        }
        popupWindowParkir = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The Geocoder lookup runs synchronously here; with no result or an IOException the
        // address label keeps its previous text.
        Geocoder geocoderz = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoderz.getFromLocation(lat, lng, 1);
            if (addresses != null && !addresses.isEmpty()) {
                String address = addresses.get(0).getAddressLine(0);
                tvAlamat.setText("Alamat : "+address);
            } else {
                Log.d("Alamat","error get alamat");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        tvTitle.setText("Berhenti");
        tvArrived.setText("Datang : "+arrived);
        tvDeparted.setText("Pergi : "+departed);
        tvDuration.setText("Durasi : "+duration);
        tvLocation.setText("Koordinat : "+location);
        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: lat -6.2 and lng 106.8 give query=-6.2,106.8.
                String urls = "https://www.google.com/maps/search/?api=1&query="+String.valueOf(lat)+","+String.valueOf(lng);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urls));
                // Make the Intent explicit by setting the Google Maps package
                mapIntent.setPackage("com.google.android.apps.maps");
                // Attempt to start an activity that can handle the Intent
                startActivity(mapIntent);
            }
        });
        // Close hides only the overlay frame; the PopupWindow stays until the next stop tap or
        // onDestroy dismisses it.
        ibCloseNoticeP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenPopupParkir.setVisibility(View.GONE);
            }
        });
        // Anchored at the top of the window with zero offsets.
        popupWindowParkir.showAtLocation(popupView, Gravity.TOP, 0, 0);
    }

    /**
     * Draws the given points as one 7 px red polyline while a progress dialog shows.
     */
    public void drawLine(List<LatLng> point) {

        final ProgressDialog progressDialog = new ProgressDialog(HistoryDetail.this, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Drawing line...");
        progressDialog.show();

        if (point == null) {
            Log.e("Draw Line","got null as parameters");
            return;
        }

        Polyline lines = mMap.addPolyline(new PolylineOptions().width(7).color(Color.RED));
        lines.setPoints(point);

        progressDialog.dismiss();
    }

    /**
     * Order matters: UI settings first, then the optional current-location marker, then the
     * history request, whose callback draws on mMap.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        mMap.getUiSettings().setCompassEnabled(true);

        getCurrentLocation();
        getHistory();
    }

    /**
     * Adds a "You are in here" marker only when GPSTracker reports a location; latAwal, lonAwal
     * and posisiAwal stay null otherwise.
     */
    private void getCurrentLocation() {
        if(gps.canGetLocation()){
            latAwal = gps.getLatitude();
            lonAwal = gps.getLongitude();
            posisiAwal = new LatLng(latAwal, lonAwal);
            mMap.addMarker(new MarkerOptions().position(posisiAwal).title("You are in here"));
        }
    }

    /**
     * The toolbar's home arrow goes back through onBackPressed; all items still reach the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One handler for four buttons; btnPause has no bound field but is listed so ButterKnife wires
     * its click.
     */
    @OnClick({R.id.btnPlay, R.id.btnStop, R.id.toggleMapType,R.id.btnPause})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPlay:
                // Play clears lastCoordinate so the first tick draws no segment from an earlier
                // position, and removes the previous playback marker; playback reads route
                // directly and uses point only for its null check.
                lastCoordinate = null;
                removeHandler();
                removeMarkers();
                playback(routeArray,angelhis,speedhis,date,lathis,lonhis);
                break;
            case R.id.btnPause:
                // Pause sets resume so the next Play keeps routeIndex and the blue trail.
                resume = true;
                routeIndex  = this.routeIndex;
                if (runnable!=null)
                    handler.removeMessages(0);
                break;
            case R.id.btnStop:
                // Stop rewinds to the first route point and clears the blue trail. The next Play
                // starts over.
                resume = false;
                deletePolyline();
                routeIndex = 0;
                lastCoordinate = null;
                // Dropping the pending tick leaves the marker where it stands.
                if (runnable!=null){
                    handler.removeCallbacks(runnable);
                }
                break;
            case R.id.toggleMapType:

                // isChecked already holds the new state when the click arrives; checked shows the
                // street map, unchecked the hybrid one.
                if (toggleMapType.isChecked()) {
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    Toast.makeText(this, "Map Street", Toast.LENGTH_SHORT).show();
                } else {
                    mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                    Toast.makeText(this, "Map Hybrid", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Clears messages with what 0 from the playback handler; handler is null before the first
     * Play.
     */
    private void removeHandler() {
        if (handler !=null){
            handler.removeMessages(0);
        }
    }

    /**
     * Removes every blue segment from the map and empties the list, so the next trail starts
     * fresh.
     */
    private void deletePolyline() {
        for (Polyline polylinez : polylines) {
            polylinez.remove();

        }
        polylines.clear();
    }

    /**
     * Builds the vehicle marker, the tick delay and the tick runnable, then posts the first tick
     * at once.
     */
    public void playback(List<LatLng> point, List<String>  angle, List<String>  speeds, List<String>  date,
                         List<String>  lat, List<String>  lng) {
        // Until the history and its vehicle icon have loaded there is nothing to play.
        if (point == null || resizedBitmap == null) {
            Log.e("Draw Line","got null as parameters");
            return;
        }
        // resume is true after Pause. In that case the blue trail and the current routeIndex are
        // kept so playback continues. Otherwise the trail is cleared and playback restarts from the
        // first point.
        if(!resume){
            deletePolyline();
            routeIndex = 0;
            // Playback begins at the first route point, so the camera is zoomed there at 16.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(first_latlng, 16));
        }

        //content of marker draw
        handler = new Handler();
        // The inflated layout gets the vehicle icon in its ImageView; the marker itself takes its
        // icon from the bitmap.
        LayoutInflater inflater = (LayoutInflater) getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE);
        marker_layout = inflater.inflate(R.layout.fragment_marker_history, null);

        ImageView markerIconC = marker_layout.findViewById(R.id.objectIcon);
        markerIconC.setImageBitmap(resizedBitmap);
        // resizedBitmap comes from the history response, set once the last route point's icon has
        // been loaded; the check above returns while it is missing.
        int widthC = resizedBitmap.getWidth();
        int heightC= resizedBitmap.getHeight();
        // Same width and height as the source, with filtering on.
        Bitmap resizedBitmapC = Bitmap.createScaledBitmap(resizedBitmap, widthC, heightC, true);

        // The marker is created at the first point, but the first tick at once moves it to
        // route[routeIndex].
        marker = mMap.addMarker(new MarkerOptions()
                .position(first_latlng)
                .icon(BitmapDescriptorFactory.fromBitmap(resizedBitmapC)));

        // Delay per tick: x1 1500 ms, x2 1000 ms, x3 700 ms, anything else 500 ms. Example: a
        // 120-point route at x2 takes about 119 s, since the first tick is immediate and 119
        // reposts follow.
        String seeke = spinner.getSelectedItem().toString();
        if (seeke.equals("x1")){
            speed = 1500;
        }else if (seeke.equals("x2")){
            speed = 1000;
        }else if (seeke.equals("x3")){
            speed = 700;
        }else{
            speed = 500;
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                // Each tick shows route[routeIndex] and then steps routeIndex up by one, so playback
                // runs from the first fetched point to the last. With an empty route the first tick only
                // shows the end-of-trip toast.
                if (routeIndex < route.size()) {
                    // On the first tick after Play or Stop this sets lastCoordinate to the current
                    // point, so the segment has zero length and the rotation is atan2(0,0), which
                    // is 0 degrees.
                    if (lastCoordinate == null) {
                        lastCoordinate = new LatLng(Double.valueOf(route.get(routeIndex).getLat()), Double.valueOf(route.get(routeIndex).getLng()));
                    }
                    if (marker != null) {
                        // Example: moving east with longitude up 0.001 and latitude unchanged
                        // gives atan2(0.001, 0), which is 90 degrees; parseFloat of the
                        // concatenated string only converts the double.
                        marker.setPosition(new LatLng(Double.valueOf(route.get(routeIndex).getLat()), Double.valueOf(route.get(routeIndex).getLng())));
                        // heading from the last point to the current one, in degrees
                        marker.setRotation(Float.parseFloat(""
                                + Math.atan2(Double.valueOf(route.get(routeIndex).getLng()) - lastCoordinate.longitude,
                                Double.valueOf(route.get(routeIndex).getLat()) - lastCoordinate.latitude) * 180 / Math.PI));
                    }
                    mMarkers.add(marker);
                    //add polyline and pass current coord and last coord
                    polylines.add(mMap.addPolyline(new PolylineOptions().add(
                            new LatLng(Double.valueOf(route.get(routeIndex).getLat()), Double.valueOf(route.get(routeIndex).getLng())),
                            new LatLng(lastCoordinate.latitude, lastCoordinate.longitude)).width(5).color(Color.BLUE)));
                    // Saved after drawing so the next tick's segment and heading start from this
                    // point.
                    lastCoordinate = new LatLng(Double.valueOf(route.get(routeIndex).getLat()), Double.valueOf(route.get(routeIndex).getLng()));
                    routeDatetime.setText(String.valueOf(route.get(routeIndex).getDtTracker()));
                    routeSpeed.setText(String.valueOf(route.get(routeIndex).getSpeed())+" Kph");
                    // Runs a geocoder lookup on every tick; with no result the address label keeps
                    // the previous text.
                    convertNameLocation(Double.parseDouble(route.get(routeIndex).getLat()), Double.parseDouble(route.get(routeIndex).getLng()));

                    // At the last index nothing is rescheduled and routeIndex stays there, so
                    // pressing Play again without Stop resets it only when resume is false.
                    if (routeIndex == route.size() - 1) {
                        Toast.makeText(HistoryDetail.this, "Akhir perjalanan", Toast.LENGTH_LONG).show();
                    }else{
                        routeIndex += 1;
                        // Each tick schedules at most one next tick, so only one chain runs per
                        // playback.
                        handler.postDelayed(runnable, speed);
                    }
                } else {
                    Toast.makeText(HistoryDetail.this, "Akhir perjalanan", Toast.LENGTH_LONG).show();
                }
            }
        };
        handler.post(runnable);
    }

    /**
     * Reverse-geocodes one point and shows the first address line in routeAddress; nameLoc holds
     * the same text, and an IOException only prints.
     */
    public void convertNameLocation(Double lat, Double lng) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null && !addresses.isEmpty()) {
                String address = addresses.get(0).getAddressLine(0);
                nameLoc = address.toString();
                routeAddress.setText(nameLoc);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders a view to an ARGB_8888 bitmap of its measured size. The raw pixel sizes passed to
     * measure carry no mode bits, so they act as UNSPECIFIED specs and the view measures to its
     * own size. context must be an Activity because of the cast.
     */
    private Bitmap createDrawableFromView(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels,
                displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    /**
     * handler is only created by playback, which also sets runnable, so a non-null handler comes
     * with a runnable to remove.
     */
    @Override
    protected void onDestroy() {
        // Playback and the parking popup end with the screen.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (popupWindowParkir != null) {
            popupWindowParkir.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Removes every marker recorded by playback and empties the list; because the moving marker is
     * recorded once per tick, remove is called on it repeatedly.
     */
    private void removeMarkers() {
        for (Marker mark : mMarkers) {
            mark.remove();
        }
        mMarkers.clear();
    }

}
