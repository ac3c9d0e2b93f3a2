// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: a value formatter whose text comes from a(value).
package com.github.mikephil.charting.formatter;

public abstract class f extends ValueFormatter {
    public abstract String a(float value);

    @Override
    public String getFormattedValue(float value) {
        return a(value);
    }
}
