package com.valmerix.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Values kept in the default shared preferences. It also keeps the application context it is
 * first handed, for code that has no context of its own ({@link PrefsMigrator}).
 */
public final class SharedPref {
    public static final String FIRST_API_CALL_TIME = "first_api_call_time";

    private static Context appContext;

    private SharedPref() {
    }

    /** Records when the app first started talking to the server; later calls keep that time. */
    public static void saveFirstApiCallTime(Context context) {
        appContext = context.getApplicationContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        if (!prefs.contains(FIRST_API_CALL_TIME)) {
            prefs.edit().putLong(FIRST_API_CALL_TIME, System.currentTimeMillis()).apply();
        }
    }

    /** The application context first handed in, or null before that. */
    public static Context getAppContext() {
        return appContext;
    }

    /** The default preferences of the application, or null before any context was handed in. */
    static SharedPreferences getDefaultPreferences() {
        return appContext == null ? null : PreferenceManager.getDefaultSharedPreferences(appContext);
    }
}
