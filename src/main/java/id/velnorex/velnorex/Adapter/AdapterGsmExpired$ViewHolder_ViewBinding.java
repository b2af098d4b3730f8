/*
 * Holds the links between an expired-GSM row holder and its five text views. The constructor finds
 * the object name, IMEI, latitude, longitude and tracker-date views by id in the row and assigns
 * them to the holder's fields, and unbind releases all five.
 */
package id.velnorex.velnorex.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.velnorex.velnorex.R;

public class AdapterGsmExpired$ViewHolder_ViewBinding implements Unbinder {
  private AdapterGsmExpired.ViewHolder target;

  public AdapterGsmExpired$ViewHolder_ViewBinding(AdapterGsmExpired.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not a TextView, so the
    // layout must define all five ids.
    target.textViewObject = Utils.findRequiredViewAsType(source, R.id.txtObject, "field 'textViewObject'", TextView.class);
    target.textViewImei = Utils.findRequiredViewAsType(source, R.id.txtImei, "field 'textViewImei'", TextView.class);
    target.textViewLat = Utils.findRequiredViewAsType(source, R.id.txtLat, "field 'textViewLat'", TextView.class);
    target.textViewLon = Utils.findRequiredViewAsType(source, R.id.txtLon, "field 'textViewLon'", TextView.class);
    target.textViewDtTracker = Utils.findRequiredViewAsType(source, R.id.txtDtTracker, "field 'textViewDtTracker'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterGsmExpired.ViewHolder target = this.target;
    // A null target means the bindings were already released, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewObject = null;
    target.textViewImei = null;
    target.textViewLat = null;
    target.textViewLon = null;
    target.textViewDtTracker = null;
  }
}
