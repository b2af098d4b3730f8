package id.velnorex.velnorex.Helper;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DirectionMapsV2Test {

    // The worked example of Google's polyline algorithm: negative, multi-chunk and small offsets.
    @Test
    public void gambarRouteDrawsTheDecodedPoints() {
        GoogleMap map = new GoogleMap();
        new DirectionMapsV2(RuntimeEnvironment.getApplication()).gambarRoute(map, "_p~iF~ps|U_ulLnnqC_mqNvxq`@");

        assertEquals(1, map.getPolylines().size());
        List<LatLng> points = map.getPolylines().get(0).getPoints();
        assertEquals(3, points.size());
        assertEquals(new LatLng(38.5, -120.2), points.get(0));
        assertEquals(new LatLng(40.7, -120.95), points.get(1));
        assertEquals(new LatLng(43.252, -126.453), points.get(2));
    }
}
