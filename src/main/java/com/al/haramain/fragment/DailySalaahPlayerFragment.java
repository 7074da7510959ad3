/*
 * Plays a list of MediaModel audio items through the media list manager from AppController and
 * mirrors its state on screen: title, play, pause, next and previous buttons, a seek bar and time
 * labels. newInstance stores the list, start index and playlist id in static fields.
 * onActivityCreated then wires the buttons, hands the list to the manager when its id differs, and
 * plays the selected item when needed. Between onResume and onPause the fragment listens for item,
 * state and progress callbacks, and the seek bar listener holds off progress updates during a
 * drag.
 */
package com.al.haramain.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.al.haramain.R;
import com.al.haramain.common.AppController;
import com.al.haramain.common.Logg;
import com.al.haramain.manager.Manager_Media_List;
import com.al.haramain.model.MediaModel;
import com.devbrackets.android.exomedia.util.TimeFormatUtil;
import com.devbrackets.android.playlistcore.event.MediaProgress;
import com.devbrackets.android.playlistcore.event.PlaylistItemChange;
import com.devbrackets.android.playlistcore.listener.PlaylistListener;
import com.devbrackets.android.playlistcore.listener.ProgressListener;
import com.devbrackets.android.playlistcore.service.PlaylistServiceCore;

import java.util.LinkedList;
import java.util.List;

public class DailySalaahPlayerFragment extends BaseFragment implements PlaylistListener<MediaModel>, ProgressListener {

    private static final String logTag = DailySalaahPlayerFragment.class.getSimpleName();

    /**
     * These fields are static, so the list, index and id outlive any one fragment instance and are
     * shared by all of them. newInstance overwrites them and setupPlayer reads them.
     */
    private static List<MediaModel> playlist = new LinkedList<>();
    private static int selectedIndex = 0;
    private static long playlistId;

    /**
     * Set when the item changes. It stays set until a progress update reports a duration above zero, so
     * the seek bar range is set once per item.
     */
    private boolean awaitingDuration;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch. While it is set,
     * onProgressUpdated leaves the seek bar and position label alone so the thumb stays under the
     * finger.
     */
    private boolean userSeeking;
    private final String extraIndexKey = "EXTRA_INDEX";

    @BindView(R.id.audio_player_loading)
    ProgressBar loadingBar;

    @BindView(R.id.txt_song_title)
    TextView txtSongTitle;

    @BindView(R.id.audio_player_position)
    TextView currentPositionView;

    @BindView(R.id.audio_player_duration)
    TextView durationView;

    @BindView(R.id.audio_player_seek)
    SeekBar seekBar;

    @BindView(R.id.audio_player_previous)
    ImageButton previousButton;

    @BindView(R.id.audio_player_play_pause)
    ImageButton playPauseButton;

    @BindView(R.id.audio_player_next)
    ImageButton nextButton;

    private Manager_Media_List playlistManager;

    public DailySalaahPlayerFragment() {
    }

    /**
     * The list is copied into the static playlist after clearing it, so later changes to the
     * caller's list have no effect, and the int playlistId widens to the static long.
     */
    public static DailySalaahPlayerFragment newInstance(List<MediaModel> list, String str, String str2, String str3, int selectedIndex,
                                                        int playlistId) {
        playlist.clear();
        playlist.addAll(list);
        DailySalaahPlayerFragment.selectedIndex = selectedIndex;
        DailySalaahPlayerFragment.playlistId = playlistId;
        DailySalaahPlayerFragment fragment = new DailySalaahPlayerFragment();
        Bundle bundle = new Bundle();
        Log.e(logTag, "selectedIndex = " + selectedIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Duration is in milliseconds, the same unit onProgressUpdated passes to setProgress, so one
     * seek bar step is one millisecond.
     */
    private void updateDuration(long duration) {
        //Converts the duration to an integer
        seekBar.setMax((int) duration);
        durationView.setText(TimeFormatUtil.formatMs(duration));
    }

    private void refreshControls(boolean playing) {
        updateNavigationButtons();
        updatePlayPauseIcon(playing);
    }

    /**
     * Returns false and leaves the manager alone when getId() already equals playlistId. Returning to
     * the screen then does not replace the running playlist.
     */
    private boolean setupPlaylist() {
        playlistManager = AppController.getMediaListManager();

        if (playlistManager.getId() == playlistId)
            return false;

        //Makes sure our playlist is ready to handle the playback
        Log.e(logTag, "Selected index 2 ---- " + selectedIndex);
        // Loads the static list and start index into the manager, then records playlistId so a
        // later call with the same id takes the early return.
        playlistManager.setParameters(playlist, selectedIndex);
        playlistManager.setId(playlistId);

        return true;
    }

    /**
     * The click handlers read the playlistManager field at click time, not when bound, so they use
     * whichever manager onResume or setupPlaylist stored last.
     */
    private void bindListeners() {
        seekBar.setOnSeekBarChangeListener(new SeekBarListener());

        previousButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playlistManager.invokePrevious();
            }
        });

        playPauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playlistManager.invokePausePlay();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playlistManager.invokeNext();
            }
        });
    }

    private void updatePlayPauseIcon(boolean playing) {
        int icon = playing ? R.drawable.playlistcore_ic_pause_white : R.drawable.playlistcore_ic_play_arrow_white;
        playPauseButton.setImageResource(icon);
    }

    /**
     * Replays the manager's current item, playback state and progress through this fragment's own
     * callbacks, so the views match playback that went on while the fragment was paused.
     */
    private void syncPlayerState() {
        //Sync the current media source
        //Set the playback/paused state
        //Set the position of the progress
        try {
            PlaylistItemChange<MediaModel> itemChange = playlistManager.getCurrentItemChange();
            if (itemChange != null) {
                onPlaylistItemChanged(itemChange.getCurrentItem(), itemChange.hasNext(), itemChange.hasPrevious());
            }

            PlaylistServiceCore.PlaybackState playbackState = playlistManager.getCurrentPlaybackState();
            // STOPPED is skipped, leaving the controls as they are.
            if (playbackState != PlaylistServiceCore.PlaybackState.STOPPED) {
                onPlaybackStateChanged(playbackState);
            }

            MediaProgress readOnlyProgress = playlistManager.getCurrentProgress();
            if (readOnlyProgress != null) {
                onProgressUpdated(readOnlyProgress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Listeners are set first, then the title from the static list, then the playlist hand-off and
     * playback.
     */
    private void setupPlayer() {
        bindListeners();

        Log.e(logTag, "selectedIndex ====== " + selectedIndex);

        Log.e(logTag, playlist != null ? "Contains data...." : "No data....");

        try {
            // An empty list shows "-". With three items and selectedIndex 5, get throws, the
            // exception is printed, and the title keeps its earlier text.
            txtSongTitle.setText(!playlist.isEmpty() ? playlist.get(selectedIndex).getAudioTitle() : "-");
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        boolean setupPlaylist = setupPlaylist();
        playSelectedItem(setupPlaylist);
    }

    private void playSelectedItem(boolean initialSetup) {
        // Re-selects the item on a fresh playlist, or when getCurrentPosition() differs from selectedIndex.
        // Otherwise the current item is left as it is.
        if (initialSetup || playlistManager.getCurrentPosition() != selectedIndex) {
            playlistManager.setCurrentPosition(selectedIndex);
            Log.e(logTag, "Selected index 3 ---- " + selectedIndex);
            playlistManager.play(0L, false);
        }
    }

    /**
     * Paired with onPause, which unregisters what is registered here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The field is refreshed before registering, so onPause unregisters from the same manager
        // object that was registered with.
        playlistManager = AppController.getMediaListManager();
        playlistManager.registerPlaylistListener(this);
        playlistManager.registerProgressListener(this);
        // Registering before the sync means changes that happen after the snapshot still arrive as
        // callbacks.
        syncPlayerState();
    }

    @Override
    public void onPause() {
        super.onPause();
        playlistManager.unRegisterPlaylistListener(this);
        playlistManager.unRegisterProgressListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_audio_player, container, false);
    }

    /**
     * Shows play/pause, shows next and previous only when the manager reports them available, and
     * hides the loading bar. INVISIBLE keeps each hidden button's space in the layout.
     */
    public void updateNavigationButtons() {
        playPauseButton.setVisibility(View.VISIBLE);
        Log.e(logTag, "isNextAvailable = " + playlistManager.isNextAvailable());
        Log.e(logTag, "isPreviousAvailable = " + playlistManager.isPreviousAvailable());
        if (playlistManager.isNextAvailable()) {
            nextButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.INVISIBLE);
        }
        if (playlistManager.isPreviousAvailable()) {
            previousButton.setVisibility(View.VISIBLE);
        } else {
            previousButton.setVisibility(View.INVISIBLE);
        }
        loadingBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onPlaylistItemChanged(MediaModel currentItem, boolean hasNext, boolean hasPrevious) {
        if (currentItem != null) {
            this.awaitingDuration = true;
            Logg.e("onPlaylistItemChanged", hasNext + "<====>" + hasPrevious + "<==>" + selectedIndex);
            // Next and previous are enabled or disabled here from the event's flags, while
            // updateNavigationButtons sets their visibility from the manager.
            nextButton.setEnabled(hasNext);
            previousButton.setEnabled(hasPrevious);
            txtSongTitle.setText(currentItem.getAudioTitle());
        }
        return true;
    }

    @Override
    public boolean onProgressUpdated(MediaProgress readOnlyProgress) {

        // A duration of 0 or less keeps waiting. The first update with, say, 180000 ms sets the
        // range and stops further setMax calls until the next item.
        if (awaitingDuration && readOnlyProgress.getDuration() > 0) {
            awaitingDuration = false;
            updateDuration(readOnlyProgress.getDuration());
        }

        if (!userSeeking) {
            // This marks the buffered part as a share of the duration: 200000 ms with a buffer
            // fraction of 0.25 gives secondary progress 50000.
            seekBar.setSecondaryProgress((int) (readOnlyProgress.getDuration() * readOnlyProgress.getBufferPercentFloat()));
            seekBar.setProgress((int) readOnlyProgress.getPosition());
            //Converts the position to a display text
            currentPositionView.setText(TimeFormatUtil.formatMs(readOnlyProgress.getPosition()));
        }

        return true;
    }

    @Override
    public boolean onPlaybackStateChanged(PlaylistServiceCore.PlaybackState playbackState) {
        // Loading states hide the controls, and PLAYING and PAUSED restore them with the matching
        // icon. Any other state, such as STOPPED, changes nothing.
        switch (playbackState) {
            case RETRIEVING:
            case PREPARING:
            case SEEKING:
                showLoading();
                break;
            case PLAYING:
                refreshControls(true);
                break;
            case PAUSED:
                refreshControls(false);
                break;
        }
        return true;
    }

    public void showLoading() {
        playPauseButton.setVisibility(View.INVISIBLE);
        previousButton.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        loadingBar.setVisibility(View.VISIBLE);
    }

    private class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * A value of -1 means no drag is in progress, and onStartTrackingTouch sets it to the
         * current progress.
         */
        private int lastProgress = -1;

        /**
         * Changes made by setProgress in onProgressUpdated arrive with fromUser false and are
         * ignored, so only drags move the label.
         */
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            //If it isn't from the user then it isn't necessary to update it's position
            if (!fromUser)
                return;

            //Converts the position to a display text
            lastProgress = progress;
            currentPositionView.setText(TimeFormatUtil.formatMs(progress));
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
            //Stops progress updates of the seek bar while the user drags it
            userSeeking = true;

            //Store the last position
            lastProgress = seekBar.getProgress();
            // Tells the manager a seek began, and invokeSeekEnded in onStopTrackingTouch must
            // follow with the final position.
            playlistManager.invokeSeekStarted();
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
            userSeeking = false;
            // lastProgress is in milliseconds, matching the seek bar range, so a tap without
            // movement seeks back to the position read at touch start.
            playlistManager.invokeSeekEnded((long) lastProgress);
            lastProgress = -1;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logg.e(logTag, "onActivityCreated==>");
        // setupPlayer runs before onResume registers the listeners, so its first play request is
        // issued before this fragment listens. syncPlayerState in onResume then replays the
        // resulting state.
        setupPlayer();
    }

    @Override
    public void onStop() {
        Log.e(logTag, "onStop triggered...");
        super.onStop();
    }
}
