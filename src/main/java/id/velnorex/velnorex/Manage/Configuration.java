/*
 * Settings screen with three locally stored switches (notifications, sound, tail map) and a
 * maintenance switch. The maintenance switch is shown only to admin and super_admin users; it
 * mirrors the server's app status and can change it. onCreate loads the stored values into the
 * switches before attaching listeners, so loading sends nothing. checkStatus and changeStatus talk
 * to the server and set the maintenance switch from their callbacks. A checked switch means
 * maintenance, which the server encodes as status "0"; unchecked means running, status "1".
 */
package id.velnorex.velnorex.Manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.velnorex.velnorex.Helper.HeroHelper;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.APIServices;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.R;
import id.velnorex.velnorex.Response.ResponseCheckStatusApp;
import id.velnorex.velnorex.Response.ResponseRegister;
import id.velnorex.velnorex.SettingActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Configuration extends AppCompatActivity {

    @BindView(R.id.notif_push)
    Switch notifPush;
    @BindView(R.id.notif_sound)
    Switch notifSound;
    @BindView(R.id.notif_tail_map)
    Switch notifTailMap;
    /**
     * Checked means maintenance mode is on.
     */
    @BindView(R.id.maintenis_mode)
    Switch maintenisMode;
    @BindView(R.id.lin_mainten)
    LinearLayout linMainten;
    @BindView(R.id.traffic)
    Switch traffic;

    SessionManager session;
    /** True while the maintenance switch is set to the server's state, which sends no change. */
    boolean settingStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        session = new SessionManager(this);
        // Any other user type hides the maintenance block.
        if (session.getFinalTypeUser().equals("admin") || session.getFinalTypeUser().equals("super_admin")){
            linMainten.setVisibility(View.VISIBLE);
        }else {
            linMainten.setVisibility(View.GONE);
        }

        // The request is asynchronous. Its callback runs after the listeners below are attached;
        // the maintenance listener ignores the state it sets.
        checkStatus();

        // The stored state is applied before the listeners below are set, so these initial
        // setChecked calls trigger no handler.
        if (session.getSoundNotif()){
            notifSound.setChecked(true);
        }else {
            notifSound.setChecked(false);
        }

        if (session.getPush_notif()){
            notifPush.setChecked(true);
        }else {
            notifPush.setChecked(false);
        }

        if (session.getUseTail()){
            notifTailMap.setChecked(true);
        }else {
            notifTailMap.setChecked(false);
        }

        notifPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    session.setPush_notif(true);
                    Toast.makeText(getApplicationContext(), "Push Notification diaktifkan", Toast.LENGTH_SHORT).show();
                    // Inside the handler the switch already has state b, so setChecked(b) changes
                    // nothing and does not call the listener again.
                    notifPush.setChecked(true);
                    Intent i = new Intent(Configuration.this, SettingActivity.class);
                    // Each toggle opens SettingActivity on top of this screen, and this activity
                    // is not finished.
                    startActivity(i);
                }else {
                    session.setPush_notif(false);
                    Toast.makeText(getApplicationContext(), "Push Notification dinon-aktifkan", Toast.LENGTH_SHORT).show();
                    notifPush.setChecked(false);
                    Intent i = new Intent(Configuration.this, SettingActivity.class);
                    startActivity(i);
                }
            }
        });

        notifSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    session.setSound_notif(true);
                    Toast.makeText(getApplicationContext(), "Push Notification diaktifkan", Toast.LENGTH_SHORT).show();
                    notifSound.setChecked(true);

                }else {
                    session.setSound_notif(false);
                    Toast.makeText(getApplicationContext(), "Push Notification dinon-aktifkan", Toast.LENGTH_SHORT).show();
                    notifSound.setChecked(false);

                }
            }
        });

        notifTailMap.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    session.setUseTail(true);
                    Toast.makeText(getApplicationContext(), "Tail Map diaktifkan", Toast.LENGTH_SHORT).show();
                    notifTailMap.setChecked(true);

                }else {
                    session.setUseTail(false);
                    Toast.makeText(getApplicationContext(), "Tail Map dinon-aktifkan", Toast.LENGTH_SHORT).show();
                    notifTailMap.setChecked(false);

                }
            }
        });

        maintenisMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Programmatic changes from checkStatus and from the failure path return here, so
                // server-driven updates do not come back as new requests.
                if (settingStatus) {
                    return;
                }
                if (b){
                    // Turning the switch on sends "0" and turning it off sends "1", matching the
                    // encoding checkStatus reads. The toast appears at once, before the server
                    // answers.
                    changeStatus(0);
                    Toast.makeText(getApplicationContext(), "Maintenance Mode Activated", Toast.LENGTH_SHORT).show();
                    maintenisMode.setChecked(true);

                }else {
                    changeStatus(1);
                    Toast.makeText(getApplicationContext(), "Your Server is Runing Up", Toast.LENGTH_SHORT).show();
                    maintenisMode.setChecked(false);

                }
            }
        });
    }

/**
 * By the time this runs, the switch already shows the requested state. On success the callback
 * sets that same state again; on failure it reverts it.
 */
private void changeStatus(int status){
    SessionManager session = new SessionManager(this);
    APIServices apiServices = InitLibrary.getInstance(this);
    // The status travels as a string, so 0 becomes "0"; it is captured as final so the callbacks
    // can use it.
    final String status_active = String.valueOf(status);
    String user_id = session.getFinalIdUser();
    String authKey = session.getToken();

    apiServices.request_change_status_app(HeroHelper.getDeviceId(this), authKey, user_id, status_active)
            .enqueue(new Callback<ResponseRegister>() {
                @Override
                public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                    if (response.isSuccessful()){
                        String result = response.body().getResult();
                        String pesan = response.body().getMsg();
                        if (result.equals("true")){
                            // Sets the switch to match the status that was sent. The listener
                            // already moved it there, so this normally changes nothing and fires
                            // no listener.
                            if (status_active.equals("1")){
                                maintenisMode.setChecked(false);
                            }else {
                                maintenisMode.setChecked(true);
                            }
                        }else {
                            // A result other than "true" leaves the switch where the user put it
                            // and only shows the message.
                            Toast.makeText(Configuration.this, pesan, Toast.LENGTH_LONG).show();
                        }

                    }
                }

                // On failure the switch goes back to where it was and an error is shown.
                @Override
                public void onFailure(Call<ResponseRegister> call, Throwable t) {
                    t.printStackTrace();
                    settingStatus = true;
                    // Reverts the switch: a failed "1" (turn maintenance off) puts it back on, and
                    // a failed "0" puts it back off. settingStatus keeps the listener from sending
                    // another request.
                    maintenisMode.setChecked(status_active.equals("1"));
                    settingStatus = false;
                    Toast.makeText(Configuration.this, "An error occured", Toast.LENGTH_LONG).show();
                }
            });
}
    /**
     * Reads the server's current status and sets the maintenance switch under the settingStatus
     * guard. A failure is only logged, so the switch keeps its layout default.
     */
    private void checkStatus(){
        SessionManager session = new SessionManager(this);
        APIServices apiServices = InitLibrary.getInstance(this);

        apiServices.request_check_status_app()
                .enqueue(new Callback<ResponseCheckStatusApp>() {
                    @Override
                    public void onResponse(Call<ResponseCheckStatusApp> call, Response<ResponseCheckStatusApp> response) {
                        // A non-2xx response is ignored and shows nothing.
                        if (response.isSuccessful()){
                            String result = response.body().getResult();
                            String pesan = response.body().getMsg();
                            String status_Active = response.body().getIsActive();
                            if (result.equals("true")){
                                settingStatus = true;
                                // "1" means the app is running, so the switch is cleared; any
                                // other value, such as "0", checks it.
                                if (status_Active.equals("1")){
                                    maintenisMode.setChecked(false);
                                }else {
                                    maintenisMode.setChecked(true);
                                }
                                settingStatus = false;
                            }else {
                                Toast.makeText(Configuration.this, pesan, Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseCheckStatusApp> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

}
