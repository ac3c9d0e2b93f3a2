// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: the slices of a pie.
package com.github.mikephil.charting.data;

import java.util.List;

public class p extends PieDataSet {
    public p(List<PieEntry> entries) {
        super(entries, "");
    }
}
