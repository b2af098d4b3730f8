/*
 * Binds MainActivity's views and click handlers. The constructor looks up each view id under a
 * root view and writes the typed view into a field of the activity. For clickable views it also
 * keeps the raw view here and attaches a debouncing listener that forwards to the activity's
 * onViewClicked. unbind() reverses this by nulling every activity field and detaching each
 * listener. The target reference is shared by both steps, so calls must go constructor first and
 * then a single unbind().
 */
package id.velnorex.velnorex;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which clears it first so that a second unbind()
   * fails its guard instead of touching an already released activity.
   */
  private MainActivity target;

  /**
   * Clickable views are kept here as well as on the activity because unbind() clears the activity
   * fields before it detaches listeners, and these references are how it still reaches each view
   * at that point.
   */
  private View viewToggleTraffic;
  private View viewTogglePoi;
  private View viewLinkManageObject;
  private View viewPeta;
  private View viewSetting;
  private View viewKelolaUser;
  private View viewKelolaObject;
  private View viewWhatsapp;
  private View viewWhatsapp2;
  private View viewToggleMapType;

  /**
   * Uses the window's decor view as the search root, so every id below must already be in the
   * activity's content; the layout has to be set before this runs, or the first lookup throws.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the quoted field when the id is absent or
   * the view has another type, so a renamed or removed id in the layout fails here at bind time
   * rather than later as a null field.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view between its lookup, its cast and its listener
    // setup.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_side, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_side, "field 'progressBar'", ProgressBar.class);
    target.txtNull = Utils.findRequiredViewAsType(source, R.id.txtNull, "field 'txtNull'", TextView.class);
    target.progressBarObject = Utils.findRequiredViewAsType(source, R.id.progress_bar_object, "field 'progressBarObject'", ProgressBar.class);
    target.recyclerViewObject = Utils.findRequiredViewAsType(source, R.id.recyclerView_object, "field 'recyclerViewObject'", RecyclerView.class);
    target.recyclerViewObjectExpired = Utils.findRequiredViewAsType(source, R.id.recyclerView_object_expired, "field 'recyclerViewObjectExpired'", RecyclerView.class);
    target.screenPopup = Utils.findRequiredViewAsType(source, R.id.screen_popup, "field 'screenPopup'", FrameLayout.class);
    target.screenPopupGsm = Utils.findRequiredViewAsType(source, R.id.screen_popup_gsm_expired, "field 'screenPopupGsm'", FrameLayout.class);
    target.recyclerViewObjectExpiredGsm = Utils.findRequiredViewAsType(source, R.id.recyclerView_object_expired_gsm, "field 'recyclerViewObjectExpiredGsm'", RecyclerView.class);
    // Clickable views take two steps: an untyped lookup whose error text names both the field and
    // the handler, then a cast to the field's type, so the same view object fills the field and
    // also gets the listener.
    view = Utils.findRequiredView(source, R.id.toggleTraffic, "field 'toggleTraffic' and method 'onViewClicked'");
    target.toggleTraffic = Utils.castView(view, R.id.toggleTraffic, "field 'toggleTraffic'", ToggleButton.class);
    viewToggleTraffic = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap yields a single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten clickable views route to this one onViewClicked with the tapped view, so the
        // activity must tell them apart by that argument; a handler for a new clickable view needs
        // its own case there too.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.togglePoi, "field 'togglePoi' and method 'onViewClicked'");
    target.togglePoi = Utils.castView(view, R.id.togglePoi, "field 'togglePoi'", ToggleButton.class);
    viewTogglePoi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTextsearch = Utils.findRequiredViewAsType(source, R.id.editTextsearch, "field 'editTextsearch'", EditText.class);
    target.editTextsearchEvent = Utils.findRequiredViewAsType(source, R.id.editTextsearchEvent, "field 'editTextsearchEvent'", EditText.class);
    target.screenPopupNotif = Utils.findRequiredViewAsType(source, R.id.screen_popup_notif, "field 'screenPopupNotif'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.link_manage_object, "field 'linkManageObject' and method 'onViewClicked'");
    target.linkManageObject = Utils.castView(view, R.id.link_manage_object, "field 'linkManageObject'", TextView.class);
    viewLinkManageObject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.peta, "field 'peta' and method 'onViewClicked'");
    target.peta = Utils.castView(view, R.id.peta, "field 'peta'", LinearLayout.class);
    viewPeta = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", LinearLayout.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kelola_user, "field 'kelolaUser' and method 'onViewClicked'");
    target.kelolaUser = Utils.castView(view, R.id.kelola_user, "field 'kelolaUser'", LinearLayout.class);
    viewKelolaUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kelola_object, "field 'kelolaObject' and method 'onViewClicked'");
    target.kelolaObject = Utils.castView(view, R.id.kelola_object, "field 'kelolaObject'", LinearLayout.class);
    viewKelolaObject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsapp, "field 'whatsapp' and method 'onViewClicked'");
    target.whatsapp = Utils.castView(view, R.id.whatsapp, "field 'whatsapp'", LinearLayout.class);
    viewWhatsapp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsapp2, "field 'whatsapp2' and method 'onViewClicked'");
    target.whatsapp2 = Utils.castView(view, R.id.whatsapp2, "field 'whatsapp2'", LinearLayout.class);
    viewWhatsapp2 = view;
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
    // The last three bindings are display-only and get no listener, so unbind() only nulls them.
    target.screenPopupNotice = Utils.findRequiredViewAsType(source, R.id.screen_popup_notice, "field 'screenPopupNotice'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target has been reset.
    MainActivity target = this.target;
    // Guards against a repeat call, because the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops the view references it would otherwise keep after its
    // layout is torn down; any code in the activity that touches these fields after unbind() sees
    // null.
    target.recyclerView = null;
    target.progressBar = null;
    target.txtNull = null;
    target.progressBarObject = null;
    target.recyclerViewObject = null;
    target.recyclerViewObjectExpired = null;
    target.screenPopup = null;
    target.screenPopupGsm = null;
    target.recyclerViewObjectExpiredGsm = null;
    target.toggleTraffic = null;
    target.togglePoi = null;
    target.editTextsearch = null;
    target.editTextsearchEvent = null;
    target.screenPopupNotif = null;
    target.linkManageObject = null;
    target.peta = null;
    target.setting = null;
    target.kelolaUser = null;
    target.kelolaObject = null;
    target.whatsapp = null;
    target.whatsapp2 = null;
    target.toggleMapType = null;
    target.screenPopupNotice = null;
    target.tvTitle = null;
    target.tvSubTitle = null;

    // Removing the listeners breaks the link from each view back to the activity, since every
    // anonymous listener captures target; each stored view is non-null here because a completed
    // constructor set every one of them.
    viewToggleTraffic.setOnClickListener(null);
    viewToggleTraffic = null;
    viewTogglePoi.setOnClickListener(null);
    viewTogglePoi = null;
    viewLinkManageObject.setOnClickListener(null);
    viewLinkManageObject = null;
    viewPeta.setOnClickListener(null);
    viewPeta = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewKelolaUser.setOnClickListener(null);
    viewKelolaUser = null;
    viewKelolaObject.setOnClickListener(null);
    viewKelolaObject = null;
    viewWhatsapp.setOnClickListener(null);
    viewWhatsapp = null;
    viewWhatsapp2.setOnClickListener(null);
    viewWhatsapp2 = null;
    viewToggleMapType.setOnClickListener(null);
    viewToggleMapType = null;
  }
}
