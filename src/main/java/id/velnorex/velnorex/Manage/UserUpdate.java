/*
 * Fills an edit form from the intent extras that describe one user, then posts every field
 * together with the user id when save is pressed. The flags are turned from their extra form into
 * checkbox states and back into their wire form: active and account expiry go out as "true" or
 * "false", the object-edit right as "1" or "0". The level round-trips through the text of the
 * user_level array. When the server accepts the changes, the user list is opened anew and this
 * form finishes.
 */
package id.velnorex.velnorex.Manage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.velnorex.velnorex.Helper.HeroHelper;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.R;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.Response.ResponseRegister;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the user passed by AdapterUser and saves the edits with update_user. An empty password
 * field is sent empty.
 */
public class UserUpdate extends AppCompatActivity {

    @BindView(R.id.editTextUsername)
    EditText editTextUsername;
    @BindView(R.id.editTextEmail)
    EditText editTextEmail;
    @BindView(R.id.editTextPassword)
    EditText editTextPassword;
    @BindView(R.id.editTextPhone)
    EditText editTextPhone;
    @BindView(R.id.editTextLimit)
    EditText editTextLimit;
    @BindView(R.id.spinnerLevel)
    Spinner spinnerLevel;
    @BindView(R.id.checkActive)
    CheckBox checkActive;
    @BindView(R.id.checkCanEditObjActive)
    CheckBox checkCanEditObjActive;
    @BindView(R.id.checkAccountExpired)
    CheckBox checkAccountExpired;
    @BindView(R.id.editTextAccountExpiredDt)
    EditText editTextAccountExpiredDt;
    @BindView(R.id.buttonSave)
    Button buttonSave;

    /**
     * Comes only from the intent and is sent back unchanged, so it selects which user the server
     * updates.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_update);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        id = intent.getStringExtra("id_u");
        editTextUsername.setText(intent.getStringExtra("username_u"));
        editTextEmail.setText(intent.getStringExtra("email_u"));
        editTextPhone.setText(intent.getStringExtra("phone_u"));
        editTextLimit.setText(intent.getStringExtra("limit_u"));
        // AdapterUser passes the shown text "Aktif" / "Tidak Aktif".
        checkActive.setChecked("Aktif".equals(intent.getStringExtra("active_u")));
        // Only the exact text "1" checks the box; any other value, or a missing extra, leaves it
        // unchecked.
        checkCanEditObjActive.setChecked("1".equals(intent.getStringExtra("can_u")));
        // Only the exact text "true" checks the box.
        checkAccountExpired.setChecked("true".equals(intent.getStringExtra("account_expired")));
        editTextAccountExpiredDt.setText(intent.getStringExtra("account_expired_dt"));

        // Finds the extra's text among the user_level entries; for example, a value equal to the
        // third entry gives index 2. indexOf gives -1 when the text is not found or the extra is
        // null.
        int level = Arrays.asList(getResources().getStringArray(R.array.user_level)).indexOf(intent.getStringExtra("level_u"));
        // With -1 the spinner keeps its default first entry, so saving without touching it would
        // send that level.
        if (level >= 0) {
            spinnerLevel.setSelection(level);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.buttonSave)
    public void onViewClicked() {
        // Not cancellable by an outside touch, so the form stays blocked until one of the
        // callbacks dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(UserUpdate.this,
                R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Saving...");
        progressDialog.show();

        SessionManager session = new SessionManager(this);
        InitLibrary.getInstance(this).request_update_user(HeroHelper.getDeviceId(this), session.getToken(), id,
                editTextUsername.getText().toString(),
                editTextEmail.getText().toString(),
                editTextPassword.getText().toString(),
                editTextPhone.getText().toString(),
                String.valueOf(checkActive.isChecked()),
                spinnerLevel.getSelectedItem().toString(),
                editTextLimit.getText().toString(),
                checkCanEditObjActive.isChecked() ? "1" : "0",
                String.valueOf(checkAccountExpired.isChecked()),
                editTextAccountExpiredDt.getText().toString())
                .enqueue(new Callback<ResponseRegister>() {
                    @Override
                    public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                        // Dismissed before anything else, so the dialog closes on every reply.
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            // The message is shown for any successful HTTP reply; when the result
                            // is not "true", the form stays open with the entered values.
                            Toast.makeText(UserUpdate.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                            if (response.body().getResult().equals("true")) {
                                // A fresh UserManage reloads the list with the edit, and finish
                                // removes this form from the back stack.
                                startActivity(new Intent(UserUpdate.this, UserManage.class));
                                finish();
                            }
                        } else {
                            Toast.makeText(UserUpdate.this, "An error occured", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseRegister> call, Throwable t) {
                        progressDialog.dismiss();
                        t.printStackTrace();
                        Toast.makeText(UserUpdate.this, "An error occured", Toast.LENGTH_LONG).show();
                    }
                });
    }
}
