package com.valmerix.fragment;

import android.view.View;

/**
 * Hides both the add-exam card and its shadow once the card has slid out.
 */
public final class HideTwoViewsRunnable implements Runnable {
    public final RecommendedCourseFragment owner;

    public HideTwoViewsRunnable(RecommendedCourseFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.binding.cvAddExam.setVisibility(View.GONE);
        owner.binding.view2.setVisibility(View.GONE);
    }
}
