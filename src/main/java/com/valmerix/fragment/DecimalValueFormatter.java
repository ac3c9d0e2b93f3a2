/*
 * Turns a chart float into text with the owning AnalysisFragment's decimalFormat, read on each
 * call so later changes to that field apply.
 */
package com.valmerix.fragment;

public final class DecimalValueFormatter extends com.github.mikephil.charting.formatter.f {
    public final AnalysisFragment fragment;

    public DecimalValueFormatter(AnalysisFragment analysisFragment) {
        this.fragment = analysisFragment;
    }

    @Override // com.github.mikephil.charting.formatter.f
    public final String a(float value) {
        return this.fragment.decimalFormat.format(value);
    }
}
