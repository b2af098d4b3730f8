/*
 * Lists DataObject entries in a separate row layout showing the name, IMEI, coordinates and an
 * expiry date. The holder binds its views with ButterKnife. A tap copies the row's IMEI and
 * coordinates from its text views into SessionManager and starts no screen.
 */
package id.velnorex.velnorex.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.R;

import java.util.List;

public class AdapterObjectExpired extends RecyclerView.Adapter<AdapterObjectExpired.ViewHolder> {

    private Context context;
    /**
     * Held by reference; getItemCount and onBindViewHolder read the caller's list directly.
     */
    private List<DataObject> results;

    public AdapterObjectExpired(Context context, List<DataObject> results) {
        this.context = context;
        this.results = results;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.list_view_object_expired, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DataObject dataResultObject = results.get(position);

        holder.textViewObject.setText(dataResultObject.getName());
        holder.textViewImei.setText(dataResultObject.getImei());
        holder.textViewLat.setText(dataResultObject.getLats());
        holder.textViewLon.setText(dataResultObject.getLons());
        // The tracker-time view here shows the object's expiry date after the fixed prefix, not
        // the tracker time used by AdapterObject.
        holder.textViewDtTracker.setText("Aktif hingga: "+dataResultObject.getObject_expire_dt());





    }

    @Override
    public int getItemCount() {
        return results.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txtObject)
        TextView textViewObject;

        @BindView(R.id.txtImei)
        TextView textViewImei;

        @BindView(R.id.txtLat)
        TextView textViewLat;

        @BindView(R.id.txtLon)
        TextView textViewLon;


        @BindView(R.id.txtDtTracker)
        TextView textViewDtTracker;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // These values are read back from the displayed text, so they are what
            // onBindViewHolder last wrote for this row.
            String imei = textViewImei.getText().toString();
            String lat = textViewLat.getText().toString();
            String lon = textViewLon.getText().toString();
            // A new SessionManager is built from the adapter's context on each tap.
            SessionManager sessionManager = new SessionManager(context);
            sessionManager.setImei(imei);
            sessionManager.setLat(String.valueOf(lat));
            sessionManager.setLon(String.valueOf(lon));
        }
    }
}
