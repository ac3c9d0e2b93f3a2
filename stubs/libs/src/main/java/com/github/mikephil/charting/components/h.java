// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: the x axis.
package com.github.mikephil.charting.components;

public class h extends XAxis {
    /** The positions, under their minified name. */
    public interface a {
        XAxisPosition BOTTOM = XAxisPosition.BOTTOM;
        XAxisPosition BOTTOM_INSIDE = XAxisPosition.BOTTOM_INSIDE;
    }
}
