/*
 * Binds the back image and the year list of a TaraweehActivity to their layout views, and clears
 * them on unbind. Lookups use the decor view unless another root is given. A missing id or a wrong
 * view type fails at bind time. Because unbind nulls its target before the fields, a second call
 * throws IllegalStateException.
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

public class TaraweehActivity_ViewBinding implements Unbinder {
  private TaraweehActivity target;

  @UiThread
  public TaraweehActivity_ViewBinding(TaraweehActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaraweehActivity_ViewBinding(TaraweehActivity target, View source) {
    this.target = target;

    target.imgTaraweehBack = Utils.findRequiredViewAsType(source, R.id.img_taraweeh_back, "field 'imgTaraweehBack'", ImageView.class);
    target.lvTaraweeh = Utils.findRequiredViewAsType(source, R.id.lv_taraweeh, "field 'lvTaraweeh'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaraweehActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTaraweehBack = null;
    target.lvTaraweeh = null;
  }
}
