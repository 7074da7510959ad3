/*
 * Fills the single text-view field of the list holder from R.id.tv_makka_item, failing if it is
 * missing or not a TextView. unbind clears the field again and throws if called a second time.
 */
package com.al.haramain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class ShuyookhListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShuyookhListAdapter.MyViewHolder target;

  @UiThread
  public ShuyookhListAdapter$MyViewHolder_ViewBinding(ShuyookhListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_makka_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShuyookhListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
