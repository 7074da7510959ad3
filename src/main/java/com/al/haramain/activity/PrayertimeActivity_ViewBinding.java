/*
 * Finds the prayer-time screen's views in a view tree and stores them in PrayertimeActivity's
 * fields: twelve time labels, a mosque spinner, three images, a date label and a parent layout.
 * unbind nulls the same eighteen fields and can run only once. Any missing id, or a view of the
 * wrong type, fails when the constructor runs, before the activity can use a null field.
 */
package com.al.haramain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class PrayertimeActivity_ViewBinding implements Unbinder {
  private PrayertimeActivity target;

  /**
   * The single-argument form searches the activity's decor view, so the layout must be set first.
   */
  @UiThread
  public PrayertimeActivity_ViewBinding(PrayertimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrayertimeActivity_ViewBinding(PrayertimeActivity target, View source) {
    // The activity is kept only so that unbind can reach its fields later.
    this.target = target;

    // The twelve labels form two parallel groups of six, start times and then jamaah times, each
    // in the order Fajr, Sunrise, Zuhr, Asr, Maghrib, Isha.
    target.tvIncludeFajrStart = Utils.findRequiredViewAsType(source, R.id.tv_include_fajr_start, "field 'tvIncludeFajrStart'", TextView.class);
    target.tvIncludeSunriseStart = Utils.findRequiredViewAsType(source, R.id.tv_include_sunrise_start, "field 'tvIncludeSunriseStart'", TextView.class);
    target.tvIncludeZuhrStart = Utils.findRequiredViewAsType(source, R.id.tv_include_zuhr_start, "field 'tvIncludeZuhrStart'", TextView.class);
    target.tvIncludeAsrStart = Utils.findRequiredViewAsType(source, R.id.tv_include_asr_start, "field 'tvIncludeAsrStart'", TextView.class);
    target.tvIncludeMaghribStart = Utils.findRequiredViewAsType(source, R.id.tv_include_maghrib_start, "field 'tvIncludeMaghribStart'", TextView.class);
    target.tvIncludeIshaStart = Utils.findRequiredViewAsType(source, R.id.tv_include_isha_start, "field 'tvIncludeIshaStart'", TextView.class);
    target.tvIncludeFajrJamaah = Utils.findRequiredViewAsType(source, R.id.tv_include_fajr_jamaah, "field 'tvIncludeFajrJamaah'", TextView.class);
    target.tvIncludeSunriseJamaah = Utils.findRequiredViewAsType(source, R.id.tv_include_sunrise_jamaah, "field 'tvIncludeSunriseJamaah'", TextView.class);
    target.tvIncludeZuhrJamaah = Utils.findRequiredViewAsType(source, R.id.tv_include_zuhr_jamaah, "field 'tvIncludeZuhrJamaah'", TextView.class);
    target.tvIncludeAsrJamaah = Utils.findRequiredViewAsType(source, R.id.tv_include_asr_jamaah, "field 'tvIncludeAsrJamaah'", TextView.class);
    target.tvIncludeMaghribJamaah = Utils.findRequiredViewAsType(source, R.id.tv_include_maghrib_jamaah, "field 'tvIncludeMaghribJamaah'", TextView.class);
    target.tvIncludeIshaJamaah = Utils.findRequiredViewAsType(source, R.id.tv_include_isha_jamaah, "field 'tvIncludeIshaJamaah'", TextView.class);
    // The spinner and the three images are required just like the labels; the images are bound
    // only as views, and no click handling is set up here.
    target.spMosque = Utils.findRequiredViewAsType(source, R.id.sp_mosque, "field 'spMosque'", Spinner.class);
    target.imgPrayerBack = Utils.findRequiredViewAsType(source, R.id.img_prayer_back, "field 'imgPrayerBack'", ImageView.class);
    target.imgPreviousDate = Utils.findRequiredViewAsType(source, R.id.img_previous_date, "field 'imgPreviousDate'", ImageView.class);
    target.tvCurrentDate = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class);
    target.imgNextDate = Utils.findRequiredViewAsType(source, R.id.img_next_date, "field 'imgNextDate'", ImageView.class);
    // findRequiredView applies no type check, so any view type with this id will do, as long as
    // the id exists.
    target.parentLayout = Utils.findRequiredView(source, R.id.parent_layout, "field 'parentLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PrayertimeActivity target = this.target;
    // A second unbind throws here, because the first one cleared the stored activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields in the same order they were set, so the two lists are easy to keep in step
    // when a view is added or removed.
    target.tvIncludeFajrStart = null;
    target.tvIncludeSunriseStart = null;
    target.tvIncludeZuhrStart = null;
    target.tvIncludeAsrStart = null;
    target.tvIncludeMaghribStart = null;
    target.tvIncludeIshaStart = null;
    target.tvIncludeFajrJamaah = null;
    target.tvIncludeSunriseJamaah = null;
    target.tvIncludeZuhrJamaah = null;
    target.tvIncludeAsrJamaah = null;
    target.tvIncludeMaghribJamaah = null;
    target.tvIncludeIshaJamaah = null;
    target.spMosque = null;
    target.imgPrayerBack = null;
    target.imgPreviousDate = null;
    target.tvCurrentDate = null;
    target.imgNextDate = null;
    target.parentLayout = null;
  }
}
