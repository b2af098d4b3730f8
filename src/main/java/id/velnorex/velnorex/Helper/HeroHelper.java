package id.velnorex.velnorex.Helper;

import android.content.Context;
import android.provider.Settings;

public class HeroHelper {

    /**
     * The id the server keys a device's login by (f_device).
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
