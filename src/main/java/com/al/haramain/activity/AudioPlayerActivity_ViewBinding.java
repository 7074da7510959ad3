/*
 * Links AudioPlayerActivity's player widgets (loading bar, title and index texts, position and
 * duration texts, seek bar, previous, play/pause and next buttons, and the recycler view) to the
 * views in its layout. The constructor looks up each one by id, and unbind sets each back to null.
 * Each lookup is required, so a layout without one of these ids, or with a view of the wrong type,
 * fails as soon as the binding is built.
 */
package com.al.haramain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class AudioPlayerActivity_ViewBinding implements Unbinder {
  private AudioPlayerActivity target;

  @UiThread
  public AudioPlayerActivity_ViewBinding(AudioPlayerActivity target) {
    // Searches the decor view, so the activity's content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioPlayerActivity_ViewBinding(AudioPlayerActivity target, View source) {
    this.target = target;

    // Lookups run in field order, and the first missing or wrongly typed view throws and stops the
    // rest.
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.audio_player_loading, "field 'loadingBar'", ProgressBar.class);
    target.txtSongTitle = Utils.findRequiredViewAsType(source, R.id.txt_song_title, "field 'txtSongTitle'", TextView.class);
    target.txtSongIndex = Utils.findRequiredViewAsType(source, R.id.txt_song_index, "field 'txtSongIndex'", TextView.class);
    target.currentPositionView = Utils.findRequiredViewAsType(source, R.id.audio_player_position, "field 'currentPositionView'", TextView.class);
    target.durationView = Utils.findRequiredViewAsType(source, R.id.audio_player_duration, "field 'durationView'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.audio_player_seek, "field 'seekBar'", SeekBar.class);
    target.previousButton = Utils.findRequiredViewAsType(source, R.id.audio_player_previous, "field 'previousButton'", ImageButton.class);
    target.playPauseButton = Utils.findRequiredViewAsType(source, R.id.audio_player_play_pause, "field 'playPauseButton'", ImageButton.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.audio_player_next, "field 'nextButton'", ImageButton.class);
    // Binds to the view with id recyclerView, which must be an androidx RecyclerView for the type
    // check to pass.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayerActivity target = this.target;
    // Clearing target first means a repeated unbind throws here, before any field is touched
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null, so the activity must not touch these widgets after
    // unbind.
    target.loadingBar = null;
    target.txtSongTitle = null;
    target.txtSongIndex = null;
    target.currentPositionView = null;
    target.durationView = null;
    target.seekBar = null;
    target.previousButton = null;
    target.playPauseButton = null;
    target.nextButton = null;
    target.recyclerView = null;
  }
}
