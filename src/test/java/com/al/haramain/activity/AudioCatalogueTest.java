/*
 * Drives the audio catalogue screens under Robolectric against the API data served through Host,
 * checking the rows each list shows and the Intent that clicking a row starts. Each test opens a
 * screen with the extras its caller would pass, waits for the loading dialog to close, reads the
 * list through its adapter, then clicks or taps a row. It then runs the main looper until the next
 * started activity appears and checks its class and extras. Player intents are compared through
 * titles(), which flattens their MediaModel list into one line. Multi-step tests feed each
 * returned Intent back into open() to walk the whole chain of screens.
 */
package com.al.haramain.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.Host;
import com.al.haramain.R;
import com.al.haramain.common.AppController;
import com.al.haramain.common.SessionManager;
import com.al.haramain.model.MediaModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The audio catalogue screens, each started as its caller starts it, against the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class AudioCatalogueTest {

    /**
     * Host.standIn starts the API server only on its first call and sets api.base.url; calling it
     * before every test ensures the app's client points at it whichever test runs first.
     */
    @Before
    public void setUp() throws Exception {
        Host.standIn();
    }

    /** Opens the screen and waits until its first answer is in. */
    private static Activity open(Class<? extends Activity> cls, Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume; the class is set on the
        // intent here, so callers only pass extras.
        Activity a = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        // The screens show a progress dialog while their request runs, and its hiding means the
        // reply is in; a dialog that was already dismissed, such as one left by an earlier screen,
        // passes at once, and the assertion fails after 5 s.
        if (ShadowDialog.getLatestDialog() != null) {
            assertTrue(Host.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000));
        }
        return a;
    }

    private static Activity open(Intent next) throws Exception {
        return open(classOf(next), next);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws Exception {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** The screen the activity starts next, waiting for its request to answer; checks its class. */
    private static Intent next(Activity a, Class<?> expected) throws Exception {
        // Peeking waits without consuming the intent; getNextStartedActivity then removes it, so a
        // later call sees the following start.
        assertTrue(Host.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null, 5000));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String[] rows(ListView list) {
        // Each row view is built fresh from the adapter, so every row is read, not only those laid
        // out on screen.
        String[] out = new String[list.getAdapter().getCount()];
        for (int i = 0; i < out.length; i++) out[i] = text(list.getAdapter().getView(i, null, list));
        return out;
    }

    private static String text(View row) {
        // Rows that are not plain TextViews must contain tv_language_name; any other row layout
        // would throw here.
        if (row instanceof TextView) return ((TextView) row).getText().toString();
        return ((TextView) row.findViewById(R.id.tv_language_name)).getText().toString();
    }

    private static void click(ListView list, int pos) {
        // Calls the item click listener directly with position and id both equal to pos, without
        // any touch events.
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
    }

    /** A finger tap on the row, as the item-touch listener sees it. */
    private static void tap(RecyclerView list, int row) {
        // getChildAt counts only laid-out children, so the row must be on screen; a child at left
        // 0 and width 480 is pressed at x 240.
        View child = list.getChildAt(row);
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart reach the RecyclerView's item-touch listener as one short
        // tap, which performClick would not deliver.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @SuppressWarnings("unchecked")
    private static String titles(Intent player) {
        StringBuilder b = new StringBuilder();
        // Each item becomes "id title (subCategoryId)", joined by spaces with the trailing space
        // trimmed; id 111, "Surah Al-Mulk" and 16 give "111 Surah Al-Mulk (16)".
        for (MediaModel m : (List<MediaModel>) player.getSerializableExtra("data")) {
            b.append(m.getAudioId()).append(' ').append(m.getAudioTitle()).append(" (").append(m.getSubCategoryId()).append(") ");
        }
        return b.toString().trim();
    }

    private static void storeMosqueData() throws Exception {
        // As SplashActivity stores the stand-in's mosque list.
        String body = AppController.getApiInterface().getMosqueList().execute().body().string();
        SessionManager.getInstance().setString(RuntimeEnvironment.getApplication().getString(R.string.mosque_data), body);
    }

    @Test
    public void imaamsListTheirRecitations() throws Exception {
        // Sub-category 16 lists two reciters; row 0 hands the player only that reciter's
        // recordings.
        Activity imaams = open(ImaamsActivity.class, new Intent().putExtra("sub_category_id", "16"));
        ListView list = imaams.findViewById(R.id.lv_imaam);
        assertArrayEquals(new String[] {"Sheikh Yusuf", "Sheikh Saad"}, rows(list));
        click(list, 0);
        assertEquals("111 Surah Al-Mulk (16)", titles(next(imaams, AudioPlayerActivity.class)));
    }

    @Test
    public void taraweehYearsListTheirNights() throws Exception {
        Activity taraweeh = open(TaraweehActivity.class, new Intent().putExtra("sub_category_id", "8"));
        ListView list = taraweeh.findViewById(R.id.lv_taraweeh);
        assertArrayEquals(new String[] {"1444 H", "1445 H"}, rows(list));
        click(list, 0);
        assertEquals("301 Night 1 (8) 302 Night 2 (8)", titles(next(taraweeh, AudioPlayerActivity.class)));
    }

    @Test
    public void fromNabawiPicksTheAdhaanButtonsAndTheirCategories() throws Exception {
        int[] extra = {R.id.btn_janazaah, R.id.btn_tableegh, R.id.btn_interviews, R.id.btn_talbiyah};
        String[][] ids = {{"4", "6"}, {"13", "15"}};
        // n 0 opens the menu without Nabawi and n 1 with it; Nabawi hides the four extra buttons
        // and moves the adhaan id from 4 to 13 and takbeerat from 6 to 15.
        for (int n = 0; n < 2; n++) {
            Activity menu = open(Muadhins_AdhaanActivity.class, new Intent().putExtra("fromNabawi", n == 1));
            for (int id : extra) assertEquals(n == 1 ? View.GONE : View.VISIBLE, menu.findViewById(id).getVisibility());
            menu.findViewById(R.id.btn_adhaan).performClick();
            assertEquals(ids[n][0], next(menu, AdhaanMuadhinsDetailActivity.class).getStringExtra("sub_category_id"));
            menu.findViewById(R.id.btn_takbeerat).performClick();
            assertEquals(ids[n][1], next(menu, AdhaanMuadhinsDetailActivity.class).getStringExtra("sub_category_id"));
        }
        Activity menu = open(Muadhins_AdhaanActivity.class, new Intent().putExtra("fromNabawi", false));
        menu.findViewById(R.id.btn_tableegh).performClick();
        // The tableegh category has no muadhins: the detail screen shows the answer's message.
        open(next(menu, AdhaanMuadhinsDetailActivity.class));
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMuadhinOpensHisAdhaans() throws Exception {
        Activity muadhins = open(AdhaanMuadhinsDetailActivity.class, new Intent().putExtra("sub_category_id", "4"));
        ListView list = muadhins.findViewById(R.id.lv_muadhins);
        assertArrayEquals(new String[] {"Sheikh Ali", "Sheikh Farooq"}, rows(list));
        click(list, 0);
        assertEquals("201 Adhaan Fajr (4) 202 Adhaan Maghrib (4)", titles(next(muadhins, AudioPlayerActivity.class)));
    }

    @Test
    public void fridayKhutbahGoesByYearMonthAndLanguage() throws Exception {
        storeMosqueData();
        // With fromNabawi false the button reads "Previous Eid Khutbahs"; with true it reads "Eid
        // Khutbahs", as checked further on.
        Activity khutbah = open(KhutbaahActivity.class, new Intent().putExtra("fromNabawi", false));
        assertEquals("Previous Eid Khutbahs", ((TextView) khutbah.findViewById(R.id.btn_eid_khutbahs)).getText().toString());
        khutbah.findViewById(R.id.btn_friday_khutbah).performClick();
        Intent intent = next(khutbah, PreviousFridayTranslationActivity.class);
        assertFalse(intent.getBooleanExtra("fromNabawi", true));

        Activity years = open(intent);
        // The year screen reuses the lv_taraweeh list id.
        ListView list = years.findViewById(R.id.lv_taraweeh);
        assertArrayEquals(new String[] {"2023", "2024"}, rows(list));
        // Row 1 ("2024") passes sub_category_id "2" and year_id "12": the ids come from the
        // reply's row, not from its label.
        click(list, 1);
        intent = next(years, MonthNameActivity.class);
        assertEquals("2", intent.getStringExtra("sub_category_id"));
        assertEquals("12", intent.getStringExtra("year_id"));

        Activity months = open(intent);
        list = months.findViewById(R.id.lv_month);
        // Twelve month rows, with row 0 passing month_name "January" on together with the year's
        // ids.
        assertEquals(12, list.getAdapter().getCount());
        click(list, 0);
        intent = next(months, PreviousFridayLangActivity.class);
        assertEquals("2 12 January", intent.getStringExtra("sub_category_id") + " " + intent.getStringExtra("year_id") + " " + intent.getStringExtra("month_name"));

        Activity languages = open(intent);
        list = languages.findViewById(R.id.lv_select_language);
        assertArrayEquals(new String[] {"English", "Urdu", "French"}, rows(list));
        // Row 1 (Urdu) is built on its own to check that its flag was set from R.drawable.urdu.
        ImageView flag = list.getAdapter().getView(1, null, list).findViewById(R.id.img_flag);
        assertEquals(R.drawable.urdu, shadowOf(flag.getDrawable()).getCreatedFromResId());
        click(list, 0);
        assertEquals("411 Friday Khutbah 5 January (2) 412 Friday Khutbah 12 January (2)", titles(next(languages, AudioPlayerActivity.class)));
    }

    @Test
    public void eidKhutbahsOfNabawiGoByYear() throws Exception {
        storeMosqueData();
        Activity khutbah = open(KhutbaahActivity.class, new Intent().putExtra("fromNabawi", true));
        assertEquals("Eid Khutbahs", ((TextView) khutbah.findViewById(R.id.btn_eid_khutbahs)).getText().toString());
        khutbah.findViewById(R.id.btn_eid_khutbahs).performClick();
        Activity years = open(next(khutbah, PreviousEidYearActivity.class));
        ListView list = years.findViewById(R.id.lv_taraweeh);
        assertArrayEquals(new String[] {"1445 H"}, rows(list));
        click(list, 0);
        assertEquals("403 Eid al-Fitr Khutbah (14)", titles(next(years, AudioPlayerActivity.class)));
    }

    @Test
    public void aLiveKhutbahLanguageOpensTheRadioOrSaysThereIsNoStream() throws Exception {
        // sub_category_id 10 selects the live khutbah languages; "from" false is handed on to the
        // radio player unchanged.
        Activity select = open(SelectLanguageActivity.class, new Intent().putExtra("sub_category_id", "10").putExtra("from", false));
        ListView list = select.findViewById(R.id.lv_select_language);
        assertArrayEquals(new String[] {"Arabic", "English", "Urdu", "Hausa"}, rows(list));
        click(list, 1);
        Intent radio = next(select, LiveRadioPlayerActivity.class);
        assertFalse(radio.getBooleanExtra("from", true));
        MediaModel item = ((List<MediaModel>) radio.getSerializableExtra("data")).get(0);
        assertEquals("Radio Madeenah / Translation: English", item.getAudioTitle() + " / " + item.getAudioArtist());
        assertTrue(item.getAudioName().endsWith("/files/live_khutbah_en.mp3"));

        // Row 3 (Hausa) has no stream: a toast appears, and no activity is started.
        click(list, 3);
        assertTrue(Host.idleUntil(() -> ShadowToast.getLatestToast() != null, 5000));
        assertEquals(select.getString(R.string.toast_no_data), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void shuyookhListHasTheLatestSalaahHeadingThenTheMosquesShuyookh() throws Exception {
        // flag 2 with Madeenah gives a bold heading row followed by that mosque's one sheikh; flag
        // 1 with makkah gives the heading and two sheikhs.
        Activity madinah = open(ShuyookhListActivity.class, new Intent().putExtra("flag", 2).putExtra("shuyook_name", "Madeenah"));
        RecyclerView list = madinah.findViewById(R.id.recyclerView_makka);
        assertEquals(2, list.getChildCount());
        TextView heading = (TextView) list.getChildAt(0);
        assertEquals("LATEST SALAAH MADINAH", heading.getText().toString());
        assertEquals(Typeface.BOLD, heading.getTypeface().getStyle());
        assertEquals("Sheikh Yusuf", ((TextView) list.getChildAt(1)).getText().toString());
        // The heading row opens the latest salaah list with flag false; a sheikh row opens it with
        // flag true and his id.
        tap(list, 0);
        Intent latest = next(madinah, DailySalahListActivity.class);
        assertEquals("Latest Salaah Madinah Madeenah false", latest.getStringExtra("Title") + " " + latest.getStringExtra("shuyook_name") + " " + latest.getBooleanExtra("flag", true));

        Activity makkah = open(ShuyookhListActivity.class, new Intent().putExtra("flag", 1).putExtra("shuyook_name", "makkah"));
        list = makkah.findViewById(R.id.recyclerView_makka);
        assertEquals("LATEST SALAAH MAKKAH", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals(3, list.getChildCount());
        // Row 2 is the second sheikh of Makkah, who is passed on with id 3.
        tap(list, 2);
        Intent sheikh = next(makkah, DailySalahListActivity.class);
        assertEquals("Sheikh Saad makkah true 3", sheikh.getStringExtra("Title") + " " + sheikh.getStringExtra("shuyook_name") + " " + sheikh.getBooleanExtra("flag", false) + " " + sheikh.getIntExtra("id", 0));
    }

    @Test
    public void dailySalahPagesUntilTheLastPageAndOpensTheTappedEntry() throws Exception {
        Intent intent = new Intent().putExtra("Title", "Sheikh Abdullah").putExtra("flag", true).putExtra("shuyook_name", "makkah").putExtra("id", 1);
        Activity salah = open(DailySalahListActivity.class, intent);
        RecyclerView list = salah.findViewById(R.id.recycler_view_shuyookh);
        // The first page holds 10 entries; scrolling to row 9 loads the next page, which brings
        // the total to 13.
        assertTrue(Host.idleUntil(() -> list.getAdapter().getItemCount() == 10, 5000));
        list.scrollToPosition(9);
        assertTrue(Host.idleUntil(() -> list.getAdapter().getItemCount() == 13, 5000));
        assertEquals(View.GONE, salah.findViewById(R.id.progressBar1).getVisibility());
        // At the last page, scrolling to the end must not load more: the count stays 13 and the
        // progress bar stays hidden.
        list.scrollToPosition(12);
        Host.idleUntil(() -> false, 300);
        assertEquals(13, list.getAdapter().getItemCount());
        assertEquals(View.GONE, salah.findViewById(R.id.progressBar1).getVisibility());

        // Scrolling back lays out row 0 again, which tap() needs in order to find the child.
        list.scrollToPosition(0);
        Host.idleUntil(() -> false, 100);
        tap(list, 0);
        Intent player = next(salah, DailySalahPlayerActivity.class);
        // The daily salah player gets a single item with id 0 and an empty sub-category, unlike
        // the catalogue players.
        assertEquals("0 Maghrib-Sheikh Abdullah ()", titles(player));
        assertEquals("Al-Kahf Salah 2024-01-04", player.getStringExtra("sura_text") + " " + player.getStringExtra("sura_entry_text") + " " + player.getStringExtra("sura_entry_date"));
    }
}
