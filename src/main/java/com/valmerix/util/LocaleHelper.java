package com.valmerix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.preference.PreferenceManager;

import java.util.Locale;

/**
 * Keeps the chosen app language in the default preferences and applies it to a context.
 */
public final class LocaleHelper {
    public static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";
    private static final String DEFAULT_LANGUAGE = "en";

    private LocaleHelper() {
    }

    /** The stored language, "en" when none was chosen. */
    public static String getLanguage(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(SELECTED_LANGUAGE, DEFAULT_LANGUAGE);
    }

    /** A context that uses the stored language. */
    public static Context getLocalizedContext(Context context) {
        return updateResources(context, getLanguage(context));
    }

    /** Same as {@link #getLocalizedContext(Context)}. */
    public static Context applyLocale(Context context) {
        return getLocalizedContext(context);
    }

    /**
     * Stores the language and returns a context that uses it; a null or empty language keeps the
     * stored one.
     */
    public static Context setLocale(Context context, String language) {
        if (language == null || language.isEmpty()) {
            language = getLanguage(context);
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(SELECTED_LANGUAGE, language).apply();
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.createConfigurationContext(configuration);
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
