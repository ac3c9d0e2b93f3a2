package com.valmerix.util;

/**
 * Density-independent pixels to pixels on this device's screen.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int dpToPx(int dp) {
        return AppUtils.dpToPx(dp);
    }
}
