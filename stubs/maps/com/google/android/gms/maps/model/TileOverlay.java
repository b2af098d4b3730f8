// Plain stand-in for Google Maps under Robolectric (Play services is absent): keeps state, renders nothing.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class TileOverlay {

    private final GoogleMap map;
    private final TileProvider tileProvider;
    private boolean visible;

    /** Made by GoogleMap.addTileOverlay. */
    public TileOverlay(GoogleMap map, TileOverlayOptions options) {
        this.map = map;
        this.tileProvider = options.getTileProvider();
        this.visible = options.isVisible();
    }

    public void remove() {
        map.removeShape(this);
    }

    public void clearTileCache() {
    }

    /** For tests: the provider the overlay draws from. */
    public TileProvider getTileProvider() {
        return tileProvider;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
