/*
 * Links the adapter's own iconSetting and titleSetting fields to views found by id in the given
 * source view, throwing if either is missing or of the wrong type; unbind sets both back to null.
 */
package id.velnorex.velnorex.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.velnorex.velnorex.R;

public class AdapterDrawer_ViewBinding implements Unbinder {
  private AdapterDrawer target;

  public AdapterDrawer_ViewBinding(AdapterDrawer target, View source) {
    this.target = target;

    target.iconSetting = Utils.findRequiredViewAsType(source, R.id.iconSetting, "field 'iconSetting'", ImageView.class);
    target.titleSetting = Utils.findRequiredViewAsType(source, R.id.titleSetting, "field 'titleSetting'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterDrawer target = this.target;
    // Unbinding twice throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconSetting = null;
    target.titleSetting = null;
  }
}
