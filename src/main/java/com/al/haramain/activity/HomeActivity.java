/*
 * Hosts the main navigation drawer and a small audio control strip that follows the shared
 * playlist manager. The activity registers as a playlist listener in onResume and unregisters in
 * onPause. Because events may fire while it is away, onResume also replays the current item and
 * playback state through the same callbacks. Drawer choices either swap fragments in one frame or
 * open other screens. Some also store a "playing from" label in the session, which later appears
 * under the artist name. The favourites choice requests the device's favourites and turns the
 * reply into a media list for the audio player screen.
 */
package com.al.haramain.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.google.android.material.navigation.NavigationView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.haramain.R;
import com.al.haramain.common.AppController;
import com.al.haramain.common.Logg;
import com.al.haramain.common.SessionManager;
import com.al.haramain.common.Toast;
import com.al.haramain.common.Utils;
import com.al.haramain.fragment.AboutUsFragment;
import com.al.haramain.fragment.DialogMosqueSelect;
import com.al.haramain.fragment.HaramFragment;
import com.al.haramain.fragment.HomeFragment;
import com.al.haramain.fragment.NabawiFragment;
import com.al.haramain.manager.Manager_Media_List;
import com.al.haramain.model.FavoriteModel;
import com.al.haramain.model.MediaModel;
import com.al.haramain.restapi.ApiRequest;
import com.al.haramain.restapi.ApiResponseInterface;
import com.al.haramain.restapi.ApiResponseManager;
import com.devbrackets.android.playlistcore.event.PlaylistItemChange;
import com.devbrackets.android.playlistcore.listener.PlaylistListener;
import com.devbrackets.android.playlistcore.service.PlaylistServiceCore;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/* Info:  HomeActivity
    This screen acts as a playlist controller: the UI is updated according to
    the playlist manager's current item and playback state.
 */
public class HomeActivity extends BaseActivity implements ApiResponseInterface, PlaylistListener<MediaModel> {
    private static final String TAG = HomeActivity.class.getSimpleName();


    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Nullable
    @BindView(R.id.nav_view)
    NavigationView navigationView;

    /* audio player view controls */
    @Nullable
    @BindView(R.id.audio_player_play_pause)
    ImageButton playPauseButton;
    /**
     * Shown in place of the play/pause button while playback is seeking. loadCompleted and
     * restartLoading always leave exactly one of the two visible.
     */
    @BindView(R.id.audio_player_loading)
    ProgressBar loadingBar;

    /**
     * The whole player strip. It is shown only while the playlist manager has a current item;
     * otherwise it is GONE and takes no space.
     */
    @BindView(R.id.lnv_player_control)
    LinearLayout lnvPlayerControl;

    @Nullable
    @BindView(R.id.title)
    TextView title;

    @Nullable
    @BindView(R.id.artist)
    TextView artist;
    /* audio player view controls */

    private Manager_Media_List playlistManager;

    @Nullable
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Views must be bound before inItView runs, because it dereferences toolbar,
        // navigationView and playPauseButton.
        ButterKnife.bind(this);
        inItView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering stops the manager from calling back into this activity while it is not in
        // the foreground. onResume registers it again.
        playlistManager.unRegisterPlaylistListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched again on every resume, so the listener is registered on whatever manager
        // AppController currently returns.
        playlistManager = AppController.getMediaListManager();

        playlistManager.registerPlaylistListener(this);

        // The strip is shown whenever something is loaded, whether or not it is playing. The flag
        // passed means "has an item", not "is playing".
        if (playlistManager.getCurrentItem() != null) // going back from Audio player i m maintaining player state
            updatePlayerControl(true);
        else
            updatePlayerControl(false);
        // Registering does not replay events that fired while the activity was paused. So the
        // current item and state are pushed through the listener methods by hand.
        updateCurrentPlaybackInformation();

    }

    private void inItView() {
        setSupportActionBar(toolbar);
        playlistManager = AppController.getMediaListManager();
        // A null tint list leaves the drawer icons in their own drawable colours instead of a
        // shared tint.
        navigationView.setItemIconTintList(null);
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logg.e(TAG, "onClick");
                try {
                    // Toggling is skipped when nothing is loaded, so a tap before any selection
                    // does nothing.
                    if (playlistManager.getCurrentItem() != null) {
                        playlistManager.invokePausePlay();
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        });
        setUpNavigationView();

        // The title is hidden and the navigation icon is replaced, so the toolbar button works
        // only as a drawer toggle.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.menu);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawers();
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
            }
        });
        // The home fragment is placed on every creation, so a recreated activity starts on home
        // again.
        loadHomeFragment();
    }

    private void updateCurrentPlaybackInformation() {

        try {
            PlaylistItemChange<MediaModel> itemChangedEvent = playlistManager.getCurrentItemChange();
            // Null when the manager has no item change to report; the title and artist views then
            // keep their current text.
            if (itemChangedEvent != null) {
                onPlaylistItemChanged(itemChangedEvent.getCurrentItem(), itemChangedEvent.hasNext(), itemChangedEvent.hasPrevious());
            }

            // Manually retrieves the state information from the info service since it has already been initialized
            PlaylistServiceCore.PlaybackState currentPlaybackState = playlistManager.getCurrentPlaybackState();
            // STOPPED is not forwarded. onPlaybackStateChanged has no case for it anyway, so the
            // button and spinner keep their current visibility.
            if (currentPlaybackState != PlaylistServiceCore.PlaybackState.STOPPED) {
                onPlaybackStateChanged(currentPlaybackState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The reverse of restartLoading: it shows the play/pause button and hides the spinner.
     */
    public void loadCompleted() {
        playPauseButton.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.INVISIBLE);
    }

    public void restartLoading() {
        playPauseButton.setVisibility(View.INVISIBLE);
        loadingBar.setVisibility(View.VISIBLE);
    }

    /**
     * Used for PLAYING and PAUSED. It clears the loading look first, then sets the icon for the
     * given state.
     */
    private void doneLoading(boolean isPlaying) {
        loadCompleted();
        updatePlayPauseImage(isPlaying);
    }

    /**
     * Returns true only when both labels were set. The second artist line is whatever label the
     * drawer last stored under the playing_from key. For example, after the nav_masjid_nabawi item
     * it is the masjid_an_nabawi string.
     */
    @Override
    public boolean onPlaylistItemChanged(@Nullable MediaModel currentItem, boolean hasNext, boolean hasPrevious) {
        if (currentItem != null) {
            try {

                artist.setText(currentItem.getAudioArtist() + "\n" + mSessionManager.getString(getString(R.string.playing_from)));
                title.setText("Playing: " + currentItem.getAudioTitle());
                return true;
            } catch (Exception e) {

                // Any exception while setting text is printed, and the method falls through to
                // return false.
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * SEEKING brings back the spinner. Any state not listed leaves the views as they are, and the
     * method always returns true.
     */
    @Override
    public boolean onPlaybackStateChanged(@NonNull PlaylistServiceCore.PlaybackState playbackState) {
        switch (playbackState) {
            case PLAYING:
                doneLoading(true);
                break;
            case PAUSED:
                doneLoading(false);
                break;
            case SEEKING:
                restartLoading();
                break;
        }

        return true;
    }

    private void updatePlayPauseImage(boolean isPlaying) {
        // The icon shows the action a tap will perform: a pause icon while playing, a play arrow
        // otherwise.
        int imageRes = isPlaying ? R.drawable.playlistcore_ic_pause_white : R.drawable.playlistcore_ic_play_arrow_white;
        playPauseButton.setImageResource(imageRes);
    }

    private void updatePlayerControl(boolean isPlaying) {
        if (isPlaying)
            lnvPlayerControl.setVisibility(View.VISIBLE);
        else
            lnvPlayerControl.setVisibility(View.GONE);
    }

    /**
     * Replaces whatever fragment is in frame_layout. No transaction in this class is added to the
     * back stack, so Back does not step through earlier fragments.
     */
    private void loadHomeFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_layout, new HomeFragment(), null).commit();
    }

    private void setUpNavigationView() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Marks the chosen item as checked before handling it, including items that open
                // other screens or dialogs.
                navigationView.getMenu().findItem(item.getItemId()).setChecked(true);
                switch (item.getItemId()) {

                    case R.id.nav_home:
                        loadHomeFragment();
                        drawer.closeDrawers();
                        break;
                    case R.id.nav_about_us:
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.frame_layout, new AboutUsFragment(), null).commit();
                        drawer.closeDrawers();
                        break;
                    case R.id.nav_masjib_haram:
                        // Stored before the fragment opens, so items played from it show this
                        // label under the artist name.
                        mSessionManager.setString(getString(R.string.playing_from), getString(R.string.masjid_an_haram));
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.frame_layout, new HaramFragment(), null).commit();
                        drawer.closeDrawers();
                        break;
                    case R.id.nav_masjid_nabawi:
                        mSessionManager.setString(getString(R.string.playing_from), getString(R.string.masjid_an_nabawi));
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.frame_layout, new NabawiFragment(), null).commit();
                        drawer.closeDrawers();
                        break;
                    case R.id.nav_prayer_time:

                        startActivity(new Intent(HomeActivity.this, PrayertimeActivity.class));
                        drawer.closeDrawers();
                        break;
                    case R.id.nav_favourites:
                        mSessionManager.setString(getString(R.string.playing_from), getString(R.string.favourites));
                        drawer.closeDrawers();
                        // Request type 0 routes the reply to the case 0 branch of getApiResponse.
                        // The device id selects whose favourites are returned.
                        new ApiRequest<>(HomeActivity.this, AppController.getApiInterface().favorites(Utils.getUDID(HomeActivity.this)), 0, true, HomeActivity.this);
                        break;
                    case R.id.nav_gps_location:
                        drawer.closeDrawers();
                        DialogMosqueSelect dialogMosqueSelect = new DialogMosqueSelect();
                        dialogMosqueSelect.show(getFragmentManager(), "DialogMosqueSelect");
                        break;
                    case R.id.nav_contact_us:
                        drawer.closeDrawers();

                        // If no app can handle the mailto link, the ActivityNotFoundException is
                        // swallowed and nothing is shown.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + "support@contact.example"));
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Haramain support");
                            intent.putExtra(Intent.EXTRA_TEXT, "");
                            startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                        }
                        break;

                }
                // Returning true keeps the tapped item shown as selected in the drawer.
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {

        // An open drawer consumes the first Back press. Only with the drawer closed does Back go
        // to the default handling.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
        } else {


            super.onBackPressed();
        }
    }

    @Override
    public void getApiResponse(ApiResponseManager apiResponse) {

        switch (apiResponse.type) {
            case 0:
                try {
                    // The cast holds because type 0 is the favourites request sent from the
                    // drawer.
                    FavoriteModel model = (FavoriteModel) apiResponse.response;
                    List<MediaModel> mediaItems = new LinkedList<>();
                    if (model.getData().size() > 0) {


                        for (FavoriteModel.Datum objModel : model.getData()) {
                            // Each row comes from the favourites list, so every item is built with
                            // its favourite flag set to true.
                            mediaItems.add(new MediaModel(objModel.getAudioId(), objModel.getAudioUrl(), objModel.getAudioTitle(), objModel.getAudioArtist(), objModel.getAudioSubTitle(), true, false, objModel.getSubCategoryId()));
                        }
                        Intent mIntent = new Intent(this, AudioPlayerActivity.class);
                        // LinkedList is Serializable, so this cast lets the whole list travel as
                        // the "data" extra to AudioPlayerActivity.
                        mIntent.putExtra("data", (Serializable) mediaItems);
                        startActivity(mIntent);
                    } else {
                        // An empty list shows the server's message instead of opening the player.
                        Toast.show(HomeActivity.this, model.getMessage(), Toast.ToastType.ALERT);
                    }
                } catch (Exception e) {
                    // A failed cast or a null data list ends up here, and nothing is opened.
                    e.printStackTrace();
                }
                break;
        }

    }
}
