// Plain stand-in for Google Maps under Robolectric (Play services is absent): keeps state, renders nothing.
package com.google.android.gms.maps.model;

public interface TileProvider {

    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
