/*
 * Broadcast receiver whose constructor and onReceive are both empty, so a delivered broadcast does
 * nothing.
 */
package id.velnorex.velnorex.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {
    public BootReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
