/*
 * Binds the icon row's image and text views onto the row holder when the holder is created, and
 * clears them on unbind. Each lookup is required, so a row layout without either id fails here
 * rather than later.
 */
package id.velnorex.velnorex.Manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.velnorex.velnorex.R;

public class ObjectCreate$AdapterIcon$ViewHolder_ViewBinding implements Unbinder {
  private ObjectCreate.AdapterIcon.ViewHolder target;

  public ObjectCreate$AdapterIcon$ViewHolder_ViewBinding(ObjectCreate.AdapterIcon.ViewHolder target,
      View source) {
    this.target = target;

    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imageIcon'", ImageView.class);
    target.txtIcon = Utils.findRequiredViewAsType(source, R.id.txtIcon, "field 'txtIcon'", TextView.class);
  }

  @Override
  public void unbind() {
    ObjectCreate.AdapterIcon.ViewHolder target = this.target;
    // Taking the target into a local and nulling the field makes a second unbind throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIcon = null;
    target.txtIcon = null;
  }
}
