package com.al.haramain.common;

import android.content.Context;

/**
 * Shows the app's messages; an ERROR stays longer than an ALERT.
 */
public class Toast {

    public enum ToastType {
        ALERT, ERROR
    }

    public static void show(Context context, String message, ToastType type) {
        android.widget.Toast.makeText(context, message,
                type == ToastType.ERROR ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
    }
}
