/*
 * Holds the app's single Room database, which declares DAOs for prayer times and GPS data.
 * Companion.getInstance builds the database on the first call, under a lock so concurrent first
 * calls share one object. It stores the database in a volatile static field that later calls read
 * without locking.
 */
package com.al.haramain.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Volatile so that a database published under the lock in getInstance is seen fully built by
     * threads that read it without the lock.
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

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final AppDatabase buildDatabase(Context context) {
            // Room supplies the concrete AppDatabase_Impl and keeps its data in the file named
            // PrayerTimeHaramDatabase; only the context from this first build is used, and later
            // callers' contexts are ignored.
            return Room.databaseBuilder(context, AppDatabase.class, "PrayerTimeHaramDatabase").build();
        }

        // Builds the database on first use and returns the shared instance
        public final AppDatabase getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if(AppDatabase.peekInstance() == null) {
                synchronized(this) {
                    // Checked again under the lock, so a thread that waited here keeps the first
                    // thread's database.
                    if(AppDatabase.peekInstance() == null) {
                        AppDatabase.setInstance(AppDatabase.companion.buildDatabase(context));
                    }
                }
            }

            AppDatabase database = AppDatabase.peekInstance();
            // Fails with an exception only if instance was set back to null through setInstance
            // after the check above.
            Intrinsics.checkNotNull(database);
            return database;
        }
    }
}
