/*
 * Looks up the eight player views of a DailySalaahPlayerFragment by id in the given root view,
 * stores them in the fragment's fields, and clears them all on unbind. Each lookup throws, naming
 * the field, when its id is missing or the view has another type. The layout must therefore
 * contain every id listed here with the matching widget type.
 */
package com.al.haramain.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class DailySalaahPlayerFragment_ViewBinding implements Unbinder {
  private DailySalaahPlayerFragment target;

  public DailySalaahPlayerFragment_ViewBinding(DailySalaahPlayerFragment target, View source) {
    this.target = target;

    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.audio_player_loading, "field 'loadingBar'", ProgressBar.class);
    target.txtSongTitle = Utils.findRequiredViewAsType(source, R.id.txt_song_title, "field 'txtSongTitle'", TextView.class);
    target.currentPositionView = Utils.findRequiredViewAsType(source, R.id.audio_player_position, "field 'currentPositionView'", TextView.class);
    target.durationView = Utils.findRequiredViewAsType(source, R.id.audio_player_duration, "field 'durationView'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.audio_player_seek, "field 'seekBar'", SeekBar.class);
    target.previousButton = Utils.findRequiredViewAsType(source, R.id.audio_player_previous, "field 'previousButton'", ImageButton.class);
    target.playPauseButton = Utils.findRequiredViewAsType(source, R.id.audio_player_play_pause, "field 'playPauseButton'", ImageButton.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.audio_player_next, "field 'nextButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    DailySalaahPlayerFragment target = this.target;
    // unbind may run once, and a second call sees target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, the fragment's view-updating methods such as onProgressUpdated have
    // no views to work on, so they belong before this call.
    target.loadingBar = null;
    target.txtSongTitle = null;
    target.currentPositionView = null;
    target.durationView = null;
    target.seekBar = null;
    target.previousButton = null;
    target.playPauseButton = null;
    target.nextButton = null;
  }
}
