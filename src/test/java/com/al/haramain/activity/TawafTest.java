/*
 * Robolectric tests of the Tawaf screens: the start screen opening the counter, and the counter's
 * rounds, reset and seventh-round end. The helpers work together. wait moves the main looper's
 * clock so the chronometers tick. text and row read TextViews by id. count reads the round
 * chronometer just before tapping, so the test can compare that reading with the row the tap adds
 * to the RecyclerView. Each test builds its own activity, so no state carries over between tests.
 */
package com.al.haramain.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TawafTest {

    /**
     * Advances Robolectric's main-looper clock by the given seconds and runs the tasks that fall
     * due in that span, so the chronometers move on without any real waiting.
     */
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(TawafCounterActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that has no laid-out holder, so
     * this throws NullPointerException if the asked row is not shown.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Taps count; returns the round time the round chronometer showed at the tap. */
    private static String count(TawafCounterActivity a) {
        // The label prefix is stripped, so the value reads like 00:03 and can be compared directly
        // with the round_time text of a list row.
        String shown = text(a, R.id.round_chronometer).replace("Round time - ", "");
        a.findViewById(R.id.count_button).performClick();
        return shown;
    }

    @Test
    public void startOpensTheCounterAndBackCloses() {
        TawafStartActivity start = Robolectric.buildActivity(TawafStartActivity.class).setup().get();
        start.findViewById(R.id.start_button).performClick();
        // getNextStartedActivity hands back the intent the click started, so its component shows
        // which activity the start button opens.
        assertEquals(TawafCounterActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        start.findViewById(R.id.back_button).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void eachCountAddsTheRoundWithItsTimeAndResetStartsAgain() {
        TawafCounterActivity a = Robolectric.buildActivity(TawafCounterActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rcv_tawaf);
        // After 3 idle seconds the first tap is expected to capture 00:02 or 00:03; the pattern
        // below accepts either rather than one exact reading.
        wait(3);
        String first = count(a);
        wait(2);
        String second = count(a);
        wait(1);
        // The counter shows taps plus one: 1 after a reset, 3 after these two taps, 7 after six
        // taps in the next test.
        assertEquals("3", text(a, R.id.counter_text));
        assertTrue(first, first.matches("00:0[23]"));
        assertEquals("First round", row(list, 0, R.id.round_name));
        assertEquals(first, row(list, 0, R.id.round_time));
        assertEquals("Second round", row(list, 1, R.id.round_name));
        assertEquals(second, row(list, 1, R.id.round_time));

        a.findViewById(R.id.reset_button).performClick();
        wait(1);
        // Reset is expected to empty the list and bring the counter and the button label back to
        // their first-round values.
        assertEquals(0, list.getChildCount());
        assertEquals("1", text(a, R.id.counter_text));
        assertEquals("Count round", text(a, R.id.count_button));
        a.findViewById(R.id.close_button).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void theSeventhRoundEndsTheCountAndStopsTheClocks() {
        TawafCounterActivity a = Robolectric.buildActivity(TawafCounterActivity.class).setup().get();
        // Six taps without moving the clock bring the counter to 7. At 7 the button label changes
        // to Last round.
        for (int i = 0; i < 6; i++) count(a);
        assertEquals("7", text(a, R.id.counter_text));
        assertEquals("Last round", text(a, R.id.count_button));
        wait(4);
        String seventh = count(a);
        // The total is read right after the seventh tap and read again after 5 more idle seconds.
        // Equal readings show that the total chronometer stopped at that tap.
        String total = text(a, R.id.total_chronometer);
        wait(5);
        RecyclerView list = a.findViewById(R.id.rcv_tawaf);
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("Seventh round", row(list, 6, R.id.round_name));
        assertEquals(seventh, row(list, 6, R.id.round_time));
        assertEquals(View.GONE, a.findViewById(R.id.count_button).getVisibility());
        // After the seventh round the counter drops to 0, the round chronometer is back at 00:00
        // and the count button is gone.
        assertEquals("0", text(a, R.id.counter_text));
        assertEquals("Round time - 00:00", text(a, R.id.round_chronometer));
        assertEquals(total, text(a, R.id.total_chronometer));
    }
}
