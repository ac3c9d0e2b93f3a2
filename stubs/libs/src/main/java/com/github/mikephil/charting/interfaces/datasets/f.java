// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: a data set drawn as a line.
package com.github.mikephil.charting.interfaces.datasets;

public interface f extends ILineDataSet {
}
