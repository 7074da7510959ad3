package com.al.haramain.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import core.AppLogger;

import zc.s_2;

public final class AlarmReceiver extends BroadcastReceiver {

    /**
     * This only logs the broadcast. The intent's action and extras are never read.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        s_2.f(context, "context");
        s_2.f(intent, "intent");
        AppLogger logger = AppLogger.INSTANCE;
        logger.log("AlarmReceiver", "Dhuhr Time is now");
    }
}
