// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a labelled list of entries with its colours and value text style.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    /** Colours, used in turn for the entries. */
    public List<Integer> a_4 = new ArrayList<>();
    /** Formats the values drawn on the chart; null for plain numbers. */
    public ValueFormatter f;
    public Typeface g;
    /** Whether values are drawn on the chart. */
    public boolean k_2 = true;
    /** Whether entries can be highlighted. */
    public boolean e_3 = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = Utils.c(9f);
    private boolean drawIcons = true;

    protected BaseDataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        a_4.add(Color.rgb(140, 234, 255));
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    /** The colour of the entry at index. */
    public int getColor(int index) {
        return a_4.isEmpty() ? Color.GRAY : a_4.get(index % a_4.size());
    }

    public int getColor() {
        return getColor(0);
    }

    public void setColor(int color) {
        a_4 = new ArrayList<>();
        a_4.add(color);
    }

    public void D0(int color) {
        setColor(color);
    }

    public List<Integer> getColors() {
        return a_4;
    }

    public void setColors(List<Integer> colors) {
        a_4 = colors;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void E0(int color) {
        setValueTextColor(color);
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        valueTextSize = Utils.c(size);
    }

    public void F0(float size) {
        setValueTextSize(size);
    }

    public Typeface getValueTypeface() {
        return g;
    }

    public void setValueTypeface(Typeface typeface) {
        g = typeface;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        f = formatter;
    }

    public void setDrawValues(boolean draw) {
        k_2 = draw;
    }

    public boolean isHighlightEnabled() {
        return e_3;
    }

    public void setHighlightEnabled(boolean enabled) {
        e_3 = enabled;
    }

    /** Draws no icons with the entries. */
    public void K0() {
        drawIcons = false;
    }
}
