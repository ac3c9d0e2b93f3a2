package com.valmerix.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Changes the app language from a running screen: the choice is stored for the next start and
 * applied to the screen's own resources at once.
 */
public final class LocaleManager {
    private LocaleManager() {
    }

    public static void setLocale(Context context, String language) {
        LocaleHelper.setLocale(context, language);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(new Locale(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
