/*
 * Receives broadcasts and, for whatever intent arrives, passes only a fixed tag and message to
 * Logg.e; beyond the null checks, neither the context nor the intent is read.
 */
package com.al.haramain.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.al.haramain.common.Logg;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Logg.e("AlarmReceiver", "Dhuhr Time is now");
    }
}
