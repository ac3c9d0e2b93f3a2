// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): unit helpers.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public abstract class Utils {
    /** Density-independent pixels to pixels. */
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
