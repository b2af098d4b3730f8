/*
 * Lists DataHistoryDetailItem entries as rows showing the tracker time with speed, an address and
 * a moving or stopped icon. onBindViewHolder parses the speed as an integer to pick the icon. When
 * no address is known, it falls back to a clickable link built from the coordinates. Tapping a row
 * shows a toast with the text of its time line.
 */
package id.velnorex.velnorex.Adapter;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.velnorex.velnorex.R;
import id.velnorex.velnorex.Response.DataHistoryDetailItem;

import java.util.List;

public class AdapterObjectHistory extends RecyclerView.Adapter<AdapterObjectHistory.ViewHolder> {

    private Context context;
    private List<DataHistoryDetailItem> results;
    String nameLoc;

    public AdapterObjectHistory(Context context, List<DataHistoryDetailItem> results) {
        this.context = context;
        this.results = results;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.list_view_history_detail, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DataHistoryDetailItem dataResultList = results.get(position);

        // Integer.valueOf throws NumberFormatException for a non-integer speed such as "12.5" or
        // an empty string, so getSpeed() must hold a whole number.
        Integer speed = Integer.valueOf(dataResultList.getSpeed());
        // For a tracker time T and speed "30", this shows "T (30 kph)".
        holder.textViewEvent.setText(dataResultList.getDt_tracker_() + " (" + dataResultList.getSpeed() + " kph" + ")");

        // getAddress() must not be null. Empty or exactly "Unknown" falls back to a Maps search
        // link built from the latitude and longitude text.
        if (dataResultList.getAddress().equals("Unknown") || dataResultList.getAddress().isEmpty()) {
            holder.textViewAddress.setClickable(true);
            // LinkMovementMethod makes the anchor in the HTML respond to taps; without it the link
            // would be drawn but not followed.
            holder.textViewAddress.setMovementMethod(LinkMovementMethod.getInstance());
            // The link's query holds "lat,lng", but its visible text shows only the latitude.
            String text = "Nama jalan tidak ditemukan \n" +
                    " <br> Posisi : <b><a href=\"https://www.google.com/maps/search/?api=1&query=" + dataResultList.getLat() + "," + dataResultList.getLng()
                    +"\">" + dataResultList.getLat() + "  </a></b>\n";
            holder.textViewAddress.setText(Html.fromHtml(text));

        } else {
            holder.textViewAddress.setText(dataResultList.getAddress());
        }

        // Any speed of 0 or below shows the placeholder icon; for example, 30 shows the go icon.
        if (speed > 0) {
            holder.Image.setBackgroundResource(R.drawable.go);
        } else {
            holder.Image.setBackgroundResource(R.drawable.placeholder);
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.routeTime)
        TextView textViewEvent;

        @BindView(R.id.routeAddress)
        TextView textViewAddress;


        @BindView(R.id.imageHistory)
        ImageView Image;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The text taken here is the row's time-and-speed line, for example "T (30 kph)".
            String imei = textViewEvent.getText().toString();
            Toast.makeText(context,imei,Toast.LENGTH_LONG).show();
        }
    }
}
