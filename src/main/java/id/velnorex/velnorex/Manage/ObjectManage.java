/*
 * Shows the signed-in user's tracked objects in a list and lets the user search it or open the
 * create screen. onCreate binds the views, wires the two buttons, installs an adapter over an
 * empty list and calls loadData(), which fetches the full list. onQueryTextChange sends a search
 * request on each change of the search text. Both requests take device id, token and user id from
 * SessionManager, and both replies replace the adapter outright rather than updating it. The
 * callbacks also switch the shared progress bar and list visibility, and stale search replies are
 * discarded.
 */
package id.velnorex.velnorex.Manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.velnorex.velnorex.Adapter.AdapterManageObject;
import id.velnorex.velnorex.Adapter.DataObject;
import id.velnorex.velnorex.Adapter.ValueObject;
import id.velnorex.velnorex.Helper.HeroHelper;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.APIServices;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.MainActivity;
import id.velnorex.velnorex.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ObjectManage extends AppCompatActivity implements SearchView.OnQueryTextListener {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    /**
     * Replaced with the server's list on each successful reply. The adapter is rebuilt at the same
     * moment, so the list and adapter stay paired.
     */
    private List<DataObject> dataObject = new ArrayList<>();
    private AdapterManageObject viewAdapter;

    SessionManager session;
    /** The latest search text; a reply to an earlier one is dropped. */
    String searchQuery;

    @BindView(R.id.progress_bar)ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_object_manage);
        // Must come after setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //menambahkan button kembali

        final Button btnNewGPS = findViewById(R.id.btnNewGPS);
        Button btnBack = findViewById(R.id.btnBack);

        session = new SessionManager(ObjectManage.this);
        session.getFinalTypeUser();
        // Type and manager id are read once here, so a session change while the screen is open
        // does not affect the button's decision.
        final String managerId = session.getManagerId2();
        final String type = session.getFinalTypeUser();

        btnNewGPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A "user" gets through only with manager id "0", while "admin", "super_admin" and
                // "manager" always get through. Any other type, or a user with another manager id,
                // sees the toast instead. For example, type "user" with manager id "12" shows the
                // toast.
                if (type.equals("user")){
                    if (managerId.equals("0")) {
                        startActivity(new Intent(ObjectManage.this, ObjectCreate.class));
                    }else{
                        Toast.makeText(ObjectManage.this, "Untuk Tambah Data GPS, silahkan hubungi Reseller ExampleTrack", Toast.LENGTH_LONG).show();
                    }
                }else if (type.equals("admin") || type.equals("super_admin") || type.equals("manager")){
                    startActivity(new Intent(ObjectManage.this, ObjectCreate.class));
                }else {
                    Toast.makeText(ObjectManage.this, "Untuk Tambah Data GPS, silahkan hubungi Reseller ExampleTrack", Toast.LENGTH_LONG).show();
                }

            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity without finishing this screen, so this screen stays on the
                // back stack.
                startActivity(new Intent(ObjectManage.this, MainActivity.class));
            }
        });

        // Starts with the empty list so the RecyclerView has an adapter before loadData's reply
        // arrives.
        viewAdapter  = new AdapterManageObject(ObjectManage.this, dataObject);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(viewAdapter);

        loadData();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen, but the item is still passed to the superclass, and its result
        // is returned.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches all objects for the current user asynchronously. The callback hides the progress bar
     * in every outcome.
     */
    private void loadData() {

        final SessionManager session = new SessionManager(ObjectManage.this);
        final String finalIdUser = session.getFinalIdUser();

        APIServices apiService = InitLibrary.getInstance(this);
        final String token = session.getToken();
        apiService.request_get_object_user_manage(HeroHelper.getDeviceId(this), token, finalIdUser)
                .enqueue(new Callback<ValueObject>() {
                    @Override
                    public void onResponse(Call<ValueObject> call, Response<ValueObject> response) {
                        progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            String result = response.body().getResult().toString();
                            response.body().getMessage();

                            // The edit permission flag is stored before result is checked, so it
                            // is saved even when result is not "true".
                            session.setCanEditObject(response.body().getObjEdit());

                            // When result is anything but "true", the current list stays as it is
                            // and no message is shown.
                            if (result.equals("true")) {
                                dataObject = response.body().getData();
                                viewAdapter = new AdapterManageObject(ObjectManage.this, dataObject);
                                recyclerView.setAdapter(viewAdapter);
                            }
                        } else {
                            Toast.makeText(ObjectManage.this, "An error occured", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ValueObject> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        t.printStackTrace();
                        Toast.makeText(ObjectManage.this, "An error occured", Toast.LENGTH_LONG).show();
                    }
                });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setQueryHint("Cari Nama Object");
        // Makes this activity receive each change of the search text.
        searchView.setOnQueryTextListener(this);

        return true;
    }

    @Override
    public boolean onQueryTextChange(final String query) {
        searchQuery = query;
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        final SessionManager session = new SessionManager(ObjectManage.this);
        final String finalIdUser = session.getFinalIdUser();

        APIServices apiService = InitLibrary.getInstance(this);
        final String token = session.getToken();
        apiService.request_search_object(HeroHelper.getDeviceId(this), token, finalIdUser, query)
                .enqueue(new Callback<ValueObject>() {
                    @Override
                    public void onResponse(Call<ValueObject> call, Response<ValueObject> response) {
                        // Typing "ab" sends "a" and then "ab". If the "a" reply lands last, query
                        // "a" no longer equals searchQuery "ab", so that reply is dropped and the
                        // progress bar stays up for the "ab" reply.
                        if (!query.equals(searchQuery)) {
                            return;
                        }
                        progressBar.setVisibility(View.GONE);
                        // An unsuccessful HTTP reply hides the progress bar but leaves the list
                        // hidden and shows no message.
                        if (response.isSuccessful()) {
                            recyclerView.setVisibility(View.VISIBLE);

                            String result = response.body().getResult().toString();
                            response.body().getMessage();

                            if (result.equals("true")) {
                                dataObject = response.body().getData();
                                viewAdapter = new AdapterManageObject(ObjectManage.this, dataObject);
                                recyclerView.setAdapter(viewAdapter);
                            } else {
                                // A result other than "true" hides the list while keeping the
                                // previous adapter.
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ValueObject> call, Throwable t) {
                        if (!query.equals(searchQuery)) {
                            return;
                        }
                        // The list stays hidden until a later query succeeds.
                        progressBar.setVisibility(View.GONE);
                        t.printStackTrace();
                        Toast.makeText(ObjectManage.this, "An error occured", Toast.LENGTH_LONG).show();
                    }
                });

        return true;

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
}
