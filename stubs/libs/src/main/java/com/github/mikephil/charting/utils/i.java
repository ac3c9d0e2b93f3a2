// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: unit helpers.
package com.github.mikephil.charting.utils;

public final class i extends Utils {
    /** Density-independent pixels to pixels. */
    public static float c(float dp) {
        return Utils.c(dp);
    }
}
