/*
 * Shows tracked objects in a RecyclerView for management, one row per DataObject with name, IMEI,
 * speed, registration and expiry dates, a signal icon and an engine icon. onBindViewHolder derives
 * both icons from the record's conn value, its params JSON (io1, pump, acc), speed and protocol.
 * It also wires two tap areas per row. The name area opens ObjectUpdate with the IMEI as an extra.
 * The expiry area, shown only to manager, admin and super_admin users, asks for confirmation and
 * then calls addExpired, which sends the request through Retrofit and reopens ObjectManage on a
 * true result.
 */
package id.velnorex.velnorex.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.velnorex.velnorex.Helper.HeroHelper;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.APIServices;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.Manage.ObjectManage;
import id.velnorex.velnorex.Manage.ObjectUpdate;
import id.velnorex.velnorex.R;
import id.velnorex.velnorex.Response.ResponseRegister;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterManageObject extends  RecyclerView.Adapter<AdapterManageObject.ViewHolder> {

    private Context context;
    private List<DataObject> results;

    public AdapterManageObject(Context context, List<DataObject> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_manage_object, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final DataObject result = results.get(position);
        holder.textViewObject.setText(result.getName());
        holder.textViewImei.setText(result.getImei());

        // A new SessionManager per bind. It supplies the user type here and is captured by the
        // expiry dialog for the request's token and user id.
        SessionManager session = new SessionManager(context);

        String created_at = result.getCreated_at();
        String getParamsObject = result.getParams();
        String getSpeed    =  result.getSpeed();
        String getProtocol =  result.getProtocol();

        // Defaults used when params cannot be parsed or lacks a key: io1 and acc fall back to "0"
        // and pump to "x". "x" matches neither "0" nor "1", so it leads to the speed-only branch
        // below. If a later key is missing, earlier keys keep their parsed values.
        String getIoObject = "0";
        String getPlugObject = "x";
        String getIoAcc = "0";

        //Get Params
        try {

            JSONObject paramsObject = new JSONObject(getParamsObject);
            getIoObject = paramsObject.getString("io1");
            getPlugObject = paramsObject.getString("pump");
            getIoAcc = paramsObject.getString("acc");

        }catch (JSONException e) {
            e.printStackTrace();
            Log.d("Get", e.getMessage());
        }

        // Extension is offered only to these three user types. For any other type the area is
        // GONE, so it takes no space and cannot be tapped.
        if(session.getFinalTypeUser().equals("manager") || session.getFinalTypeUser().equals("admin") || session.getFinalTypeUser().equals("super_admin")){
            holder.layout_add_expired_date.setVisibility(View.VISIBLE);
        }else{
            holder.layout_add_expired_date.setVisibility(View.GONE);
        }

        // created_at must have at least 10 characters. Only the first 10 are shown, so a
        // yyyy-MM-dd HH:mm:ss timestamp shows just its date part.
        holder.textViewRegister.setText("Reg: "+created_at.substring(0, 10));
        holder.textViewActive.setText("Exp: "+result.getObject_expire_dt());

        // conn "0" gives signal_off, "1" gives signal_warn, and any other value gives the full
        // signal icon.
        if(result.getConn().equals("0")){
            holder.imageSignal.setBackgroundResource(R.drawable.signal_off);
        }else{
            if(result.getConn().equals("1")){
                holder.imageSignal.setBackgroundResource(R.drawable.signal_warn);
            }else{
                holder.imageSignal.setBackgroundResource(R.drawable.signal);
            }
        }


        // The engine icon and speed text first follow pump: "0" looks at acc, "1" forces the red
        // engine and 0 kph, and anything else goes by speed alone. With pump "0", acc other than
        // "0" shows the engine on, while acc "0" shows it on only if speed is above 0; the real
        // speed is shown either way. speed must parse as an integer.
        if(getPlugObject.equals("0")){
            if(getIoAcc.equals("0")) {
                if (Integer.valueOf(getSpeed) > 0) {
                    holder.imageEngine.setBackgroundResource(R.drawable.engine);
                } else {
                    holder.imageEngine.setBackgroundResource(R.drawable.engine_off);
                }
            }else{
                holder.imageEngine.setBackgroundResource(R.drawable.engine);
            }
            holder.textViewSpeed.setText(result.getSpeed()+" kph");
        }else{
            if(getPlugObject.equals("1")){
                holder.imageEngine.setBackgroundResource(R.drawable.engin_red);
                holder.textViewSpeed.setText("0 kph");
            }else{
                if (Integer.valueOf(getSpeed) > 0) {
                    holder.imageEngine.setBackgroundResource(R.drawable.engine);
                    holder.textViewSpeed.setText(result.getSpeed()+" kph");
                } else {
                    holder.imageEngine.setBackgroundResource(R.drawable.engine_off);
                    holder.textViewSpeed.setText("0 kph");
                }
            }
        }

        // Runs after the pump checks, so a speed above 10 overrides them. For example, pump "1"
        // with speed 25 ends with the engine icon and "25 kph" instead of red and 0 kph.
        if (Integer.valueOf(getSpeed) > 10) {
            holder.imageEngine.setBackgroundResource(R.drawable.engine);
            holder.textViewSpeed.setText(result.getSpeed()+" kph");
        }

        // Checked last, so for teltonikafm objects io1 alone picks engine_off or engine,
        // overriding every icon rule above. The speed text keeps whatever was set before.
        if(getProtocol.equals("teltonikafm")) {
            if (getIoObject.equals("0")) {
                holder.imageEngine.setBackgroundResource(R.drawable.engine_off);
            } else {
                holder.imageEngine.setBackgroundResource(R.drawable.engine);
            }
        }

        //Event
        holder.layout_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent i = new Intent(context, ObjectUpdate.class);
                i.putExtra("imei_o", result.getImei());
                context.startActivity(i);
            }
        });

        holder.layout_add_expired_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final AlertDialog.Builder alert = new AlertDialog.Builder(context);
                alert.setMessage("Apakah anda yakin akan memperpanjang masa aktif 1 tahun object "+result.getName()+" ?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // result and session are captured from this bind, so the request
                                // uses the IMEI of the row the dialog was opened from.
                                addExpired(result.getImei(), session);
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });
    }

    /**
     * Shows a progress dialog that does not close on outside touches, then sends the extension
     * request for one IMEI with the device id, session token and user id, and reports the server
     * message in a toast.
     */
    private void addExpired(String imei, final SessionManager session) {
        final ProgressDialog progressDialog = new ProgressDialog(context, R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Memproses penambahan expired date...");
        progressDialog.show();

        APIServices api = InitLibrary.getInstance(context);
        String deviceId = HeroHelper.getDeviceId(context);
        String authPw = session.getToken();
        // enqueue runs the call asynchronously. Both callbacks dismiss the progress dialog first,
        // so it closes whether an answer or a failure arrives.
        api.request_add_expired_date(deviceId, authPw, session.getFinalIdUser(), imei).enqueue(new Callback<ResponseRegister>() {
            @Override
            public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                progressDialog.dismiss();
                // A non-successful HTTP response only dismisses the dialog; no toast is shown.
                if(response.isSuccessful()){
                    String msg = response.body().getMsg();
                    String result = response.body().getResult();
                    // The result field is compared as the string "true". On success the message is
                    // shown and ObjectManage is started again; otherwise only the message is
                    // shown.
                    if(result.equals("true")){
                        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                        final Intent i = new Intent(context, ObjectManage.class);
                        context.startActivity(i);
                    }else{
                        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseRegister> call, Throwable t) {
                // Network or conversion failures land here and show a generic toast.
                progressDialog.dismiss();
                t.printStackTrace();
                Toast.makeText(context, "An error occured", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txtObject)     TextView textViewObject;
        @BindView(R.id.txtImei)       TextView textViewImei;
        @BindView(R.id.txtSpeed)      TextView textViewSpeed;
        @BindView(R.id.imgEngine)     ImageView imageEngine;
        @BindView(R.id.imgSignal)     ImageView imageSignal;
        @BindView(R.id.txtRegister)   TextView textViewRegister;
        @BindView(R.id.txtAktif)      TextView textViewActive;
        @BindView(R.id.layout_name)   LinearLayout layout_name;
        @BindView(R.id.layout_add_expired_date)   LinearLayout layout_add_expired_date;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //OnClicked
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
