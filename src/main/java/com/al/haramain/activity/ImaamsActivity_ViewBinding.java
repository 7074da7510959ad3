/*
 * Assigns the two ImaamsActivity view fields from a root view and clears them on unbind. The
 * one-argument constructor searches the activity's whole decor view.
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

public class ImaamsActivity_ViewBinding implements Unbinder {
  private ImaamsActivity target;

  @UiThread
  public ImaamsActivity_ViewBinding(ImaamsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImaamsActivity_ViewBinding(ImaamsActivity target, View source) {
    this.target = target;

    // Each lookup matches both the id and the class. The field name is used in the error text if
    // the view is missing or of another type.
    target.lvImaam = Utils.findRequiredViewAsType(source, R.id.lv_imaam, "field 'lvImaam'", ListView.class);
    target.imgImaamBack = Utils.findRequiredViewAsType(source, R.id.img_imaam_back, "field 'imgImaamBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImaamsActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvImaam = null;
    target.imgImaamBack = null;
  }
}
