package id.velnorex.velnorex; public class MainActivity extends android.app.Activity {}
