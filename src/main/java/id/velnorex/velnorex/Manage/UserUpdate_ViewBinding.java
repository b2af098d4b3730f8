/*
 * Fills the eleven view fields of UserUpdate from a view tree and wires the save button to
 * onViewClicked. The one-argument constructor uses the window's decor view as that tree, and each
 * lookup throws if the id is missing or the view has another type. unbind clears the fields and
 * detaches the click listener. unbind works only once, since target becomes null after the first
 * call.
 */
package id.velnorex.velnorex.Manage;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.velnorex.velnorex.R;

public class UserUpdate_ViewBinding implements Unbinder {
  private UserUpdate target;

  /**
   * Kept so unbind can remove the listener from the same view that received it.
   */
  private View viewButtonSave;

  public UserUpdate_ViewBinding(UserUpdate target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserUpdate_ViewBinding(final UserUpdate target, View source) {
    this.target = target;

    View view;
    target.editTextUsername = Utils.findRequiredViewAsType(source, R.id.editTextUsername, "field 'editTextUsername'", EditText.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
    target.editTextLimit = Utils.findRequiredViewAsType(source, R.id.editTextLimit, "field 'editTextLimit'", EditText.class);
    target.spinnerLevel = Utils.findRequiredViewAsType(source, R.id.spinnerLevel, "field 'spinnerLevel'", Spinner.class);
    target.checkActive = Utils.findRequiredViewAsType(source, R.id.checkActive, "field 'checkActive'", CheckBox.class);
    target.checkCanEditObjActive = Utils.findRequiredViewAsType(source, R.id.checkCanEditObjActive, "field 'checkCanEditObjActive'", CheckBox.class);
    target.checkAccountExpired = Utils.findRequiredViewAsType(source, R.id.checkAccountExpired, "field 'checkAccountExpired'", CheckBox.class);
    target.editTextAccountExpiredDt = Utils.findRequiredViewAsType(source, R.id.editTextAccountExpiredDt, "field 'editTextAccountExpiredDt'", EditText.class);
    // Looked up once as a plain View so the same instance serves both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'onViewClicked'");
    target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", Button.class);
    viewButtonSave = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so a fast
    // double tap starts one save, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserUpdate target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextUsername = null;
    target.editTextEmail = null;
    target.editTextPassword = null;
    target.editTextPhone = null;
    target.editTextLimit = null;
    target.spinnerLevel = null;
    target.checkActive = null;
    target.checkCanEditObjActive = null;
    target.checkAccountExpired = null;
    target.editTextAccountExpiredDt = null;
    target.buttonSave = null;

    // Removing the listener drops the anonymous listener's hold on target.
    viewButtonSave.setOnClickListener(null);
    viewButtonSave = null;
  }
}
