/*
 * Links AdhaanMuadhinsDetailActivity's lvMuadhins field to the list view in its layout, and clears
 * that link when unbind is called.
 */
package com.al.haramain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class AdhaanMuadhinsDetailActivity_ViewBinding implements Unbinder {
  private AdhaanMuadhinsDetailActivity target;

  @UiThread
  public AdhaanMuadhinsDetailActivity_ViewBinding(AdhaanMuadhinsDetailActivity target) {
    // With no view given, it searches the activity's whole window, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdhaanMuadhinsDetailActivity_ViewBinding(AdhaanMuadhinsDetailActivity target,
      View source) {
    this.target = target;

    // Throws if the layout has no lv_muadhins view of type ListView, and the quoted field name
    // appears in that error.
    target.lvMuadhins = Utils.findRequiredViewAsType(source, R.id.lv_muadhins, "field 'lvMuadhins'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdhaanMuadhinsDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMuadhins = null;
  }
}
