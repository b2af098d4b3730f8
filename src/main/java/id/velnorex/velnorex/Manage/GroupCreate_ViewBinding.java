/*
 * Connects GroupCreate's name field and button to its layout and routes button clicks to
 * onViewClicked; unbind releases these references. Each lookup throws if the id is missing or the
 * view has another type.
 */
package id.velnorex.velnorex.Manage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.velnorex.velnorex.R;

public class GroupCreate_ViewBinding implements Unbinder {
  private GroupCreate target;

  private View viewButtonRegister;

  public GroupCreate_ViewBinding(GroupCreate target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupCreate_ViewBinding(final GroupCreate target, View source) {
    this.target = target;

    View view;
    target.editGroupName = Utils.findRequiredViewAsType(source, R.id.editGroupName, "field 'editGroupName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonRegister, "field 'buttonRegister' and method 'onViewClicked'");
    target.buttonRegister = Utils.castView(view, R.id.buttonRegister, "field 'buttonRegister'", Button.class);
    viewButtonRegister = view;
    // Debouncing ignores a second click until the first has been handled, which limits duplicate
    // group-creation requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GroupCreate target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editGroupName = null;
    target.buttonRegister = null;

    // Removing the listener means the button no longer references the activity.
    viewButtonRegister.setOnClickListener(null);
    viewButtonRegister = null;
  }
}
