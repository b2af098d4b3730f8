/*
 * Binds and releases the widget fields of an AdapterObject row holder. The constructor looks up
 * each of nine views in the row view by resource id and assigns it to the holder's package-visible
 * field. unbind nulls the same nine fields and the stored target, so it can succeed only once per
 * binding.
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

public class AdapterObject$ViewHolder_ViewBinding implements Unbinder {
  private AdapterObject.ViewHolder target;

  @UiThread
  public AdapterObject$ViewHolder_ViewBinding(AdapterObject.ViewHolder target, View source) {
    // Kept so unbind can reach the holder later; setting it to null afterwards marks the binding
    // as cleared.
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from the row
    // view or the view is not of the given class, so the row layout must contain all nine ids.
    target.textViewObject = Utils.findRequiredViewAsType(source, R.id.txtObject, "field 'textViewObject'", TextView.class);
    target.textViewImei = Utils.findRequiredViewAsType(source, R.id.txtImei, "field 'textViewImei'", TextView.class);
    target.textViewSpeed = Utils.findRequiredViewAsType(source, R.id.txtSpeed, "field 'textViewSpeed'", TextView.class);
    target.textViewLat = Utils.findRequiredViewAsType(source, R.id.txtLat, "field 'textViewLat'", TextView.class);
    target.textViewLon = Utils.findRequiredViewAsType(source, R.id.txtLon, "field 'textViewLon'", TextView.class);
    target.imageEngine = Utils.findRequiredViewAsType(source, R.id.imgEngine, "field 'imageEngine'", ImageView.class);
    target.imageSignal = Utils.findRequiredViewAsType(source, R.id.imgSignal, "field 'imageSignal'", ImageView.class);
    target.textViewDtTracker = Utils.findRequiredViewAsType(source, R.id.txtDtTracker, "field 'textViewDtTracker'", TextView.class);
    target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'textViewAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterObject.ViewHolder target = this.target;
    // A second call finds a null target and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewObject = null;
    target.textViewImei = null;
    target.textViewSpeed = null;
    target.textViewLat = null;
    target.textViewLon = null;
    target.imageEngine = null;
    target.imageSignal = null;
    target.textViewDtTracker = null;
    target.textViewAddress = null;
  }
}
