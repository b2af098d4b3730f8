/*
 * The activity sets its layout and toolbar, then feeds the two parallel arrays to
 * AdapterGridSetting for a GridView. Tapping a cell starts the matching screen by its position,
 * and the toolbar's up arrow closes the activity.
 */
package id.velnorex.velnorex;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import id.velnorex.velnorex.Adapter.AdapterGridSetting;
import id.velnorex.velnorex.Manage.ChangePassword;
import id.velnorex.velnorex.Manage.Configuration;

/**
 * A grid of the settings screens: cell 0 opens ChangePassword, cell 1 opens Configuration.
 */
public class SettingActivity extends AppCompatActivity {

    /**
     * These are the cell labels handed to AdapterGridSetting. Their order must match imageId and
     * the positions tested in onItemClick.
     */
    String[] web = {
            "Ganti Password",
            "Konfigurasi"
    };
    /**
     * These icons are paired with web by index, so both arrays need the same length and order.
     */
    int[] imageId = {
            R.drawable.ic_setting_password,
            R.drawable.ic_setting_configuration
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
        // before. The up arrow shown here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AdapterGridSetting adapter = new AdapterGridSetting(SettingActivity.this, web, imageId);
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The positions are array indexes. A third cell would need its own branch here, or
                // a tap on it would start nothing.
                if (position == 0) {
                    startActivity(new Intent(SettingActivity.this, ChangePassword.class));
                } else if (position == 1) {
                    startActivity(new Intent(SettingActivity.this, Configuration.class));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen, and the call still falls through to super, whose
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
