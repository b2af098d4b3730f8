/*
 * Connects the ObjectUpdate activity to its layout. The constructor looks up each widget by id
 * into the activity's fields and attaches click handlers to the icon chooser and the register
 * button. unbind() clears those fields and detaches the two handlers. The add-group button is
 * bound as a field only, so this class routes its taps nowhere. unbind() may run once per binding,
 * and a second call throws.
 */
package id.velnorex.velnorex.Manage;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.velnorex.velnorex.R;

public class ObjectUpdate_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is what the check in unbind() relies on.
   */
  private ObjectUpdate target;

  /**
   * Saved so unbind() can remove the listener it attached. The next field serves the same purpose
   * for the register button.
   */
  private View chooseIconClickView;

  private View buttonRegisterClickView;

  /**
   * Looks up views under the window's decor view, so the activity's content view must be set
   * first.
   */
  public ObjectUpdate_ViewBinding(ObjectUpdate target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes the lookup throw with the field name, so the
   * layout and the field types must stay in step.
   */
  public ObjectUpdate_ViewBinding(final ObjectUpdate target, View source) {
    this.target = target;

    View view;
    target.editTextUsername = Utils.findRequiredViewAsType(source, R.id.editTextUsername, "field 'editTextUsername'", EditText.class);
    target.editTextImei = Utils.findRequiredViewAsType(source, R.id.editTextImei, "field 'editTextImei'", EditText.class);
    // Typed as TextView, not EditText, so the activity's field must be declared as TextView or a
    // supertype.
    target.editTextImeiId = Utils.findRequiredViewAsType(source, R.id.editTextImeiId, "field 'editTextImeiId'", TextView.class);
    target.editTypeGps = Utils.findRequiredViewAsType(source, R.id.editTypeGps, "field 'editTypeGps'", AutoCompleteTextView.class);
    target.editTextNoGSM = Utils.findRequiredViewAsType(source, R.id.editTextNoGSM, "field 'editTextNoGSM'", EditText.class);
    target.editTextObjectExpired = Utils.findRequiredViewAsType(source, R.id.editTextObjectExpired, "field 'editTextObjectExpired'", EditText.class);
    target.editUserFor = Utils.findRequiredViewAsType(source, R.id.editUserFor, "field 'editUserFor'", MultiAutoCompleteTextView.class);
    target.editGroupFor = Utils.findRequiredViewAsType(source, R.id.editGroupFor, "field 'editGroupFor'", AutoCompleteTextView.class);
    // Bound without a click listener, unlike chooseIcon and buttonRegister below.
    target.btnAddGroup = Utils.findRequiredViewAsType(source, R.id.btnAddGroup, "field 'btnAddGroup'", ImageButton.class);
    target.addToMe = Utils.findRequiredViewAsType(source, R.id.addToMe, "field 'addToMe'", CheckBox.class);
    target.addToMeLayout = Utils.findRequiredViewAsType(source, R.id.addToMeLayout, "field 'addToMeLayout'", LinearLayout.class);
    // The field recyclerViewIcon takes whichever view carries the generic recyclerView id.
    target.recyclerViewIcon = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewIcon'", RecyclerView.class);
    target.ibClose = Utils.findRequiredViewAsType(source, R.id.ib_close, "field 'ibClose'", ImageView.class);
    target.screenPopup = Utils.findRequiredViewAsType(source, R.id.screen_popup, "field 'screenPopup'", FrameLayout.class);
    target.iconObject = Utils.findRequiredViewAsType(source, R.id.iconObject, "field 'iconObject'", ImageView.class);
    target.editTextIcon = Utils.findRequiredViewAsType(source, R.id.editTextIcon, "field 'editTextIcon'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chooseIcon, "field 'chooseIcon' and method 'onChooseIconClicked'");
    target.chooseIcon = Utils.castView(view, R.id.chooseIcon, "field 'chooseIcon'", Button.class);
    chooseIconClickView = view;
    // Debounced so rapid repeated taps do not call the handler repeatedly. The handler takes no
    // arguments, so the tapped view is not passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonRegister, "field 'buttonRegister' and method 'onButtonRegisterClicked'");
    target.buttonRegister = Utils.castView(view, R.id.buttonRegister, "field 'buttonRegister'", Button.class);
    buttonRegisterClickView = view;
    // Register taps also go through a debounced listener, to onButtonRegisterClicked with no
    // arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRegisterClicked();
      }
    });
    target.addToMeText = Utils.findRequiredViewAsType(source, R.id.addToMeText, "field 'addToMeText'", TextView.class);
    target.editIsActive = Utils.findRequiredViewAsType(source, R.id.editIsActive, "field 'editIsActive'", CheckBox.class);
    target.editTextPhoneExpired = Utils.findRequiredViewAsType(source, R.id.editTextPhoneExpired, "field 'editTextPhoneExpired'", EditText.class);
    target.scanBarcodeSim = Utils.findRequiredViewAsType(source, R.id.scanBarcodeSim, "field 'scanBarcodeSim'", Button.class);
    target.editTextOdometer = Utils.findRequiredViewAsType(source, R.id.editTextOdometer, "field 'editTextOdometer'", EditText.class);
    target.editIsSadap = Utils.findRequiredViewAsType(source, R.id.editIsSadap, "field 'editIsSadap'", CheckBox.class);
    target.editTextTeknisi = Utils.findRequiredViewAsType(source, R.id.editTextTeknisi, "field 'editTextTeknisi'", EditText.class);
    target.editTextInstallasi = Utils.findRequiredViewAsType(source, R.id.editTextInstallasi, "field 'editTextInstallasi'", EditText.class);
    target.editTextCatatan = Utils.findRequiredViewAsType(source, R.id.editTextCatatan, "field 'editTextCatatan'", EditText.class);
  }

  @Override
  public void unbind() {
    ObjectUpdate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextUsername = null;
    target.editTextImei = null;
    target.editTextImeiId = null;
    target.editTypeGps = null;
    target.editTextNoGSM = null;
    target.editTextObjectExpired = null;
    target.editUserFor = null;
    target.editGroupFor = null;
    target.btnAddGroup = null;
    target.addToMe = null;
    target.addToMeLayout = null;
    target.recyclerViewIcon = null;
    target.ibClose = null;
    target.screenPopup = null;
    target.iconObject = null;
    target.editTextIcon = null;
    target.chooseIcon = null;
    target.buttonRegister = null;
    target.addToMeText = null;
    target.editIsActive = null;
    target.editTextPhoneExpired = null;
    target.scanBarcodeSim = null;
    target.editTextOdometer = null;
    target.editIsSadap = null;
    target.editTextTeknisi = null;
    target.editTextInstallasi = null;
    target.editTextCatatan = null;

    chooseIconClickView.setOnClickListener(null);
    chooseIconClickView = null;
    buttonRegisterClickView.setOnClickListener(null);
    buttonRegisterClickView = null;
  }
}
