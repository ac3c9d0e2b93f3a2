// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): where the area under a line is filled down to.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {
    /** The y value the fill reaches down to. */
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
