/*
 * Keeps one screen in step with the app-wide Manager_Media_List. onCreate gives the same "data"
 * list to MediaAdapter and to the manager, so a row index is also a manager position. Between
 * onResume and onPause the listener callbacks alone update the title, index, seek bar and buttons,
 * and onResume first replays the manager's current values. Favourite answers return in
 * getApiResponse and find their row through favouritePosition.
 */
package com.al.haramain.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.haramain.R;
import com.al.haramain.adapter.MediaAdapter;
import com.al.haramain.common.AppController;
import com.al.haramain.common.Logg;
import com.al.haramain.common.Toast;
import com.al.haramain.common.Utils;
import com.al.haramain.interfaces.OnItemClickListener;
import com.al.haramain.manager.Manager_Media_List;
import com.al.haramain.model.MediaModel;
import com.al.haramain.restapi.ApiRequest;
import com.al.haramain.restapi.ApiResponseInterface;
import com.al.haramain.restapi.ApiResponseManager;
import com.devbrackets.android.exomedia.util.TimeFormatUtil;
import com.devbrackets.android.playlistcore.event.MediaProgress;
import com.devbrackets.android.playlistcore.event.PlaylistItemChange;
import com.devbrackets.android.playlistcore.listener.PlaylistListener;
import com.devbrackets.android.playlistcore.listener.ProgressListener;
import com.devbrackets.android.playlistcore.service.PlaylistServiceCore;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays the list passed as "data" (a Serializable List of MediaModel) through the shared
 * Manager_Media_List, from its first item on. The rows (MediaAdapter) play the tapped item, add or
 * remove a favourite and download the file; the controls below act on the current item.
 */
public class AudioPlayerActivity extends BaseActivity implements PlaylistListener<MediaModel>, ProgressListener,
        OnItemClickListener, ApiResponseInterface {

    private static final String TAG = AudioPlayerActivity.class.getSimpleName();

    /**
     * Id set on the shared manager each time this screen loads its list; DailySalahPlayerActivity
     * sets 6 on the same manager.
     */
    public static final int PLAYLIST_ID = 5;

    /**
     * Request types handed to ApiRequest and read back as apiResponseManager.type; getApiResponse
     * turns the heart on only for TYPE_ADD_FAVORITE and off for any other type.
     */
    private static final int TYPE_ADD_FAVORITE = 1;
    private static final int TYPE_REMOVE_FAVORITE = 2;

    @BindView(R.id.audio_player_loading)
    ProgressBar loadingBar;
    @BindView(R.id.txt_song_title)
    TextView txtSongTitle;
    @BindView(R.id.txt_song_index)
    TextView txtSongIndex;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Manager_Media_List playlistManager;
    private List<MediaModel> mediaItems;
    private MediaAdapter mediaAdapter;
    /**
     * Set on every item change and cleared by the first progress with a positive duration, so the
     * seek bar's max and the duration text are set once per item.
     */
    private boolean awaitingDuration;
    /**
     * True from touch start to touch end on the seek bar; while it is set, onProgressUpdated
     * leaves the bar and position text to the user's drag.
     */
    private boolean userSeeking;
    /** The row whose favourite request is running. */
    private int favouritePosition;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_player);
        ButterKnife.bind(this);

        // Precondition: the intent carries a List of MediaModel under "data"; the cast is
        // unchecked, hence the suppression, and with no extras at all this line throws.
        mediaItems = (List<MediaModel>) getIntent().getExtras().getSerializable("data");
        mediaAdapter = new MediaAdapter(this, mediaItems, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mediaAdapter);
        setupListeners();

        playlistManager = AppController.getMediaListManager();
        // Replaces the manager's list with this one, current position 0; the same list object
        // backs the adapter, so row indexes and manager positions match.
        playlistManager.setParameters(mediaItems, 0);
        playlistManager.setId(PLAYLIST_ID);
        playlistManager.play(0, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read before registering so both listeners go to the manager AppController holds now;
        // onPause unregisters both, so a paused screen receives no callbacks.
        playlistManager = AppController.getMediaListManager();
        playlistManager.registerPlaylistListener(this);
        playlistManager.registerProgressListener(this);
        updateCurrentPlaybackInformation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        playlistManager.unRegisterPlaylistListener(this);
        playlistManager.unRegisterProgressListener(this);
    }

    /**
     * MediaAdapter asks for the storage permission from this screen; the answer goes back to it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is passed on, whatever its requestCode; the shown screen code makes no
        // permission request of its own.
        mediaAdapter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void setupListeners() {
        seekBar.setOnSeekBarChangeListener(new SeekBarListener());
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playlistManager.invokePrevious();
            }
        });
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playlistManager.invokePausePlay();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playlistManager.invokeNext();
            }
        });
    }

    /**
     * A tap on a row plays it; a tap on its heart adds it to the favourites, or removes it.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Only the heart's id counts as a favourite tap; any other view id the adapter reports,
        // the row included, plays that row.
        if (view.getId() == R.id.img_favourite) {
            // Only one pending row is held: getApiResponse applies whatever answer comes next to
            // the latest tapped row.
            favouritePosition = position;
            MediaModel item = mediaItems.get(position);
            // The current flag picks the request, true removes and false adds; the flag itself
            // changes only after a successful answer.
            if (item.getFavoriteFlag()) {
                new ApiRequest<>(this, AppController.getApiInterface().removeFavorite(Utils.getUDID(this),
                        item.getAudioId()), TYPE_REMOVE_FAVORITE, true, this);
            } else {
                new ApiRequest<>(this, AppController.getApiInterface().addFavorite(Utils.getUDID(this),
                        item.getAudioId(), item.getSubCategoryId()), TYPE_ADD_FAVORITE, true, this);
            }
        } else {
            // mediaItems is the list given to setParameters, so the row index is the manager
            // position.
            playlistManager.setCurrentPosition(position);
            playlistManager.play(0, false);
        }
    }

    /**
     * The heart flips when the server answers status 200; otherwise its message is shown.
     */
    @Override
    public void getApiResponse(ApiResponseManager apiResponseManager) {
        try {
            ResponseBody body = (ResponseBody) apiResponseManager.response;
            // A null body parses as an empty object, whose optInt gives 0, so the heart stays; a
            // failing body.string() is caught below.
            JSONObject answer = new JSONObject(body != null ? body.string() : "{}");
            if (answer.optInt("status_code") == 200) {
                // The flag follows the request type rather than flipping: an add answer sets true,
                // a remove answer false.
                mediaItems.get(favouritePosition).setFavoriteFlag(apiResponseManager.type == TYPE_ADD_FAVORITE);
                mediaAdapter.notifyItemChanged(favouritePosition);
            } else if (!Utils.isNullString(answer.optString("message"))) {
                Toast.show(this, answer.optString("message"), Toast.ToastType.ALERT);
            }
        } catch (IOException | JSONException e) {
            // Failures are only logged; no row changes and no message is shown.
            Logg.e(TAG, e.toString());
        }
    }

    /**
     * Replays the current item, state and progress, since changes made while the listeners were
     * unregistered were missed.
     */
    private void updateCurrentPlaybackInformation() {
        PlaylistItemChange<MediaModel> itemChange = playlistManager.getCurrentItemChange();
        if (itemChange != null) {
            onPlaylistItemChanged(itemChange.getCurrentItem(), itemChange.hasNext(), itemChange.hasPrevious());
        }
        PlaylistServiceCore.PlaybackState state = playlistManager.getCurrentPlaybackState();
        if (state != PlaylistServiceCore.PlaybackState.STOPPED) {
            onPlaybackStateChanged(state);
        }
        MediaProgress progress = playlistManager.getCurrentProgress();
        if (progress != null) {
            onProgressUpdated(progress);
        }
    }

    @Override
    public boolean onPlaylistItemChanged(MediaModel currentItem, boolean hasNext, boolean hasPrevious) {
        if (currentItem != null) {
            awaitingDuration = true;
            txtSongTitle.setText(currentItem.getAudioTitle());
            // One-based for display: position 0 of a 12-item list reads "1 / 12".
            txtSongIndex.setText((playlistManager.getCurrentPosition() + 1) + " / " + playlistManager.getItemCount());
            // Only the enabled state comes from the event; refreshControls sets visibility from
            // the manager's own next and previous checks.
            nextButton.setEnabled(hasNext);
            previousButton.setEnabled(hasPrevious);
        }
        return true;
    }

    @Override
    public boolean onPlaybackStateChanged(@NonNull PlaylistServiceCore.PlaybackState playbackState) {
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
            case STOPPED:
                refreshControls(false);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onProgressUpdated(@NonNull MediaProgress progress) {
        // While the duration is 0 the check repeats on later updates; max and duration text are
        // set from the first positive one.
        if (awaitingDuration && progress.getDuration() > 0) {
            awaitingDuration = false;
            // Both max and progress are milliseconds, so setProgress needs no scaling; the cast to
            // int holds up to about 24 days.
            seekBar.setMax((int) progress.getDuration());
            durationView.setText(TimeFormatUtil.formatMs(progress.getDuration()));
        }
        if (!userSeeking) {
            // The secondary bar marks the buffered share of the track: a 60 000 ms duration with a
            // factor of 0.5 gives 30 000.
            seekBar.setSecondaryProgress((int) (progress.getDuration() * progress.getBufferPercentFloat()));
            seekBar.setProgress((int) progress.getPosition());
            currentPositionView.setText(TimeFormatUtil.formatMs(progress.getPosition()));
        }
        return true;
    }

    private void showLoading() {
        playPauseButton.setVisibility(View.INVISIBLE);
        previousButton.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        loadingBar.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the controls, next and previous only where the list goes on, the icon of the action a
     * tap takes, and marks the current row as playing or not.
     */
    private void refreshControls(boolean playing) {
        loadingBar.setVisibility(View.INVISIBLE);
        playPauseButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(playlistManager.isNextAvailable() ? View.VISIBLE : View.INVISIBLE);
        previousButton.setVisibility(playlistManager.isPreviousAvailable() ? View.VISIBLE : View.INVISIBLE);
        playPauseButton.setImageResource(playing ? R.drawable.playlistcore_ic_pause_white : R.drawable.playlistcore_ic_play_arrow_white);
        int position = playlistManager.getCurrentPosition();
        // The bounds check covers a manager position outside this list; the adapter is told only
        // when the row's isPlaying flag disagrees, so repeated events do not reach it.
        if (position >= 0 && position < mediaItems.size() && mediaItems.get(position).isPlaying() != playing) {
            mediaAdapter.setPlayPauseImage(position);
        }
    }

    /**
     * Turns one drag into one seek: touch start freezes progress updates, moves only update the
     * text, touch end sends the last value.
     */
    private class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * -1 outside a drag; set from the bar at touch start, so a touch without movement seeks to
         * where the bar already was.
         */
        private int lastProgress = -1;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Moves made by setProgress in onProgressUpdated arrive with fromUser false and are
            // ignored here.
            if (fromUser) {
                lastProgress = progress;
                currentPositionView.setText(TimeFormatUtil.formatMs(progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            userSeeking = true;
            lastProgress = seekBar.getProgress();
            playlistManager.invokeSeekStarted();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            userSeeking = false;
            playlistManager.invokeSeekEnded(lastProgress);
            lastProgress = -1;
        }
    }
}
