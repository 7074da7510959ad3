/*
 * Generated view binding for ShuyookhListActivity: the constructor looks up the activity's list,
 * back button and toolbar title in a view tree and writes them straight into the activity's
 * fields, and unbind clears them again. A binding is used once: construct it when the layout is
 * set, then call unbind once.
 */
package com.al.haramain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class ShuyookhListActivity_ViewBinding implements Unbinder {
  private ShuyookhListActivity target;

  @UiThread
  public ShuyookhListActivity_ViewBinding(ShuyookhListActivity target) {
    // With no source given, the lookups search the window's decor view, so the content layout must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuyookhListActivity_ViewBinding(ShuyookhListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given type; the
    // quoted field text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_makka, "field 'recyclerView'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShuyookhListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once bindings are cleared.
    target.recyclerView = null;
    target.ivBack = null;
    target.tvToolbar = null;
  }
}
