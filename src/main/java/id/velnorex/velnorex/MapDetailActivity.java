package id.velnorex.velnorex;

import androidx.appcompat.app.AppCompatActivity;

public class MapDetailActivity extends AppCompatActivity {
}
