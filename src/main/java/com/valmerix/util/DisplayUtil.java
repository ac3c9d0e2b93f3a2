package com.valmerix.util;

import android.content.Context;

/**
 * Density-independent pixels to pixels on a screen.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dpToPxForContext(Context context, int dp) {
        return AppUtils.dpToPxForContext(context, dp);
    }
}
