/*
 * Stand-in for com.devbrackets.android.playlistcore (1.x), which is not served: the progress of the
 * item in playback, as manager.ListPlaylistManager reports it to its progress listeners.
 */
package com.devbrackets.android.playlistcore.event;

public class MediaProgress {
    private final long position;
    private final int bufferPercent;
    private final long duration;

    public MediaProgress(long position, int bufferPercent, long duration) {
        this.position = position;
        this.bufferPercent = bufferPercent;
        this.duration = duration;
    }

    /** Milliseconds played. */
    public long getPosition() {
        return position;
    }

    /** Length of the item in milliseconds. */
    public long getDuration() {
        return duration;
    }

    /** Buffered part, 0 to 100. */
    public int getBufferPercent() {
        return bufferPercent;
    }

    /** Buffered part, 0 to 1. */
    public float getBufferPercentFloat() {
        return bufferPercent / 100f;
    }
}
