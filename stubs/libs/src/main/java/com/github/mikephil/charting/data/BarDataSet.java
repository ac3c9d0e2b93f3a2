// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): bars.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends BaseDataSet<BarEntry> implements IBarDataSet {
    /** Colour and alpha (0 to 255) laid over a highlighted bar. */
    public int u = Color.BLACK;
    public int y = 120;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public int getHighLightColor() {
        return u;
    }

    public void setHighLightColor(int color) {
        u = color;
    }
}
