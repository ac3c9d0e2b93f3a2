package com.valmerix.util;

/**
 * Clean-up when a list row with web views is recycled: the web views' cookies go.
 */
public final class WebViewUtil {
    private WebViewUtil() {
    }

    public static void onRecycle() {
        AppUtils.clearCookies();
    }
}
