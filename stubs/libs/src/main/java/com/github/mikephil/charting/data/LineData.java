// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the line data sets of a line chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineData extends ChartData<LineDataSet> {
    public LineData(ILineDataSet... dataSets) {
        for (ILineDataSet set : dataSets) {
            add((LineDataSet) set);
        }
    }
}
