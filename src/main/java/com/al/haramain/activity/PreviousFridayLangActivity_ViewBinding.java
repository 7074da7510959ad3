/*
 * Connects PreviousFridayLangActivity's back image and language list fields to views found by id
 * under a root view, and clears both fields in unbind.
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

public class PreviousFridayLangActivity_ViewBinding implements Unbinder {
  private PreviousFridayLangActivity target;

  @UiThread
  public PreviousFridayLangActivity_ViewBinding(PreviousFridayLangActivity target) {
    // Uses the window's decor view as the lookup root, which requires setContentView to have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviousFridayLangActivity_ViewBinding(PreviousFridayLangActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is absent or the view is not an ImageView;
    // the next line does the same for the ListView.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.lvSelectLanguage = Utils.findRequiredViewAsType(source, R.id.lv_select_language, "field 'lvSelectLanguage'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviousFridayLangActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.lvSelectLanguage = null;
  }
}
