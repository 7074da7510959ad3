/*
 * Stand-in for com.devbrackets.android.playlistcore (1.x), which is not served: the item now
 * current in manager.ListPlaylistManager and whether it has neighbours.
 */
package com.devbrackets.android.playlistcore.event;

public class PlaylistItemChange<T> {
    private final T currentItem;
    private final boolean hasPrevious;
    private final boolean hasNext;

    public PlaylistItemChange(T currentItem, boolean hasPrevious, boolean hasNext) {
        this.currentItem = currentItem;
        this.hasPrevious = hasPrevious;
        this.hasNext = hasNext;
    }

    public T getCurrentItem() {
        return currentItem;
    }

    public boolean hasPrevious() {
        return hasPrevious;
    }

    public boolean hasNext() {
        return hasNext;
    }
}
