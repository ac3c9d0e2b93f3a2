// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a horizontal line at a fixed value of the y axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public class LimitLine {
    public enum LimitLabelPosition {
        RIGHT_BOTTOM
    }

    private final float limit;
    private float lineWidth = Utils.c(2f);
    /** Line colour. */
    public int i_3 = Color.rgb(237, 91, 91);
    public LimitLabelPosition l = LimitLabelPosition.RIGHT_BOTTOM;

    /** A line at 0. */
    public LimitLine() {
        this(0f);
    }

    public LimitLine(float limit) {
        this.limit = limit;
    }

    public float getLimit() {
        return limit;
    }

    /** In dp, kept between 0.2 and 12. */
    public void c(float width) {
        lineWidth = Utils.c(Math.max(0.2f, Math.min(12f, width)));
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getLineColor() {
        return i_3;
    }

    public void setLineColor(int color) {
        i_3 = color;
    }

    public LimitLabelPosition getLabelPosition() {
        return l;
    }

    public void setLabelPosition(LimitLabelPosition position) {
        l = position;
    }
}
