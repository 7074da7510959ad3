/*
 * Fills the row-view fields of a media list holder by resource ID and clears them again. The
 * constructor looks up each required view in source and fails if one is missing or has the wrong
 * type. unbind nulls every field and may run only once per binding.
 */
package com.al.haramain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class MediaAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private MediaAdapter.MyViewHolder target;

  @UiThread
  public MediaAdapter$MyViewHolder_ViewBinding(MediaAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the ID is
    // absent from source or the view cannot be cast to the given class.
    target.txtSongIndex = Utils.findRequiredViewAsType(source, R.id.txt_song_index, "field 'txtSongIndex'", TextView.class);
    target.txtSongArtist = Utils.findRequiredViewAsType(source, R.id.txt_song_artist, "field 'txtSongArtist'", TextView.class);
    target.imgFavourite = Utils.findRequiredViewAsType(source, R.id.img_favourite, "field 'imgFavourite'", ImageView.class);
    target.imgPlaySong = Utils.findRequiredViewAsType(source, R.id.img_play_song, "field 'imgPlaySong'", ImageView.class);
    target.imgDownload = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'imgDownload'", ImageView.class);
    target.liner = Utils.findRequiredViewAsType(source, R.id.liner, "field 'liner'", LinearLayout.class);
    target.linerPlay = Utils.findRequiredViewAsType(source, R.id.liner_play, "field 'linerPlay'", RelativeLayout.class);
    target.rlvAudioPlayer = Utils.findRequiredViewAsType(source, R.id.rlv_audio_player, "field 'rlvAudioPlayer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.txtSongIndex = null;
    target.txtSongArtist = null;
    target.imgFavourite = null;
    target.imgPlaySong = null;
    target.imgDownload = null;
    target.liner = null;
    target.linerPlay = null;
    target.rlvAudioPlayer = null;
  }
}
