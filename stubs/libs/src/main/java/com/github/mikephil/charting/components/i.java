// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: a y axis.
package com.github.mikephil.charting.components;

public class i extends YAxis {
    /** The label positions, under their minified name. */
    public interface b {
        YAxisLabelPosition OUTSIDE_CHART = YAxisLabelPosition.OUTSIDE_CHART;
    }
}
