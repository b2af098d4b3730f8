/*
 * Connects AdapterEvent.ViewHolder's three TextViews to the views with the matching ids in one
 * row, and clears them again on unbind. The constructor must run first, and unbind can succeed
 * only once.
 */
package id.velnorex.velnorex.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.velnorex.velnorex.R;

/**
 * Sets AdapterEvent.ViewHolder's fields from the row view. Each lookup is required.
 */
public class AdapterEvent$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call knows the bindings are gone and throws.
   */
  private AdapterEvent.ViewHolder target;

  public AdapterEvent$ViewHolder_ViewBinding(AdapterEvent.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is absent from the row or is
    // not a TextView.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.txtEventName, "field 'textViewName'", TextView.class);
    target.textViewEvent = Utils.findRequiredViewAsType(source, R.id.txtEventDesc, "field 'textViewEvent'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.txtEventTime, "field 'textViewTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterEvent.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewName = null;
    target.textViewEvent = null;
    target.textViewTime = null;
  }
}
