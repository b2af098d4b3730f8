// Plain stand-in for Google Maps under Robolectric (Play services is absent): keeps state, renders nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class StreetViewPanorama {

    private LatLng position;
    private int radius = 50;
    private boolean streetNamesEnabled = true;
    private boolean userNavigationEnabled = true;
    private boolean zoomGesturesEnabled = true;
    private boolean panningGesturesEnabled = true;

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setPosition(LatLng position, int radius) {
        this.position = position;
        this.radius = radius;
    }

    /** For tests: the last position asked for. */
    public LatLng getPosition() {
        return position;
    }

    /** For tests: the search radius of the last position, in metres. */
    public int getRadius() {
        return radius;
    }

    public void setStreetNamesEnabled(boolean enabled) {
        streetNamesEnabled = enabled;
    }

    public boolean isStreetNamesEnabled() {
        return streetNamesEnabled;
    }

    public void setUserNavigationEnabled(boolean enabled) {
        userNavigationEnabled = enabled;
    }

    public boolean isUserNavigationEnabled() {
        return userNavigationEnabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public void setPanningGesturesEnabled(boolean enabled) {
        panningGesturesEnabled = enabled;
    }

    public boolean isPanningGesturesEnabled() {
        return panningGesturesEnabled;
    }
}
