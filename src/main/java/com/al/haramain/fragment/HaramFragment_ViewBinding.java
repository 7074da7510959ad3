/*
 * ButterKnife binding for HaramFragment. The constructor finds the image slider and the Makkah
 * watch, listen and prayer time buttons in the given view and writes them into the fragment's
 * fields. unbind nulls those fields and the target, so it must follow construction and may run
 * only once.
 */
package com.al.haramain.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;
import com.daimajia.slider.library.SliderLayout;

public class HaramFragment_ViewBinding implements Unbinder {
  private HaramFragment target;

  @UiThread
  public HaramFragment_ViewBinding(HaramFragment target, View source) {
    this.target = target;

    // Each lookup throws immediately if its id is missing or the view has a different type, and
    // the message names the field.
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider, "field 'sliderLayout'", SliderLayout.class);
    target.btnWatchMakkah = Utils.findRequiredViewAsType(source, R.id.btn_watch_makkah, "field 'btnWatchMakkah'", Button.class);
    target.btnListenMakkah = Utils.findRequiredViewAsType(source, R.id.btn_listen_makkah, "field 'btnListenMakkah'", Button.class);
    target.btnPrayerTime = Utils.findRequiredViewAsType(source, R.id.btn_prayer_time_makka, "field 'btnPrayerTime'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaramFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above instead of
    // clearing twice.
    this.target = null;

    target.sliderLayout = null;
    target.btnWatchMakkah = null;
    target.btnListenMakkah = null;
    target.btnPrayerTime = null;
  }
}
