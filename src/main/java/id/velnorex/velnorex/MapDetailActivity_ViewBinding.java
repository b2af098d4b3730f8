/*
 * Connects MapDetailActivity's views to its fields and click handler. The constructor finds each
 * id under a root view and assigns the typed view to an activity field. For six clickable views it
 * keeps the raw view here and attaches a debouncing listener that calls the activity's
 * onViewClicked. unbind() then nulls every activity field and detaches those listeners. The target
 * reference is the state both steps depend on: the constructor must run first, and a second
 * unbind() throws.
 */
package id.velnorex.velnorex;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MapDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set for the binding's lifetime; unbind() nulls it before anything else so its guard catches
   * repeat calls.
   */
  private MapDetailActivity target;

  /**
   * Views with listeners are held here so unbind() can still reach them after the activity's
   * fields are cleared; btnShare has no activity field at all, so viewBtnShare is the only
   * reference to it.
   */
  private View viewBtnStopEngine;
  private View viewBtnStartEngine;
  private View viewToggleTraffic;
  private View viewToggleMapType;
  private View viewBtnCallObject;
  private View viewBtnShare;

  /**
   * Searches the window's decor view, so the activity's layout must already be set; every id below
   * has to resolve or construction throws.
   */
  public MapDetailActivity_ViewBinding(MapDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class throws an IllegalStateException whose message
   * carries the quoted field description, so the layout and the field types must agree for every
   * binding here.
   */
  public MapDetailActivity_ViewBinding(final MapDetailActivity target, View source) {
    this.target = target;

    View view;
    // No listener is attached to btnStreet here; it is only assigned to its field.
    target.btnStreet = Utils.findRequiredViewAsType(source, R.id.btnStreet, "field 'btnStreet'", FloatingActionButton.class);
    target.textMasaAktif = Utils.findRequiredViewAsType(source, R.id.textMasaAktif, "field 'textMasaAktif'", TextView.class);
    target.textTypeGps = Utils.findRequiredViewAsType(source, R.id.textTypeGps, "field 'textTypeGps'", TextView.class);
    target.textMasaAktifSimNo = Utils.findRequiredViewAsType(source, R.id.textMasaAktifSimNo, "field 'textMasaAktifSimNo'", TextView.class);
    target.engine = Utils.findRequiredViewAsType(source, R.id.engine, "field 'engine'", ImageView.class);
    target.signal = Utils.findRequiredViewAsType(source, R.id.signal, "field 'signal'", ImageView.class);
    target.provider = Utils.findRequiredViewAsType(source, R.id.provider, "field 'provider'", ImageView.class);
    // Clickable views are looked up untyped first and then cast to the field's type, so the same
    // view gets both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.btnStopEngine, "field 'btnStopEngine' and method 'onViewClicked'");
    target.btnStopEngine = Utils.castView(view, R.id.btnStopEngine, "field 'btnStopEngine'", ImageView.class);
    viewBtnStopEngine = view;
    // Debouncing ignores a second tap that arrives before the listener re-enables on the main
    // thread, so a quick double tap on the engine buttons produces one call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Six views share this single onViewClicked, which receives the tapped view and must tell
        // them apart by it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStartEngine, "field 'btnStartEngine' and method 'onViewClicked'");
    target.btnStartEngine = Utils.castView(view, R.id.btnStartEngine, "field 'btnStartEngine'", ImageView.class);
    viewBtnStartEngine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toggleTraffic, "field 'toggleTraffic' and method 'onViewClicked'");
    target.toggleTraffic = Utils.castView(view, R.id.toggleTraffic, "field 'toggleTraffic'", ToggleButton.class);
    viewToggleTraffic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toggleMapType, "field 'toggleMapType' and method 'onViewClicked'");
    target.toggleMapType = Utils.castView(view, R.id.toggleMapType, "field 'toggleMapType'", ToggleButton.class);
    viewToggleMapType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCallObject, "field 'btnCallObject' and method 'onViewClicked'");
    target.btnCallObject = Utils.castView(view, R.id.btnCallObject, "field 'btnCallObject'", FloatingActionButton.class);
    viewBtnCallObject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to textOdoUpValue the bindings are display-only; they get no listener, and
    // unbind() just nulls them.
    target.gpslev = Utils.findRequiredViewAsType(source, R.id.gpslev, "field 'gpslev'", ImageView.class);
    target.textGpslev = Utils.findRequiredViewAsType(source, R.id.textGpslev, "field 'textGpslev'", TextView.class);
    target.battery = Utils.findRequiredViewAsType(source, R.id.battery, "field 'battery'", ImageView.class);
    target.textBatt = Utils.findRequiredViewAsType(source, R.id.textBatt, "field 'textBatt'", TextView.class);
    target.toolbarTimer = Utils.findRequiredViewAsType(source, R.id.toolbar_timer, "field 'toolbarTimer'", TextView.class);
    target.fuleTank = Utils.findRequiredViewAsType(source, R.id.fuleTank, "field 'fuleTank'", ImageView.class);
    target.textFuel = Utils.findRequiredViewAsType(source, R.id.textFuel, "field 'textFuel'", TextView.class);
    target.termo = Utils.findRequiredViewAsType(source, R.id.termo, "field 'termo'", ImageView.class);
    target.textTermo = Utils.findRequiredViewAsType(source, R.id.textTermo, "field 'textTermo'", TextView.class);
    // Field and id names differ here: btnGeofence is filled from the view with id btnSensors, so
    // changing that id in the layout affects this field.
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
    target.textSudut = Utils.findRequiredViewAsType(source, R.id.textSudut, "field 'textSudut'", TextView.class);
    target.textDtServer = Utils.findRequiredViewAsType(source, R.id.textDtServer, "field 'textDtServer'", TextView.class);
    target.textDtGps = Utils.findRequiredViewAsType(source, R.id.textDtGps, "field 'textDtGps'", TextView.class);
    target.textSimNo = Utils.findRequiredViewAsType(source, R.id.textSimNo, "field 'textSimNo'", TextView.class);
    // textParam comes from id tvParam and textOdoUpValue from id textOdomterUpValue; the error
    // text uses the field name rather than the id, so a failure here reports textParam.
    target.textParam = Utils.findRequiredViewAsType(source, R.id.tvParam, "field 'textParam'", TextView.class);
    target.textOdoUpValue = Utils.findRequiredViewAsType(source, R.id.textOdomterUpValue, "field 'textOdoUpValue'", TextView.class);
    // btnShare is bound only for its click: the description lists the method alone because the
    // activity has no field for it, and castView is skipped since no typed reference is needed.
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'onViewClicked'");
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy so the activity's fields can still be cleared after this.target has been reset.
    MapDetailActivity target = this.target;
    // Fires on any call after the first, since the first call sets this.target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 53 fields are cleared, including the clickable ones, so the activity holds no views
    // after this; any later use of them in the activity sees null.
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
    target.textSudut = null;
    target.textDtServer = null;
    target.textDtGps = null;
    target.textSimNo = null;
    target.textParam = null;
    target.textOdoUpValue = null;

    // Detaching drops each anonymous listener and, with it, the captured activity reference; all
    // six stored views are non-null here because a completed constructor set each one.
    viewBtnStopEngine.setOnClickListener(null);
    viewBtnStopEngine = null;
    viewBtnStartEngine.setOnClickListener(null);
    viewBtnStartEngine = null;
    viewToggleTraffic.setOnClickListener(null);
    viewToggleTraffic = null;
    viewToggleMapType.setOnClickListener(null);
    viewToggleMapType = null;
    viewBtnCallObject.setOnClickListener(null);
    viewBtnCallObject = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
  }
}
