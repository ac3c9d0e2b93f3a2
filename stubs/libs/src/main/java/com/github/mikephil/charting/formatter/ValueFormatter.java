// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): turns chart values into label text.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
