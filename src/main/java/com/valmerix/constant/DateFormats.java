package com.valmerix.constant;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Day formats of the streak store: streak dates as saved, and the day keys of streak rows.
 */
public final class DateFormats {
    private DateFormats() {
    }

    public static final DateFormat streakDateFormat = AppConstants.streakDateFormat;
    public static final DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
}
