/*
 * Exercises the gallery screens under Robolectric: the menu activity, the dialogs it opens, the
 * sub-category list, the image grid and the paging viewer. Helpers fake a finger tap on a
 * RecyclerView row and collect row texts. Another helper checks which activity was started next
 * and returns its Intent, and the test builds that activity from the Intent, chaining screens as
 * the app does. galleryList clears the stored gallery JSON and waits until the menu has fetched
 * and stored it again. The dialogs read their rows from SessionManager, and one test overwrites
 * that JSON to see which nested list each row passes on.
 */
package com.al.haramain.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.al.haramain.Host;
import com.al.haramain.R;
import com.al.haramain.common.SessionManager;
import com.al.haramain.model.GallerySubCategory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Before
    public void setUp() throws Exception {
        Host.standIn();
    }

    /** A finger tap on the row, as the item-touch listener sees it. */
    static void tap(RecyclerView list, int row) {
        // The tap aims at the centre of the row's current bounds; row is an index among attached
        // children, so only rows already laid out on screen can be tapped.
        View child = list.getChildAt(row);
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart make a short tap for a listener that
        // watches the list's touches; calling performClick on the child would bypass that touch
        // handling.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static List<String> texts(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only attached children are read, so the result lists the visible rows in layout
            // order, not the whole adapter.
            out.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    static Intent next(android.app.Activity from, Class<?> to) {
        // getNextStartedActivity removes the intent from the shadow's queue, so successive calls
        // see successive starts and a null start fails here with a NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The gallery menu, once it has stored the gallery data its dialogs read. */
    private static GalleryListActivity galleryList() throws InterruptedException {
        SessionManager session = SessionManager.getInstance();
        // Clearing key_gallery first means the wait below succeeds only after this activity has
        // stored fresh data, not data left by an earlier test.
        session.setString("key_gallery", null);
        GalleryListActivity list = Robolectric.buildActivity(GalleryListActivity.class).setup().get();
        // Both session keys are polled for up to 5000 ms because the menu stores them after its
        // network requests return.
        assertTrue(Host.idleUntil(() -> session.getString("key_gallery") != null && session.getString("shop_data_key") != null, 5000));
        return list;
    }

    private static RecyclerView dialogRows(GalleryListActivity list, int button, String tag, int listId) throws Exception {
        list.findViewById(button).performClick();
        // A never-true condition idles 100 ms so the dialog fragment is committed and its view
        // created before it is looked up by tag.
        Host.idleUntil(() -> false, 100);
        DialogFragment dialog = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog.getView().findViewById(listId);
    }

    @Test
    public void eachButtonOpensItsCategoryOrDialogAndBackCloses() throws Exception {
        GalleryListActivity list = galleryList();
        int[] buttons = {R.id.btnMasjidHaram, R.id.btnCategory7, R.id.btnSalamEtiquettes};
        // Each row pairs a button with its expected id and name extras; null for category 7 means
        // that button starts the gallery without a name.
        String[][] extras = {{"1", "Masjid Al Haram"}, {"7", null}, {"108", "Etiquettes of Salam"}};
        for (int i = 0; i < buttons.length; i++) {
            list.findViewById(buttons[i]).performClick();
            Intent gallery = next(list, GalleryViewActivity.class);
            assertEquals(extras[i][0], gallery.getStringExtra("gallery_category_id"));
            assertEquals(extras[i][1], gallery.getStringExtra("gallery_category_name"));
        }
        RecyclerView lines = dialogRows(list, R.id.btnQuranLineSelect, "DialogQuranLineSelect", R.id.rcv_quran_line_selection);
        assertEquals(List.of("Quran line 15 (Madani)", "Quran line 16 (Indo-Pak)"), texts(lines, R.id.btn_row_gallery_muadhins));
        tap(lines, 1);
        Intent quranLine = next(list, QuranLineActivity.class);
        assertEquals("Quran line 16 (Indo-Pak)", quranLine.getStringExtra("title"));
        assertEquals("62", quranLine.getStringExtra("id"));
        list.findViewById(R.id.back_button).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void imaamDialogsOpenTheSubCategoriesSortedByNameAndTheirGalleries() throws Exception {
        GalleryListActivity list = galleryList();
        RecyclerView imaams = dialogRows(list, R.id.btnImaams, "DialogGalleryImaams", R.id.rcvGalleryMuadhins);
        assertEquals(List.of("Imaams of Masjid al-Haram", "Imaams of Masjid an-Nabawi"), texts(imaams, R.id.btn_row_gallery_muadhins));
        tap(imaams, 0);
        GalleryMuadhinsActivity subs = Robolectric.buildActivity(GalleryMuadhinsActivity.class, next(list, GalleryMuadhinsActivity.class)).setup().get();
        RecyclerView names = subs.findViewById(R.id.rcv_gallery_muadhins);
        // The expected order sorts by name ignoring case: "sheikh Abdullah" comes first although a
        // lower-case s would sort after every upper-case S in plain string order.
        assertEquals(List.of("sheikh Abdullah", "Sheikh Faisal", "Sheikh Yasir"), texts(names, R.id.btn_row_gallery_muadhins));
        tap(names, 2);
        // Row 2, Sheikh Yasir, opens gallery category 211 directly from the sub-category list.
        assertEquals("211", next(subs, GalleryViewActivity.class).getStringExtra("gallery_category_id"));

        RecyclerView schedules = dialogRows(list, R.id.btnImamSchedule, "DialogGalleryImaamsSchedule", R.id.rcvGalleryMuadhins);
        tap(schedules, 1);
        // Row 1 of the schedule dialog maps to gallery category 42.
        assertEquals("42", next(list, GalleryViewActivity.class).getStringExtra("gallery_category_id"));
    }

    @SuppressWarnings("unchecked")
    private static String firstName(Intent subs) {
        // The extra is a serialized list of GallerySubCategory; only the first name is read, which
        // is enough to tell which nested list was passed on.
        return ((List<GallerySubCategory>) subs.getSerializableExtra("subcategory_data")).get(0).getGalleryCategoryName();
    }

    @Test
    public void theDialogsTakeEachEntrysOwnNestedListWhereverItStands() throws Exception {
        GalleryListActivity list = galleryList();
        String other = "{'gallery_category_name':'Others'}";
        // Single quotes are swapped for double quotes to form valid JSON. In imaams the nabawi
        // entry comes first, Others second and haram third; in muadhins Others comes last; the
        // schedules entry has no sub_category key.
        SessionManager.getInstance().setString("key_gallery", ("["
                + "{'slug':'imaams','sub_category':[{'slug':'masjid-al-nabawi-imaam','sub_category':[{'gallery_category_name':'Sheikh Salah'}]},"
                + other + ",{'slug':'masjid-al-haram-imaam','sub_category':[{'gallery_category_name':'Sheikh Yasir'}]}]},"
                + "{'slug':'muadhins','sub_category':[{'slug':'masjid-al-haram-muadhin','sub_category':[{'gallery_category_name':'Sheikh Faruq'}]},"
                + "{'slug':'masjid-al-nabawi-muadhin','sub_category':[{'gallery_category_name':'Sheikh Iyad'}]}," + other + "]},"
                + "{'slug':'imaams-shedules'}]").replace('\'', '"'));
        // Row 2 gives Sheikh Yasir from the third stored entry and row 0 gives Sheikh Salah from
        // the first, so rows follow where entries stand in the stored array, each passing its own
        // nested list.
        tap(dialogRows(list, R.id.btnImaams, "DialogGalleryImaams", R.id.rcvGalleryMuadhins), 2);
        assertEquals("Sheikh Yasir", firstName(next(list, GalleryMuadhinsActivity.class)));
        tap(dialogRows(list, R.id.btnImaams, "DialogGalleryImaams", R.id.rcvGalleryMuadhins), 0);
        assertEquals("Sheikh Salah", firstName(next(list, GalleryMuadhinsActivity.class)));
        // In the muadhins dialog, row 1 is the second stored entry, the nabawi muadhin list
        // starting with Sheikh Iyad.
        tap(dialogRows(list, R.id.btnMuadhins, "DialogGalleryMuadhins", R.id.rcvGalleryMuadhins), 1);
        assertEquals("Sheikh Iyad", firstName(next(list, GalleryMuadhinsActivity.class)));
        RecyclerView schedules = dialogRows(list, R.id.btnImamSchedule, "DialogGalleryImaamsSchedule", R.id.rcvGalleryMuadhins);
        // With no sub_category in the schedules entry, its dialog still gets an adapter, holding
        // zero rows.
        assertEquals(0, schedules.getAdapter().getItemCount());
    }

    @Test
    public void aCategoryShowsItsImagesAndATappedOnePagesThroughThemWithItsNumber() throws Exception {
        Intent intent = new Intent().putExtra("gallery_category_id", "1").putExtra("gallery_category_name", "Masjid Al Haram");
        GalleryViewActivity gallery = Robolectric.buildActivity(GalleryViewActivity.class, intent).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.gallery_recycler_view);
        // Category 1 has three images on the server; they arrive asynchronously, so the grid's
        // child count is polled for up to 5000 ms.
        assertTrue(Host.idleUntil(() -> grid.getChildCount() == 3, 5000));
        assertEquals("Masjid Al Haram", ((TextView) gallery.findViewById(R.id.title_text)).getText().toString());
        // Tapping index 1 opens the pager on the second image, so the title reads "2  of  3":
        // position plus one, two spaces on each side of "of", then the total.
        tap(grid, 1);
        GalleryViewPagerActivity pages = Robolectric.buildActivity(GalleryViewPagerActivity.class, next(gallery, GalleryViewPagerActivity.class)).setup().get();
        Host.idleUntil(() -> false, 100);
        Toolbar toolbar = pages.findViewById(R.id.toolbar);
        assertEquals("2  of  3", toolbar.getTitle().toString());
        ((ViewPager) pages.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // Paging to index 2 without animation updates the title at once to "3  of  3", so the
        // title follows page changes, not only the opening position.
        assertEquals("3  of  3", toolbar.getTitle().toString());
    }

    @Test
    public void aCategoryWithNoImagesShowsAnEmptyList() throws Exception {
        // Category 999 has no images on the server.
        Intent intent = new Intent().putExtra("gallery_category_id", "999").putExtra("gallery_category_name", "Empty");
        GalleryViewActivity gallery = Robolectric.buildActivity(GalleryViewActivity.class, intent).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.gallery_recycler_view);
        // The wait is on the adapter, not on a child count, because an empty result never produces
        // children to wait for.
        assertTrue(Host.idleUntil(() -> grid.getAdapter() != null, 5000));
        assertEquals(0, grid.getAdapter().getItemCount());
        assertFalse(gallery.isFinishing());
    }
}
