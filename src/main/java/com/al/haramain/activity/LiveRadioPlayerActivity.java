package com.al.haramain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.haramain.R;
import com.al.haramain.common.AppController;
import com.al.haramain.manager.Manager_Media_List;
import com.al.haramain.model.MediaModel;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.devbrackets.android.playlistcore.event.MediaProgress;
import com.devbrackets.android.playlistcore.event.PlaylistItemChange;
import com.devbrackets.android.playlistcore.listener.PlaylistListener;
import com.devbrackets.android.playlistcore.listener.ProgressListener;
import com.devbrackets.android.playlistcore.service.PlaylistServiceCore;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Plays the media list passed in the intent through the shared manager from AppController. The
 * playlist and progress listeners are registered only between onResume and onPause, so playback
 * callbacks reach this screen only while it is in the foreground.
 */
public class LiveRadioPlayerActivity extends BaseActivity implements
		PlaylistListener<MediaModel>, ProgressListener {

	// -------------------------------------------------------------------------
	// Variables
	// -------------------------------------------------------------------------

	private static final String TAG = LiveRadioPlayerActivity.class
			.getSimpleName();

	@BindView(R.id.audio_player_loading)
	ProgressBar loadingBar;

	@BindView(R.id.txt_playing_song_title)
	TextView txtSongTitle;

	@BindView(R.id.txt_language)
	TextView txtLanguage;

	@BindView(R.id.slider_song_images)
	SliderLayout sliderLayout;

	@BindView(R.id.audio_player_play_pause)
	ImageButton playPauseButton;

	private Manager_Media_List playlistManager;

	private List<MediaModel> mediaItems = new LinkedList<>();
	private boolean isFromHaram;

	// -------------------------------------------------------------------------
	// onCreate
	// -------------------------------------------------------------------------

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_live_radio_player);
		ButterKnife.bind(this);

		// This must run before init(), which hands mediaItems to the manager and reads its first
		// element.
		retrieveExtras();
		init();
	}

	// -------------------------------------------------------------------------
	// Configuration Data
	// -------------------------------------------------------------------------

	/**
	 * 
	 * Retrieves the media items passed in the intent extras.
	 * 
	 */
	@SuppressWarnings("unchecked")
	private void retrieveExtras() {
		final Intent intent = getIntent();
		final Bundle extras = intent.getExtras();

		// Requires a "data" extra holding a non-empty List<MediaModel>. Without extras this
		// throws, and an empty list makes init() throw at get(0).
		mediaItems = (List<MediaModel>) extras.getSerializable("data");
	}

	// -------------------------------------------------------------------------
	// Initialization
	// -------------------------------------------------------------------------

	/**
	 * Inializing all the objects and setting the click listeners.
	 */
	private void init() {

		setupListeners();

		// This must be read before sliderLayoutView() runs, because it chooses which stored image
		// key and caption the slider uses.
		isFromHaram = getIntent().getBooleanExtra("from", false);

		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}
		});

		sliderLayoutView();
		// setupPlaylistManager() always returns true, so startPlayback() always restarts from item
		// 0 whenever this screen is created.
		final boolean shouldStartPlayback = setupPlaylistManager();
		startPlayback(shouldStartPlayback);
		// Title and artist come from the first item only and are set once here. The item-changed
		// callback does not update them.
		txtSongTitle.setText(mediaItems.get(0).getAudioTitle());
		txtLanguage.setText(mediaItems.get(0).getAudioArtist());
	}

	// -------------------------------------------------------------------------
	// Playlist Listeners
	// -------------------------------------------------------------------------

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the registration in onResume, so the manager never calls back into a paused
		// activity.
		playlistManager.unRegisterPlaylistListener(this);
		playlistManager.unRegisterProgressListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Retrieves the playlist instance and performs any generic
		// configuration required
		// to support the audio playback functionality
		playlistManager = AppController.getMediaListManager();
		// The manager is fetched again on each resume and replaces the field set in
		// setupPlaylistManager().
		playlistManager.registerPlaylistListener(this);
		playlistManager.registerProgressListener(this);

		// Updates the information being displayed to ensure it is correct for
		// the current state
		updateCurrentPlaybackInformation();
	}

	private void sliderLayoutView() {
		try {
			String images, haramName;
			if (isFromHaram) {
				images = mSessionManager.getString(getString(R.string.key_cat_images_1));
				haramName = getString(R.string.masjid_an_haram);
			} else {
				images = mSessionManager.getString(getString(R.string.key_cat_images_2));
				haramName = getString(R.string.masjid_an_nabawi);
			}

			// The stored string must be a JSON array of image URLs. A malformed value throws
			// JSONException, which is caught below. The slider then stays empty, and the rest of
			// init() still runs.
			JSONArray objArray = new JSONArray(images);

			for (int i = 0; i < objArray.length(); i++) {
				TextSliderView textSliderView = new TextSliderView(this);

				textSliderView.description(haramName)
						.image(objArray.get(i).toString())
						.setScaleType(BaseSliderView.ScaleType.Fit);

				sliderLayout.addSlider(textSliderView);
			}

			sliderLayout.setPresetTransformer(SliderLayout.Transformer.Fade);
			sliderLayout
					.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
			sliderLayout.setCustomAnimation(new DescriptionAnimation());
			// Each slide stays for 5000 ms (5 s) before the fade transition.
			sliderLayout.setDuration(5000);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called when a new item starts playing; no UI is updated here.
	 * */

	@Override
	public boolean onPlaylistItemChanged(MediaModel currentItem,
			boolean hasNext, boolean hasPrevious) {
		return true;
	}

	/**
	 * Whenever the library playback changes, we should update all the UI
	 * elements so that they match the current state
	 * */
	@Override
	public boolean onPlaybackStateChanged(
			@NonNull PlaylistServiceCore.PlaybackState playbackState) {
		// Loading states hide the play/pause button and show the spinner. PLAYING and PAUSED
		// reverse this and set the matching icon. Any other state leaves the views as they were.
		switch (playbackState) {
		case RETRIEVING:
		case PREPARING:
		case SEEKING:
			restartLoading();
			break;
		case PLAYING:
			doneLoading(true);
			break;
		case PAUSED:
			doneLoading(false);
			break;
		default:
			break;
		}

		return true;
	}

	/*
	 * Called with the current MediaProgress (the progress of the item in
	 * playback); no UI is updated here.
	 */

	@Override
	public boolean onProgressUpdated(@NonNull MediaProgress progress) {

		return true;
	}

	/**
	 * Updates the UI components to match the current playback information
	 */
	private void updateCurrentPlaybackInformation() {
		// Check if there is a current item first
		PlaylistItemChange<MediaModel> itemChangedEvent = playlistManager
				.getCurrentItemChange();
		if (itemChangedEvent != null) {
			// Run the change through the on playlist item changed just as if
			// it were just changed now
			onPlaylistItemChanged(itemChangedEvent.getCurrentItem(),
					itemChangedEvent.hasNext(), itemChangedEvent.hasPrevious());
		}

		// Check the current playback progress and state immediately
		PlaylistServiceCore.PlaybackState currentPlaybackState = playlistManager
				.getCurrentPlaybackState();
		// STOPPED is skipped, so a stopped manager leaves the button and spinner as the layout
		// defines them.
		if (currentPlaybackState != PlaylistServiceCore.PlaybackState.STOPPED) {
			onPlaybackStateChanged(currentPlaybackState);
		}

		MediaProgress progressEvent = playlistManager.getCurrentProgress();
		if (progressEvent != null) {
			onProgressUpdated(progressEvent);
		}
	}

	// -------------------------------------------------------------------------
	// Playback Controls
	// -------------------------------------------------------------------------

	/**
	 * Method for manage the state of the widget
	 * 
	 * @param isPlaying
	 *            true if the media item is currently playing, false if paused
	 */
	private void doneLoading(boolean isPlaying) {
		loadCompleted();
		updatePlayPauseImage(isPlaying);
	}

	/**
	 * Used to initialize the play and pause button
	 *
	 * @param isPlaying true if the media item is currently playing, false if paused
	 */
	private void updatePlayPauseImage(boolean isPlaying) {
		int nextImageRes = isPlaying ? R.drawable.ic_pause_circle_outline_white_48dp
				: R.drawable.ic_play_circle_outline_white_48dp;
		playPauseButton.setImageResource(nextImageRes);
	}

	/**
	 * Used to inform the components that were being updated that the load
	 * operation has finished
	 */
	public void loadCompleted() {
		playPauseButton.setVisibility(View.VISIBLE);
		loadingBar.setVisibility(View.INVISIBLE);
	}

	/**
	 * Used to inform the components that were being updated that the playback
	 * has been invalidated and will need to be restarted when ready
	 */
	public void restartLoading() {
		playPauseButton.setVisibility(View.INVISIBLE);
		loadingBar.setVisibility(View.VISIBLE);
	}

	/**
	 * Used to populate the playback manager with the items to display and
	 * playback.
	 *
	 */
	private boolean setupPlaylistManager() {
		playlistManager = AppController.getMediaListManager();
		// This replaces the manager's items with this screen's list and selects index 0.
		playlistManager.setParameters(mediaItems, 0);
		playlistManager.setId(PLAYLIST_ID);

		return true;
	}

	/**
	 * Used to setup the initial click listeners
	 */
	private void setupListeners() {
		playPauseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				playlistManager.invokePausePlay();
			}
		});
	}

	/**
	 * Used to initiate the playback of the media items in the playlist if
	 * forced or if the current position is not the first item.
	 *
	 * @param forced True if the playback should be started from the beginning
	 */
	private void startPlayback(boolean forced) {
		// With forced true, playback restarts at item 0 even when the manager is already
		// positioned there.
		if (forced || playlistManager.getCurrentPosition() != 0) {
			// Resets the audio currentPosition back to the beginning
			playlistManager.setCurrentPosition(0);

			// Starts the item playing from the beginning
			playlistManager.play(0, false);
		}
	}

	// -------------------------------------------------------------------------
	// Variables
	// -------------------------------------------------------------------------

	public static final int PLAYLIST_ID = 4;

	public static final String EXTRA_INDEX = "EXTRA_INDEX";
}
