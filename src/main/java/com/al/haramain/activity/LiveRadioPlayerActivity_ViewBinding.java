/*
 * Finds the five views the live radio player activity needs and stores them in the activity's
 * fields. The lookup fails if any view is missing or has the wrong type. unbind later clears those
 * fields and drops the link to the activity, and may run only once.
 */
package com.al.haramain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;
import com.daimajia.slider.library.SliderLayout;

public class LiveRadioPlayerActivity_ViewBinding implements Unbinder {
  private LiveRadioPlayerActivity target;

  /**
   * Searches from the window's decor view, so any view in the activity's layout can be found; the
   * content view must already be set, or the lookups below find nothing.
   */
  @UiThread
  public LiveRadioPlayerActivity_ViewBinding(LiveRadioPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRadioPlayerActivity_ViewBinding(LiveRadioPlayerActivity target, View source) {
    // The activity is kept here so that unbind knows whose fields to clear.
    this.target = target;

    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.audio_player_loading, "field 'loadingBar'", ProgressBar.class);
    target.txtSongTitle = Utils.findRequiredViewAsType(source, R.id.txt_playing_song_title, "field 'txtSongTitle'", TextView.class);
    target.txtLanguage = Utils.findRequiredViewAsType(source, R.id.txt_language, "field 'txtLanguage'", TextView.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider_song_images, "field 'sliderLayout'", SliderLayout.class);
    target.playPauseButton = Utils.findRequiredViewAsType(source, R.id.audio_player_play_pause, "field 'playPauseButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRadioPlayerActivity target = this.target;
    // A second call throws here, because the first call already set the stored activity to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingBar = null;
    target.txtSongTitle = null;
    target.txtLanguage = null;
    target.sliderLayout = null;
    target.playPauseButton = null;
  }
}
