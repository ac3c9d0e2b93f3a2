// Stand-in for Microsoft Clarity session analytics (not served). Recording is off in this stand-in: nothing is captured or
// sent; the calls only keep the settings, user id and tags given.
package com.microsoft.clarity;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class Clarity {
    private static ClarityConfig config;
    private static String customUserId;
    private static final Map<String, String> customTags = new HashMap<>();

    private Clarity() {
    }

    public static synchronized void initialize(Context context, ClarityConfig clarityConfig) {
        config = clarityConfig;
    }

    public static synchronized void setCustomUserId(String userId) {
        customUserId = userId;
    }

    public static synchronized void setCustomTag(String key, String value) {
        customTags.put(key, value);
    }
}
