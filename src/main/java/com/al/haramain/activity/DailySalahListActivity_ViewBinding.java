/*
 * Attaches the title, back button, list and progress bar of DailySalahListActivity to its fields
 * by id, searching the window's decor view unless another source view is given, and nulls them
 * again on unbind.
 */
package com.al.haramain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class DailySalahListActivity_ViewBinding implements Unbinder {
  private DailySalahListActivity target;

  @UiThread
  public DailySalahListActivity_ViewBinding(DailySalahListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailySalahListActivity_ViewBinding(DailySalahListActivity target, View source) {
    this.target = target;

    // Each lookup is required: a source without one of these ids, or with a view of another type,
    // fails with an exception naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_shuyookh, "field 'recyclerView'", RecyclerView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailySalahListActivity target = this.target;
    // A binding unbinds once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.recyclerView = null;
    target.progressBar1 = null;
  }
}
