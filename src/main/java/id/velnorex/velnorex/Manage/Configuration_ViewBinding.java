/*
 * Looks up Configuration's six annotated views in its layout and stores them in the activity's
 * fields; unbind clears them. There is no click binding, because Configuration attaches its switch
 * listeners itself in onCreate. Each lookup throws when the id is missing or the view has another
 * type.
 */
package id.velnorex.velnorex.Manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.velnorex.velnorex.R;

public class Configuration_ViewBinding implements Unbinder {
  private Configuration target;

  public Configuration_ViewBinding(Configuration target) {
    // Searches from the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public Configuration_ViewBinding(Configuration target, View source) {
    this.target = target;

    target.notifPush = Utils.findRequiredViewAsType(source, R.id.notif_push, "field 'notifPush'", Switch.class);
    target.notifSound = Utils.findRequiredViewAsType(source, R.id.notif_sound, "field 'notifSound'", Switch.class);
    target.notifTailMap = Utils.findRequiredViewAsType(source, R.id.notif_tail_map, "field 'notifTailMap'", Switch.class);
    target.maintenisMode = Utils.findRequiredViewAsType(source, R.id.maintenis_mode, "field 'maintenisMode'", Switch.class);
    target.linMainten = Utils.findRequiredViewAsType(source, R.id.lin_mainten, "field 'linMainten'", LinearLayout.class);
    target.traffic = Utils.findRequiredViewAsType(source, R.id.traffic, "field 'traffic'", Switch.class);
  }

  @Override
  public void unbind() {
    Configuration target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notifPush = null;
    target.notifSound = null;
    target.notifTailMap = null;
    target.maintenisMode = null;
    target.linMainten = null;
    target.traffic = null;
  }
}
