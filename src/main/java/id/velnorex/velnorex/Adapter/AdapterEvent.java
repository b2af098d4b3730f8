/*
 * Shows a list of DataEvent items as event rows in a RecyclerView. onCreateViewHolder inflates
 * list_view_event and ButterKnife fills the holder's TextViews. onBindViewHolder writes a row's
 * name, description and tracker time, and keeps the item on the holder. A tap on a row reads that
 * kept item and starts EventDetailActivity through the adapter's context.
 */
package id.velnorex.velnorex.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.velnorex.velnorex.EventDetailActivity;
import id.velnorex.velnorex.R;

import java.util.List;

/**
 * Lists the user's events, one row each with object name, event and time. Tapping a row opens the
 * event's detail.
 */
public class AdapterEvent extends RecyclerView.Adapter<AdapterEvent.ViewHolder> {

    private Context context;
    /**
     * The caller's list is stored, not copied. It is read by position on each bind and by size for
     * the count, so later changes to it appear after a notify call.
     */
    private List<DataEvent> results;

    public AdapterEvent(Context context, List<DataEvent> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout's parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_event, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DataEvent result = results.get(position);
        holder.textViewName.setText(result.getName());
        holder.textViewEvent.setText(result.getEvent_desc());
        holder.textViewTime.setText(result.getDt_tracker());
        // Recycled holders show different items over time, so this is replaced on every bind and
        // onClick always opens the item currently shown.
        holder.event = result;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txtEventName)
        TextView textViewName;

        @BindView(R.id.txtEventDesc)
        TextView textViewEvent;

        @BindView(R.id.txtEventTime)
        TextView textViewTime;

        DataEvent event;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target, not a single TextView.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, EventDetailActivity.class);
            // These are the two extras EventDetailActivity reads back in readObject.
            intent.putExtra("event_id", event.getEvent_id());
            intent.putExtra("imei", event.getImei());
            context.startActivity(intent);
        }
    }
}
