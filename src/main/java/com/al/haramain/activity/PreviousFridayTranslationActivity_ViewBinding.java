/*
 * Connects PreviousFridayTranslationActivity's back image and list fields to views found by id
 * under a root view, and clears both fields when unbind is called.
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

public class PreviousFridayTranslationActivity_ViewBinding implements Unbinder {
  private PreviousFridayTranslationActivity target;

  @UiThread
  public PreviousFridayTranslationActivity_ViewBinding(PreviousFridayTranslationActivity target) {
    // Looks up the views under the window's decor view, so it must run after the activity's layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviousFridayTranslationActivity_ViewBinding(PreviousFridayTranslationActivity target,
      View source) {
    this.target = target;

    // Stops with an error naming the field when the id is not in the layout or the view is not an
    // ImageView; the following lookup does the same for the ListView.
    target.imgTaraweehBack = Utils.findRequiredViewAsType(source, R.id.img_taraweeh_back, "field 'imgTaraweehBack'", ImageView.class);
    target.lvTaraweeh = Utils.findRequiredViewAsType(source, R.id.lv_taraweeh, "field 'lvTaraweeh'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviousFridayTranslationActivity target = this.target;
    // Once target has been cleared by the first call, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTaraweehBack = null;
    target.lvTaraweeh = null;
  }
}
