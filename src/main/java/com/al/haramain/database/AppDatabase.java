package com.al.haramain.database;

import android.content.Context;

import mc.d0_2;

import t3.q_2;
import t3.r_2;

import zc.j_2;
import zc.s_2;

/**
 * Room database over the prayer time and GPS tables. Callers get the single shared instance
 * through Companion.getInstance.
 */
public abstract class AppDatabase extends r_2 {

    /**
     * The field is volatile so that a thread reading it after another thread has built the
     * database sees the assigned value.
     */
    private static volatile AppDatabase instance;
    public static final AppDatabase.Companion companion = new AppDatabase.Companion(null);

    public abstract dao.PrayerTimeDao getPrayerTimeDao();

    public abstract dao.GpsDao getGpsDao();

    public static final AppDatabase peekInstance() {
        return AppDatabase.instance;
    }

    public static final void setInstance(AppDatabase database) {
        AppDatabase.instance = database;
    }

    public static final class Companion {

        private Companion() {}

        public Companion(j_2 marker) {
            this();
        }

        private final AppDatabase buildDatabase(Context context) {
            // The name of the on-disk database file. A different name would open a different file.
            return (AppDatabase) q_2.a(context, AppDatabase.class, "PrayerTimeHaramDatabase").a();
        }

        // Builds the database on first use and returns the shared instance
        public final AppDatabase getInstance(Context context) {
            s_2.f(context, "context");
            if(AppDatabase.peekInstance() == null) {
                synchronized(this) {
                    // Checked again under the lock, so a thread that waited here keeps the first
                    // thread's database.
                    if(AppDatabase.peekInstance() == null) {
                        AppDatabase.setInstance(AppDatabase.companion.buildDatabase(context));
                    }
                    d0_2 unit = d0_2.a;
                }
            }

            AppDatabase database = AppDatabase.peekInstance();
            s_2.c(database);
            return database;
        }
    }
}
