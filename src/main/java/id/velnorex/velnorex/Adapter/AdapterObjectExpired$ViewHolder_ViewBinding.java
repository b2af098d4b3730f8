/*
 * Binds the five text fields of an AdapterObjectExpired row holder to views in the row by resource
 * id, and clears them again in unbind. A required lookup throws if an id is missing or has the
 * wrong view type. unbind throws if the binding was already cleared, because it sets the stored
 * target to null.
 */
package id.velnorex.velnorex.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.velnorex.velnorex.R;

public class AdapterObjectExpired$ViewHolder_ViewBinding implements Unbinder {
  private AdapterObjectExpired.ViewHolder target;

  @UiThread
  public AdapterObjectExpired$ViewHolder_ViewBinding(AdapterObjectExpired.ViewHolder target,
      View source) {
    this.target = target;

    // Only these five ids are looked up, so the expired row layout needs no engine, signal, speed
    // or address views.
    target.textViewObject = Utils.findRequiredViewAsType(source, R.id.txtObject, "field 'textViewObject'", TextView.class);
    target.textViewImei = Utils.findRequiredViewAsType(source, R.id.txtImei, "field 'textViewImei'", TextView.class);
    target.textViewLat = Utils.findRequiredViewAsType(source, R.id.txtLat, "field 'textViewLat'", TextView.class);
    target.textViewLon = Utils.findRequiredViewAsType(source, R.id.txtLon, "field 'textViewLon'", TextView.class);
    target.textViewDtTracker = Utils.findRequiredViewAsType(source, R.id.txtDtTracker, "field 'textViewDtTracker'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterObjectExpired.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise null fields of a holder that is no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewObject = null;
    target.textViewImei = null;
    target.textViewLat = null;
    target.textViewLon = null;
    target.textViewDtTracker = null;
  }
}
