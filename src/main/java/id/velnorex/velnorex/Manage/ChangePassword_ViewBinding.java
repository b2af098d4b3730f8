/*
 * Connects ChangePassword's annotated fields to the views in its layout and routes button clicks
 * to onViewClicked; unbind releases those references. Each lookup throws if the id is missing or
 * the view has another type, and the message names the field.
 */
package id.velnorex.velnorex.Manage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.velnorex.velnorex.R;

public class ChangePassword_ViewBinding implements Unbinder {
  private ChangePassword target;

  private View viewButtonRegister;

  public ChangePassword_ViewBinding(ChangePassword target) {
    // Searches from the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassword_ViewBinding(final ChangePassword target, View source) {
    this.target = target;

    View view;
    target.editTextOldPassword = Utils.findRequiredViewAsType(source, R.id.editTextOldPassword, "field 'editTextOldPassword'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
    target.editTextPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.editTextPasswordConfirm, "field 'editTextPasswordConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonRegister, "field 'buttonRegister' and method 'onViewClicked'");
    target.buttonRegister = Utils.castView(view, R.id.buttonRegister, "field 'buttonRegister'", Button.class);
    viewButtonRegister = view;
    // The debouncing listener ignores a second click until the first has been handled, which
    // limits duplicate change-password requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePassword target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextOldPassword = null;
    target.editTextPassword = null;
    target.editTextPasswordConfirm = null;
    target.buttonRegister = null;

    // Clearing the listener means the button no longer holds a reference to the activity.
    viewButtonRegister.setOnClickListener(null);
    viewButtonRegister = null;
  }
}
