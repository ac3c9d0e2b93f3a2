// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the legend (a coloured square and a label per data set or slice).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class Legend extends ComponentBase {
    public enum LegendHorizontalAlignment {
        LEFT
    }

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    public LegendHorizontalAlignment h = LegendHorizontalAlignment.LEFT;
    public LegendVerticalAlignment i = LegendVerticalAlignment.BOTTOM;
    public LegendOrientation j = LegendOrientation.HORIZONTAL;
    /** Whether the legend is drawn over the chart instead of beside it. */
    public boolean k;
    /** Space between entries across and down, and the size of the colour square, in dp. */
    public float p = 6f;
    public float q = 0f;
    public float r = 8f;

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return h;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        h = alignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return i;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        i = alignment;
    }

    public LegendOrientation getOrientation() {
        return j;
    }

    public void setOrientation(LegendOrientation orientation) {
        j = orientation;
    }

    /** In pixels. */
    public float xEntrySpace() {
        return Utils.c(p);
    }

    public float yEntrySpace() {
        return Utils.c(q);
    }

    public float formSize() {
        return Utils.c(r);
    }
}
