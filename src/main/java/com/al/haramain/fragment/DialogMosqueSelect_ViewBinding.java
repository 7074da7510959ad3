/*
 * Connects a DialogMosqueSelect instance to its layout. The constructor finds the two required
 * buttons in the source view, stores them on the target and attaches debounced click listeners
 * that call gpsHaram and gpsNabawi. Each button view is kept so that unbind can detach its
 * listener and clear the target's fields. unbind works only once: a second call finds target null
 * and throws IllegalStateException.
 */
package com.al.haramain.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class DialogMosqueSelect_ViewBinding implements Unbinder {
  private DialogMosqueSelect target;

  private View haramView;

  private View nabawiView;

  @UiThread
  public DialogMosqueSelect_ViewBinding(DialogMosqueSelect target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_gps_haram, "field 'btnHaram' and method 'gpsHaram'");
    target.btnHaram = Utils.castView(view, R.id.btn_gps_haram, "field 'btnHaram'", Button.class);
    haramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gpsHaram();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gps_nabawi, "field 'btnNabawi' and method 'gpsNabawi'");
    target.btnNabawi = Utils.castView(view, R.id.btn_gps_nabawi, "field 'btnNabawi'", Button.class);
    nabawiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gpsNabawi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogMosqueSelect target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHaram = null;
    target.btnNabawi = null;

    haramView.setOnClickListener(null);
    haramView = null;
    nabawiView.setOnClickListener(null);
    nabawiView = null;
  }
}
