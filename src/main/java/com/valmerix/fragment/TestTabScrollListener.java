/*
 * Reacts to scrolling of the test tab: the first scroll away from the top, for a user without an
 * active subscription, reveals the host's buy-now card, and every scroll checks whether the
 * practice review view is visible.
 */
package com.valmerix.fragment;

import com.valmerix.Course.SubCourseActivity;

import android.graphics.Rect;
import android.view.ViewTreeObserver;


public final class TestTabScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final TestFragment fragment;

    public TestTabScrollListener(TestFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        TestFragment testFragment = this.fragment;
        if (testFragment.binding.scrollView.getScrollY() != 0 && (SubCourseActivity) testFragment.activity != null && !testFragment.hasActiveSubscription && !testFragment.isReady) {
            // Setting the flag first keeps this block, its event and the card reveal from
            // repeating while isReady stays true.
            testFragment.isReady = true;
            testFragment.analytics.logEvent("SubCourseScr_floating_infinity_view", null);
            ((SubCourseActivity) testFragment.activity).buyNowCard.setVisibility(0);
        }
        Rect rect = new Rect();
        testFragment.binding.scrollView.getHitRect(rect);
        // Runs on every scroll callback, so this event can be logged many times while the view
        // stays visible.
        if (testFragment.binding.practiceReviewView.getLocalVisibleRect(rect)) {
            testFragment.analytics.logEvent("SubCourse_testTab_PrctRev_view", null);
        }
    }
}
