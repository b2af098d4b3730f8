/*
 * Shows a Street View panorama at a position kept in the session. onCreate inflates the layout and
 * asks the panorama fragment for its panorama without blocking. When the panorama is ready,
 * onStreetViewPanoramaReady reads the stored latitude and longitude as text, parses them and moves
 * the view there.
 */
package id.velnorex.velnorex;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;

import id.velnorex.velnorex.Helper.SessionManager;

/**
 * Street view at the latitude and longitude stored in the session by the detail screens.
 */
public class PanoramaActivity extends AppCompatActivity implements OnStreetViewPanoramaReadyCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panorama);

        // The fragment is looked up only after setContentView, because it is declared in that
        // layout.
        SupportStreetViewPanoramaFragment streetViewPanoramaFragment = (SupportStreetViewPanoramaFragment)
                getSupportFragmentManager().findFragmentById(R.id.streetviewpanorama);
        streetViewPanoramaFragment.getStreetViewPanoramaAsync(this);
    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
        SessionManager session = new SessionManager(this);
        // Both stored values must be decimal text, such as "-6.2"; otherwise Double.valueOf
        // throws.
        panorama.setPosition(new LatLng(Double.valueOf(session.getlat()), Double.valueOf(session.getLon())));
    }
}
