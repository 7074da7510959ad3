/*
 * Writes error-level log lines for a string, a boolean or an int, turning each into text first.
 */
package com.al.haramain.common;

import android.util.Log;

/**
 * The app's one logger.
 */
public class Logg {

    public static void e(String tag, String message) {
        // String.valueOf turns a null message into "null", so Log.e always gets a non-null text.
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, boolean value) {
        Log.e(tag, String.valueOf(value));
    }

    public static void e(String tag, int value) {
        Log.e(tag, String.valueOf(value));
    }
}
