// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: a horizontal line at a fixed value of the y axis.
package com.github.mikephil.charting.components;

public class g extends LimitLine {
    /** The label positions, under their minified name. */
    public interface a {
        LimitLabelPosition RIGHT_BOTTOM = LimitLabelPosition.RIGHT_BOTTOM;
    }
}
