/*
 * Wires views from MapDetailOsmActivity's layout into the activity's fields and routes clicks on
 * five of them to its onViewClicked method. The constructor looks up each view by id, casts it and
 * stores it on the activity. Views that get click handling are also kept here, so unbind can later
 * detach their listeners. unbind must run after construction and at most once, and it clears the
 * activity's fields and removes every listener that was set.
 */
package id.velnorex.velnorex.Osm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.velnorex.velnorex.R;

public class MapDetailOsmActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MapDetailOsmActivity target;

  /**
   * These five view references exist only so unbind can clear the click listeners attached in the
   * constructor.
   */
  private View btnStopEngineView;

  private View btnStartEngineView;

  private View toggleTrafficView;

  private View toggleMapTypeView;

  private View btnCallObjectView;

  public MapDetailOsmActivity_ViewBinding(MapDetailOsmActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MapDetailOsmActivity_ViewBinding(final MapDetailOsmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.btnStreet = Utils.findRequiredViewAsType(source, R.id.btnStreet, "field 'btnStreet'", FloatingActionButton.class);
    target.textMasaAktif = Utils.findRequiredViewAsType(source, R.id.textMasaAktif, "field 'textMasaAktif'", TextView.class);
    target.textTypeGps = Utils.findRequiredViewAsType(source, R.id.textTypeGps, "field 'textTypeGps'", TextView.class);
    target.textMasaAktifSimNo = Utils.findRequiredViewAsType(source, R.id.textMasaAktifSimNo, "field 'textMasaAktifSimNo'", TextView.class);
    target.engine = Utils.findRequiredViewAsType(source, R.id.engine, "field 'engine'", ImageView.class);
    target.signal = Utils.findRequiredViewAsType(source, R.id.signal, "field 'signal'", ImageView.class);
    View view;
    // Lookup and cast are split here because the same view also gets a listener; the message names
    // both the field and the method for the error text.
    view = Utils.findRequiredView(source, R.id.btnStopEngine, "field 'btnStopEngine' and method 'onViewClicked'");
    target.btnStopEngine = Utils.castView(view, R.id.btnStopEngine, "field 'btnStopEngine'", ImageView.class);
    btnStopEngineView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked, so that method must tell the buttons
        // apart by the view it receives, for example by its id.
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
    target.detName = Utils.findRequiredViewAsType(source, R.id.detName, "field 'detName'", TextView.class);
    target.textImei = Utils.findRequiredViewAsType(source, R.id.textImei, "field 'textImei'", TextView.class);
    target.textLatLang = Utils.findRequiredViewAsType(source, R.id.textLatLang, "field 'textLatLang'", TextView.class);
    target.textSpeed = Utils.findRequiredViewAsType(source, R.id.textSpeed, "field 'textSpeed'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.textOdometer = Utils.findRequiredViewAsType(source, R.id.textOdometer, "field 'textOdometer'", TextView.class);
    target.textSudut = Utils.findRequiredViewAsType(source, R.id.textSudut, "field 'textSudut'", TextView.class);
    target.textDtServer = Utils.findRequiredViewAsType(source, R.id.textDtServer, "field 'textDtServer'", TextView.class);
    target.textDtGps = Utils.findRequiredViewAsType(source, R.id.textDtGps, "field 'textDtGps'", TextView.class);
    target.textSimNo = Utils.findRequiredViewAsType(source, R.id.textSimNo, "field 'textSimNo'", TextView.class);
    // btnCallObject has no field on the activity; only its listener is bound, which is why unbind
    // clears its listener but no target field for it.
    view = Utils.findRequiredView(source, R.id.btnCallObject, "method 'onViewClicked'");
    btnCallObjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapDetailOsmActivity target = this.target;
    // Clearing target before anything else means a second unbind throws here instead of touching
    // views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they are no longer
    // reachable through it after unbind.
    target.btnStreet = null;
    target.textMasaAktif = null;
    target.textTypeGps = null;
    target.textMasaAktifSimNo = null;
    target.engine = null;
    target.signal = null;
    target.btnStopEngine = null;
    target.btnStartEngine = null;
    target.toggleTraffic = null;
    target.toggleMapType = null;
    target.detName = null;
    target.textImei = null;
    target.textLatLang = null;
    target.textSpeed = null;
    target.textAddress = null;
    target.textOdometer = null;
    target.textSudut = null;
    target.textDtServer = null;
    target.textDtGps = null;
    target.textSimNo = null;

    // Listeners are removed so that a late click on a still-attached view cannot call
    // onViewClicked on an unbound activity.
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
  }
}
