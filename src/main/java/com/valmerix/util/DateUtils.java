package com.valmerix.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.valmerix.datamodels.Course;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Day stamps of the daily refreshes ("yyyy-MM-dd"), plan expiry, and the invite share with the
 * user's coupon code.
 */
public final class DateUtils {
    private static final String DAY = "yyyy-MM-dd";

    private DateUtils() {
    }

    // ---- day stamps ----

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentDate() {
        return new SimpleDateFormat(DAY, Locale.ENGLISH).format(new Date());
    }

    public static String getTodayDate() {
        return getCurrentDate();
    }

    /** True when the stamp is today. */
    public static boolean isToday(String day) {
        return getCurrentDate().equals(day);
    }

    /** True when the stamp is an earlier day than today, or empty or unreadable. */
    public static boolean isPastDate(String day) {
        Date date = DateUtil.parse(day);
        if (date == null) {
            return true;
        }
        return new SimpleDateFormat(DAY, Locale.ENGLISH).format(date).compareTo(getCurrentDate()) < 0;
    }

    /** A stamp expires when its day has passed, so the data it guards is fetched once a day. */
    public static boolean isExpired(String day) {
        return isPastDate(day);
    }

    public static boolean isDateExpired(String day) {
        return isPastDate(day);
    }

    /** Offers shown with a date run to the end of today: "14 Dec". */
    public static String getValidTillDate() {
        return new SimpleDateFormat("dd MMM", Locale.ENGLISH).format(new Date());
    }

    public static String getCouponExpiryDate() {
        return getValidTillDate();
    }

    // ---- plan expiry ----

    /** How far a plan's end date is: the time left in milliseconds and whether it ends soon. */
    public static final class ExpiryInfo {
        private final long timeDiff;

        ExpiryInfo(long timeDiff) {
            this.timeDiff = timeDiff;
        }

        public long getTimeDiff() {
            return timeDiff;
        }

        public boolean isIn21Days() {
            return timeDiff > 0 && timeDiff <= TimeUnit.DAYS.toMillis(21);
        }

        public boolean isIn60Days() {
            return timeDiff > 0 && timeDiff <= TimeUnit.DAYS.toMillis(60);
        }
    }

    /** The expiry of an end date, or null when the date cannot be read. */
    public static ExpiryInfo parseExpiry(String endDate) {
        Date date = DateUtil.parse(endDate);
        if (date == null) {
            return null;
        }
        return new ExpiryInfo(date.getTime() - System.currentTimeMillis());
    }

    // ---- analytics ----

    /** Marks the analytics user as a subscriber. */
    public static void sendUserProperties(Context context, FirebaseAnalytics analytics) {
        analytics.setUserProperty("subscribed", "true");
    }

    // ---- invite share ----

    /**
     * Shares an invite. Mode 0 sends it to WhatsApp, any other mode lets the user pick the app.
     * A non-empty text is shared as it is; otherwise the invite carries the user's coupon code
     * as the store link's referrer.
     */
    public static void shareReferral(int mode, Activity activity, FirebaseAnalytics analytics, String text) {
        String body = text;
        if (TextUtils.isEmpty(body)) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            String code = prefs.getString("user_coupon_code", "");
            body = "Hey, I am using this app for learning videos, tests & discussions. I am sure you would love it"
                    + " too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id="
                    + activity.getPackageName() + (TextUtils.isEmpty(code) ? "" : "&referrer=" + code);
        }
        Bundle params = new Bundle();
        params.putInt("mode", mode);
        analytics.logEvent("Share_invite", params);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, body);
        if (mode == 0) {
            intent.setPackage("com.whatsapp");
            try {
                activity.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                intent.setPackage(null);
            }
        }
        activity.startActivity(Intent.createChooser(intent, "Share using"));
    }

    public static void startReferral(int mode, Activity activity, FirebaseAnalytics analytics, String text) {
        shareReferral(mode, activity, analytics, text);
    }

    public static void shareContent(int mode, Activity activity, FirebaseAnalytics analytics, String text) {
        shareReferral(mode, activity, analytics, text);
    }

    public static void logAnalyticsEvent(int mode, Activity activity, FirebaseAnalytics analytics, String text) {
        shareReferral(mode, activity, analytics, text);
    }

    public static void trackEvent(int mode, Activity activity, FirebaseAnalytics analytics, String text) {
        shareReferral(mode, activity, analytics, text);
    }

    // ---- courses opened from the learn tab ----

    /** Remembers the course last opened from the learn tab ("last_opened_course", JSON). */
    public static void openCourseInfo(Activity activity, Course course) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("last_opened_course", new Gson().toJson(course)).apply();
    }

    /** Remembers the courses listed after the opened one ("next_courses", JSON list). */
    public static void openCourseList(Activity activity, Course first, Course second, Course third,
                                      Course fourth, Course fifth) {
        List<Course> next = new ArrayList<>();
        for (Course course : new Course[]{first, second, third, fourth, fifth}) {
            if (course != null) {
                next.add(course);
            }
        }
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("next_courses", new Gson().toJson(next)).apply();
    }

    /** Remembers, for the signed-in user, the ids of the opened course and the one after it. */
    public static void openCourses(Activity activity, UserCacheManager userCacheManager, List<String> sectionIds) {
        String userId = userCacheManager.getUserId();
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("recent_section_ids_" + (userId == null ? "" : userId), new Gson().toJson(sectionIds))
                .apply();
    }
}
