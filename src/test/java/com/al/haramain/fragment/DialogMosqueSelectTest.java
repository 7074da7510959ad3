/*
 * For each mosque button of DialogMosqueSelect, shown over BaseActivity on a new instance each
 * time, checks that the click starts GpsActivity with isFromHaram matching that button and removes
 * the dialog.
 */
package com.al.haramain.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.al.haramain.activity.BaseActivity;
import com.al.haramain.activity.GpsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogMosqueSelectTest {

    @Test
    public void eachButtonOpensTheGpsPlacesOfItsMosque() {
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        for (boolean haram : new boolean[] {true, false}) {
            DialogMosqueSelect dialog = new DialogMosqueSelect();
            dialog.show(home.getFragmentManager(), "DialogMosqueSelect");
            // Idling lets the fragment transaction of show complete, so the dialog's buttons exist
            // before the click.
            shadowOf(Looper.getMainLooper()).idle();
            (haram ? dialog.btnHaram : dialog.btnNabawi).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent gps = shadowOf(home).getNextStartedActivity();
            assertEquals(GpsActivity.class.getName(), gps.getComponent().getClassName());
            // The default is the opposite of the expected value, so a missing extra fails the
            // check instead of passing by chance.
            assertEquals(haram, gps.getBooleanExtra("isFromHaram", !haram));
            assertFalse(dialog.isAdded());
        }
    }
}
