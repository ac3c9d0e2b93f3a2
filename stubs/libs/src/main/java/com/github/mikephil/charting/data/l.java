// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: the line data sets of a line chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.f;

public class l extends LineData {
    public l(f[] dataSets) {
        super(dataSets);
    }
}
