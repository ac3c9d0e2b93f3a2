// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served), under its minified name: the plain number formatter (at most one decimal, "12", "12.5").
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class e extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.#");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
