/*
 * Connects a drawer row holder to its views. The constructor finds the title TextView and icon
 * ImageView by id in the row and stores them on the holder. unbind sets both fields back to null.
 */
package id.velnorex.velnorex.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.velnorex.velnorex.R;

public class AdapterDrawer$DrawerViewHolder_ViewBinding implements Unbinder {
  private AdapterDrawer.DrawerViewHolder target;

  public AdapterDrawer$DrawerViewHolder_ViewBinding(AdapterDrawer.DrawerViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.titleSetting, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.iconSetting, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterDrawer.DrawerViewHolder target = this.target;
    // target doubles as the bound flag, so a second unbind throws here because the first one
    // already set it to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon = null;
  }
}
