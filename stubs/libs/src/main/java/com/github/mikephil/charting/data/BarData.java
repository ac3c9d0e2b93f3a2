// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the bar data sets of a bar chart.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    private static final float GROUP_SPACE = 0.1f;
    private static final float BAR_SPACE = 0.05f;
    private static final float GROUPED_BAR_WIDTH = 0.35f;
    private static final float GROUP_START = 0.2f;

    /** Width of one bar, in x units. */
    public float j = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        for (IBarDataSet set : dataSets) {
            add((BarDataSet) set);
        }
    }

    public BarData(List<IBarDataSet> dataSets) {
        this(dataSets.toArray(new IBarDataSet[0]));
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (BarDataSet set : getDataSets()) {
            set.setValueFormatter(formatter);
        }
    }

    public void k(ValueFormatter formatter) {
        setValueFormatter(formatter);
    }

    public void setValueTypeface(Typeface typeface) {
        for (BarDataSet set : getDataSets()) {
            set.setValueTypeface(typeface);
        }
    }

    public void l(Typeface typeface) {
        setValueTypeface(typeface);
    }

    /** Width of one group of bars (one bar of each data set side by side, plus the gap to the next group). */
    public float m() {
        return getDataSets().size() * (GROUPED_BAR_WIDTH + BAR_SPACE) + GROUP_SPACE;
    }

    /**
     * Puts the data sets' bars side by side: the n-th entry of every set forms group n, the groups
     * follow each other from x = 0.2, and each entry's x moves to the middle of its bar.
     */
    public void n() {
        j = GROUPED_BAR_WIDTH;
        float groupWidth = m();
        int groups = 0;
        for (BarDataSet set : getDataSets()) {
            groups = Math.max(groups, set.getEntries().size());
        }
        for (int group = 0; group < groups; group++) {
            float x = GROUP_START + group * groupWidth + GROUP_SPACE / 2;
            for (BarDataSet set : getDataSets()) {
                x += BAR_SPACE / 2;
                if (group < set.getEntries().size()) {
                    set.getEntries().get(group).setX(x + GROUPED_BAR_WIDTH / 2);
                }
                x += GROUPED_BAR_WIDTH + BAR_SPACE / 2;
            }
        }
    }
}
