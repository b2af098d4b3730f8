package id.velnorex.velnorex;

public class EventDetailActivity extends MapDetailActivity {
}
