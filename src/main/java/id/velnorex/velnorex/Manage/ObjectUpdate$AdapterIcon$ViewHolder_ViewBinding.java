/*
 * Binds the icon row holder's two views from an inflated row and clears them again. The
 * constructor looks up imgIcon and txtIcon by id, checking each view's type. unbind may run only
 * once: a second call finds the target already cleared and throws IllegalStateException.
 */
package id.velnorex.velnorex.Manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.velnorex.velnorex.R;

public class ObjectUpdate$AdapterIcon$ViewHolder_ViewBinding implements Unbinder {
  private ObjectUpdate.AdapterIcon.ViewHolder target;

  public ObjectUpdate$AdapterIcon$ViewHolder_ViewBinding(ObjectUpdate.AdapterIcon.ViewHolder target,
      View source) {
    this.target = target;

    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imageIcon'", ImageView.class);
    target.txtIcon = Utils.findRequiredViewAsType(source, R.id.txtIcon, "field 'txtIcon'", TextView.class);
  }

  @Override
  public void unbind() {
    ObjectUpdate.AdapterIcon.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIcon = null;
    target.txtIcon = null;
  }
}
