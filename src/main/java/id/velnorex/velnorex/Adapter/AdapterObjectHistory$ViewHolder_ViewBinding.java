/*
 * Binds and releases the three widget fields of an AdapterObjectHistory row holder: the time text,
 * the address text and the status image. Lookups throw if an id is missing or belongs to another
 * view type. unbind clears the fields and throws on a second call.
 */
package id.velnorex.velnorex.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.velnorex.velnorex.R;

public class AdapterObjectHistory$ViewHolder_ViewBinding implements Unbinder {
  private AdapterObjectHistory.ViewHolder target;

  @UiThread
  public AdapterObjectHistory$ViewHolder_ViewBinding(AdapterObjectHistory.ViewHolder target,
      View source) {
    this.target = target;

    // The field named textViewEvent is bound to the routeTime view.
    target.textViewEvent = Utils.findRequiredViewAsType(source, R.id.routeTime, "field 'textViewEvent'", TextView.class);
    target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.routeAddress, "field 'textViewAddress'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.imageHistory, "field 'Image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterObjectHistory.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewEvent = null;
    target.textViewAddress = null;
    target.Image = null;
  }
}
