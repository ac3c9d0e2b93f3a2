// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: the slices of a pie chart.
package com.github.mikephil.charting.data;

public class o extends PieData {
    public o(p dataSet) {
        super(dataSet);
    }
}
