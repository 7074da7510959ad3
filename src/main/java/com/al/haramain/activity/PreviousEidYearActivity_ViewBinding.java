/*
 * Connects PreviousEidYearActivity's back image and list fields to views found by id under a root
 * view, and clears both fields again in unbind.
 */
package com.al.haramain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class PreviousEidYearActivity_ViewBinding implements Unbinder {
  private PreviousEidYearActivity target;

  @UiThread
  public PreviousEidYearActivity_ViewBinding(PreviousEidYearActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviousEidYearActivity_ViewBinding(PreviousEidYearActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if no view has this id or the view is not an ImageView.
    target.imgTaraweehBack = Utils.findRequiredViewAsType(source, R.id.img_taraweeh_back, "field 'imgTaraweehBack'", ImageView.class);
    target.lvTaraweeh = Utils.findRequiredViewAsType(source, R.id.lv_taraweeh, "field 'lvTaraweeh'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviousEidYearActivity target = this.target;
    // Unbinding is allowed once, because the first call clears target and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTaraweehBack = null;
    target.lvTaraweeh = null;
  }
}
