/*
 * Starts the app as the launcher would, passing through SplashActivity to HomeActivity. It then
 * checks the home screen's drawer, fragments, player bar and outgoing intents against the API
 * reached through Host.standIn(). launch waits for the splash to fetch and store data and start
 * home, then builds HomeActivity from that very intent. It keeps the controller so a test can
 * pause and resume the screen. Assertions read the values stored in SessionManager under
 * string-resource keys, the fragment in frame_layout and the next intent each shadow recorded.
 * Helpers idle the main looper after each action so posted work runs before it is checked.
 */
package com.al.haramain.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.al.haramain.Host;
import com.al.haramain.R;
import com.al.haramain.common.AppController;
import com.al.haramain.common.SessionManager;
import com.al.haramain.common.Utils;
import com.al.haramain.fragment.AboutUsFragment;
import com.al.haramain.fragment.HaramFragment;
import com.al.haramain.fragment.HomeFragment;
import com.al.haramain.fragment.NabawiFragment;
import com.al.haramain.manager.Manager_Media_List;
import com.al.haramain.model.MediaModel;
import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.navigation.NavigationView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The app from its launcher: splash, home with its drawer, player bar and fragments, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SessionManager session = SessionManager.getInstance();
    /**
     * Set by launch and used by the player-bar test to pause and resume the same HomeActivity.
     */
    private ActivityController<HomeActivity> controller;

    @Before
    public void setUp() throws Exception {
        Host.standIn();
    }

    /** Starts the launcher activity as the system does and opens the screen it hands on to. */
    private HomeActivity launch() throws Exception {
        // The intent comes from the package manager's launch entry, so the splash receives the
        // intent the system would send when the app icon is tapped.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Peek, not get, leaves the started intent queued so next() below can consume and check
        // it.
        assertTrue(Host.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 5000));
        assertTrue(splash.isFinishing());
        // HomeActivity is built from the intent the splash started, so any extras the splash adds
        // reach home exactly as in the app.
        controller = Robolectric.buildActivity(HomeActivity.class, next(splash, HomeActivity.class)).setup();
        return controller.get();
    }

    private static Intent next(android.app.Activity a, Class<?> expected) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric draws no frames: the drawer's slide is stepped as the display's frames would step it. */
    private static void frames(View drawer) {
        // Forty steps of 16 ms, about 640 ms, are enough for the drawer's open or close animation
        // to settle; each computeScroll moves the drawer along by the elapsed time.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /**
     * performIdentifierAction runs the menu item as if the user chose it, so the navigation
     * listener reacts, and idle lets any fragment transaction it starts commit.
     */
    private static void select(HomeActivity home, int id) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private String stored(int key) {
        // Keys are string resources, so app.getString turns the id into the same key text the app
        // writes under.
        return session.getString(app.getString(key));
    }

    private static void click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        idle();
    }

    @Test
    public void splashStoresTheMosquesAndOpensHome() throws Exception {
        HomeActivity home = launch();
        assertTrue(shown(home) instanceof HomeFragment);
        // The full response is stored under mosque_data, and elements 0 and 1 of its data array
        // are also stored separately as the Haram and Nabawi entries; equality is on the JSON
        // text.
        JSONArray data = new org.json.JSONObject(stored(R.string.mosque_data)).getJSONArray("data");
        assertEquals(data.getJSONObject(0).toString(), stored(R.string.key_masjid_an_haram));
        assertEquals(data.getJSONObject(1).toString(), stored(R.string.key_masjid_an_nabawi));
        // Category images are stored as a JSON array of URLs, and element 1 of the second set ends
        // with nabawi_2.png.
        assertTrue(new JSONArray(stored(R.string.key_cat_images_2)).getString(1).endsWith("/nabawi_2.png"));
        assertTrue(stored(R.string.video_url1).endsWith("/nabawi_live.mp4"));
    }

    @Test
    public void splashWithoutNetworkToastsAndClosesAfterTwoSeconds() {
        // An active network in the DISCONNECTED state makes the splash treat the device as offline
        // and toast at once.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, false));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(app.getString(R.string.toast_no_internet), ShadowToast.getTextOfLatestToast());
        // 1900 ms and then 200 more bracket the two-second delay: the splash has not finished at
        // 1.9 s but has by 2.1 s, and it starts no activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void menuIconOpensTheDrawerAndBackClosesItFirst() throws Exception {
        HomeActivity home = launch();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        View toolbar = home.findViewById(R.id.toolbar);
        // The menu icon is reached through the toolbar's touchable ImageButtons, because it has no
        // id of its own to look up.
        for (View v : toolbar.getTouchables()) if (v instanceof ImageButton) v.performClick();
        frames(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the open drawer and leaves the activity running; the
        // second one finishes it.
        home.onBackPressed();
        frames(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        HomeActivity home = launch();
        select(home, R.id.nav_about_us);
        assertTrue(shown(home) instanceof AboutUsFragment);
        select(home, R.id.nav_masjib_haram);
        assertTrue(shown(home) instanceof HaramFragment);
        // Choosing a mosque also records its name under playing_from, the source text the player
        // bar shows under the reciter.
        assertEquals(app.getString(R.string.masjid_an_haram), stored(R.string.playing_from));
        select(home, R.id.nav_masjid_nabawi);
        assertTrue(shown(home) instanceof NabawiFragment);
        assertEquals(app.getString(R.string.masjid_an_nabawi), stored(R.string.playing_from));
        select(home, R.id.nav_home);
        assertTrue(shown(home) instanceof HomeFragment);
        select(home, R.id.nav_prayer_time);
        next(home, PrayertimeActivity.class);
        select(home, R.id.nav_gps_location);
        // The GPS item shows a dialog tagged DialogMosqueSelect through the framework
        // FragmentManager, not the support one.
        assertNotNull(home.getFragmentManager().findFragmentByTag("DialogMosqueSelect"));
        select(home, R.id.nav_contact_us);
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals("mailto:support@contact.example", mail.getDataString());
        assertEquals("Haramain support", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Once activity checking is on, the mailto intent no longer resolves, and the second tap
        // must start nothing and keep the screen open.
        shadowOf(app).checkActivities(true); // no mail app: the tap does nothing
        select(home, R.id.nav_contact_us);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void favouritesOpenThePlayerOrShowTheServersMessage() throws Exception {
        // ANDROID_ID is fixed before launch; the favourite added below is keyed by
        // Utils.getUDID(home), and the next favourites request has to find it for the same device.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-home");
        HomeActivity home = launch();
        select(home, R.id.nav_favourites);
        // With no favourites the server's message is toasted and no player is started, while
        // playing_from is still set to the favourites label.
        assertTrue(Host.idleUntil(() -> "No favourites found".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(app.getString(R.string.favourites), stored(R.string.playing_from));

        // execute() makes this call synchronous, so audio 102 in category 7 is stored before the
        // drawer item is chosen again.
        AppController.getApiInterface().addFavorite(Utils.getUDID(home), "102", "7").execute();
        select(home, R.id.nav_favourites);
        assertTrue(Host.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null, 5000));
        // The player receives the favourites as a serialized list; the single item is audio 102
        // with its favourite flag set.
        @SuppressWarnings("unchecked")
        List<MediaModel> data = (List<MediaModel>) next(home, AudioPlayerActivity.class).getSerializableExtra("data");
        assertEquals(1, data.size());
        assertEquals("102", data.get(0).getAudioId());
        assertTrue(data.get(0).getFavoriteFlag());
    }

    @Test
    public void playerBarShowsTheCurrentItemWithPlayPauseAndLoading() throws Exception {
        HomeActivity home = launch();
        View bar = home.findViewById(R.id.lnv_player_control);
        assertEquals(View.GONE, bar.getVisibility());
        select(home, R.id.nav_masjid_nabawi);
        Manager_Media_List playlist = AppController.getMediaListManager();
        // One item is queued and play(0, false) starts it; the item's sixth argument, false, is
        // expected to come back as showing the pause icon once it plays.
        playlist.setParameters(List.of(new MediaModel("1", "u", "Surah Al-Mulk", "Sheikh Yusuf", "s", false, false, "16")), 0);
        playlist.play(0, false);
        idle();
        // The bar appears only after this pause and resume, so the activity refreshes it from the
        // playing item when it resumes.
        controller.pause().resume();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Playing: Surah Al-Mulk", ((TextView) home.findViewById(R.id.title)).getText().toString());
        // The artist line joins the reciter and the playing_from value set by choosing an-Nabawi,
        // separated by a newline.
        assertEquals("Sheikh Yusuf\nMasjid an-Nabawi", ((TextView) home.findViewById(R.id.artist)).getText().toString());
        ImageButton playPause = home.findViewById(R.id.audio_player_play_pause);
        assertEquals(R.drawable.playlistcore_ic_pause_white, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        // A click while playing pauses playback and swaps the icon from pause to play.
        playPause.performClick();
        assertEquals(R.drawable.playlistcore_ic_play_arrow_white, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        // The end of a seek hides play/pause and shows the loading view until queued main-thread
        // work runs; after idle the button is visible again.
        playlist.invokeSeekEnded(1000);
        assertEquals(View.INVISIBLE, playPause.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.audio_player_loading).getVisibility());
        idle();
        assertEquals(View.VISIBLE, playPause.getVisibility());
    }

    @Test
    public void homeFragmentOpensTheMosquesListsLinksAndGps() throws Exception {
        // Images are served by the same host, so the API base URL with /api/ replaced by /files/
        // gives the file root.
        String files = Host.standIn().baseUrl().replace("/api/", "/files/");
        HomeActivity home = launch();
        session.setString(app.getString(R.string.key_cat_images_1), "[\"" + files + "haram_1.png\"]");
        select(home, R.id.nav_home);
        ImageView haram = home.findViewById(R.id.img_mjd_haram);
        // Up to 250 rounds of 100 ms looper time plus 20 ms of real sleep, since the image
        // downloads on another thread and its result is delivered through the main looper.
        for (int i = 0; i < 250 && haram.getDrawable() == null; i++) { // Picasso batches its results on the clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull(haram.getDrawable());

        click(home, R.id.img_mjd_haram);
        assertTrue(shown(home) instanceof HaramFragment);
        assertEquals(app.getString(R.string.masjid_an_haram), stored(R.string.playing_from));
        // Back returns to HomeFragment, so the Haram fragment was added to the back stack.
        home.onBackPressed();
        idle();
        assertTrue(shown(home) instanceof HomeFragment);

        click(home, R.id.btn_daily_salaah_nabawi);
        Intent list = next(home, ShuyookhListActivity.class);
        // Flag 2 and the name "Madeenah" select the an-Nabawi daily prayers; the Haram button in
        // the next test sends flag 1.
        assertEquals(2, list.getIntExtra("flag", 0));
        assertEquals("Madeenah", list.getStringExtra("shuyook_name"));
        assertEquals(app.getString(R.string.daily_salaah_nabawi), stored(R.string.playing_from));

        click(home, R.id.img_face_book);
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.facebook.com/sampleapp.page/", link.getDataString());

        // Without the mail package installed the icon opens its store page; after installPackage
        // the same click starts a SEND intent addressed to support.
        click(home, R.id.img_mail); // no Gmail: its store page
        assertEquals("market://details?id=com.google.android.gm", shadowOf(home).getNextStartedActivity().getDataString());
        PackageInfo gmail = new PackageInfo();
        gmail.packageName = "com.google.android.gm";
        shadowOf(app.getPackageManager()).installPackage(gmail);
        click(home, R.id.img_mail);
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@sampleapp.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        click(home, R.id.btn_gps_haramain);
        assertNotNull(home.getFragmentManager().findFragmentByTag("DialogMosqueSelect"));
    }

    @Test
    public void aboutUsShowsTheInformationPageAndHandlesItsLinks() throws Exception {
        HomeActivity home = launch();
        select(home, R.id.nav_about_us);
        assertEquals(app.getString(R.string.about_us), ((TextView) home.findViewById(R.id.tv_toolbar)).getText().toString());
        WebView web = home.findViewById(R.id.mWebView);
        // The about page is loaded as data with a base URL, and its HTML contains the support
        // address.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("support@sampleapp.example"));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A web link returns true, meaning the client handles it, and starts an outside view
        // intent for it.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://www.sampleapp.example"));
        assertEquals("http://www.sampleapp.example", shadowOf(home).getNextStartedActivity().getDataString());
        // A bare e-mail address returns false, and the client copies it to the clipboard and
        // toasts a confirmation.
        assertFalse(client.shouldOverrideUrlLoading(web, "support@sampleapp.example"));
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("support@sampleapp.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.toast_clipboard), ShadowToast.getTextOfLatestToast());
    }

    /** Clicks each button and checks the screen it opens and the one extra that matters. */
    private static void buttons(HomeActivity home, Object[][] rows) {
        for (Object[] row : rows) {
            click(home, (Integer) row[0]);
            Intent next = next(home, (Class<?>) row[1]);
            // Each row holds button id, expected class, extra key and value; the failure message
            // names button and key. Values compare with equals, so types must match: Boolean true,
            // String "7", Integer 1.
            assertEquals(row[0] + " " + row[2], row[3], next.getExtras().get((String) row[2]));
        }
    }

    private static void assertBoldLive(HomeActivity home, int id) {
        CharSequence text = ((Button) home.findViewById(id)).getText();
        // The first StyleSpan on the label must be bold and must cover the word LIVE once
        // surrounding spaces are trimmed.
        StyleSpan[] spans = ((Spanned) text).getSpans(0, text.length(), StyleSpan.class);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        assertEquals("LIVE", text.subSequence(((Spanned) text).getSpanStart(spans[0]), ((Spanned) text).getSpanEnd(spans[0])).toString().trim());
    }

    @Test
    public void mosqueFragmentsShowTheirSliderAndOpenEachScreen() throws Exception {
        HomeActivity home = launch();
        select(home, R.id.nav_masjib_haram);
        SliderLayout slider = home.findViewById(R.id.slider);
        assertEquals(app.getString(R.string.masjid_an_haram), slider.getCurrentSlider().getDescription());
        // The stored image list is JSON text with escaped slashes, so each / in the slider URL
        // becomes \/ before it is searched for.
        assertTrue(stored(R.string.key_cat_images_1).contains(slider.getCurrentSlider().getUrl().replace("/", "\\/")));
        assertBoldLive(home, R.id.btn_watch_makkah);
        assertBoldLive(home, R.id.btn_listen_makkah);
        // Haram buttons send false for fromNabawi or true for fromHaram; the an-Nabawi list
        // further down reverses these flags.
        buttons(home, new Object[][]{
                {R.id.btn_watch_makkah, YouTubePlayerViewActivity.class, "fromHaram", true},
                {R.id.btn_listen_makkah, LiveRadioPlayerActivity.class, "from", true},
                {R.id.btn_adhaan, Muadhins_AdhaanActivity.class, "fromNabawi", false},
                {R.id.btn_qur_recitation, ImaamsActivity.class, "sub_category_id", "7"},
                {R.id.btn_previous_taraweeh_salaah, TaraweehActivity.class, "sub_category_id", "8"},
                {R.id.btn_friday_khutbahs_traslation, KhutbaahActivity.class, "fromNabawi", false},
                {R.id.btn_daily_salaah_recordings, ShuyookhListActivity.class, "flag", 1},
                {R.id.btn_prayer_time_makka, PrayertimeActivity.class, "fromNabawi", false}});

        select(home, R.id.nav_masjid_nabawi);
        assertBoldLive(home, R.id.btn_friday_traslation_live);
        assertBoldLive(home, R.id.btn_listen_madinah);
        click(home, R.id.btn_listen_madinah);
        // The Madinah listen button passes a media list instead of a flag; its first item names
        // the live stream URL and takes its title from lbl_radio_madeenah1.
        @SuppressWarnings("unchecked")
        List<MediaModel> radio = (List<MediaModel>) next(home, LiveRadioPlayerActivity.class).getSerializableExtra("data");
        assertTrue(radio.get(0).getAudioName().endsWith("/nabawi_live.mp3"));
        assertEquals(app.getString(R.string.lbl_radio_madeenah1), radio.get(0).getAudioTitle());
        buttons(home, new Object[][]{
                {R.id.btn_watch_madinah, YouTubePlayerViewActivity.class, "fromHaram", false},
                {R.id.btn_friday_traslation_live, SelectLanguageActivity.class, "sub_category_id", "10"},
                {R.id.btn_qur_recitation, ImaamsActivity.class, "sub_category_id", "16"},
                {R.id.btn_previous_taraweeh_salaah, TaraweehActivity.class, "sub_category_id", "17"},
                {R.id.btn_friday_khutbahs_traslation, KhutbaahActivity.class, "fromNabawi", true},
                {R.id.btn_adhaan, Muadhins_AdhaanActivity.class, "fromNabawi", true},
                {R.id.btn_daily_salaah_recordings, ShuyookhListActivity.class, "flag", 2},
                {R.id.btn_gps_nabawi, GpsActivity.class, "isFromHaram", false},
                {R.id.btn_prayer_time_madeenah, PrayertimeActivity.class, "fromNabawi", true}});
    }

    @Test
    public void listenLiveWithoutAnAudioUrlShowsNoData() throws Exception {
        HomeActivity home = launch();
        // An empty audio_url in the stored Haram entry makes listen show the no-data toast and
        // start nothing.
        session.setString(app.getString(R.string.key_masjid_an_haram), "{\"audio_url\":\"\"}");
        select(home, R.id.nav_masjib_haram);
        click(home, R.id.btn_listen_makkah);
        assertEquals(app.getString(R.string.toast_no_data), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
