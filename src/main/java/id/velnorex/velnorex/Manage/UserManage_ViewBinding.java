/*
 * Fills UserManage's two view fields from a view tree and clears them again in unbind. The
 * one-argument constructor takes the window's decor view as that tree. Each lookup throws if its
 * id is missing or the view has another type. unbind works once; a second call throws because
 * target is already null.
 */
package id.velnorex.velnorex.Manage;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.velnorex.velnorex.R;

public class UserManage_ViewBinding implements Unbinder {
  private UserManage target;

  public UserManage_ViewBinding(UserManage target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserManage_ViewBinding(UserManage target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UserManage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
