/*
 * Checks the layout-to-binding mapper on an inflated Tawaf counter root: the matching layout id
 * gives its binding, an unknown id gives null, and both a tag from another layout and a missing
 * tag throw with exact messages.
 */
package com.al.haramain;

import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.al.haramain.databinding.ActivityTawafCounterBinding;

/**
 * Robolectric supplies the app's resources, so View.inflate and the R ids work without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void answersByLayoutAndRootTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // The inflated root carries the tag layout/activity_tawaf_counter_0, which the mapper
        // checks against the layout id it is asked for.
        View view = View.inflate(RuntimeEnvironment.getApplication(), R.layout.activity_tawaf_counter, null);
        assertTrue(mapper.getDataBinder(null, view, R.layout.activity_tawaf_counter) instanceof ActivityTawafCounterBinding);
        // a layout the mapper does not know: no binding, so the next mapper can be asked
        assertNull(mapper.getDataBinder(null, view, R.string.app_name));
        // a known layout whose root carries another layout's tag
        try {
            // The id is known, but the root's tag is the Tawaf layout's, so the mapper must refuse
            // it rather than build the wrong binding.
            mapper.getDataBinder(null, view, R.layout.activity_competition);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_competition is invalid. Received: layout/activity_tawaf_counter_0", e.getMessage());
        }
        // Clearing the tag makes the mapper fail before it looks at the layout; the catch is
        // widened to RuntimeException, and the message alone tells this case apart.
        view.setTag(null);
        try {
            mapper.getDataBinder(null, view, R.layout.activity_tawaf_counter);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }
}
