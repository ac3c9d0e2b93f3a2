// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: the legend.
package com.github.mikephil.charting.components;

public class e extends Legend {
    /** The alignments and orientations, under their minified names. */
    public interface d {
        LegendHorizontalAlignment LEFT = LegendHorizontalAlignment.LEFT;
    }

    public interface f {
        LegendVerticalAlignment BOTTOM = LegendVerticalAlignment.BOTTOM;
    }

    public interface e_2 {
        LegendOrientation HORIZONTAL = LegendOrientation.HORIZONTAL;
        LegendOrientation VERTICAL = LegendOrientation.VERTICAL;
    }
}
