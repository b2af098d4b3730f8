/*
 * Connects the ObjectCreate activity to its layout. The constructor looks up each widget by
 * resource id, stores it in the activity's matching field and attaches click handlers to three of
 * them; unbind() undoes all of that. The activity's view fields are valid only between
 * construction and unbind(). The three saved click views exist so unbind() can detach the
 * listeners this class added. unbind() may run once per binding, since a second call throws.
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

import com.google.android.material.textfield.TextInputLayout;

import id.velnorex.velnorex.R;

public class ObjectCreate_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, which is how a repeated unbind() call is
   * detected.
   */
  private ObjectCreate target;

  /**
   * Kept so unbind() can remove the listener placed on the add-group button. The next two fields
   * play the same role for their buttons.
   */
  private View btnAddGroupClickView;

  private View buttonRegisterClickView;

  private View chooseIconClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * every required lookup below fails.
   */
  public ObjectCreate_ViewBinding(ObjectCreate target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException, naming the field, when the id is absent
   * under source or the view has the wrong class. A layout change that drops or retypes one of
   * these ids therefore fails here at bind time rather than later as a null field.
   */
  public ObjectCreate_ViewBinding(final ObjectCreate target, View source) {
    this.target = target;

    View view;
    target.editTextUsername = Utils.findRequiredViewAsType(source, R.id.editTextUsername, "field 'editTextUsername'", EditText.class);
    target.editTextImei = Utils.findRequiredViewAsType(source, R.id.editTextImei, "field 'editTextImei'", EditText.class);
    target.editTypeGps = Utils.findRequiredViewAsType(source, R.id.editTypeGps, "field 'editTypeGps'", AutoCompleteTextView.class);
    target.editTextNoGSM = Utils.findRequiredViewAsType(source, R.id.editTextNoGSM, "field 'editTextNoGSM'", EditText.class);
    target.editTextPhoneExpired = Utils.findRequiredViewAsType(source, R.id.editTextPhoneExpired, "field 'editTextPhoneExpired'", EditText.class);
    target.editUserFor = Utils.findRequiredViewAsType(source, R.id.editUserFor, "field 'editUserFor'", MultiAutoCompleteTextView.class);
    target.editGroupFor = Utils.findRequiredViewAsType(source, R.id.editGroupFor, "field 'editGroupFor'", AutoCompleteTextView.class);
    // The view is fetched as a plain View first so one reference can be cast into the field and
    // also kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.btnAddGroup, "field 'btnAddGroup' and method 'onViewClicked'");
    target.btnAddGroup = Utils.castView(view, R.id.btnAddGroup, "field 'btnAddGroup'", ImageButton.class);
    btnAddGroupClickView = view;
    // The debouncing listener suppresses rapid repeated taps so the handler is not run twice in a
    // row. The tapped view is passed on to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addToMe = Utils.findRequiredViewAsType(source, R.id.addToMe, "field 'addToMe'", CheckBox.class);
    // The register button shares onViewClicked(View) with the add-group button, and the passed
    // view is the only argument that differs between the two calls.
    view = Utils.findRequiredView(source, R.id.buttonRegister, "field 'buttonRegister' and method 'onViewClicked'");
    target.buttonRegister = Utils.castView(view, R.id.buttonRegister, "field 'buttonRegister'", Button.class);
    buttonRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addToMeLayout = Utils.findRequiredViewAsType(source, R.id.addToMeLayout, "field 'addToMeLayout'", LinearLayout.class);
    // The field recyclerViewIcon is filled from the generic recyclerView id, so whichever view
    // carries that id under source is used.
    target.recyclerViewIcon = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewIcon'", RecyclerView.class);
    target.ibClose = Utils.findRequiredViewAsType(source, R.id.ib_close, "field 'ibClose'", ImageView.class);
    target.screenPopup = Utils.findRequiredViewAsType(source, R.id.screen_popup, "field 'screenPopup'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.chooseIcon, "field 'chooseIcon' and method 'onViewClicked'");
    target.chooseIcon = Utils.castView(view, R.id.chooseIcon, "field 'chooseIcon'", Button.class);
    chooseIconClickView = view;
    // Unlike the two handlers above, this one calls the no-argument onViewClicked overload, so the
    // tapped view is not passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.iconObject = Utils.findRequiredViewAsType(source, R.id.iconObject, "field 'iconObject'", ImageView.class);
    target.editTextIcon = Utils.findRequiredViewAsType(source, R.id.editTextIcon, "field 'editTextIcon'", EditText.class);
    target.addToMeText = Utils.findRequiredViewAsType(source, R.id.addToMeText, "field 'addToMeText'", TextView.class);
    target.scanBarcode = Utils.findRequiredViewAsType(source, R.id.scanBarcode, "field 'scanBarcode'", Button.class);
    target.scanBarcodeSim = Utils.findRequiredViewAsType(source, R.id.scanBarcodeSim, "field 'scanBarcodeSim'", Button.class);
    target.editTextOdometer = Utils.findRequiredViewAsType(source, R.id.editTextOdometer, "field 'editTextOdometer'", EditText.class);
    target.editIsSadap = Utils.findRequiredViewAsType(source, R.id.editIsSadap, "field 'editIsSadap'", CheckBox.class);
    target.editTextTeknisi = Utils.findRequiredViewAsType(source, R.id.editTextTeknisi, "field 'editTextTeknisi'", EditText.class);
    target.editTextInstallasi = Utils.findRequiredViewAsType(source, R.id.editTextInstallasi, "field 'editTextInstallasi'", EditText.class);
    target.editTextCatatan = Utils.findRequiredViewAsType(source, R.id.editTextCatatan, "field 'editTextCatatan'", EditText.class);
    target.indicatorBBM = Utils.findRequiredViewAsType(source, R.id.indicatorBBM, "field 'indicatorBBM'", CheckBox.class);
    target.indicatorTemp = Utils.findRequiredViewAsType(source, R.id.indicatorTemp, "field 'indicatorTemp'", CheckBox.class);
    target.indicatorKM = Utils.findRequiredViewAsType(source, R.id.indicatorKM, "field 'indicatorKM'", CheckBox.class);
    target.indicatorRPM = Utils.findRequiredViewAsType(source, R.id.indicatorRPM, "field 'indicatorRPM'", CheckBox.class);
    target.vIndicatorBBM = Utils.findRequiredViewAsType(source, R.id.vIndicatorBBM, "field 'vIndicatorBBM'", TextInputLayout.class);
    target.vIndicatorTemp = Utils.findRequiredViewAsType(source, R.id.vIndicatorTemp, "field 'vIndicatorTemp'", TextInputLayout.class);
    target.vIndicatorKM = Utils.findRequiredViewAsType(source, R.id.vIndicatorKM, "field 'vIndicatorKM'", TextInputLayout.class);
    target.vIndicatorRPM = Utils.findRequiredViewAsType(source, R.id.vIndicatorRPM, "field 'vIndicatorRPM'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    ObjectCreate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset so the state check above fires on any later call.
    this.target = null;

    target.editTextUsername = null;
    target.editTextImei = null;
    target.editTypeGps = null;
    target.editTextNoGSM = null;
    target.editTextPhoneExpired = null;
    target.editUserFor = null;
    target.editGroupFor = null;
    target.btnAddGroup = null;
    target.addToMe = null;
    target.buttonRegister = null;
    target.addToMeLayout = null;
    target.recyclerViewIcon = null;
    target.ibClose = null;
    target.screenPopup = null;
    target.chooseIcon = null;
    target.iconObject = null;
    target.editTextIcon = null;
    target.addToMeText = null;
    target.scanBarcode = null;
    target.scanBarcodeSim = null;
    target.editTextOdometer = null;
    target.editIsSadap = null;
    target.editTextTeknisi = null;
    target.editTextInstallasi = null;
    target.editTextCatatan = null;
    target.indicatorBBM = null;
    target.indicatorTemp = null;
    target.indicatorKM = null;
    target.indicatorRPM = null;
    target.vIndicatorBBM = null;
    target.vIndicatorTemp = null;
    target.vIndicatorKM = null;
    target.vIndicatorRPM = null;

    // Listeners are removed through the saved views rather than the target's fields, which are
    // already null at this point.
    btnAddGroupClickView.setOnClickListener(null);
    btnAddGroupClickView = null;
    buttonRegisterClickView.setOnClickListener(null);
    buttonRegisterClickView = null;
    chooseIconClickView.setOnClickListener(null);
    chooseIconClickView = null;
  }
}
