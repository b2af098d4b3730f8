/*
 * Lists tracked objects from DataObject records in a RecyclerView, showing name, IMEI, coordinates
 * and a line with the GSM number and its active-until date. Tapping a row stores that row's IMEI,
 * latitude and longitude in SessionManager and then opens MapDetailActivity. The detail screen
 * therefore gets its target through the session rather than through intent extras.
 */
package id.velnorex.velnorex.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.MapDetailActivity;
import id.velnorex.velnorex.R;

import java.util.List;

public class AdapterGsmExpired extends  RecyclerView.Adapter<AdapterGsmExpired.ViewHolder>{

    private Context context;
    private List<DataObject> results;

    public AdapterGsmExpired(Context context, List<DataObject> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public AdapterGsmExpired.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_gsm_expired, parent, false);
        AdapterGsmExpired.ViewHolder viewHolder = new AdapterGsmExpired.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AdapterGsmExpired.ViewHolder holder, int position) {
        final DataObject result = results.get(position);
        String getNumberGSM = "Nomor Gsm: " + result.getSim_number();
        holder.textViewObject.setText(result.getName());
        holder.textViewImei.setText(result.getImei());
        // Coordinates are kept as the displayed text; the tap handler reads these views back as
        // the values it stores.
        holder.textViewLat.setText(result.getLats());
        holder.textViewLon.setText(result.getLons());
        // Only the GSM number part is rendered bold through HTML; TextUtils.concat keeps that
        // styling when joining the plain expiry text, giving a bold "Nomor Gsm: …" followed by "
        // Aktif hingga: …".
        holder.textViewDtTracker.setText(TextUtils.concat(Html.fromHtml("<b>" + getNumberGSM + "</b>"), "   Aktif hingga: "+result.getSim_number_expired_dt()));

    }

    @Override
    public int getItemCount() {
        return results.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txtObject)    TextView textViewObject;
        @BindView(R.id.txtImei)      TextView textViewImei;
        @BindView(R.id.txtLat)       TextView textViewLat;
        @BindView(R.id.txtLon)       TextView textViewLon;
        @BindView(R.id.txtDtTracker) TextView textViewDtTracker;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //OnClicked
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The values come from the tapped row's views, which onBindViewHolder filled for its
            // current position.
            final String imeiObject = textViewImei.getText().toString();
            final String latitude = textViewLat.getText().toString();
            final String longitude = textViewLon.getText().toString();
            SessionManager session = new SessionManager(context);
            // The session setters run before startActivity so the next screen can read this row's
            // values.
            session.setImei(imeiObject);
            session.setLat(String.valueOf(latitude));
            session.setLon(String.valueOf(longitude));
            final Intent i = new Intent(context, MapDetailActivity.class);
            context.startActivity(i);
        }
    }


}
