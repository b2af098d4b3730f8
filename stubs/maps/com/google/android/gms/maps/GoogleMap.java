// Plain stand-in for Google Maps under Robolectric (Play services is absent): keeps state, renders nothing.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private LatLngBounds lastBounds;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private OnMarkerClickListener onMarkerClickListener;
    View view;

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        return polyline;
    }

    public final TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(this, options);
        tileOverlays.add(overlay);
        return overlay;
    }

    /** Takes a marker, polyline or tile overlay off this map (their remove() calls it). */
    public final void removeShape(Object shape) {
        markers.remove(shape);
        polylines.remove(shape);
        tileOverlays.remove(shape);
    }

    public final void clear() {
        markers.clear();
        polylines.clear();
        tileOverlays.clear();
    }

    public final void moveCamera(CameraUpdate update) {
        apply(update);
    }

    public final void animateCamera(CameraUpdate update) {
        apply(update);
    }

    private void apply(CameraUpdate update) {
        CameraPosition now = cameraPosition;
        switch (update.kind) {
            case CameraUpdate.LAT_LNG:
                cameraPosition = new CameraPosition(update.target, now.zoom, now.tilt, now.bearing);
                break;
            case CameraUpdate.LAT_LNG_ZOOM:
                cameraPosition = new CameraPosition(update.target, update.zoom, now.tilt, now.bearing);
                break;
            case CameraUpdate.BOUNDS:
                lastBounds = update.bounds;
                cameraPosition = new CameraPosition(update.bounds.getCenter(),
                        zoomToFit(update.bounds, update.padding), 0, 0);
                break;
            case CameraUpdate.POSITION:
                cameraPosition = update.position;
                break;
            case CameraUpdate.ZOOM_TO:
                cameraPosition = new CameraPosition(now.target, update.zoom, now.tilt, now.bearing);
                break;
            default:
                cameraPosition = new CameraPosition(now.target, now.zoom + update.zoom, now.tilt, now.bearing);
                break;
        }
    }

    // Web Mercator zoom at which the bounds fill the map view less the padding (256 dp tiles).
    private float zoomToFit(LatLngBounds bounds, int padding) {
        float density = 1f;
        int width = 256;
        int height = 256;
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            density = view.getResources().getDisplayMetrics().density;
            width = view.getWidth();
            height = view.getHeight();
        }
        double w = Math.max(1, (width - 2 * padding) / density);
        double h = Math.max(1, (height - 2 * padding) / density);
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) {
            lngSpan += 360;
        }
        double latSpan = (mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude)) / (2 * Math.PI);
        double zoom = 21;
        if (lngSpan > 0) {
            zoom = Math.min(zoom, Math.log(w / 256 / (lngSpan / 360)) / Math.log(2));
        }
        if (latSpan > 0) {
            zoom = Math.min(zoom, Math.log(h / 256 / latSpan) / Math.log(2));
        }
        return (float) Math.max(2, zoom);
    }

    private static double mercator(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return Math.log((1 + sin) / (1 - sin)) / 2;
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public final boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** For tests: a tap on a marker; returns what the listener returns (false with none). */
    public boolean performMarkerClick(Marker marker) {
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }

    /** For tests: the markers now on the map, in the order added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** For tests: the polylines now on the map, in the order added. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** For tests: the tile overlays now on the map. */
    public List<TileOverlay> getTileOverlays() {
        return new ArrayList<>(tileOverlays);
    }

    /** For tests: the bounds of the last newLatLngBounds update, or null. */
    public LatLngBounds getLastBounds() {
        return lastBounds;
    }
}
