/*
 * Runs the player flow of AudioPlayerActivity with three fixed rows in place of a list adapter,
 * removing rows past the list's end. onCreate loads the "data" list into the app-wide
 * Manager_Media_List and starts it. From onResume to onPause the item, state and progress
 * callbacks alone update the title, seek bar and buttons, after onResume replays the manager's
 * current values.
 */
package com.al.haramain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.haramain.R;
import com.al.haramain.common.AppController;
import com.al.haramain.manager.Manager_Media_List;
import com.al.haramain.model.MediaModel;
import com.devbrackets.android.exomedia.util.TimeFormatUtil;
import com.devbrackets.android.playlistcore.event.MediaProgress;
import com.devbrackets.android.playlistcore.event.PlaylistItemChange;
import com.devbrackets.android.playlistcore.listener.PlaylistListener;
import com.devbrackets.android.playlistcore.listener.ProgressListener;
import com.devbrackets.android.playlistcore.service.PlaylistServiceCore;

import java.util.List;

/**
 * One daily salaah recording (DailySalahListActivity): its sura, entry text and date, the rows of
 * its tracks (the "data" list, up to three; a tap plays one) and the player controls. Playback
 * goes through the shared Manager_Media_List and starts with the first track.
 */
public class DailySalahPlayerActivity extends BaseActivity implements PlaylistListener<MediaModel>, ProgressListener {

    /**
     * Id set on the shared manager each time this screen loads its list; AudioPlayerActivity sets
     * 5 on the same manager.
     */
    public static final int PLAYLIST_ID = 6;

    @BindView(R.id.tv_daily_salah_title)
    TextView tvShuyookTitle;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    /**
     * Gets the entry text with the entry date on a second line.
     */
    @BindView(R.id.tv_daily_salah_date)
    TextView tvShuyookBody;
    @BindView(R.id.liner_one)
    LinearLayout linerOne;
    @BindView(R.id.liner_two)
    LinearLayout linerTwo;
    @BindView(R.id.liner_three)
    LinearLayout linerThree;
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
    private List<MediaModel> mediaItems;
    /**
     * Set on each item change and cleared by the first progress with a positive duration, so the
     * seek bar max and duration text are set once per item.
     */
    private boolean awaitingDuration;
    /**
     * True while the seek bar is being dragged; onProgressUpdated then leaves the bar and position
     * text alone.
     */
    private boolean userSeeking;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_salah_player);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Precondition: extras carry a List of MediaModel under "data"; the cast is unchecked,
        // hence the suppression on onCreate.
        mediaItems = (List<MediaModel>) intent.getExtras().getSerializable("data");
        tvShuyookTitle.setText(intent.getStringExtra("sura_text"));
        // A missing string extra shows as the text "null", since concatenation turns null into it.
        tvShuyookBody.setText(intent.getStringExtra("sura_entry_text") + "\n" + intent.getStringExtra("sura_entry_date"));
        // Indexes 0 to 2 only: a longer list still plays every track through next, but only the
        // first three get rows.
        showTrack(linerOne, tvOne, 0);
        showTrack(linerTwo, tvTwo, 1);
        showTrack(linerThree, tvThree, 2);
        setupListeners();

        playlistManager = AppController.getMediaListManager();
        playlistManager.setParameters(mediaItems, 0);
        playlistManager.setId(PLAYLIST_ID);
        playlistManager.play(0, false);
    }

    /** The row of track i, or no row where the list is shorter. */
    private void showTrack(LinearLayout row, TextView text, final int i) {
        // GONE, not INVISIBLE, so a missing track leaves no gap; no listener is set on that row.
        if (i >= mediaItems.size()) {
            row.setVisibility(View.GONE);
            return;
        }
        text.setText(mediaItems.get(i).getAudioTitle());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // i is also the manager position, since the manager got this same list in
                // onCreate.
                playlistManager.setCurrentPosition(i);
                playlistManager.play(0, false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read before registering so the callbacks go to the manager AppController holds now;
        // onPause unregisters both.
        playlistManager = AppController.getMediaListManager();
        playlistManager.registerPlaylistListener(this);
        playlistManager.registerProgressListener(this);

        // The three replays catch up on what changed while paused: a null item change or progress
        // is skipped, and STOPPED is not replayed, leaving the controls as they are.
        PlaylistItemChange<MediaModel> itemChange = playlistManager.getCurrentItemChange();
        if (itemChange != null) {
            onPlaylistItemChanged(itemChange.getCurrentItem(), itemChange.hasNext(), itemChange.hasPrevious());
        }
        if (playlistManager.getCurrentPlaybackState() != PlaylistServiceCore.PlaybackState.STOPPED) {
            onPlaybackStateChanged(playlistManager.getCurrentPlaybackState());
        }
        if (playlistManager.getCurrentProgress() != null) {
            onProgressUpdated(playlistManager.getCurrentProgress());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        playlistManager.unRegisterPlaylistListener(this);
        playlistManager.unRegisterProgressListener(this);
    }

    private void setupListeners() {
        // lastProgress is -1 outside a drag and is set from the bar at touch start, so a touch
        // without movement seeks to where the bar already was.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            private int lastProgress = -1;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user moves count; setProgress calls from onProgressUpdated arrive with
                // fromUser false.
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
                // Cleared before the seek call, so the next progress update redraws the bar from
                // the player.
                userSeeking = false;
                playlistManager.invokeSeekEnded(lastProgress);
                lastProgress = -1;
            }
        });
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

    @Override
    public boolean onPlaylistItemChanged(MediaModel currentItem, boolean hasNext, boolean hasPrevious) {
        if (currentItem != null) {
            awaitingDuration = true;
            txtSongTitle.setText(currentItem.getAudioTitle());
            // Only the enabled state comes from the event; visibility is set in
            // onPlaybackStateChanged from the manager's own checks.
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
                // INVISIBLE keeps each button's space, so the layout does not shift while the
                // loading bar shows.
                playPauseButton.setVisibility(View.INVISIBLE);
                previousButton.setVisibility(View.INVISIBLE);
                nextButton.setVisibility(View.INVISIBLE);
                loadingBar.setVisibility(View.VISIBLE);
                break;
            case PLAYING:
            // All three settled states bring the controls back; only PLAYING gets the pause icon,
            // the others offer play.
            case PAUSED:
            case STOPPED:
                loadingBar.setVisibility(View.INVISIBLE);
                playPauseButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(playlistManager.isNextAvailable() ? View.VISIBLE : View.INVISIBLE);
                previousButton.setVisibility(playlistManager.isPreviousAvailable() ? View.VISIBLE : View.INVISIBLE);
                playPauseButton.setImageResource(playbackState == PlaylistServiceCore.PlaybackState.PLAYING
                        ? R.drawable.playlistcore_ic_pause_white : R.drawable.playlistcore_ic_play_arrow_white);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onProgressUpdated(@NonNull MediaProgress progress) {
        if (awaitingDuration && progress.getDuration() > 0) {
            awaitingDuration = false;
            // Both max and progress are milliseconds; the long is cut to int, which holds up to
            // about 24 days.
            seekBar.setMax((int) progress.getDuration());
            durationView.setText(TimeFormatUtil.formatMs(progress.getDuration()));
        }
        if (!userSeeking) {
            // Buffered share of the track: a 60 000 ms duration with a factor of 0.5 puts the
            // secondary bar at 30 000.
            seekBar.setSecondaryProgress((int) (progress.getDuration() * progress.getBufferPercentFloat()));
            seekBar.setProgress((int) progress.getPosition());
            currentPositionView.setText(TimeFormatUtil.formatMs(progress.getPosition()));
        }
        return true;
    }
}
