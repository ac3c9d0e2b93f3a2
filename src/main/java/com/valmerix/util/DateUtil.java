package com.valmerix.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss", or a plain day "yyyy-MM-dd") turned
 * into the texts the screens show.
 */
public final class DateUtil {
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    private DateUtil() {
    }

    /** The date, or null when the text is empty or in no known format. */
    public static Date parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text.trim());
            } catch (ParseException ignored) {
                // Try the next pattern.
            }
        }
        return null;
    }

    /**
     * "just now", "5 minutes ago", "3 hours ago" or "2 days ago" for a date less than a week old;
     * null for older, future or unreadable dates, which callers show with {@link #formatDate}.
     */
    public static String getTimeAgo(String text) {
        Date date = parse(text);
        if (date == null) {
            return null;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < 0 || diff >= TimeUnit.DAYS.toMillis(7)) {
            return null;
        }
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
        if (minutes < 1) {
            return "just now";
        }
        if (minutes < 60) {
            return plural(minutes, "minute") + " ago";
        }
        long hours = TimeUnit.MILLISECONDS.toHours(diff);
        if (hours < 24) {
            return plural(hours, "hour") + " ago";
        }
        return plural(TimeUnit.MILLISECONDS.toDays(diff), "day") + " ago";
    }

    public static String getRelativeTime(String text) {
        return getTimeAgo(text);
    }

    /** "12 Dec 2026"; the text itself when it cannot be read. */
    public static String formatDate(String text) {
        String formatted = formatDateOrNull(text);
        return formatted != null ? formatted : (text == null ? "" : text);
    }

    public static String getFormattedDate(String text) {
        return formatDate(text);
    }

    /** "12 Dec 2026", or null when the text cannot be read. */
    public static String formatDateOrNull(String text) {
        Date date = parse(text);
        return date == null ? null : new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
    }

    /** "Dec 2026", the month the user joined. */
    public static String formatJoiningDate(String text) {
        Date date = parse(text);
        if (date == null) {
            return text == null ? "" : text;
        }
        return new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(date);
    }

    /** Day label above chat messages (their time "MM/dd/yyyy hh:mm:ss a"): "Today", "Yesterday" or "12 Dec 2026". */
    public static String formatDateLabel(String text) {
        Date date;
        try {
            date = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).parse(text);
        } catch (ParseException e) {
            return text;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        if (sameDay(day, today)) {
            return "Today";
        }
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(day, today)) {
            return "Yesterday";
        }
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
    }

    /** True for a readable date before now. */
    public static boolean isPastDate(String text) {
        Date date = parse(text);
        return date != null && date.getTime() < System.currentTimeMillis();
    }

    /** Whole days from now until the date, negative for past dates, 0 when unreadable. */
    public static long getDaysFromNow(String text) {
        Date date = parse(text);
        if (date == null) {
            return 0;
        }
        return TimeUnit.MILLISECONDS.toDays(date.getTime() - System.currentTimeMillis());
    }

    /** A device-local time in milliseconds as the same wall-clock time in UTC. */
    public static long convertTimeMillis(long localMillis) {
        return localMillis - TimeZone.getDefault().getOffset(localMillis);
    }

    /** True for clock times ("hh:mm:ss", "HH:mm:ss") from 10 PM up to 8 AM. */
    public static boolean isNightTime(String time) throws ParseException {
        Date date = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour >= 22 || hour < 8;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private static String plural(long count, String unit) {
        return count + " " + unit + (count == 1 ? "" : "s");
    }
}
