/*
 * Stand-in for com.devbrackets.android.playlistcore (1.x) ListPlaylistManager, which is not served:
 * a plain playlist over a list of items. It keeps the current position, the playback state and the
 * progress, and calls its listeners as playback moves on. Audio output is a device and is not
 * rebuilt: an item "plays" on the main looper's clock for ITEM_DURATION_MS, the progress is
 * reported every PROGRESS_INTERVAL_MS, and at the end of an item the next one starts; after the
 * last one the playlist stops.
 */
package com.devbrackets.android.playlistcore.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.devbrackets.android.playlistcore.event.MediaProgress;
import com.devbrackets.android.playlistcore.event.PlaylistItemChange;
import com.devbrackets.android.playlistcore.listener.PlaylistListener;
import com.devbrackets.android.playlistcore.listener.ProgressListener;
import com.devbrackets.android.playlistcore.service.PlaylistServiceCore.PlaybackState;

import java.util.ArrayList;
import java.util.List;

public class ListPlaylistManager<I> {
    public static final int INVALID_POSITION = -1;
    public static final long INVALID_ID = -1;
    /** How long the stand-in output takes to play one item. */
    public static final long ITEM_DURATION_MS = 3 * 60 * 1000;
    public static final long PROGRESS_INTERVAL_MS = 1000;

    private final List<PlaylistListener<I>> playlistListeners = new ArrayList<>();
    private final List<ProgressListener> progressListeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            advance();
        }
    };

    private List<I> items = new ArrayList<>();
    private int currentPosition = INVALID_POSITION;
    private long id = INVALID_ID;
    private PlaybackState state = PlaybackState.STOPPED;
    private PlaylistItemChange<I> itemChange;
    private MediaProgress progress;
    /** Milliseconds played, taken at the uptime {@link #since}. */
    private long position;
    private long since;
    /** The state to go back to when a seek ends, or null when no seek is running. */
    private PlaybackState beforeSeek;

    public void setParameters(List<I> items, int startIndex) {
        this.items = items != null ? items : new ArrayList<I>();
        setCurrentPosition(startIndex);
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public int getItemCount() {
        return items.size();
    }

    public I getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setCurrentPosition(int index) {
        currentPosition = Math.min(index, items.size() - 1);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public I getCurrentItem() {
        return getItem(currentPosition);
    }

    public boolean isNextAvailable() {
        return currentPosition + 1 < items.size();
    }

    public boolean isPreviousAvailable() {
        return currentPosition > 0;
    }

    public PlaylistItemChange<I> getCurrentItemChange() {
        return itemChange;
    }

    public PlaybackState getCurrentPlaybackState() {
        return state;
    }

    public MediaProgress getCurrentProgress() {
        return progress;
    }

    public void registerPlaylistListener(PlaylistListener<I> listener) {
        if (!playlistListeners.contains(listener)) playlistListeners.add(listener);
    }

    public void unRegisterPlaylistListener(PlaylistListener<I> listener) {
        playlistListeners.remove(listener);
    }

    public void registerProgressListener(ProgressListener listener) {
        if (!progressListeners.contains(listener)) progressListeners.add(listener);
    }

    public void unRegisterProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }

    /**
     * Starts the current item at seekPosition: RETRIEVING, then PREPARING, then PLAYING (or PAUSED
     * when startPaused), each step on a later turn of the main looper.
     */
    public void play(long seekPosition, final boolean startPaused) {
        handler.removeCallbacksAndMessages(null);
        beforeSeek = null;
        I item = getCurrentItem();
        if (item == null) {
            setState(PlaybackState.STOPPED);
            return;
        }
        position = Math.max(0, Math.min(seekPosition, ITEM_DURATION_MS));
        progress = new MediaProgress(position, 0, ITEM_DURATION_MS);
        itemChange = new PlaylistItemChange<>(item, isPreviousAvailable(), isNextAvailable());
        for (PlaylistListener<I> listener : new ArrayList<>(playlistListeners)) {
            listener.onPlaylistItemChanged(item, itemChange.hasNext(), itemChange.hasPrevious());
        }
        setState(PlaybackState.RETRIEVING);
        handler.post(new Runnable() {
            @Override
            public void run() {
                setState(PlaybackState.PREPARING);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        resume(startPaused ? PlaybackState.PAUSED : PlaybackState.PLAYING);
                    }
                });
            }
        });
    }

    /** Pauses a playing item, plays a paused one, and starts the current item again once stopped. */
    public void invokePausePlay() {
        switch (state) {
            case PLAYING:
                takePosition();
                handler.removeCallbacks(tick);
                setState(PlaybackState.PAUSED);
                reportProgress();
                break;
            case PAUSED:
                resume(PlaybackState.PLAYING);
                break;
            case STOPPED:
            case ERROR:
                play(0, false);
                break;
            default:
                break;
        }
    }

    public void invokeNext() {
        if (isNextAvailable()) {
            currentPosition++;
            play(0, false);
        }
    }

    public void invokePrevious() {
        if (isPreviousAvailable()) {
            currentPosition--;
            play(0, false);
        }
    }

    /** Holds the progress still while the user drags the seek bar. */
    public void invokeSeekStarted() {
        if (state == PlaybackState.PLAYING || state == PlaybackState.PAUSED) {
            takePosition();
            handler.removeCallbacks(tick);
            beforeSeek = state;
        }
    }

    /** Moves to seekPosition (SEEKING), then goes back to the state from before the seek. */
    public void invokeSeekEnded(long seekPosition) {
        final PlaybackState back = beforeSeek != null ? beforeSeek : state;
        if (back != PlaybackState.PLAYING && back != PlaybackState.PAUSED) {
            return;
        }
        beforeSeek = null;
        handler.removeCallbacks(tick);
        position = Math.max(0, Math.min(seekPosition, ITEM_DURATION_MS));
        setState(PlaybackState.SEEKING);
        handler.post(new Runnable() {
            @Override
            public void run() {
                resume(back);
            }
        });
    }

    private void resume(PlaybackState next) {
        since = SystemClock.uptimeMillis();
        setState(next);
        reportProgress();
        if (next == PlaybackState.PLAYING) {
            handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
        }
    }

    /** One progress step; at the end of the item the next one plays, or the playlist stops. */
    private void advance() {
        takePosition();
        if (position < ITEM_DURATION_MS) {
            reportProgress();
            handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
        } else if (isNextAvailable()) {
            invokeNext();
        } else {
            position = ITEM_DURATION_MS;
            reportProgress();
            setState(PlaybackState.STOPPED);
        }
    }

    private void takePosition() {
        long now = SystemClock.uptimeMillis();
        if (state == PlaybackState.PLAYING) {
            position = Math.min(ITEM_DURATION_MS, position + now - since);
        }
        since = now;
    }

    private void setState(PlaybackState next) {
        state = next;
        for (PlaylistListener<I> listener : new ArrayList<>(playlistListeners)) {
            listener.onPlaybackStateChanged(next);
        }
    }

    private void reportProgress() {
        progress = new MediaProgress(position, 100, ITEM_DURATION_MS);
        for (ProgressListener listener : new ArrayList<>(progressListeners)) {
            listener.onProgressUpdated(progress);
        }
    }
}
