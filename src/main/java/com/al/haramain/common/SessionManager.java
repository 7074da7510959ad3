/*
 * Keeps string values in one private SharedPreferences file, reached through a lazily created,
 * synchronized single instance.
 */
package com.al.haramain.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one store of saved values.
 */
public class SessionManager {

    private static final String PREF_NAME = "haramain";
    private static SessionManager instance;
    /**
     * Every read and write goes through this one preferences file.
     */
    private final SharedPreferences preferences;

    private SessionManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            // Built from the Application object, so AppController.onCreate must have run before
            // the first call.
            instance = new SessionManager(AppController.getInstance());
        }
        return instance;
    }

    public String getString(String key) {
        // Returns null for a key that was never saved.
        return preferences.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
