// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: bars.
package com.github.mikephil.charting.data;

import java.util.List;

public class b extends BarDataSet {
    public b(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
