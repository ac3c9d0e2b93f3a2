package com.valmerix.sharedpref;

import android.content.SharedPreferences;

/**
 * Writes values to the application's default preferences without a context of the caller's;
 * nothing is written before the application has handed its context to {@link SharedPref}.
 */
public final class PrefsMigrator {
    private PrefsMigrator() {
    }

    public static void putInt(int value, String key) {
        SharedPreferences prefs = SharedPref.getDefaultPreferences();
        if (prefs != null) {
            prefs.edit().putInt(key, value).apply();
        }
    }
}
