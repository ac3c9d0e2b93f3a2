// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: a point, in pixels.
package com.github.mikephil.charting.utils;

public class e extends MPPointF {
    public e(float x, float y) {
        super(x, y);
    }
}
