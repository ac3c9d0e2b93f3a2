package com.valmerix.util;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Shares the app invite; mode 0 sends it to WhatsApp, any other mode lets the user pick the app.
 */
public final class ShareUtil {
    private ShareUtil() {
    }

    public static void share(int mode, Activity activity, FirebaseAnalytics analytics, String text) {
        DateUtils.shareReferral(mode, activity, analytics, text);
    }
}
