package com.al.haramain;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import standin.ApiStandIn;

/** Test host: the API stand-in in-process, pointed at by the api.base.url setting, and a wait on the main looper. */
public final class Host {
    private static ApiStandIn standIn;

    public static synchronized ApiStandIn standIn() throws Exception {
        if (standIn == null) {
            standIn = ApiStandIn.start(0, Paths.get("stubs/api/data.json"));
            System.setProperty("api.base.url", standIn.baseUrl());
        }
        return standIn;
    }

    /** Runs the main looper until the condition holds (network callbacks arrive there); false after the timeout. */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }
}
