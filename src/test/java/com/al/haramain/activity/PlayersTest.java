/*
 * Drives the app's player screens under Robolectric with tracks built by tracks(). Results are
 * read from the playlist manager held by AppController and from views on whichever activity open()
 * started last. Each test first calls Host.standIn(), and the favourite tests later use its result
 * to read back what the server stored. The main looper is advanced by hand with idle() or
 * idleFor(), so track changes, seek completion and position updates only appear after such a step.
 */
package com.al.haramain.activity;

import static com.devbrackets.android.playlistcore.service.PlaylistServiceCore.PlaybackState.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.Host;
import com.al.haramain.R;
import com.al.haramain.common.AppController;
import com.al.haramain.common.SessionManager;
import com.al.haramain.fragment.DailySalaahPlayerFragment;
import com.al.haramain.manager.Manager_Media_List;
import com.al.haramain.model.MediaModel;
import com.al.haramain.restapi.ApiResponseManager;
import com.daimajia.slider.library.SliderLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    /**
     * Set by open(), so view(), text() and row() look ids up on the latest activity. In the
     * fragment test that is the host BaseActivity, whose content view holds the fragment.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Called for its effect before every test; the return value is only used later, by the
        // favourite tests.
        Host.standIn();
    }

    /** Recitations 101 and 102 are in the stand-in's data, 103 is not. */
    private static ArrayList<MediaModel> tracks(int n, boolean favourite) {
        ArrayList<MediaModel> list = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            list.add(new MediaModel("10" + i, "http://127.0.0.1/files/recitation_10" + i + ".mp3", "Surah " + i,
                    "Sheikh Abdullah", "Masjid al-Haram", favourite, false, "7"));
        }
        return list;
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass points the caller's intent at cls, and setup() runs the standard lifecycle up
        // to resumed before the activity is stored for the view helpers.
        T a = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        activity = a;
        return a;
    }

    private static void idle() {
        // Runs only the tasks already due on the main looper without moving the clock; delayed
        // work such as timed position updates needs idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        // The id must name a TextView, or the cast throws.
        return ((TextView) view(id)).getText().toString();
    }

    private static int imageOf(View image) {
        // Compares icons by the resource id their drawable was created from, not by pixels.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private View row(int position, int id) {
        RecyclerView list = (RecyclerView) view(R.id.recyclerView);
        // findViewHolderForAdapterPosition gives null for a row that is not bound, so this throws
        // if the position is off screen or past the end.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void audioPlayerPlaysPausesSkipsAndSeeks() {
        // Opening with three tracks starts the first one, so the state is PLAYING straight away
        // and the index text counts from one ("1 / 3").
        open(AudioPlayerActivity.class, new Intent().putExtra("data", tracks(3, false)));
        Manager_Media_List playlist = AppController.getMediaListManager();
        assertEquals(PLAYING, playlist.getCurrentPlaybackState());
        assertEquals("Surah 1", text(R.id.txt_song_title));
        assertEquals("1 / 3", ((AudioPlayerActivity) activity).txtSongIndex.getText().toString());
        assertEquals(View.INVISIBLE, view(R.id.audio_player_previous).getVisibility());
        assertEquals(R.drawable.playlistcore_ic_pause_white, imageOf(row(0, R.id.img_play_song)));

        // Moving the clock 5.5 s lets the periodic position updates run; 5500 ms shows as "0:05"
        // because the seconds are truncated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertEquals("0:05", text(R.id.audio_player_position));
        assertEquals("3:00", text(R.id.audio_player_duration));
        view(R.id.audio_player_play_pause).performClick();
        assertEquals(PAUSED, playlist.getCurrentPlaybackState());
        assertEquals(R.drawable.playlistcore_ic_play_arrow_white, imageOf(view(R.id.audio_player_play_pause)));
        // Five more seconds while paused leave the position at 0:05, which shows that updates stop
        // with playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("0:05", text(R.id.audio_player_position));

        // Next shows the loading view and hides play/pause until the queued start of the new track
        // runs on idle().
        view(R.id.audio_player_next).performClick();
        assertEquals(View.VISIBLE, view(R.id.audio_player_loading).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.audio_player_play_pause).getVisibility());
        idle();
        assertEquals("Surah 2", text(R.id.txt_song_title));
        assertEquals(PLAYING, playlist.getCurrentPlaybackState());
        view(R.id.audio_player_next).performClick();
        idle();
        // Two nexts from track 1 reach the last track, where next is both hidden and disabled.
        assertEquals("3 / 3", ((AudioPlayerActivity) activity).txtSongIndex.getText().toString());
        assertEquals(View.INVISIBLE, view(R.id.audio_player_next).getVisibility());
        assertFalse(view(R.id.audio_player_next).isEnabled());
        view(R.id.audio_player_previous).performClick();
        idle();
        assertEquals("Surah 2", text(R.id.txt_song_title));
        // The row icons follow the current track: row 1 shows pause and row 2 shows play after
        // stepping back.
        assertEquals(R.drawable.playlistcore_ic_pause_white, imageOf(row(1, R.id.img_play_song)));
        assertEquals(R.drawable.playlistcore_ic_play_arrow_white, imageOf(row(2, R.id.img_play_song)));

        SeekBar seek = (SeekBar) view(R.id.audio_player_seek);
        // Feeds the SeekBar's own listener the sequence a user drag produces: start tracking, a
        // change to 90 000 ms marked fromUser, then stop.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seek).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seek);
        drag.onProgressChanged(seek, 90_000, true);
        drag.onStopTrackingTouch(seek);
        // The seek stays SEEKING until the looper runs; then playback resumes at 90 000 ms, shown
        // as "1:30".
        assertEquals(SEEKING, playlist.getCurrentPlaybackState());
        idle();
        assertEquals(PLAYING, playlist.getCurrentPlaybackState());
        assertEquals("1:30", text(R.id.audio_player_position));

        // Tapping the first row's container jumps straight to that track.
        row(0, R.id.rlv_audio_player).performClick();
        idle();
        assertEquals("Surah 1", text(R.id.txt_song_title));
    }

    @Test
    public void theHeartAddsAndRemovesTheFavouriteOnTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The ANDROID_ID set here keys the favourites on the server, which
        // favourites("device-fav") reads back.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-fav");
        open(AudioPlayerActivity.class, new Intent().putExtra("data", tracks(2, false)));
        idle();
        MediaModel second = AppController.getMediaListManager().getItem(1);
        // The heart on row 1 (id "102") changes the item's flag only when the server's answer
        // arrives, so the test waits up to 5 s for it.
        row(1, R.id.img_favourite).performClick();
        assertTrue(Host.idleUntil(second::getFavoriteFlag, 5000));
        assertEquals(List.of("102"), Host.standIn().favourites("device-fav"));
        // A further 100 ms lets the row rebind and show the selected heart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(R.drawable.favourite_selected, imageOf(row(1, R.id.img_favourite)));

        // A second tap removes the favourite again, leaving an empty list for this device.
        row(1, R.id.img_favourite).performClick();
        assertTrue(Host.idleUntil(() -> !second.getFavoriteFlag(), 5000));
        assertEquals(List.of(), Host.standIn().favourites("device-fav"));
    }

    @Test
    public void aFavouriteAnswerThatIsNoSuccessLeavesTheHeart() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-none");
        // One track, already marked favourite, under a device id with no stored favourites: the
        // server's answer is shown as a toast, and the flag stays true.
        AudioPlayerActivity player = open(AudioPlayerActivity.class, new Intent().putExtra("data", tracks(1, true)));
        idle();
        row(0, R.id.img_favourite).performClick();
        assertTrue(Host.idleUntil(() -> ShadowToast.getLatestToast() != null, 5000));
        assertEquals("Not in favourites", ShadowToast.getTextOfLatestToast());
        assertTrue(AppController.getMediaListManager().getItem(0).getFavoriteFlag());

        // Handing getApiResponse a response built from null and 2 also leaves the flag unchanged.
        player.getApiResponse(new ApiResponseManager<>(null, 2));
        assertTrue(AppController.getMediaListManager().getItem(0).getFavoriteFlag());
    }

    @Test
    public void theDownloadWaitsForTheStoragePermission() {
        AudioPlayerActivity player = open(AudioPlayerActivity.class, new Intent().putExtra("data", tracks(2, false)));
        idle();
        DownloadManager downloads = (DownloadManager) player.getSystemService(Context.DOWNLOAD_SERVICE);
        // Without storage permission a download tap enqueues nothing and requests
        // WRITE_EXTERNAL_STORAGE instead.
        row(1, R.id.img_download).performClick();
        assertEquals(0, shadowOf(downloads).getRequestCount());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(player).getLastRequestedPermission().requestedPermissions[0]);
        ShadowActivity.PermissionsRequest asked = shadowOf(player).getLastRequestedPermission();
        // Request code 100 with every result denied makes no new request; the last request is
        // still the same object.
        player.onRequestPermissionsResult(100, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}); // not to be asked again
        assertSame(asked, shadowOf(player).getLastRequestedPermission());

        // Once both storage permissions are granted and reported as such, exactly one request is
        // enqueued for row 1's URL, saved under the track title with .mp3.
        shadowOf(player.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        player.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals("http://127.0.0.1/files/recitation_102.mp3", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/Surah 2.mp3"));
    }

    @Test
    public void liveRadioShowsTheStreamAndPlaysAndPauses() {
        // The live screen's image slider reads its list from this stored JSON array.
        SessionManager.getInstance().setString("key_cat_images_1", "[\"http://127.0.0.1/files/haram_1.png\"]");
        ArrayList<MediaModel> stream = new ArrayList<>();
        stream.add(new MediaModel("0", "http://127.0.0.1/files/haram_live.mp3", "Radio Makkah", "Arabic", "Arabic", false, false, ""));
        // "from" is true, and the stream is playing on open: the pause icon shows and the loading
        // view is hidden.
        open(LiveRadioPlayerActivity.class, new Intent().putExtra("data", stream).putExtra("from", true));
        assertEquals("Radio Makkah", text(R.id.txt_playing_song_title));
        assertEquals("Arabic", text(R.id.txt_language));
        assertEquals("Masjid al-Haram", ((SliderLayout) view(R.id.slider_song_images)).getCurrentSlider().getDescription());
        assertEquals(View.VISIBLE, view(R.id.audio_player_play_pause).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.audio_player_loading).getVisibility());
        assertEquals(R.drawable.ic_pause_circle_outline_white_48dp, imageOf(view(R.id.audio_player_play_pause)));
        view(R.id.audio_player_play_pause).performClick();
        assertEquals(PAUSED, AppController.getMediaListManager().getCurrentPlaybackState());
        assertEquals(R.drawable.ic_play_circle_outline_white_48dp, imageOf(view(R.id.audio_player_play_pause)));
        view(R.id.audio_player_play_pause).performClick();
        assertEquals(PLAYING, AppController.getMediaListManager().getCurrentPlaybackState());

        // A direct play(0, false) on the manager brings back the loading view and hides
        // play/pause, the same state a track change shows.
        AppController.getMediaListManager().play(0, false);
        assertEquals(View.VISIBLE, view(R.id.audio_player_loading).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.audio_player_play_pause).getVisibility());
    }

    @Test
    public void dailySalahPlayerShowsTheEntryAndPlaysTheTappedTrack() {
        // The date line joins the entry and date extras with a newline, and with only two tracks
        // the third slot liner_three is GONE.
        open(DailySalahPlayerActivity.class, new Intent().putExtra("data", tracks(2, false))
                .putExtra("sura_text", "Al-Fatiha").putExtra("sura_entry_text", "Fajr").putExtra("sura_entry_date", "2024-01-02"));
        idle();
        assertEquals("Al-Fatiha", text(R.id.tv_daily_salah_title));
        assertEquals("Fajr\n2024-01-02", text(R.id.tv_daily_salah_date));
        assertEquals("Surah 2", text(R.id.tv_two));
        assertEquals(View.GONE, view(R.id.liner_three).getVisibility());
        assertEquals("Surah 1", text(R.id.txt_song_title));
        // Tapping the second slot plays the last track, so next hides while previous shows.
        view(R.id.liner_two).performClick();
        idle();
        assertEquals("Surah 2", text(R.id.txt_song_title));
        assertEquals(View.INVISIBLE, view(R.id.audio_player_next).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.audio_player_previous).getVisibility());
    }

    @Test
    public void dailySalaahFragmentPlaysTheItemNewInstanceNames() {
        // A bare BaseActivity hosts the fragment; commitNow attaches it synchronously, so its
        // views exist before idle().
        BaseActivity host = open(BaseActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DailySalaahPlayerFragment.newInstance(tracks(2, false), "", "", "", 1, 9)).commitNow();
        idle();
        Manager_Media_List playlist = AppController.getMediaListManager();
        assertEquals(9, playlist.getId());
        assertEquals(PLAYING, playlist.getCurrentPlaybackState());
        assertEquals("Surah 2", text(R.id.txt_song_title));
        assertEquals(View.INVISIBLE, view(R.id.audio_player_next).getVisibility());
        // Previous from position 1 reaches the first track, where previous hides.
        view(R.id.audio_player_previous).performClick();
        idle();
        assertEquals("Surah 1", text(R.id.txt_song_title));
        assertEquals(View.INVISIBLE, view(R.id.audio_player_previous).getVisibility());
        view(R.id.audio_player_play_pause).performClick();
        assertEquals(PAUSED, playlist.getCurrentPlaybackState());
    }
}
