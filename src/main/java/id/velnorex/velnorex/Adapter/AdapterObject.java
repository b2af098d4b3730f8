/*
 * Shows DataObject entries as RecyclerView rows and opens a map screen for a tapped row.
 * onCreateViewHolder inflates the row layout, and the ViewHolder binds its widgets through
 * ButterKnife. onBindViewHolder copies the name, IMEI, coordinates and tracker time into those
 * widgets and picks the signal and engine icons from string status fields. On a tap, the holder
 * reads the IMEI and coordinates back from its own text views, stores them in SessionManager and
 * passes them as extras to MapDetailActivity through the adapter's context.
 */
package id.velnorex.velnorex.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.MapDetailActivity;
import id.velnorex.velnorex.R;

import java.util.List;

public class AdapterObject extends RecyclerView.Adapter<AdapterObject.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to the list show only after the
     * adapter is notified.
     */
    private List<DataObject> results;

    public AdapterObject(Context context, List<DataObject> results) {
        this.context = context;
        this.results = results;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View view = layoutInflater.inflate(R.layout.list_view_object, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DataObject dataResultObject = results.get(position);

        holder.textViewObject.setText(dataResultObject.getName());
        holder.textViewImei.setText(dataResultObject.getImei());
        holder.textViewLat.setText(dataResultObject.getLats());
        holder.textViewLon.setText(dataResultObject.getLons());
        holder.textViewDtTracker.setText(dataResultObject.getDt_tracker());

        // getConn() must not be null. A connection value of "0" shows signal_off and "1" shows
        // signal_warn; any other value, for example "2", shows the full signal icon.
        if (dataResultObject.getConn().equals("0")){
            holder.imageSignal.setBackgroundResource(R.drawable.signal_off);
        }else if (dataResultObject.getConn().equals("1")){
            holder.imageSignal.setBackgroundResource(R.drawable.signal_warn);
        }else {
            holder.imageSignal.setBackgroundResource(R.drawable.signal);
        }
        Log.d("check-debug-1",dataResultObject.toString());
        // getEngine() must not be null, and the match is case-sensitive. "off" or "Stopped" forces
        // the speed text to "0 kph" whatever getSpeed() holds. Any other value, for example "on"
        // with speed 45, shows "45 kph" and the running-engine icon.
        if (dataResultObject.getEngine().equals("off") || dataResultObject.getEngine().equals("Stopped")) {
            holder.imageEngine.setBackgroundResource(R.drawable.engine_off);
            holder.textViewSpeed.setText("0 kph");

        } else {

            holder.imageEngine.setBackgroundResource(R.drawable.engine);
            holder.textViewSpeed.setText(dataResultObject.getSpeed()+" kph");

        }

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

        @BindView(R.id.txtSpeed)
        TextView textViewSpeed;

        @BindView(R.id.txtLat)
        TextView textViewLat;

        @BindView(R.id.txtLon)
        TextView textViewLon;

        @BindView(R.id.imgEngine)
        ImageView imageEngine;

        @BindView(R.id.imgSignal)
        ImageView imageSignal;

        @BindView(R.id.txtDtTracker)
        TextView textViewDtTracker;

        @BindView(R.id.txtAddress)
        TextView textViewAddress;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // These values come from the row's text views, so they are whatever onBindViewHolder
            // last wrote for this holder's current position.
            String imei = textViewImei.getText().toString();
            String lat = textViewLat.getText().toString();
            String lon = textViewLon.getText().toString();
            // The same three strings go both into the session and, below, into the "imei", "lat"
            // and "lon" intent extras.
            SessionManager sessionManager = new SessionManager(context);
            sessionManager.setImei(imei);
            sessionManager.setLat(String.valueOf(lat));
            sessionManager.setLon(String.valueOf(lon));
            Intent intent = new Intent(context, MapDetailActivity.class);
            intent.putExtra("imei", imei);
            intent.putExtra("lat", lat);
            intent.putExtra("lon", lon);
            context.startActivity(intent);
        }
    }
}
