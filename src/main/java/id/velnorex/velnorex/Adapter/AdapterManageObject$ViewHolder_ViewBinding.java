/*
 * Binds an object-management row holder to nine views found by id in the row. These are five text
 * views for name, IMEI, speed, registration and active dates, two image views for engine and
 * signal state, and two linear layouts used as tap areas. unbind clears every field and drops the
 * target, after which a second unbind throws.
 */
package id.velnorex.velnorex.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.velnorex.velnorex.R;

public class AdapterManageObject$ViewHolder_ViewBinding implements Unbinder {
  private AdapterManageObject.ViewHolder target;

  public AdapterManageObject$ViewHolder_ViewBinding(AdapterManageObject.ViewHolder target,
      View source) {
    this.target = target;

    target.textViewObject = Utils.findRequiredViewAsType(source, R.id.txtObject, "field 'textViewObject'", TextView.class);
    target.textViewImei = Utils.findRequiredViewAsType(source, R.id.txtImei, "field 'textViewImei'", TextView.class);
    target.textViewSpeed = Utils.findRequiredViewAsType(source, R.id.txtSpeed, "field 'textViewSpeed'", TextView.class);
    // The engine and signal image views get their backgrounds chosen per row in
    // AdapterManageObject.onBindViewHolder.
    target.imageEngine = Utils.findRequiredViewAsType(source, R.id.imgEngine, "field 'imageEngine'", ImageView.class);
    target.imageSignal = Utils.findRequiredViewAsType(source, R.id.imgSignal, "field 'imageSignal'", ImageView.class);
    target.textViewRegister = Utils.findRequiredViewAsType(source, R.id.txtRegister, "field 'textViewRegister'", TextView.class);
    target.textViewActive = Utils.findRequiredViewAsType(source, R.id.txtAktif, "field 'textViewActive'", TextView.class);
    // layout_name and layout_add_expired_date are the areas AdapterManageObject attaches click
    // listeners to.
    target.layout_name = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layout_name'", LinearLayout.class);
    target.layout_add_expired_date = Utils.findRequiredViewAsType(source, R.id.layout_add_expired_date, "field 'layout_add_expired_date'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterManageObject.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its view references once unbound.
    target.textViewObject = null;
    target.textViewImei = null;
    target.textViewSpeed = null;
    target.imageEngine = null;
    target.imageSignal = null;
    target.textViewRegister = null;
    target.textViewActive = null;
    target.layout_name = null;
    target.layout_add_expired_date = null;
  }
}
