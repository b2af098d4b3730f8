/*
 * Changes the signed-in user's password. A button click reads the three fields and checks them
 * locally; only then does it call actionChangePassword. That method shows a blocking progress
 * dialog and sends the old and new password, with the device id, session token and user id,
 * through APIServices. Both callbacks dismiss the dialog. On a "true" result the activity opens
 * SettingActivity and finishes; otherwise it stays open and shows the server's message.
 */
package id.velnorex.velnorex.Manage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.velnorex.velnorex.Helper.HeroHelper;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.APIServices;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.R;
import id.velnorex.velnorex.Response.ResponseRegister;
import id.velnorex.velnorex.SettingActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassword extends AppCompatActivity {

    @BindView(R.id.editTextOldPassword)
    EditText editTextOldPassword;
    @BindView(R.id.editTextPassword)
    EditText editTextPassword;
    @BindView(R.id.editTextPasswordConfirm)
    EditText editTextPasswordConfirm;
    @BindView(R.id.buttonRegister)
    Button buttonRegister;

    /**
     * Filled from the fields on each click. actionChangePassword reads password_old and password
     * from here, so it must run after onViewClicked has set them.
     */
    String password, password_conf, password_old;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_change);
        // Must follow setContentView so the bound views exist; the action bar setup below depends
        // on the toolbar in that layout.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.buttonRegister)
    public void onViewClicked() {
        password_old = editTextOldPassword.getText().toString();
        password = editTextPassword.getText().toString();
        password_conf = editTextPasswordConfirm.getText().toString();

        // The empty checks come first, so three empty fields show the incomplete-data message
        // rather than the mismatch. The comparison is exact: "abc" and "abc " differ. Only the new
        // password is sent; the confirmation never leaves the device.
        if(password_old.isEmpty() || password.isEmpty() || password_conf.isEmpty()){
            Toast.makeText(this, "Data tidak lengkap", Toast.LENGTH_SHORT).show();
        }else if (!password.equals(password_conf)){
            Toast.makeText(this, "Confirm password tidak sama", Toast.LENGTH_SHORT).show();
        }else {
            actionChangePassword();
        }
    }

    private void actionChangePassword() {
        final ProgressDialog progressDialog = new ProgressDialog(ChangePassword.this,
                R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        // An outside tap does not close the dialog, so the user waits for one of the two
        // callbacks, both of which dismiss it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Changing password...");
        progressDialog.show();

        SessionManager session = new SessionManager(this);
        String user_id = session.getFinalIdUser();
        APIServices apiServices = InitLibrary.getInstance(ChangePassword.this);
        String authKey = session.getToken();
        // Argument order is device id, token, user id, old password, new password.
        apiServices.request_change_password(HeroHelper.getDeviceId(this), authKey, user_id, password_old, password)
                .enqueue(new Callback<ResponseRegister>() {
                    @Override
                    public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful()){
                            // The result is compared as the string "true", not as a boolean.
                            String result = response.body().getResult();
                            String pesan = response.body().getMsg();
                            if (result.equals("true")){
                                Toast.makeText(ChangePassword.this, pesan, Toast.LENGTH_LONG).show();
                                Intent i = new Intent(ChangePassword.this, SettingActivity.class);
                                startActivity(i);
                                // Finishing removes this screen, so pressing back in
                                // SettingActivity does not return to the form.
                                finish();
                            }else {
                                Toast.makeText(ChangePassword.this, pesan, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // A non-2xx HTTP status shows a generic message; the response body is
                            // not read.
                            Toast.makeText(ChangePassword.this, "An error occured", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseRegister> call, Throwable t) {
                        progressDialog.dismiss();
                        t.printStackTrace();
                        Toast.makeText(ChangePassword.this, "An error occured", Toast.LENGTH_LONG).show();
                    }
                });
    }
}
