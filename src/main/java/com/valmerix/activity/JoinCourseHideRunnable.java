/*
 * Hides only the scroll hint layout of JoinNewCourseActivity and leaves scrollHintArrow as it is;
 * JoinCourseHideAllRunnable hides both.
 */
package com.valmerix.activity;

import android.view.View;

public final class JoinCourseHideRunnable implements Runnable {
    public final JoinNewCourseActivity.JoinCourseScrollListener scrollListener;

    public JoinCourseHideRunnable(JoinNewCourseActivity.JoinCourseScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public final void run() {
        scrollListener.activity.binding.scrollHintLayout.setVisibility(View.GONE);
    }
}
