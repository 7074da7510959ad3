/*
 * Tests the GPS heading and place screens against the API reached through Host.standIn().
 * listOnceLoaded waits for the latest dialog, shown while the rows are fetched, to be hidden. The
 * tests then read row texts, tap rows with synthetic touch events and inspect the started intent.
 * The isFromHaram extra selects which mosque's headings and toolbar title GpsActivity shows.
 * GpsSubHeadingsActivity lists the places of one heading id and opens a map intent for a tapped
 * place.
 */
package com.al.haramain.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.Host;
import com.al.haramain.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GpsActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.standIn();
    }

    private static RecyclerView listOnceLoaded(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recyclerView_makka);
        // The latest dialog is taken to be the loading one the activity showed; once it is hidden,
        // the list has been filled or the request has ended.
        assertTrue(Host.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000));
        return list;
    }

    /** A finger tap on the row, as the item-touch listener sees it. */
    private static void tap(RecyclerView list, int row) {
        View child = list.getChildAt(row);
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String row(RecyclerView list, int row) {
        // Reads the label of an attached child only, so row must be a laid-out position.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_gps_item)).getText().toString();
    }

    @Test
    public void aTappedHeadingOpensItsPlaces() throws Exception {
        GpsActivity gps = Robolectric.buildActivity(GpsActivity.class, new Intent().putExtra("isFromHaram", false)).setup().get();
        RecyclerView list = listOnceLoaded(gps);
        assertEquals("GPS Masjid an-Nabawi", ((TextView) gps.findViewById(R.id.tv_toolbar)).getText().toString());
        // The an-Nabawi headings come to three rows, while the al-Haram flag in the next test
        // gives two.
        assertEquals(3, list.getChildCount());
        tap(list, 0);
        Intent next = shadowOf(gps).getNextStartedActivity();
        assertEquals(GpsSubHeadingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Gates", next.getStringExtra("headings"));
        // Row 0 is "Gates"; its name and its id, as the String "3", travel as extras to the
        // sub-heading screen.
        assertEquals("3", next.getStringExtra("gps_heading_id"));
    }

    @Test
    public void theHaramFlagListsTheHaramHeadings() throws Exception {
        GpsActivity gps = Robolectric.buildActivity(GpsActivity.class, new Intent().putExtra("isFromHaram", true)).setup().get();
        RecyclerView list = listOnceLoaded(gps);
        assertEquals("GPS Masjid al-Haram", ((TextView) gps.findViewById(R.id.tv_toolbar)).getText().toString());
        assertEquals(2, list.getChildCount());
        assertEquals("Places to visit", row(list, 1));
        tap(list, 1);
        // Row 1, "Places to visit", passes heading id "2" on to the next screen.
        assertEquals("2", shadowOf(gps).getNextStartedActivity().getStringExtra("gps_heading_id"));
    }

    @Test
    public void aTappedPlaceOpensTheMapAtItsCoordinatesOrSaysThereIsNoMapApp() throws Exception {
        Intent intent = new Intent().putExtra("headings", "Gates").putExtra("gps_heading_id", "3");
        GpsSubHeadingsActivity places = Robolectric.buildActivity(GpsSubHeadingsActivity.class, intent).setup().get();
        RecyclerView list = listOnceLoaded(places);
        assertEquals("Bab al-Salam", row(list, 0));
        tap(list, 1);
        Intent map = shadowOf(places).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The place's coordinates go into the daddr query, here 24.4676,39.6125 for row 1, and the
        // intent is limited to the maps package.
        assertEquals("http://maps.google.com/maps?daddr=24.4676,39.6125", map.getDataString());
        assertEquals("com.google.android.apps.maps", map.getPackage());

        // With activity checking on, a start that no activity resolves fails, so the repeated tap
        // takes the path that shows the no-map toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app takes the intent
        tap(list, 1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_google_map), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHeadingWithoutPlacesGetsTheErrorAnswerAndAnEmptyList() throws Exception {
        Intent intent = new Intent().putExtra("headings", "Parking").putExtra("gps_heading_id", "5");
        GpsSubHeadingsActivity places = Robolectric.buildActivity(GpsSubHeadingsActivity.class, intent).setup().get();
        RecyclerView list = listOnceLoaded(places);
        // An extra 200 ms of idling gives any error handling time to close the screen before
        // isFinishing is checked.
        Host.idleUntil(() -> false, 200);
        assertFalse(places.isFinishing());
        assertEquals("Parking", ((TextView) places.findViewById(R.id.tv_toolbar)).getText().toString());
        // Heading 5 gets an error answer from the server; the screen keeps its title from the
        // headings extra and shows no rows.
        assertEquals(0, list.getChildCount());
    }
}
