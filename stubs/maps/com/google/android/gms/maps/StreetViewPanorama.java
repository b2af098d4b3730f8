// Plain stand-in for Google Maps under Robolectric (Play services is absent): keeps state, renders nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class StreetViewPanorama {

    private LatLng position;

    public void setPosition(LatLng position) {
        this.position = position;
    }

    /** For tests: the last position asked for. */
    public LatLng getPosition() {
        return position;
    }
}
