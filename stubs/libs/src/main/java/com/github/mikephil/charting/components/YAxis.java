// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a y axis (left or right).
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    /** Space above the highest and below the lowest value, in percent of the range. */
    public float J = 10f;
    public float K = 10f;
    public YAxisLabelPosition L = YAxisLabelPosition.OUTSIDE_CHART;
    private final List<LimitLine> limitLines = new ArrayList<>();

    public float getSpaceTop() {
        return J;
    }

    public void setSpaceTop(float percent) {
        J = percent;
    }

    public float getSpaceBottom() {
        return K;
    }

    public void setSpaceBottom(float percent) {
        K = percent;
    }

    public void setPosition(YAxisLabelPosition position) {
        L = position;
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void c(LimitLine line) {
        addLimitLine(line);
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }
}
