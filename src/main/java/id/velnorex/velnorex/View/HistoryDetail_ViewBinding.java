/*
 * Connects a HistoryDetail's layout to the activity. The constructor looks up every view by id,
 * stores it in the activity's field and gives four views a click listener that forwards to
 * onViewClicked. Those four views are also kept here, because unbind removes their listeners after
 * it has nulled the activity's fields. A missing id or a view of the wrong type makes the Utils
 * lookups throw, with a message built from the description strings.
 */
package id.velnorex.velnorex.View;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.velnorex.velnorex.R;

/**
 * Binds layout views to the activity's fields and routes four views' clicks to onViewClicked;
 * unbind undoes both and may run only once.
 */
public class HistoryDetail_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and unbind uses that to refuse a second call.
   */
  private HistoryDetail target;

  /**
   * Kept apart from target.btnPlay so that unbind can still reach the view after it has nulled the
   * activity's fields.
   */
  private View btnPlayView;

  private View btnStopView;

  private View toggleMapTypeView;

  /**
   * btnPause has no field on the activity, so this reference is the only way unbind can reach its
   * listener.
   */
  private View btnPauseView;

  /**
   * This constructor searches the whole window from its decor view. Every id below must therefore
   * already be in the content the activity has set.
   */
  public HistoryDetail_ViewBinding(HistoryDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryDetail_ViewBinding(final HistoryDetail target, View source) {
    this.target = target;

    View view;
    // If the id is missing, this description ends up in the exception message, naming both the
    // field and the handler that need the view.
    view = Utils.findRequiredView(source, R.id.btnPlay, "field 'btnPlay' and method 'onViewClicked'");
    target.btnPlay = Utils.castView(view, R.id.btnPlay, "field 'btnPlay'", FloatingActionButton.class);
    btnPlayView = view;
    // DebouncingOnClickListener drops a click that comes too quickly after another debounced
    // click. Rapid taps across these buttons therefore do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share this one handler, which has to tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStop, "field 'btnStop' and method 'onViewClicked'");
    target.btnStop = Utils.castView(view, R.id.btnStop, "field 'btnStop'", FloatingActionButton.class);
    btnStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are only looked up and type-checked. findRequiredViewAsType
    // combines the findRequiredView and castView steps used above.
    target.routeNotif = Utils.findRequiredViewAsType(source, R.id.route_notif, "field 'routeNotif'", FrameLayout.class);
    target.routeSpeed = Utils.findRequiredViewAsType(source, R.id.route_speed, "field 'routeSpeed'", TextView.class);
    target.routeAddress = Utils.findRequiredViewAsType(source, R.id.route_address, "field 'routeAddress'", TextView.class);
    target.routeDatetime = Utils.findRequiredViewAsType(source, R.id.route_datetime, "field 'routeDatetime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toggleMapType, "field 'toggleMapType' and method 'onViewClicked'");
    target.toggleMapType = Utils.castView(view, R.id.toggleMapType, "field 'toggleMapType'", ToggleButton.class);
    toggleMapTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateFromDateTo = Utils.findRequiredViewAsType(source, R.id.dateFromDateTo, "field 'dateFromDateTo'", TextView.class);
    target.screenPopupParkir = Utils.findRequiredViewAsType(source, R.id.screen_popup_parkir, "field 'screenPopupParkir'", FrameLayout.class);
    target.ibCloseNoticeP = Utils.findRequiredViewAsType(source, R.id.ib_close_notice_p, "field 'ibCloseNoticeP'", ImageView.class);
    target.tvAlamat = Utils.findRequiredViewAsType(source, R.id.alamat, "field 'tvAlamat'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvDeparted = Utils.findRequiredViewAsType(source, R.id.departed, "field 'tvDeparted'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'tvLocation'", TextView.class);
    target.tvArrived = Utils.findRequiredViewAsType(source, R.id.arrived, "field 'tvArrived'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'tvDuration'", TextView.class);
    // btnPause only gets a click listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btnPause, "method 'onViewClicked'");
    btnPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before anything else. A second unbind
    // then fails at the check instead of clearing the fields twice.
    HistoryDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Any later use of them fails
    // as null.
    target.btnPlay = null;
    target.btnStop = null;
    target.routeNotif = null;
    target.routeSpeed = null;
    target.routeAddress = null;
    target.routeDatetime = null;
    target.toggleMapType = null;
    target.dateFromDateTo = null;
    target.screenPopupParkir = null;
    target.ibCloseNoticeP = null;
    target.tvAlamat = null;
    target.tvTitle = null;
    target.tvDeparted = null;
    target.tvLocation = null;
    target.tvArrived = null;
    target.tvDuration = null;

    // The listeners are removed as well, because each one holds target and would otherwise keep
    // the activity reachable from the view tree.
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    btnStopView.setOnClickListener(null);
    btnStopView = null;
    toggleMapTypeView.setOnClickListener(null);
    toggleMapTypeView = null;
    btnPauseView.setOnClickListener(null);
    btnPauseView = null;
  }
}
