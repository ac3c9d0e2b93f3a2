// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a highlighted value of a chart.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    /** Index of the data set the value belongs to. */
    public final int f;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.f = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
