// Plain stand-in for Google Maps under Robolectric (Play services is absent): keeps state, renders nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    static final int LAT_LNG = 0;
    static final int LAT_LNG_ZOOM = 1;
    static final int BOUNDS = 2;
    static final int POSITION = 3;
    static final int ZOOM_TO = 4;
    static final int ZOOM_BY = 5;

    final int kind;
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int padding;
    final CameraPosition position;

    CameraUpdate(int kind, LatLng target, float zoom, LatLngBounds bounds, int padding, CameraPosition position) {
        this.kind = kind;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
        this.position = position;
    }
}
