// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): what both axes share: range, labels, grid and axis line.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase extends ComponentBase {
    /** Formats the labels; null for plain numbers. */
    public ValueFormatter g;
    /** Grid line colour and width (pixels). */
    public int h = Color.GRAY;
    public float i_3 = Utils.c(1f);
    /** Axis line colour. */
    public int j = Color.GRAY;
    /** Smallest step between labels, used when r is set. */
    public float q = 1f;
    public boolean r;
    /** Whether grid lines, the axis line and the labels are drawn. */
    public boolean s = true;
    public boolean t = true;
    public boolean u = true;
    /** Whether labels sit between their values instead of on them. */
    public boolean v;
    /** Dashes of the grid lines; null for solid lines. */
    public DashPathEffect w;
    /** Whether limit lines and grid lines are drawn behind the data. */
    public boolean y;
    public boolean z;
    /** The axis's current lowest and highest value, as last laid out. */
    public float F;
    private float max;
    private float axisLineWidth = Utils.c(1f);
    private Float customMin;
    private Float customMax;

    /** In dp. */
    public void i(float width) {
        axisLineWidth = Utils.c(width);
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public int getAxisLineColor() {
        return j;
    }

    public void setAxisLineColor(int color) {
        j = color;
    }

    public float getGranularity() {
        return q;
    }

    public void setGranularity(float granularity) {
        q = granularity;
        r = true;
    }

    public boolean isGranularityEnabled() {
        return r;
    }

    public void setGranularityEnabled(boolean enabled) {
        r = enabled;
    }

    public ValueFormatter getValueFormatter() {
        return g;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        g = formatter;
    }

    public void setDrawLimitLinesBehindData(boolean behind) {
        y = behind;
    }

    public void setDrawGridLinesBehindData(boolean behind) {
        z = behind;
    }

    public float getAxisMinimum() {
        return F;
    }

    /** Fixes the lowest value instead of taking it from the data. */
    public void setAxisMinimum(float min) {
        customMin = min;
        F = min;
    }

    public void k(float min) {
        setAxisMinimum(min);
    }

    public float getAxisMaximum() {
        return max;
    }

    /** Fixes the highest value instead of taking it from the data. */
    public void setAxisMaximum(float max) {
        customMax = max;
        this.max = max;
    }

    public void j(float max) {
        setAxisMaximum(max);
    }

    /**
     * Sets the range from the data's lowest and highest value: a fixed minimum or maximum wins,
     * otherwise the given space is added below and above.
     */
    public void calculate(float dataMin, float dataMax, float spaceBelow, float spaceAbove) {
        float min = customMin != null ? customMin : dataMin - spaceBelow;
        float max = customMax != null ? customMax : dataMax + spaceAbove;
        if (max - min <= 0f) {
            if (customMin == null) {
                min -= 1f;
            }
            if (customMax == null) {
                max += 1f;
            }
            if (max - min <= 0f) {
                max = min + 1f;
            }
        }
        F = min;
        this.max = max;
    }

    public boolean hasCustomMin() {
        return customMin != null;
    }

    public boolean hasCustomMax() {
        return customMax != null;
    }

    /** The label text for value. */
    public String label(float value) {
        return (g != null ? g : DEFAULT).getFormattedValue(value);
    }

    private static final ValueFormatter DEFAULT = new com.github.mikephil.charting.formatter.e();
}
