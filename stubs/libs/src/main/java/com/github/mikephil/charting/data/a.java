// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: the bar data sets of a bar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class a extends BarData {
    public a(IBarDataSet... dataSets) {
        super(dataSets);
    }
}
