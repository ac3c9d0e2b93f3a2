// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): axis labels taken from a list by the value's (rounded) index.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {
    /** The labels. */
    public String[] a = new String[0];
    /** How many of the labels are used. */
    public int b;

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(String[] labels) {
        if (labels != null) {
            a = labels;
            b = labels.length;
        }
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < b && index < a.length ? a[index] : "";
    }
}
