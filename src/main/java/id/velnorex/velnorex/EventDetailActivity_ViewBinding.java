/*
 * Binds the views of an EventDetailActivity layout into the activity's fields and routes six
 * clickable views to its onViewClicked method, in the Butter Knife Unbinder style. The constructor
 * finds each id under a root view and assigns the activity field. Every lookup is required, so a
 * missing id or wrong view type stops binding with an exception. It keeps the clickable views in
 * its own fields so unbind can detach their listeners later. unbind clears every activity field
 * and every listener, and works only once: the target is nulled first, so a second call throws.
 */
package id.velnorex.velnorex;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Returned to the caller as an Unbinder; the caller keeps it and calls unbind when the activity's
 * views should be released.
 */
public class EventDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses null here to detect a
   * repeated call.
   */
  private EventDetailActivity target;

  /**
   * Only views that got a click listener are kept here, because unbind must reach them to remove
   * the listener after the activity fields are nulled.
   */
  private View btnStopEngineView;
  private View btnStartEngineView;
  private View toggleTrafficView;
  private View toggleMapTypeView;
  private View btnCallObjectView;
  private View btnShareView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content can be
   * found; the content view must already be set or the required lookups fail.
   */
  public EventDetailActivity_ViewBinding(EventDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding order follows the layout fields; all lookups finish before the constructor returns, so
   * the activity can use its fields right after binding.
   */
  public EventDetailActivity_ViewBinding(final EventDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts it; if the view is absent or of another
    // type it throws, and the quoted description names the field in the message.
    target.btnStreet = Utils.findRequiredViewAsType(source, R.id.btnStreet, "field 'btnStreet'", FloatingActionButton.class);
    target.textMasaAktif = Utils.findRequiredViewAsType(source, R.id.textMasaAktif, "field 'textMasaAktif'", TextView.class);
    target.textTypeGps = Utils.findRequiredViewAsType(source, R.id.textTypeGps, "field 'textTypeGps'", TextView.class);
    target.textMasaAktifSimNo = Utils.findRequiredViewAsType(source, R.id.textMasaAktifSimNo, "field 'textMasaAktifSimNo'", TextView.class);
    target.engine = Utils.findRequiredViewAsType(source, R.id.engine, "field 'engine'", ImageView.class);
    target.signal = Utils.findRequiredViewAsType(source, R.id.signal, "field 'signal'", ImageView.class);
    target.provider = Utils.findRequiredViewAsType(source, R.id.provider, "field 'provider'", ImageView.class);
    // Clickable views are found as plain Views first and cast second, so the uncast reference can
    // be stored for unbind; the description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.btnStopEngine, "field 'btnStopEngine' and method 'onViewClicked'");
    target.btnStopEngine = Utils.castView(view, R.id.btnStopEngine, "field 'btnStopEngine'", ImageView.class);
    btnStopEngineView = view;
    // Every click handler passes the clicked view on, so onViewClicked must tell the six sources
    // apart by the view's id. Butter Knife's debouncing listener drops a click that follows the
    // previous one too closely, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStartEngine, "field 'btnStartEngine' and method 'onViewClicked'");
    target.btnStartEngine = Utils.castView(view, R.id.btnStartEngine, "field 'btnStartEngine'", ImageView.class);
    btnStartEngineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For a ToggleButton the checked state flips before the click listener runs, so onViewClicked
    // already sees the new state.
    view = Utils.findRequiredView(source, R.id.toggleTraffic, "field 'toggleTraffic' and method 'onViewClicked'");
    target.toggleTraffic = Utils.castView(view, R.id.toggleTraffic, "field 'toggleTraffic'", ToggleButton.class);
    toggleTrafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toggleMapType, "field 'toggleMapType' and method 'onViewClicked'");
    target.toggleMapType = Utils.castView(view, R.id.toggleMapType, "field 'toggleMapType'", ToggleButton.class);
    toggleMapTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast here requires btnCallObject to be a FloatingActionButton in the layout, while the
    // stop and start buttons above must be ImageViews.
    view = Utils.findRequiredView(source, R.id.btnCallObject, "field 'btnCallObject' and method 'onViewClicked'");
    target.btnCallObject = Utils.castView(view, R.id.btnCallObject, "field 'btnCallObject'", FloatingActionButton.class);
    btnCallObjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gpslev = Utils.findRequiredViewAsType(source, R.id.gpslev, "field 'gpslev'", ImageView.class);
    target.textGpslev = Utils.findRequiredViewAsType(source, R.id.textGpslev, "field 'textGpslev'", TextView.class);
    target.battery = Utils.findRequiredViewAsType(source, R.id.battery, "field 'battery'", ImageView.class);
    target.textBatt = Utils.findRequiredViewAsType(source, R.id.textBatt, "field 'textBatt'", TextView.class);
    target.toolbarTimer = Utils.findRequiredViewAsType(source, R.id.toolbar_timer, "field 'toolbarTimer'", TextView.class);
    target.fuleTank = Utils.findRequiredViewAsType(source, R.id.fuleTank, "field 'fuleTank'", ImageView.class);
    target.textFuel = Utils.findRequiredViewAsType(source, R.id.textFuel, "field 'textFuel'", TextView.class);
    target.termo = Utils.findRequiredViewAsType(source, R.id.termo, "field 'termo'", ImageView.class);
    target.textTermo = Utils.findRequiredViewAsType(source, R.id.textTermo, "field 'textTermo'", TextView.class);
    // The field btnGeofence is filled from the view with id btnSensors; an error message names the
    // field, not the id.
    target.btnGeofence = Utils.findRequiredViewAsType(source, R.id.btnSensors, "field 'btnGeofence'", FloatingActionButton.class);
    target.tvTeknisi = Utils.findRequiredViewAsType(source, R.id.tvTeknisi, "field 'tvTeknisi'", TextView.class);
    target.tvInstallasi = Utils.findRequiredViewAsType(source, R.id.tvInstallasi, "field 'tvInstallasi'", TextView.class);
    target.tvCatatan = Utils.findRequiredViewAsType(source, R.id.tvCatatan, "field 'tvCatatan'", TextView.class);
    target.titleSensor = Utils.findRequiredViewAsType(source, R.id.titleSensor, "field 'titleSensor'", TextView.class);
    target.speedSensor = Utils.findRequiredViewAsType(source, R.id.speedSensor, "field 'speedSensor'", TextView.class);
    target.pedalSensor = Utils.findRequiredViewAsType(source, R.id.pedalSensor, "field 'pedalSensor'", TextView.class);
    target.fuelSensor = Utils.findRequiredViewAsType(source, R.id.fuelSensor, "field 'fuelSensor'", TextView.class);
    target.rpmSensor = Utils.findRequiredViewAsType(source, R.id.rpmSensor, "field 'rpmSensor'", TextView.class);
    target.mileageSensor = Utils.findRequiredViewAsType(source, R.id.mileageSensor, "field 'mileageSensor'", TextView.class);
    target.fuelLevelSensor = Utils.findRequiredViewAsType(source, R.id.fuelLevelSensor, "field 'fuelLevelSensor'", TextView.class);
    target.doorSensor = Utils.findRequiredViewAsType(source, R.id.doorSensor, "field 'doorSensor'", TextView.class);
    target.tempSensor = Utils.findRequiredViewAsType(source, R.id.tempSensor, "field 'tempSensor'", TextView.class);
    target.ibCloseNoticeS = Utils.findRequiredViewAsType(source, R.id.ib_close_notice_s, "field 'ibCloseNoticeS'", ImageView.class);
    target.screenPopupSensor = Utils.findRequiredViewAsType(source, R.id.screen_popup_sensor, "field 'screenPopupSensor'", FrameLayout.class);
    target.screenPopupEvent = Utils.findRequiredViewAsType(source, R.id.screen_popup_event, "field 'screenPopupEvent'", CoordinatorLayout.class);
    target.screenPopupPump = Utils.findRequiredViewAsType(source, R.id.screen_popup_pump, "field 'screenPopupPump'", FrameLayout.class);
    target.ibClosePump = Utils.findRequiredViewAsType(source, R.id.ib_close_pump, "field 'ibClosePump'", ImageView.class);
    target.nullSensor = Utils.findRequiredViewAsType(source, R.id.nullSensor, "field 'nullSensor'", TextView.class);
    target.detName = Utils.findRequiredViewAsType(source, R.id.detName, "field 'detName'", TextView.class);
    target.stsTr = Utils.findRequiredViewAsType(source, R.id.stsTr, "field 'stsTr'", TextView.class);
    target.textImei = Utils.findRequiredViewAsType(source, R.id.textImei, "field 'textImei'", TextView.class);
    target.textLatLang = Utils.findRequiredViewAsType(source, R.id.textLatLang, "field 'textLatLang'", TextView.class);
    target.textSpeed = Utils.findRequiredViewAsType(source, R.id.textSpeed, "field 'textSpeed'", TextView.class);
    target.textThermo = Utils.findRequiredViewAsType(source, R.id.textThermo, "field 'textThermo'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.textOdometer = Utils.findRequiredViewAsType(source, R.id.textOdometer, "field 'textOdometer'", TextView.class);
    target.titleEvent = Utils.findRequiredViewAsType(source, R.id.titleEvent, "field 'titleEvent'", TextView.class);
    target.addressEvent = Utils.findRequiredViewAsType(source, R.id.addressEvent, "field 'addressEvent'", TextView.class);
    target.timeEvent = Utils.findRequiredViewAsType(source, R.id.timeEvent, "field 'timeEvent'", TextView.class);
    target.speedEvent = Utils.findRequiredViewAsType(source, R.id.speedEvent, "field 'speedEvent'", TextView.class);
    target.gpsEvent = Utils.findRequiredViewAsType(source, R.id.gpsEvent, "field 'gpsEvent'", TextView.class);
    target.textSudut = Utils.findRequiredViewAsType(source, R.id.textSudut, "field 'textSudut'", TextView.class);
    target.textDtServer = Utils.findRequiredViewAsType(source, R.id.textDtServer, "field 'textDtServer'", TextView.class);
    target.textDtGps = Utils.findRequiredViewAsType(source, R.id.textDtGps, "field 'textDtGps'", TextView.class);
    target.textSimNo = Utils.findRequiredViewAsType(source, R.id.textSimNo, "field 'textSimNo'", TextView.class);
    // The field names differ from the ids here as well: textParam reads tvParam and textOdoUpValue
    // reads textOdomterUpValue.
    target.textParam = Utils.findRequiredViewAsType(source, R.id.tvParam, "field 'textParam'", TextView.class);
    target.textOdoUpValue = Utils.findRequiredViewAsType(source, R.id.textOdomterUpValue, "field 'textOdoUpValue'", TextView.class);
    // btnShare has a click handler but no activity field, so btnShareView is the only reference
    // that lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'onViewClicked'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before clearing makes any later unbind call fail at
    // the check instead of clearing twice.
    EventDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; code that reads these
    // fields after unbind will see null.
    target.btnStreet = null;
    target.textMasaAktif = null;
    target.textTypeGps = null;
    target.textMasaAktifSimNo = null;
    target.engine = null;
    target.signal = null;
    target.provider = null;
    target.btnStopEngine = null;
    target.btnStartEngine = null;
    target.toggleTraffic = null;
    target.toggleMapType = null;
    target.btnCallObject = null;
    target.gpslev = null;
    target.textGpslev = null;
    target.battery = null;
    target.textBatt = null;
    target.toolbarTimer = null;
    target.fuleTank = null;
    target.textFuel = null;
    target.termo = null;
    target.textTermo = null;
    target.btnGeofence = null;
    target.tvTeknisi = null;
    target.tvInstallasi = null;
    target.tvCatatan = null;
    target.titleSensor = null;
    target.speedSensor = null;
    target.pedalSensor = null;
    target.fuelSensor = null;
    target.rpmSensor = null;
    target.mileageSensor = null;
    target.fuelLevelSensor = null;
    target.doorSensor = null;
    target.tempSensor = null;
    target.ibCloseNoticeS = null;
    target.screenPopupSensor = null;
    target.screenPopupEvent = null;
    target.screenPopupPump = null;
    target.ibClosePump = null;
    target.nullSensor = null;
    target.detName = null;
    target.stsTr = null;
    target.textImei = null;
    target.textLatLang = null;
    target.textSpeed = null;
    target.textThermo = null;
    target.textAddress = null;
    target.textOdometer = null;
    target.titleEvent = null;
    target.addressEvent = null;
    target.timeEvent = null;
    target.speedEvent = null;
    target.gpsEvent = null;
    target.textSudut = null;
    target.textDtServer = null;
    target.textDtGps = null;
    target.textSimNo = null;
    target.textParam = null;
    target.textOdoUpValue = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // the activity reachable.
    btnStopEngineView.setOnClickListener(null);
    btnStopEngineView = null;
    btnStartEngineView.setOnClickListener(null);
    btnStartEngineView = null;
    toggleTrafficView.setOnClickListener(null);
    toggleTrafficView = null;
    toggleMapTypeView.setOnClickListener(null);
    toggleMapTypeView = null;
    btnCallObjectView.setOnClickListener(null);
    btnCallObjectView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
