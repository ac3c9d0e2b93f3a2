// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a line through the entries.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineDataSet extends BaseDataSet<Entry> implements ILineDataSet {
    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    /** Whether the area under the line is filled. */
    public boolean B;
    public Mode C = Mode.LINEAR;
    /** Colour of the holes in the circles. */
    public int E = Color.WHITE;
    /** How far a curved line bends (0 to 1). */
    public float H = 0.2f;
    /** Where the fill reaches down to; null for the bottom of the left axis. */
    public IFillFormatter I;
    /** Whether each entry is marked with a circle. */
    public boolean J = true;
    /** Whether lines through a highlighted value are drawn, up and down and across. */
    public boolean v = true;
    public boolean w = true;
    /** Fill colour and alpha (0 to 255). */
    public int y = Color.rgb(140, 234, 255);
    public int z = 85;
    private Integer circleColor;
    private boolean drawCircleHole;
    private final float lineWidth = Utils.c(1.5f);

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public Mode getMode() {
        return C;
    }

    public void setMode(Mode mode) {
        C = mode;
    }

    public float getCubicIntensity() {
        return H;
    }

    public void setCubicIntensity(float intensity) {
        H = Math.max(0.05f, Math.min(1f, intensity));
    }

    public void setDrawFilled(boolean filled) {
        B = filled;
    }

    public void setDrawCircles(boolean draw) {
        J = draw;
    }

    public int getCircleHoleColor() {
        return E;
    }

    public void setCircleHoleColor(int color) {
        E = color;
    }

    /** Colour of the circles. */
    public void L0(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor != null ? circleColor : getColor();
    }

    /** Draws the circles with holes. */
    public void M0() {
        drawCircleHole = true;
    }

    public boolean isDrawCircleHole() {
        return drawCircleHole;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getFillColor() {
        return y;
    }

    public void setFillColor(int color) {
        y = color;
    }

    public int getFillAlpha() {
        return z;
    }

    public void setFillAlpha(int alpha) {
        z = alpha;
    }

    public IFillFormatter getFillFormatter() {
        return I;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        I = formatter;
    }

    public void setDrawVerticalHighlightIndicator(boolean draw) {
        v = draw;
    }

    public void setDrawHorizontalHighlightIndicator(boolean draw) {
        w = draw;
    }
}
