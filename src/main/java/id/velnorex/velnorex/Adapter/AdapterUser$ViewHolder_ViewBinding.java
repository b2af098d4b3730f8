/*
 * Attaches each view field of an AdapterUser.ViewHolder to the matching view inside one list row,
 * and later clears those references. The constructor looks up eighteen views by id in the row's
 * view, casts each to TextView or TableRow and stores it on the holder. unbind releases the holder
 * and sets every one of those fields back to null. Each binding can be unbound once: a second call
 * finds the target already null and throws.
 */
package id.velnorex.velnorex.Adapter;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.velnorex.velnorex.R;

public class AdapterUser$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which also marks this binding
   * as cleared.
   */
  private AdapterUser.ViewHolder target;

  @UiThread
  public AdapterUser$ViewHolder_ViewBinding(AdapterUser.ViewHolder target, View source) {
    this.target = target;

    target.textViewUsername = Utils.findRequiredViewAsType(source, R.id.textUsername, "field 'textViewUsername'", TextView.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.textEmail, "field 'textViewEmail'", TextView.class);
    target.textViewId = Utils.findRequiredViewAsType(source, R.id.textId, "field 'textViewId'", TextView.class);
    target.textViewPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textViewPhone'", TextView.class);
    target.textViewLevel = Utils.findRequiredViewAsType(source, R.id.textLevel, "field 'textViewLevel'", TextView.class);
    target.textViewActive = Utils.findRequiredViewAsType(source, R.id.textActive, "field 'textViewActive'", TextView.class);
    target.textViewPassword = Utils.findRequiredViewAsType(source, R.id.textPassword, "field 'textViewPassword'", TextView.class);
    target.textViewCountObject = Utils.findRequiredViewAsType(source, R.id.textCountObject, "field 'textViewCountObject'", TextView.class);
    target.textViewLimitObject = Utils.findRequiredViewAsType(source, R.id.textLimitObject, "field 'textViewLimitObject'", TextView.class);
    target.textViewCanObjAct = Utils.findRequiredViewAsType(source, R.id.textCanEditObjAct, "field 'textViewCanObjAct'", TextView.class);
    target.textViewTotalObject = Utils.findRequiredViewAsType(source, R.id.textTotalObject, "field 'textViewTotalObject'", TextView.class);
    target.textViewSisaQuota = Utils.findRequiredViewAsType(source, R.id.textSisaQuota, "field 'textViewSisaQuota'", TextView.class);
    target.rowSisaQuota = Utils.findRequiredViewAsType(source, R.id.rowSisa, "field 'rowSisaQuota'", TableRow.class);
    target.rowTotal = Utils.findRequiredViewAsType(source, R.id.rowTotal, "field 'rowTotal'", TableRow.class);
    target.lblLimit = Utils.findRequiredViewAsType(source, R.id.lblLimit, "field 'lblLimit'", TextView.class);
    target.lblObject = Utils.findRequiredViewAsType(source, R.id.lblObject, "field 'lblObject'", TextView.class);
    target.textViewExpired = Utils.findRequiredViewAsType(source, R.id.textExpired, "field 'textViewExpired'", TextView.class);
    target.textViewAccExpired = Utils.findRequiredViewAsType(source, R.id.textAccExpired, "field 'textViewAccExpired'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterUser.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewUsername = null;
    target.textViewEmail = null;
    target.textViewId = null;
    target.textViewPhone = null;
    target.textViewLevel = null;
    target.textViewActive = null;
    target.textViewPassword = null;
    target.textViewCountObject = null;
    target.textViewLimitObject = null;
    target.textViewCanObjAct = null;
    target.textViewTotalObject = null;
    target.textViewSisaQuota = null;
    target.rowSisaQuota = null;
    target.rowTotal = null;
    target.lblLimit = null;
    target.lblObject = null;
    target.textViewExpired = null;
    target.textViewAccExpired = null;
  }
}
