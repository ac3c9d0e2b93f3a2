// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: a highlighted value of a chart.
package com.github.mikephil.charting.highlight;

public class d extends Highlight {
    public d(float x, float y, int dataSetIndex) {
        super(x, y, dataSetIndex);
    }
}
