// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: ready-made colour lists.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class a {
    public static final int[] a = {
            Color.rgb(207, 248, 246), Color.rgb(148, 212, 212), Color.rgb(136, 180, 187),
            Color.rgb(118, 174, 175), Color.rgb(42, 109, 130)
    };
}
