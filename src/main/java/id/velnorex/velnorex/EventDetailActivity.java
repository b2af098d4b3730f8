package id.velnorex.velnorex;

import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import id.velnorex.velnorex.InitRetrofit.APIServices;
import id.velnorex.velnorex.Response.DataItem;
import id.velnorex.velnorex.Response.ResponseObjectDetail;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * The detail screen of the object of one event, opened with the extras "event_id" and "imei"
 * (a push notification or a tap in the event list). The object is shown at the event's position,
 * and the event popup tells its description, address, time, speed and coordinates.
 */
public class EventDetailActivity extends MapDetailActivity {

    CoordinatorLayout screenPopupEvent;
    TextView titleEvent;
    TextView addressEvent;
    TextView timeEvent;
    TextView speedEvent;
    TextView gpsEvent;
    String eventId;

    @Override
    int getLayoutId() {
        return R.layout.activity_event_detail;
    }

    @Override
    void readObject() {
        super.readObject();
        eventId = getIntent().getStringExtra("event_id");
        imei = getIntent().getStringExtra("imei");
    }

    @Override
    Call<ResponseObjectDetail> requestDetail(APIServices apiServices, String deviceId, String token, String idUser) {
        return apiServices.request_get_object_detail_by_event(deviceId, token, eventId, idUser, "false");
    }

    @Override
    void showDetail(ResponseObjectDetail body) {
        super.showDetail(body);
        lat_d = Double.valueOf(body.getEventLat());
        lon_d = Double.valueOf(body.getEventLng());
        LatLng eventPosition = new LatLng(lat_d, lon_d);
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(eventPosition, 17));

        titleEvent.setText(body.getEventDesc());
        // the geocoder blocks on the network: look the address up off the main thread
        final Double eventLat = lat_d, eventLon = lon_d;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String address = eventAddress(eventLat, eventLon);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        addressEvent.setText(address);
                    }
                });
            }
        }).start();
        timeEvent.setText("Waktu: " + body.getEventDate());
        speedEvent.setText("Kecepatan: " + body.getEventSpeed() + " kph");
        gpsEvent.setText("Latitude: " + body.getEventLat() + " Longitude: " + body.getEventLng());
        screenPopupEvent.setVisibility(View.VISIBLE);
    }

    /**
     * The object's marker stands at the event's position.
     */
    @Override
    void drawMarker(DataItem item, LatLng position) {
        super.drawMarker(item, new LatLng(Double.valueOf(detail.getEventLat()), Double.valueOf(detail.getEventLng())));
    }

    /**
     * The first address line at the event's position, or an empty text when none is found.
     */
    private String eventAddress(Double lat, Double lng) {
        try {
            List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(lat, lng, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
}
