// Plain stand-in for Google Maps under Robolectric (Play services is absent): keeps state, renders nothing.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Keeps the bitmap it was made from, if any. */
public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** For tests: the bitmap of fromBitmap, else null. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
