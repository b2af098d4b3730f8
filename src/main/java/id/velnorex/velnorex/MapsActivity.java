/*
 * Shows a map with a single marker at a position read from the session: onCreate loads the
 * coordinates into fields and requests the map asynchronously, and onMapReady later places the
 * marker and centers the camera on it.
 */
package id.velnorex.velnorex;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import id.velnorex.velnorex.Helper.SessionManager;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    Double lats,lons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        // The coordinates are read before getMapAsync is called, so both fields are already set by
        // the time onMapReady uses them.
        SessionManager session = new SessionManager(MapsActivity.this);
        lats = Double.valueOf(session.getlat());
        lons = Double.valueOf(session.getLon());
        mapFragment.getMapAsync(this);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Add a marker at the stored object position and move the camera
        LatLng sydney = new LatLng(lats, lons);
        // The title appears in the marker's info window when the marker is tapped.
        mMap.addMarker(new MarkerOptions().position(sydney).title("My Object"));
        // newLatLng recenters the camera without changing the zoom, so the map keeps its current
        // zoom level.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));

    }
}
