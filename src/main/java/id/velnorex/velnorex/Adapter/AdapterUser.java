/*
 * Lists user accounts in a RecyclerView and lets each row either open an edit screen or log in as
 * that user. onBindViewHolder fills a row from a DataUser, parses its info and privileges JSON
 * strings, and computes the remaining object quota. Rows whose type is "manager" show two extra
 * rows. A click copies the row's displayed texts into adapter fields, then either starts
 * UserUpdate with them as extras or, for the loginToUser button, runs authTask. On success,
 * authTask stores the current session's name and password as admin values, replaces the session
 * with the chosen user and starts MainActivity.
 */
package id.velnorex.velnorex.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.velnorex.velnorex.Helper.HeroHelper;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.MainActivity;
import id.velnorex.velnorex.Manage.UserUpdate;
import id.velnorex.velnorex.R;
import id.velnorex.velnorex.Response.Data;
import id.velnorex.velnorex.Response.ResponseLogin;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterUser extends RecyclerView.Adapter<AdapterUser.ViewHolder> {

    private Context context;

    private List<DataUser> results;
    /**
     * Shared by every holder of this adapter. onClick overwrites them with the clicked row's texts
     * just before using them, so they only ever hold the latest click; status is written during
     * binding.
     */
    String username, email, userId, phone, level, active, status, password, limit, can_edit_obj_active;
    String account_expired, account_expired_dt;

    public AdapterUser(Context context, List<DataUser> results) {
        this.context = context;
        this.results = results;
    }

    @NonNull
    @Override
    public AdapterUser.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_user, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterUser.ViewHolder holder, int position) {
        // The steps below run for each bind, including recycled holders, so every view that some
        // branch changes is also set on the other path.
        DataUser dataUser = results.get(position);

        holder.textViewUsername.setText(dataUser.getUsername());
        holder.textViewEmail.setText(dataUser.getEmail());
        holder.textViewId.setText(dataUser.getUserid());

        // Only the exact string "true" counts as active; "false" or any other text shows "Tidak
        // Aktif".
        if (dataUser.getActive().equals("true")){
            status = "Aktif";
        }
        else {
            status = "Tidak Aktif";
        }

        holder.textViewActive.setText(status);
        holder.textViewPassword.setText(dataUser.getPassword());
        holder.textViewLimitObject.setText(dataUser.getObj_limit_num());
        holder.textViewCanObjAct.setText(dataUser.getCan_edit_obj_active());
        holder.textViewAccExpired.setText(dataUser.getAccount_expire());

        // The expiry date is shown only when account_expire is "true"; otherwise the cell holds
        // "-", and onClick later passes that "-" on as account_expired_dt.
        if (dataUser.getAccount_expire().equals("true")){
            holder.textViewExpired.setText(dataUser.getAccount_expire_dt());
        }
        else{
            holder.textViewExpired.setText("-");
        }


        //Perhitungan Sisa Object Manager
        Integer countObject = Integer.valueOf(dataUser.getCount_object());
        // Remaining quota is limit minus count, both parsed from strings: limit "10" and count "7"
        // give 3. A count above the limit gives a negative number, which is shown as is.
        Integer limitObject = Integer.valueOf(dataUser.getObj_limit_num());
        Integer remainingQuota = limitObject - countObject;
        holder.textViewSisaQuota.setText(String.valueOf(remainingQuota));

        // A recycled row may hold another user's values: cleared, and the manager rows hidden.
        holder.textViewPhone.setText("");
        holder.textViewLevel.setText("");
        holder.textViewCountObject.setText("");
        holder.rowSisaQuota.setVisibility(View.GONE);
        holder.rowTotal.setVisibility(View.GONE);
        // The manager branch renames both labels, so they are put back to the default wording here
        // before the type is known.
        holder.lblLimit.setText("Limit Object");
        holder.lblObject.setText("Jumlah Object");

        // info and privileges arrive as JSON text; the phone comes from the "phone1" key and the
        // level from the "type" key. If a parse or key lookup throws, the catch only logs, and
        // views not yet set keep the reset values above.
        try {
            String info = dataUser.getInfo();
            String privi = dataUser.getPrivileges();

            JSONObject jbInfo = new JSONObject(info);
            JSONObject jbPrivi = new JSONObject(privi);

            holder.textViewPhone.setText(jbInfo.getString("phone1"));
            holder.textViewLevel.setText(jbPrivi.getString("type"));

            // Managers see count_object_manager in the count cell, while the total row shows
            // count_object, the same count used in the quota subtraction. Every other type shows
            // count_object_user, and its total row stays hidden.
            if (jbPrivi.getString("type").equals("manager")){
                holder.rowSisaQuota.setVisibility(View.VISIBLE);
                holder.rowTotal.setVisibility(View.VISIBLE);

                holder.textViewCountObject.setText(dataUser.getCount_object_manager());
                holder.textViewTotalObject.setText(String.valueOf(countObject));

                holder.lblLimit.setText("Limit Object Manager");
                holder.lblObject.setText("Object dalam akun");
            }
            else{
                holder.textViewCountObject.setText(dataUser.getCount_object_user());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Size of the list passed to the constructor; the adapter keeps that list by reference.
        return results.size();
    }

    /**
     * One listener serves both the whole row and the loginToUser button; onClick tells them apart
     * by the view it receives.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.textUsername)
        TextView textViewUsername;
        @BindView(R.id.textEmail)
        TextView textViewEmail;
        @BindView(R.id.textId)
        TextView textViewId;
        @BindView(R.id.textPhone)
        TextView textViewPhone;
        @BindView(R.id.textLevel)
        TextView textViewLevel;
        @BindView(R.id.textActive)
        TextView textViewActive;
        @BindView(R.id.textPassword)
        TextView textViewPassword;
        @BindView(R.id.textCountObject)
        TextView textViewCountObject;
        @BindView(R.id.textLimitObject)
        TextView textViewLimitObject;
        @BindView(R.id.textCanEditObjAct)
        TextView textViewCanObjAct;
        @BindView(R.id.textTotalObject)
        TextView textViewTotalObject;
        @BindView(R.id.textSisaQuota)
        TextView textViewSisaQuota;
        @BindView(R.id.rowSisa)
        TableRow rowSisaQuota;
        @BindView(R.id.rowTotal)
        TableRow rowTotal;
        @BindView(R.id.lblLimit)
        TextView lblLimit;
        @BindView(R.id.lblObject)
        TextView lblObject;
        @BindView(R.id.textExpired)
        TextView textViewExpired;
        @BindView(R.id.textAccExpired)
        TextView textViewAccExpired;

        /**
         * Not bound by annotation, so the binding class leaves it alone; the constructor looks it
         * up itself.
         */
        ImageButton noteButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through AdapterUser$ViewHolder_ViewBinding. This must
            // happen before any bind or click, since both read those fields.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

            noteButton = itemView.findViewById(R.id.loginToUser);
            noteButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Values are read back from the views, not from DataUser. So active arrives as "Aktif"
            // or "Tidak Aktif", the level is empty if the JSON failed, and the expiry date may be
            // "-".
            username = textViewUsername.getText().toString();
            email = textViewEmail.getText().toString();
            userId = textViewId.getText().toString();
            phone = textViewPhone.getText().toString();
            level = textViewLevel.getText().toString();
            active = textViewActive.getText().toString();
            password = textViewPassword.getText().toString();
            limit = textViewLimitObject.getText().toString();
            can_edit_obj_active = textViewCanObjAct.getText().toString();
            account_expired = textViewAccExpired.getText().toString();
            account_expired_dt = textViewExpired.getText().toString();

            // Reference comparison with the button found in the constructor; any other click comes
            // from the row itself.
            if (view == noteButton){
                authTask(username, password);
            }
            else{
                // Each value is passed under its own extra key, and context starts the activity.
                Intent pindah = new Intent(context, UserUpdate.class);
                pindah.putExtra("id_u", userId);
                pindah.putExtra("username_u", username);
                pindah.putExtra("email_u", email);
                pindah.putExtra("phone_u", phone);
                pindah.putExtra("active_u", active);
                pindah.putExtra("level_u", level);
                pindah.putExtra("limit_u", limit);
                pindah.putExtra("can_u", can_edit_obj_active);
                pindah.putExtra("account_expired", account_expired);
                pindah.putExtra("account_expired_dt", account_expired_dt);
                context.startActivity(pindah);
            }
        }
    }


    /**
     * Sends a login request for the chosen account and, on success, swaps the stored session from
     * the current user to that account. The progress dialog is dismissed on the response path and
     * on the failure path.
     */
    private void authTask(final String username, final String password) {

        final ProgressDialog progressDialog = new ProgressDialog(context,
                R.style.AppTheme_Dark_Dialog);

        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Loggin in...");
        progressDialog.show();

        // The device id is sent together with the username and password taken from the clicked
        // row.
        String s_deviceid = HeroHelper.getDeviceId(context);

        Call<ResponseLogin> call = InitLibrary.getInstance(context).request_login_from_head(s_deviceid, username, password);
        // The call runs asynchronously; both callbacks use context, which the success path casts
        // to Activity in order to finish it.
        call.enqueue(new Callback<ResponseLogin>() {
            @Override
            public void onResponse(Call<ResponseLogin> call, Response<ResponseLogin> response) {
                progressDialog.dismiss();

                // A non-successful HTTP response shows a generic toast. A result of "true"
                // switches the session; any other result shows the server's msg.
                if (response.isSuccessful()){
                    String result = response.body().getResult();
                    String msg = response.body().getMsg();
                    String status = response.body().getStatus();
                    String token = response.body().getToken();
                    String contactAdmin = response.body().getContactAdmin();

                    if (result.equals("true")){
                        Data d = response.body().getData();
                        String idUser = d.getId();
                        String nama = d.getUsername();
                        String eMail = d.getEmail();
                        String type = d.getPrivileges();
                        String info = d.getInfo();


                        try {
                            JSONObject jbPrivi = new JSONObject(type);
                            JSONObject jbInfo = new JSONObject(info);

                            // Order matters: the admin name and password are copied from the
                            // current final values before setFinalNama and the login session
                            // overwrite them with the target user's data.
                            SessionManager sessionManager = new SessionManager(context);

                            //id admin dan passwordnya
                            sessionManager.setAdminUsername(sessionManager.getFinalNama());
                            sessionManager.setAdminPassword(sessionManager.getFinalPassword());

                            // The new token starts the session, then the id, name, type from the
                            // privileges JSON, and email of the logged-in account are stored.
                            sessionManager.cerateLoginSession(token);
                            sessionManager.setFinalIdUser(idUser);
                            sessionManager.setFinalNama(nama);
                            sessionManager.setFinalTypeUser(jbPrivi.getString("type"));
                            sessionManager.setFinalEmail(eMail);

                            sessionManager.setAdminContact(contactAdmin);
                            sessionManager.setIsAdminLogToUser(true); //adminlogtouser = true

                            //go to MainActivity
                            context.startActivity(new Intent(context, MainActivity.class));
                            ((Activity)context).finish();

                        } catch (JSONException e) {
                            // If the "type" key is missing, the setters that ran before it keep
                            // their new values and no navigation happens.
                            e.printStackTrace();
                        }
                    }
                    else {
                        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, "An error occured", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<ResponseLogin> call, Throwable t) {
                // A network or conversion failure closes the dialog, logs the throwable and shows
                // the same generic toast as a failed response.
                progressDialog.dismiss();
                t.printStackTrace();
                Toast.makeText(context, "An error occured", Toast.LENGTH_LONG).show();
            }
        });

    }
}
