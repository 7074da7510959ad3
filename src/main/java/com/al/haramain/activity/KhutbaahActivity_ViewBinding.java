/*
 * Assigns KhutbaahActivity's two button fields from a root view, looking each up by id and type,
 * and nulls them on unbind. The back image is not bound here.
 */
package com.al.haramain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;
import com.al.haramain.customcontrol.RegularButton;

public class KhutbaahActivity_ViewBinding implements Unbinder {
  private KhutbaahActivity target;

  @UiThread
  public KhutbaahActivity_ViewBinding(KhutbaahActivity target) {
    // Uses the activity's decor view, so both buttons are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KhutbaahActivity_ViewBinding(KhutbaahActivity target, View source) {
    this.target = target;

    target.btnFridayKhutbah = Utils.findRequiredViewAsType(source, R.id.btn_friday_khutbah, "field 'btnFridayKhutbah'", RegularButton.class);
    target.btnEidKhutbahs = Utils.findRequiredViewAsType(source, R.id.btn_eid_khutbahs, "field 'btnEidKhutbahs'", RegularButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KhutbaahActivity target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFridayKhutbah = null;
    target.btnEidKhutbahs = null;
  }
}
