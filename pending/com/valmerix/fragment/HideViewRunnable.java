package com.valmerix.fragment;

import android.view.View;

/**
 * Hides only the shimmer; the empty view is left as it is.
 */
public final class HideViewRunnable implements Runnable {
    public final RecommendedCourseFragment.RecommendedCourseHolder holder;

    public HideViewRunnable(RecommendedCourseFragment.RecommendedCourseHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.outer.binding.shimmerLayout.setVisibility(View.GONE);
    }
}
