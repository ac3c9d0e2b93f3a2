// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): one value of a chart, at x.
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The value (y). */
    public float a() {
        return y;
    }

    /** The position (x). */
    public float b() {
        return x;
    }

    void setX(float x) {
        this.x = x;
    }
}
