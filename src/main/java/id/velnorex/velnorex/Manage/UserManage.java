/*
 * Loads the user list for the logged-in id once at creation, then replaces it with server search
 * results whenever the toolbar search text changes. Every applied reply builds a new AdapterUser
 * on the reply's list and sets it on the RecyclerView, rather than updating the old adapter.
 * searchQuery holds the latest text, and each search callback compares its own query with it, so
 * only the reply to the latest text changes the screen. The first load hides the progress bar when
 * it ends. Each search shows the bar and hides the list until its own reply arrives.
 */
package id.velnorex.velnorex.Manage;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

import id.velnorex.velnorex.Adapter.AdapterUser;
import id.velnorex.velnorex.Adapter.DataUser;
import id.velnorex.velnorex.Adapter.Value;
import id.velnorex.velnorex.Helper.HeroHelper;
import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.InitRetrofit.APIServices;
import id.velnorex.velnorex.InitRetrofit.InitLibrary;
import id.velnorex.velnorex.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the users of the logged-in manager or admin and filters them through the toolbar search
 * box. A row opens UserUpdate; its login button logs in as that user.
 */
public class UserManage extends AppCompatActivity implements SearchView.OnQueryTextListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Reassigned to the list of each applied reply, so it always matches the adapter in use.
     */
    private List<DataUser> dataUser = new ArrayList<>();
    private AdapterUser viewAdapter;
    /** The latest search text; a reply to an earlier one is dropped. */
    String searchQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manage);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because a toolbar was just set as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Starts with an empty list until loadData's reply replaces the adapter.
        viewAdapter = new AdapterUser(UserManage.this, dataUser);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(viewAdapter);

        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes this screen, returning to whatever opened it.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadData() {
        SessionManager session = new SessionManager(UserManage.this);
        APIServices apiService = InitLibrary.getInstance(this);
        // Asks for the users that belong to the session's user id, sending the device id and token
        // with the request.
        apiService.request_get_list_user(HeroHelper.getDeviceId(this), session.getToken(), session.getFinalIdUser())
                .enqueue(new Callback<Value>() {
                    @Override
                    public void onResponse(Call<Value> call, Response<Value> response) {
                        // Hidden before the result is checked, so the bar goes away on any reply,
                        // including a failing one.
                        progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            String result = response.body().getResult();
                            // A result other than "true" keeps the current list and shows the
                            // server's message.
                            if (result.equals("true")) {
                                dataUser = response.body().getData();
                                viewAdapter = new AdapterUser(UserManage.this, dataUser);
                                recyclerView.setAdapter(viewAdapter);
                            } else {
                                Toast.makeText(UserManage.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Value> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        t.printStackTrace();
                        Toast.makeText(UserManage.this, "An error occured", Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        // The menu item must declare the androidx SearchView as its action view; any other class
        // makes this cast throw.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setQueryHint("Cari Nama User");
        searchView.setOnQueryTextListener(this);

        return true;
    }

    @Override
    public boolean onQueryTextChange(final String query) {
        // Recorded before the request is sent, so an older reply that arrives late finds a
        // different text and is dropped. For example, if the user types "ab" and then "abc", a
        // late reply for "ab" sees searchQuery "abc" and returns early.
        searchQuery = query;
        // The list stays hidden until a reply to this same text arrives with result "true".
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        SessionManager session = new SessionManager(UserManage.this);
        APIServices apiService = InitLibrary.getInstance(this);
        apiService.request_search_user(HeroHelper.getDeviceId(this), session.getToken(), session.getFinalIdUser(), query)
                .enqueue(new Callback<Value>() {
                    @Override
                    public void onResponse(Call<Value> call, Response<Value> response) {
                        // Stale reply: a newer search owns the progress bar and the list, so
                        // nothing is touched.
                        if (!query.equals(searchQuery)) {
                            return;
                        }
                        progressBar.setVisibility(View.GONE);
                        // When the HTTP status fails or the result is not "true", the list stays
                        // hidden and no message is shown; only the progress bar is hidden.
                        if (response.isSuccessful()) {
                            String result = response.body().getResult();
                            if (result.equals("true")) {
                                recyclerView.setVisibility(View.VISIBLE);
                                dataUser = response.body().getData();
                                viewAdapter = new AdapterUser(UserManage.this, dataUser);
                                recyclerView.setAdapter(viewAdapter);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Value> call, Throwable t) {
                        if (!query.equals(searchQuery)) {
                            return;
                        }
                        progressBar.setVisibility(View.GONE);
                        t.printStackTrace();
                        Toast.makeText(UserManage.this, "An error occured", Toast.LENGTH_LONG).show();
                    }
                });
        // Returning true marks the change as handled by this listener.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to SearchView's default handling; results already
        // follow every change.
        return false;
    }
}
