package id.velnorex.velnorex.Helper;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a route given as an encoded polyline (Google's polyline algorithm) on a map.
 */
public class DirectionMapsV2 {

    private Context context;

    public DirectionMapsV2(Context context) {
        this.context = context;
    }

    public Polyline gambarRoute(GoogleMap map, String dataPoly) {
        List<LatLng> points = decodePoly(dataPoly);
        return map.addPolyline(new PolylineOptions().addAll(points).width(8).color(Color.BLUE));
    }

    // Each value is a signed, zigzag-coded offset from the previous point in 1e-5 degrees,
    // written in 5-bit chunks plus 63, low chunk first; 0x20 marks that another chunk follows.
    private List<LatLng> decodePoly(String encoded) {
        List<LatLng> poly = new ArrayList<>();
        int index = 0;
        int len = encoded.length();
        int lat = 0;
        int lng = 0;

        while (index < len) {
            int b;
            int shift = 0;
            int result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            lat += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));

            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            lng += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));

            poly.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return poly;
    }
}
