/*
 * Stand-in for com.devbrackets.android.playlistcore (1.x), which is not served: only the playback
 * states of its playlist service, which the screens switch on. The states are set by
 * manager.ListPlaylistManager, the stand-in's plain playlist.
 */
package com.devbrackets.android.playlistcore.service;

public abstract class PlaylistServiceCore {

    /** The playback states a playlist goes through. */
    public enum PlaybackState {
        RETRIEVING, PREPARING, PLAYING, PAUSED, SEEKING, STOPPED, ERROR
    }
}
