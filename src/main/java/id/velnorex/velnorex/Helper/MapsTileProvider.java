/*
 * Builds each tile's URL by putting the zoom, x and y numbers into the {z}, {x} and {y}
 * placeholders of the template. For example, .../{z}/{x}/{y}.png at zoom 12, x 3265, y 2100 gives
 * .../12/3265/2100.png.
 */
package id.velnorex.velnorex.Helper;

import com.google.android.gms.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * A tile provider for a tile server whose URL holds {z}, {x} and {y}.
 */
public class MapsTileProvider extends UrlTileProvider {

    private String baseUrl;

    public MapsTileProvider(int width, int height, String url) {
        super(width, height);
        this.baseUrl = url;
    }

    @Override
    public URL getTileUrl(int x, int y, int zoom) {
        try {
            return new URL(baseUrl.replace("{z}", String.valueOf(zoom))
                    .replace("{x}", String.valueOf(x))
                    .replace("{y}", String.valueOf(y)));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // A template that does not form a valid URL yields null, which the map treats as no tile
        // there.
        return null;
    }
}
