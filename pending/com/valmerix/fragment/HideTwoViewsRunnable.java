package com.valmerix.fragment;

import android.view.View;

/**
 * Hides both the shimmer and the empty view of the enclosing fragment.
 */
public final class HideTwoViewsRunnable implements Runnable {
    public final RecommendedCourseFragment.RecommendedCourseHolder owner;

    public HideTwoViewsRunnable(RecommendedCourseFragment.RecommendedCourseHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.outer.binding.shimmerLayout.setVisibility(View.GONE);
        owner.outer.binding.emptyView.setVisibility(View.GONE);
    }
}
