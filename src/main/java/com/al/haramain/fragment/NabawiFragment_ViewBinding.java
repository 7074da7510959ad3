/*
 * Fills NabawiFragment's @BindView fields from a root view and clears them again on unbind. The
 * constructor looks up each of the six views by ID and casts it to its declared type. unbind nulls
 * the same six fields so the fragment stops referencing those views, and a second unbind is
 * rejected.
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

public class NabawiFragment_ViewBinding implements Unbinder {
  private NabawiFragment target;

  @UiThread
  public NabawiFragment_ViewBinding(NabawiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or of another type; the quoted field name
    // appears in that error.
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider, "field 'sliderLayout'", SliderLayout.class);
    target.btnFridayTralationLive = Utils.findRequiredViewAsType(source, R.id.btn_friday_traslation_live, "field 'btnFridayTralationLive'", Button.class);
    target.btnWatchMadinah = Utils.findRequiredViewAsType(source, R.id.btn_watch_madinah, "field 'btnWatchMadinah'", Button.class);
    target.btnListenMadinah = Utils.findRequiredViewAsType(source, R.id.btn_listen_madinah, "field 'btnListenMadinah'", Button.class);
    target.btnGpsNabawi = Utils.findRequiredViewAsType(source, R.id.btn_gps_nabawi, "field 'btnGpsNabawi'", Button.class);
    target.btnPrayerTime = Utils.findRequiredViewAsType(source, R.id.btn_prayer_time_madeenah, "field 'btnPrayerTime'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NabawiFragment target = this.target;
    // Clearing target before the fields makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sliderLayout = null;
    target.btnFridayTralationLive = null;
    target.btnWatchMadinah = null;
    target.btnListenMadinah = null;
    target.btnGpsNabawi = null;
    target.btnPrayerTime = null;
  }
}
