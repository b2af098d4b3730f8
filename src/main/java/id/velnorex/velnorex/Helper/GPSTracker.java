/*
 * Reads the device's last known position once, in the constructor. It tries the GPS provider first
 * and falls back to the network provider. Callers check canGetLocation before reading the
 * coordinates, since both stay 0.0 when permission is missing or no provider has a cached fix. No
 * updates are requested, so the values never change after construction.
 */
package id.velnorex.velnorex.Helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * The device's last known position from the LocationManager, read once when it is made.
 */
public class GPSTracker {

    private boolean canGetLocation = false;
    private double latitude;
    private double longitude;

    public GPSTracker(Context context) {
        // Without ACCESS_FINE_LOCATION, getLastKnownLocation would throw a SecurityException, so
        // the object is left with no position.
        if (!checkPermission(context)) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The first provider that has a cached fix wins, and return ends the search.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                canGetLocation = true;
                return;
            }
        }
    }

    public static boolean checkPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
