// Plain stand-in for Google Maps under Robolectric (Play services is absent): keeps state, renders nothing.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Keeps what it was made from: a bitmap, a resource id, or a default marker's hue. */
public final class BitmapDescriptor {

    private final Bitmap bitmap;
    private final int resourceId;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }

    /** For tests: the bitmap of fromBitmap, else null. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** For tests: the resource id of fromResource, else 0. */
    public int getResourceId() {
        return resourceId;
    }

    /** For tests: the hue of defaultMarker, else -1. */
    public float getHue() {
        return hue;
    }
}
