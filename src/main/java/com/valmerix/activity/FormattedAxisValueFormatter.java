/*
 * Formats a chart float as text through CourseAnalysisActivity's decimalFormat, reading that field
 * on every call so later changes to it take effect.
 */
package com.valmerix.activity;

public final class FormattedAxisValueFormatter extends com.github.mikephil.charting.formatter.f {
    public final CourseAnalysisActivity activity;

    public FormattedAxisValueFormatter(CourseAnalysisActivity courseAnalysisActivity) {
        super();
        this.activity = courseAnalysisActivity;
    }

    @Override
    public final String a(float value) {
        return activity.decimalFormat.format(value);
    }
}
