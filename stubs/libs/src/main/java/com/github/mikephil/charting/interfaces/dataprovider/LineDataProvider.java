// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a chart that draws line data.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
