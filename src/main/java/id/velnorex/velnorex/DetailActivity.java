/*
 * Shows the latest tracking record for the device whose IMEI is stored in the session, and
 * refreshes it every five seconds. onCreate binds the views, reads the IMEI, requests the detail
 * once and posts m_Runnable on mHandler. Each run requests again while the session reports a
 * login, then reposts itself. onStop removes the pending run and onRestart posts a new one, so
 * refreshing pauses while the activity is stopped. Each response fills the text views, and a
 * background thread turns coordinates into an address that reaches nameLoc and textAddress later.
 */
package id.velnorex.velnorex;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.velnorex.velnorex.Helper.HeroHelper;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.APIServices;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.Response.DataItem;
import id.velnorex.velnorex.Response.ResponseObjectDetail;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailActivity extends AppCompatActivity {
    @BindView(R.id.detName)
    TextView detName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textImei)
    TextView textImei;
    @BindView(R.id.textLatLang)
    TextView textLatLang;
    @BindView(R.id.textSpeed)
    TextView textSpeed;
    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.textOdometer)
    TextView textOdometer;
    @BindView(R.id.textSudut)
    TextView textSudut;
    @BindView(R.id.textDtServer)
    TextView textDtServer;
    @BindView(R.id.textDtGps)
    TextView textDtGps;
    @BindView(R.id.textSimNo)
    TextView textSimNo;
    private Timer autoUpdate;
    /**
     * Last address resolved by convertNameLocation. It is written on the main thread and read by
     * the next response, and stays null until a lookup succeeds.
     */
    String nameLoc;
    String imei;
    SessionManager session;
    /**
     * Created in onCreate on the main thread, so m_Runnable runs there; onStop and onRestart use
     * it and rely on onCreate having set it.
     */
    private Handler mHandler;

    // Reloads the detail every 5 seconds while the user is logged in
    private final Runnable m_Runnable = new Runnable() {
        public void run() {
            // The login check is repeated on every tick; when it fails nothing is requested, but
            // the loop still reschedules.
            SessionManager sessionManager = new SessionManager(DetailActivity.this);
            if (sessionManager.isLogin()){
                loadData();
            }
            // Reposting on every tick, logged in or not, keeps the loop alive; only
            // removeCallbacks in onStop ends it.
            mHandler.postDelayed(m_Runnable, 5000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        session = new SessionManager(this);
        // loadData sends this imei, so it has to be set before the first call below.
        imei = session.getImei();
        textImei.setText("IMEI: " + imei);
        // The first load happens at once; the first handler tick follows 5 seconds later.
        loadData();
        mHandler = new Handler();
        mHandler.postDelayed(m_Runnable, 5000);
    }

    /**
     * Requests the object detail for imei, passing the device id as api key, the session token,
     * the user id and the literal flag "true". Retrofit runs the callback on the main thread,
     * where it fills the views.
     */
    private void loadData() {
        APIServices client = InitLibrary.getInstance(this);
        String token = session.getToken();
        String api_key = HeroHelper.getDeviceId(DetailActivity.this);
        String myid = session.getFinalIdUser();
        Call<ResponseObjectDetail> call = client.request_get_object_detail(api_key,token,imei,myid,"true");
        call.enqueue(new Callback<ResponseObjectDetail>() {
            @Override
            public void onResponse(Call<ResponseObjectDetail> call, Response<ResponseObjectDetail> response) {
                // Non-successful HTTP responses change nothing and show no message; only onFailure
                // reports transport errors.
                if(response.isSuccessful()){
                    String result     = response.body().getResult();
                    String message    = response.body().getMsg();
                    // result is compared with the string "true"; any other value shows the
                    // server's msg as a toast.
                    if(result.equals("true")){
                        List<DataItem> data = response.body().getData();
                        // Every record writes the same views, so with several records the last one
                        // stays visible.
                        for(int i=0; i<data.size();i++){
                            // Coordinates equal to the exact string "0" skip the address lookup;
                            // other values go through Double.valueOf, which throws on non-numeric
                            // text.
                            if (!data.get(i).getLat().equals("0") && !data.get(i).getLng().equals("0")){
                                convertNameLocation(Double.valueOf(data.get(i).getLat()), Double.valueOf(data.get(i).getLng()));
                            }
                            // The odometer string is parsed and the cast truncates toward zero,
                            // e.g. "1234.9" becomes 1234 and shows as "1234 km".
                            double o = Double.valueOf(data.get(i).getOdometer());
                            int od = (int) o;
                            textSpeed.setText("Kecepatan: "+data.get(i).getSpeed()+" kph");
                            detName.setText(data.get(i).getName());
                            // nameLoc still holds the address from an earlier lookup, or null
                            // before the first one; the lookup started above writes textAddress
                            // itself when it finishes.
                            textAddress.setText(nameLoc);
                            textOdometer.setText(od + " km");
                            textLatLang.setText("Latitude: "+data.get(i).getLat()+" Longitude: "+ data.get(i).getLng());
                            textSudut.setText("Sudut: "+data.get(i).getAngle());
                            textDtServer.setText("Waktu(server): "+data.get(i).getDtServer());
                            textDtGps.setText("Waktu(posisi): "+data.get(i).getDtTracker());
                            textSimNo.setText("Nomor simcard: "+data.get(i).getSimNumber());
                        }
                    }else{
                        Toast.makeText(DetailActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseObjectDetail> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(DetailActivity.this, "An error occured", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the refresh loop while the activity is not visible; a request that is already
        // enqueued still completes.
        mHandler.removeCallbacks(m_Runnable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart follows onStop, so this restores the loop removed there; the next refresh
        // comes after 5 seconds.
        mHandler.postDelayed(m_Runnable, 5000);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar's up arrow, enabled in onCreate, acts like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Looks the address up off the main thread (the geocoder blocks on the network), then sets
     * nameLoc to the first address line of at most one result. With no result or an
     * IOException, nameLoc and the address view keep their previous content.
     */
    public void convertNameLocation(final Double lat, final Double lng){
        // The Geocoder uses the device's default locale, so the returned address text follows that
        // locale.
        final Geocoder gcd = new Geocoder(this, Locale.getDefault());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<Address> addresses = gcd.getFromLocation(lat,lng, 1);
                    // Views may only be changed on the main thread, so the result goes back
                    // through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (addresses != null && !addresses.isEmpty()) {
                                nameLoc = addresses.get(0).getAddressLine(0).toString();
                                textAddress.setText(nameLoc);
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
