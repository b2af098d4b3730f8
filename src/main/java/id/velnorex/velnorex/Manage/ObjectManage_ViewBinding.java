/*
 * Connects ObjectManage's list and progress bar fields to their views by id, and clears them again
 * in unbind(), which throws if called a second time. The single-argument constructor binds against
 * the window's decor view, so setContentView must have run first.
 */
package id.velnorex.velnorex.Manage;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.velnorex.velnorex.R;

public class ObjectManage_ViewBinding implements Unbinder {
  private ObjectManage target;

  public ObjectManage_ViewBinding(ObjectManage target) {
    this(target, target.getWindow().getDecorView());
  }

  public ObjectManage_ViewBinding(ObjectManage target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ObjectManage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
