/*
 * Stand-in for ExoMedia's com.devbrackets.android.exomedia.util.TimeFormatUtil, which is not
 * served: the players' position and duration texts.
 */
package com.devbrackets.android.exomedia.util;

import java.util.Locale;

public final class TimeFormatUtil {

    private TimeFormatUtil() {
    }

    /** Milliseconds as "m:ss", or "h:mm:ss" from one hour on; "--:--" for a negative time. */
    public static String formatMs(long milliseconds) {
        if (milliseconds < 0) {
            return "--:--";
        }
        long seconds = milliseconds / 1000 % 60;
        long minutes = milliseconds / 60000 % 60;
        long hours = milliseconds / 3600000;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
