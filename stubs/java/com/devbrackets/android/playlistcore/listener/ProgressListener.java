/*
 * Stand-in for com.devbrackets.android.playlistcore (1.x), which is not served: what
 * manager.ListPlaylistManager tells a screen while an item plays.
 */
package com.devbrackets.android.playlistcore.listener;

import com.devbrackets.android.playlistcore.event.MediaProgress;

public interface ProgressListener {

    /** @return true when the update was handled */
    boolean onProgressUpdated(MediaProgress mediaProgress);
}
