package com.valmerix.activity;

import com.valmerix.fragment.QuizScoreFragment;

/** Labels the points of the test-ranks chart: a number of students, so a whole number. */
public final class ChartValueFormatter extends com.github.mikephil.charting.formatter.f {
    public final QuizScoreFragment fragment;
    public final int kind;

    public ChartValueFormatter(QuizScoreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public String a(float value) {
        return String.valueOf(Math.round(value));
    }
}
