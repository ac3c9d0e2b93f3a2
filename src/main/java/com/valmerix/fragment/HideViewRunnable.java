package com.valmerix.fragment;

import android.view.View;

/**
 * Hides only the add-exam card's shadow once it has slid out; the card is left as it is.
 */
public final class HideViewRunnable implements Runnable {
    public final RecommendedCourseFragment holder;

    public HideViewRunnable(RecommendedCourseFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.binding.view2.setVisibility(View.GONE);
    }
}
