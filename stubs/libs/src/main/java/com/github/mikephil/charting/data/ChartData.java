// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the data sets of one chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<S extends BaseDataSet<? extends Entry>> {
    private final List<S> dataSets = new ArrayList<>();

    protected void add(S set) {
        if (set != null) {
            dataSets.add(set);
        }
    }

    public List<S> getDataSets() {
        return dataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (S set : dataSets) {
            count += set.getEntries().size();
        }
        return count;
    }

    /** Smallest and largest x and y over all entries: {xMin, xMax, yMin, yMax}, or null without entries. */
    public float[] getRange() {
        float[] range = null;
        for (S set : dataSets) {
            for (Entry entry : set.getEntries()) {
                if (range == null) {
                    range = new float[] {entry.b(), entry.b(), entry.a(), entry.a()};
                } else {
                    range[0] = Math.min(range[0], entry.b());
                    range[1] = Math.max(range[1], entry.b());
                    range[2] = Math.min(range[2], entry.a());
                    range[3] = Math.max(range[3], entry.a());
                }
            }
        }
        return range;
    }
}
