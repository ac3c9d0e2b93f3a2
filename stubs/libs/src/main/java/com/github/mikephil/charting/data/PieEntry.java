// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): one slice of a pie.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String label;

    public PieEntry(String label, float value) {
        super(0, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
