/*
 * Sends an explicit broadcast to AlarmReceiver and expects a log line with the Dhuhr message under
 * the AlarmReceiver tag.
 */
package com.al.haramain.alarm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void aBroadcastToTheDeclaredReceiverLogsTheDhuhrTime() {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        // Robolectric delivers the broadcast on the main looper, so the receiver has not run until
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("AlarmReceiver").stream().anyMatch(l -> l.msg.equals("Dhuhr Time is now")));
    }
}
