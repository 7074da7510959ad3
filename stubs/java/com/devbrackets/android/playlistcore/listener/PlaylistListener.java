/*
 * Stand-in for com.devbrackets.android.playlistcore (1.x), which is not served: what
 * manager.ListPlaylistManager tells a screen when the current item or the playback state changes.
 */
package com.devbrackets.android.playlistcore.listener;

import com.devbrackets.android.playlistcore.service.PlaylistServiceCore;

public interface PlaylistListener<T> {

    /** @return true when the change was handled */
    boolean onPlaylistItemChanged(T currentItem, boolean hasNext, boolean hasPrevious);

    /** @return true when the change was handled */
    boolean onPlaybackStateChanged(PlaylistServiceCore.PlaybackState playbackState);
}
