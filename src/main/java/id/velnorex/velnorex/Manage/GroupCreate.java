/*
 * Creates a group from a name the user enters. A click checks that the name is not empty and calls
 * insertData. insertData shows a progress dialog and posts the device id, token, user id and name
 * through APIServices. On a "true" result it opens ObjectCreate and finishes; any other result
 * keeps the screen open and shows the message.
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupCreate extends AppCompatActivity {

    @BindView(R.id.editGroupName)
    EditText editGroupName;
    @BindView(R.id.buttonRegister)
    Button buttonRegister;

    SessionManager session;

    /**
     * name holds the text read at the last click, which insertData sends.
     */
    String name, desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_create);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The session is created once here and read in insertData, so onCreate must run before any
        // click.
        session = new SessionManager(this);
    }

    @OnClick(R.id.buttonRegister)
    public void onViewClicked() {
        name = editGroupName.getText().toString();

        // Only an empty name is rejected; a name made of spaces passes and is sent as is.
        if(name.isEmpty()){
            Toast.makeText(this, "Harap isi data", Toast.LENGTH_SHORT).show();
        }else {
            insertData();
        }
    }

    private void insertData(){
        final ProgressDialog progressDialog = new ProgressDialog(GroupCreate.this,
                R.style.AppTheme_Dark_Dialog);
        progressDialog.setIndeterminate(true);
        // The dialog stays until one of the two callbacks dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Creating group...");
        progressDialog.show();
        String user_id = session.getFinalIdUser();
        APIServices apiServices = InitLibrary.getInstance(GroupCreate.this);
        String authKey = session.getToken();
        // Argument order is device id, token, user id, group name.
        apiServices.request_insert_group(HeroHelper.getDeviceId(this), authKey, user_id, name)
                .enqueue(new Callback<ResponseRegister>() {
                    @Override
                    public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful()){
                            String result = response.body().getResult();
                            String pesan = response.body().getMsg();
                            if (result.equals("true")){
                                Toast.makeText(GroupCreate.this, pesan, Toast.LENGTH_LONG).show();
                                // ObjectCreate is started and this screen is finished, so pressing
                                // back in ObjectCreate skips the creation form.
                                goToPrev();
                                finish();
                            }else {
                                Toast.makeText(GroupCreate.this, pesan, Toast.LENGTH_LONG).show();
                            }

                        } else {
                            // A non-2xx HTTP status shows a generic message without reading the
                            // body.
                            Toast.makeText(GroupCreate.this, "An error occured", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseRegister> call, Throwable t) {
                        progressDialog.dismiss();
                        t.printStackTrace();
                        Toast.makeText(GroupCreate.this, "An error occured", Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void goToPrev(){
        Intent objectCreate = new Intent(this, ObjectCreate.class);
        startActivity(objectCreate);
    }
}
