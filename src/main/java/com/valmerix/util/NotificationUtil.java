package com.valmerix.util;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Notifications about the Infinity plan.
 */
public final class NotificationUtil {
    private NotificationUtil() {
    }

    /** Marks the analytics user as an Infinity member. */
    public static void logInfinityUser(Activity activity, FirebaseAnalytics analytics) {
        analytics.setUserProperty("infinity_user", "true");
    }

    public static void scheduleInfinityNotifications(Activity activity, String examName) {
        InfinityNotificationHelper.scheduleNotifications(activity, examName);
    }
}
