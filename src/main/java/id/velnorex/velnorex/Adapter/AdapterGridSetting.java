/*
 * Feeds a grid with one cell per entry of the text array, each cell showing web[position] and the
 * image resource Imageid[position]. The two arrays are paired by index, so Imageid must be at
 * least as long as web or binding a later cell throws ArrayIndexOutOfBoundsException.
 */
package id.velnorex.velnorex.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import id.velnorex.velnorex.R;

public class AdapterGridSetting extends BaseAdapter {

    private Context mContext;
    private final String[] web;
    private final int[] Imageid;

    public AdapterGridSetting(Context c, String[] web, int[] Imageid) {
        mContext = c;
        this.Imageid = Imageid;
        this.web = web;
    }

    @Override
    public int getCount() {
        // The cell count comes from the text array alone.
        return web.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View grid;

        // A new cell is inflated only when no recycled view is passed in to reuse.
        if (convertView == null) {
            grid = new View(mContext);
            grid = inflater.inflate(R.layout.grid_single, null);
        } else {
            grid = convertView;
        }

        // Bind on every call so recycled cells show the item for this position
        TextView textView = grid.findViewById(R.id.grid_text);
        ImageView imageView = grid.findViewById(R.id.grid_image);
        textView.setText(web[position]);
        imageView.setImageResource(Imageid[position]);

        return grid;
    }
}
