/*
 * Connects DetailActivity's view fields to views in its layout, and later clears them. The
 * one-argument constructor searches the activity window's decor view. The two-argument one looks
 * up each id in the given view, checks its type and assigns the field. unbind sets every field and
 * the stored target to null.
 */
package id.velnorex.velnorex;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  public DetailActivity_ViewBinding(DetailActivity target) {
    // The decor view holds the whole window content, so each id is searched from the top of the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class; the
    // quoted field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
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
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    // Clearing target on the first call makes any second call throw here, so unbind works only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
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
  }
}
