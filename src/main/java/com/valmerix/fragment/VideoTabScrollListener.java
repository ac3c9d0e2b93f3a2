package com.valmerix.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

import com.valmerix.Course.SubCourseActivity;

/**
 * Shows the course screen's buy-now card the first time the user scrolls the videos tab, unless
 * the course is purchased.
 */
public final class VideoTabScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final VideoFragment fragment;

    public VideoTabScrollListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        // Scroll position 0 is ignored, so layout passes at the top do not trigger it.
        if (fragment.binding == null || fragment.binding.mScroll.getScrollY() == 0) {
            return;
        }
        if (fragment.getActivity() instanceof SubCourseActivity && !fragment.hasPurchased && !fragment.buyCardShown) {
            fragment.buyCardShown = true;
            ((SubCourseActivity) fragment.getActivity()).buyNowCard.setVisibility(View.VISIBLE);
        }
    }
}
