/*
 * The entry screen. It sends an existing session straight to MainActivity; otherwise it collects
 * server, e-mail and password and logs in. On a tap the inputs are checked in order, the server
 * gets a trailing slash, and authTask sends the request through a client built for that server. A
 * reply whose result is "true" fills the session before MainActivity starts and this screen
 * finishes; any other result shows the server's message.
 */
package id.velnorex.velnorex;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import id.velnorex.velnorex.Helper.HeroHelper;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.APIServices;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.Response.Data;
import id.velnorex.velnorex.Response.ResponseLogin;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: takes the server address, e-mail and password, logs in and opens MainActivity.
 * A session that is already logged in goes straight to MainActivity.
 */
public class LoginActivity extends AppCompatActivity {

    EditText inputServer;
    EditText inputEmail;
    EditText inputPassword;
    Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Checked before setContentView, so a logged-in user never sees the form.
        SessionManager session = new SessionManager(LoginActivity.this);
        if (session.isLogin()) {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
            // finish only schedules the close, so without this return the rest of onCreate would
            // still build the form.
            return;
        }

        setContentView(R.layout.activity_login);
        inputServer = findViewById(R.id.input_server);
        inputEmail = findViewById(R.id.input_email);
        inputPassword = findViewById(R.id.input_password);
        btnLogin = findViewById(R.id.btn_login);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String server = inputServer.getText().toString().trim();
                String email = inputEmail.getText().toString().trim();
                // Server and e-mail are trimmed, but the password is taken as typed, so spaces
                // count.
                String password = inputPassword.getText().toString();
                // Only the first empty field is flagged, and the click stops there.
                if (server.isEmpty()) {
                    inputServer.setError("Required");
                    return;
                }
                if (email.isEmpty()) {
                    inputEmail.setError("Required");
                    return;
                }
                if (password.isEmpty()) {
                    inputPassword.setError("Required");
                    return;
                }
                // Retrofit rejects a base URL whose path does not end in a slash. For example,
                // host/api becomes host/api/, and that form is also what the session stores.
                if (!server.endsWith("/")) {
                    server = server + "/";
                }
                authTask(server, email, password);
            }
        });
    }

    private void authTask(final String server, String email, final String password) {
        // A touch outside the dialog cannot dismiss it. Both callbacks close it.
        final ProgressDialog dialog = new ProgressDialog(LoginActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("Login...");
        dialog.show();
        // Built from the address just typed, since no server is stored in the session before
        // login.
        APIServices api = InitLibrary.getInstanceLogin(server);
        String device_id = HeroHelper.getDeviceId(LoginActivity.this);
        String refreshedToken = "";
        Call<ResponseLogin> call = api.request_login(device_id, email, password, refreshedToken);
        call.enqueue(new Callback<ResponseLogin>() {
            @Override
            public void onResponse(@NonNull Call<ResponseLogin> call, @NonNull Response<ResponseLogin> response) {
                dialog.dismiss();
                // Only a successful HTTP reply is read. Other status codes just close the dialog.
                if (response.isSuccessful()) {
                    String status = response.body().getResult();
                    String msg = response.body().getMsg();
                    String token = response.body().getToken();
                    // The result arrives as the text "true", not as a boolean.
                    if (status.equals("true")) {
                        Data dataResponse = response.body().getData();
                        try {
                            // privileges is JSON text, parsed here before the first session write.
                            // If it is malformed, nothing is saved and the user stays on this
                            // screen.
                            JSONObject objPrivilage = new JSONObject(dataResponse.getPrivileges());

                            SessionManager session = new SessionManager(LoginActivity.this);
                            // Sets the login flag that onCreate checks on the next launch.
                            session.cerateLoginSession(token);
                            session.setFinalIdUser(dataResponse.getId());
                            session.setFinalNama(dataResponse.getUsername());
                            session.setFinalTypeUser(objPrivilage.getString("type"));
                            session.setFinalEmail(dataResponse.getEmail());
                            // The password as typed, not a value from the reply.
                            session.setFinalPassword(password);
                            session.setAdminContact(response.body().getContactAdmin());
                            session.setAdminContact2(response.body().getContactAdmin2());
                            session.setManagerId2(dataResponse.getManagerId());
                            session.setServer(server);
                            session.setServerAlias(Uri.parse(server).getHost());
                            // Stored as false on every direct login.
                            session.setIsAdminLogToUser(false);

                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            // finish removes the login screen, so going back from MainActivity
                            // does not return here.
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The server's msg text is shown as it came.
                        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseLogin> call, @NonNull Throwable t) {
                // Network and conversion errors land here: the dialog closes, the trace is printed
                // and a generic toast is shown.
                dialog.dismiss();
                t.printStackTrace();
                Toast.makeText(LoginActivity.this, "An error occured", Toast.LENGTH_LONG).show();
            }
        });
    }
}
