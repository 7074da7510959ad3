package com.al.haramain.manager;

import com.al.haramain.model.MediaModel;
import com.devbrackets.android.playlistcore.manager.ListPlaylistManager;

/**
 * The app's one playlist (AppController.getMediaListManager()): the players fill and drive it, and
 * Home's player bar shows what it plays.
 */
public class Manager_Media_List extends ListPlaylistManager<MediaModel> {
}
